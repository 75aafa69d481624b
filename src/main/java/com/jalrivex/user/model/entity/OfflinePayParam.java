/*
 * Carries the amounts, ids and paid flag for an offline payment. Prices are stored exactly as set
 * and formatted only when read.
 */
package com.jalrivex.user.model.entity;

import com.jalrivex.user.util.RuleUtil;

import java.io.Serializable;

/**
 * 线下扫码页
 */

public class OfflinePayParam implements Serializable {
    String payPrice;
    String orderPrice;
    String shopId;
    String serverInfoId;
    String cnt;
    boolean isPay;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    /**
     * Returns the stored price passed through RuleUtil.getBoneNumDecimal with the arguments false,
     * 2 and false, so the value read back can differ from the one set. getOrderPrice behaves the
     * same way.
     */
    public String getPayPrice() {
        return RuleUtil.getBoneNumDecimal(payPrice,false,2,false);
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getOrderPrice() {
        return RuleUtil.getBoneNumDecimal(orderPrice,false,2,false);
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getServerInfoId() {
        return serverInfoId;
    }

    public void setServerInfoId(String serverInfoId) {
        this.serverInfoId = serverInfoId;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }
}
