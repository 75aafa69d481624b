package com.jalrivex.user.model.entity;

import java.util.List;

public class ShopOrdersEntity extends BaseEntity<ShopOrdersEntity> {

    /**
     * Two lists of the same element type, filled independently; either can be null while the other
     * is set.
     */
    private List<ShopOrderEntity> orderByTypeList;
    private List<ShopOrderEntity> shopOrders;

    public List<ShopOrderEntity> getOrderByTypeList() {
        return orderByTypeList;
    }

    public void setOrderByTypeList(List<ShopOrderEntity> orderByTypeList) {
        this.orderByTypeList = orderByTypeList;
    }

    public List<ShopOrderEntity> getShopOrders() {
        return shopOrders;
    }

    public void setShopOrders(List<ShopOrderEntity> shopOrders) {
        this.shopOrders = shopOrders;
    }

}
