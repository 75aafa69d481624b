/*
 * Describes one coupon held by a user: its name and ids, a consume password, an amount, validity
 * dates, receive and consume details, status, an extra bonus and an expiry flag. Values are stored
 * exactly as set. Nothing here compares dates, changes status or recomputes expiry, so all such
 * decisions belong to the caller.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MeCardModel implements Serializable {
    private String couponName;
    private String consumePassword;
    /**
     * amount is the only numeric field, a double that reads 0.0 when never set, so an unset amount
     * cannot be told from a zero one. As a binary double it holds a value like 0.1 only
     * approximately.
     */
    private double amount;
    private String phone;
    /**
     * Begin and end dates are plain strings with no parsing or ordering applied, so an end date
     * before the begin date is stored as given.
     */
    private String effBeginDate;
    private String effEndDate;
    private String consumeTime;
    /**
     * status is a free-form string, separate from isExpired; setting one never updates the other.
     */
    private String status;
    private String couponUserId;
    private String couponId;
    private String receiveStore;
    private String nickName;
    private String userId;
    private String consumeStoreId;
    private String extraBonus;
    private String receiveTime;
    /**
     * A stored flag that defaults to false; getIsExpired returns it as set rather than checking
     * effEndDate against the current time.
     */
    private boolean isExpired;

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getConsumePassword() {
        return consumePassword;
    }

    public void setConsumePassword(String consumePassword) {
        this.consumePassword = consumePassword;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEffBeginDate() {
        return effBeginDate;
    }

    public void setEffBeginDate(String effBeginDate) {
        this.effBeginDate = effBeginDate;
    }

    public String getEffEndDate() {
        return effEndDate;
    }

    public void setEffEndDate(String effEndDate) {
        this.effEndDate = effEndDate;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCouponUserId() {
        return couponUserId;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getReceiveStore() {
        return receiveStore;
    }

    public void setReceiveStore(String receiveStore) {
        this.receiveStore = receiveStore;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConsumeStoreId() {
        return consumeStoreId;
    }

    public void setConsumeStoreId(String consumeStoreId) {
        this.consumeStoreId = consumeStoreId;
    }

    public String getExtraBonus() {
        return extraBonus;
    }

    public void setExtraBonus(String extraBonus) {
        this.extraBonus = extraBonus;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public boolean getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }
}
