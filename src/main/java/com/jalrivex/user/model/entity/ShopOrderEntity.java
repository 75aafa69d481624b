/*
 * Flat record of one shop order, with twenty-two fields and matching accessors and no logic beyond
 * storing and returning values. It mixes int ids and codes with String amounts, scores and times.
 * It extends BaseEntity itself and also appears as the shopOrder field of OfflinePayResultEntity.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class ShopOrderEntity extends BaseEntity<ShopOrderEntity> implements Serializable {
    /**
     * orderNo is a String and orderId below is an int; they are separate values, and no code here
     * derives one from the other.
     */
    private String orderNo;
    private String shopName;
    private int shopId;
    private String content;
    /**
     * boneNum, cashNum, orderPrice and nowPrice are all strings, so totals or comparisons need
     * parsing, and nothing checks that they agree.
     */
    private String boneNum;
    private String cashNum;
    /**
     * orderType and status are bare ints with no constants or range checks here; unset values read
     * 0.
     */
    private int orderType;
    private int status;
    /**
     * An int here but a String in OrderListEntity.orderId, so matching orders across the two
     * classes needs a conversion.
     */
    private int orderId;
    private int serverInfoId;
    /**
     * The three scores are strings, stored as given with no range or format check.
     */
    private String environmentScore;
    private String priceScore;
    private String serverScore;
    private String shopImg;
    private String tradingArea;
    private String addTime;
    private String areaName;
    private String serverImg;
    /**
     * Primitive int, so an order built without setCnt reads 0.
     */
    private int cnt;
    private String orderPrice;
    /**
     * name is separate from shopName; OfflinePayResultEntity also has its own name and shopName,
     * and none of these are kept in step with each other.
     */
    private String name;
    private String nowPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBoneNum() {
        return boneNum;
    }

    public void setBoneNum(String boneNum) {
        this.boneNum = boneNum;
    }

    public String getCashNum() {
        return cashNum;
    }

    public void setCashNum(String cashNum) {
        this.cashNum = cashNum;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getServerInfoId() {
        return serverInfoId;
    }

    public void setServerInfoId(int serverInfoId) {
        this.serverInfoId = serverInfoId;
    }

    public String getEnvironmentScore() {
        return environmentScore;
    }

    public void setEnvironmentScore(String environmentScore) {
        this.environmentScore = environmentScore;
    }

    public String getPriceScore() {
        return priceScore;
    }

    public void setPriceScore(String priceScore) {
        this.priceScore = priceScore;
    }

    public String getServerScore() {
        return serverScore;
    }

    public void setServerScore(String serverScore) {
        this.serverScore = serverScore;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getTradingArea() {
        return tradingArea;
    }

    public void setTradingArea(String tradingArea) {
        this.tradingArea = tradingArea;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getServerImg() {
        return serverImg;
    }

    public void setServerImg(String serverImg) {
        this.serverImg = serverImg;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }
}
