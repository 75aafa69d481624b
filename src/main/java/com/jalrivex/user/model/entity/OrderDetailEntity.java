/*
 * Response bean that can hold an order under two keys, orderDetail and goodsOrder, both typed
 * OrderListEntity. Neither getter falls back to the other, so callers must read whichever one the
 * payload filled.
 */
package com.jalrivex.user.model.entity;

/**
 * 订单详情
 */
public class OrderDetailEntity extends BaseEntity<OrderDetailEntity> {

    private OrderListEntity orderDetail;
    private OrderListEntity goodsOrder;

    public OrderListEntity getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderListEntity orderDetail) {
        this.orderDetail = orderDetail;
    }

    public OrderListEntity getGoodsOrder() {
        return goodsOrder;
    }

    public void setGoodsOrder(OrderListEntity goodsOrder) {
        this.goodsOrder = goodsOrder;
    }

}
