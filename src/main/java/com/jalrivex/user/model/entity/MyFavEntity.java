package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the goods favourites list: one page of the user's favourite goods; read as its own payload
 * through data.
 */
public class MyFavEntity extends BaseEntity<MyFavEntity> implements Serializable {
    private List<GoodsEntity> goodsList;

    public List<GoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
