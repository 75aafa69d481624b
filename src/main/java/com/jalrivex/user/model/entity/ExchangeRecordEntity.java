/*
 * Models a reply whose data, of this same class, holds a list of OrderListEntity entries reached
 * through getData().getOrderList().
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class ExchangeRecordEntity extends BaseEntity<ExchangeRecordEntity> implements Serializable {
    private List<OrderListEntity> orderList;

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListEntity> orderList) {
        this.orderList = orderList;
    }
}
