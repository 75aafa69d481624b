/*
 * Flat holder for one order's details: identifiers, state codes, amounts, goods data and delivery
 * contact, all as separate fields with no nested types. Amounts take two forms, two strings and
 * one double, and ids mix String and int. Nothing validates or links the fields; each setter only
 * stores its argument.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

/**
 * Despite the name, no field is a collection; each instance holds the values of a single order.
 */
public class OrderListEntity extends BaseEntity<OrderListEntity> implements Serializable {
    private String courierNumber;
    private String orderId;
    /**
     * state and payType are bare ints with no constants or checks here, so any int is accepted and
     * an unset value reads 0.
     */
    private int state;
    private int payType;
    private String boneCnt;
    /**
     * boneCnt and cnyCnt are strings while goodsPrice below is a double, so combining them in a
     * sum needs parsing first.
     */
    private String cnyCnt;
    /**
     * Primitive boolean, read as false until setSale(true) is called.
     */
    private boolean sale;
    private int goodsId;
    private String addTime;
    private String goodsName;
    /**
     * As a double, a value such as 0.1 is kept as the nearest binary fraction, so format it before
     * display.
     */
    private double goodsPrice;
    private String goodsImg;
    private int goodsNum;
    private String goodsSpecs;
    private String phone;
    private String receiver;
    private String address;

    public String getCourierNumber() {
        return courierNumber;
    }

    public void setCourierNumber(String courierNumber) {
        this.courierNumber = courierNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getBoneCnt() {
        return boneCnt;
    }

    public void setBoneCnt(String boneCnt) {
        this.boneCnt = boneCnt;
    }

    public String getCnyCnt() {
        return cnyCnt;
    }

    public void setCnyCnt(String cnyCnt) {
        this.cnyCnt = cnyCnt;
    }

    public boolean isSale() {
        return sale;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsSpecs() {
        return goodsSpecs;
    }

    public void setGoodsSpecs(String goodsSpecs) {
        this.goodsSpecs = goodsSpecs;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
