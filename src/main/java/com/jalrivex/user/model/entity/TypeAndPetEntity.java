package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the goods list of one category and pet type; read as its own payload
 * through data.
 */
public class TypeAndPetEntity extends BaseEntity<TypeAndPetEntity> implements Serializable {
    private List<GoodsEntity> goodsList;

    public List<GoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
