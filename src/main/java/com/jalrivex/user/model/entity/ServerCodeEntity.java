/*
 * Pairs an order number with a name as two strings; OfflinePayResultEntity keeps a list of these,
 * and the class does not extend BaseEntity.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class ServerCodeEntity implements Serializable {
    private String orderNo;
    private String name;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
