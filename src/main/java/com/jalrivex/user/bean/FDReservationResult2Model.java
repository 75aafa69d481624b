/*
 * Holds a short booking summary as strings: store name, id and phone, an order id, a type name and
 * three time values. Accessors only read or write their fields.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * Its fields are a subset of FDReservationResultModel's, but the two classes are unrelated by
 * type, so values must be copied across by hand.
 */
public class FDReservationResult2Model implements Serializable {
    private String storeName;
    private String orderId;
    private String commodityTypeName;
    /**
     * inTime and outTime are independent text; nothing here parses either or checks that one comes
     * before the other.
     */
    private String inTime;
    private String storePhone;
    private String outTime;
    private String orderTime;
    private String storeId;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
