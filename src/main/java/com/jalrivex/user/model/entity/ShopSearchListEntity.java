package com.jalrivex.user.model.entity;

import java.util.List;

public class ShopSearchListEntity extends BaseEntity<ShopSearchListEntity> {
    /**
     * Shop results and goods results use different element types and are set separately; each is
     * null until set.
     */
    private List<ShopItemEntity> shopSearchList;
    private List<GoodsEntity> goodsSearchList;

    public List<ShopItemEntity> getShopSearchList() {
        return shopSearchList;
    }

    public void setShopSearchList(List<ShopItemEntity> shopSearchList) {
        this.shopSearchList = shopSearchList;
    }

    public List<GoodsEntity> getGoodsSearchList() {
        return goodsSearchList;
    }

    public void setGoodsSearchList(List<GoodsEntity> goodsSearchList) {
        this.goodsSearchList = goodsSearchList;
    }
}
