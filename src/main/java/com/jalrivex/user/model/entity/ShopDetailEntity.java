package com.jalrivex.user.model.entity;

public class ShopDetailEntity extends BaseEntity<ShopDetailEntity> {

    /**
     * Typed as ShopOrderEntity although the field is named shop; null until set.
     */
    private ShopOrderEntity shop;

    public ShopOrderEntity getShop() {
        return shop;
    }

    public void setShop(ShopOrderEntity shop) {
        this.shop = shop;
    }
}
