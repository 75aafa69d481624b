/*
 * Describes one order at a store: store and order ids, phone, service description, in and out
 * times, payment and order status, remarks and a left message, an activity price, a commodity
 * type, a pet address, the user, a modification time and two yes/no options. Fields are set
 * independently and returned as stored. Nothing here moves the order between states or checks
 * times against each other.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MeOrderModel implements Serializable {
    private String storeId;
    private String storeName;
    private String phone;
    private String orderId;
    private String serviceDescription;
    /**
     * outTime and inTime are plain strings, and no ordering between them is enforced.
     */
    private String outTime;
    private String inTime;
    /**
     * payStatus is an int defaulting to 0, while status is a String defaulting to null, so an
     * unset order reports payStatus 0. The two are never compared or updated together.
     */
    private int payStatus;
    private String status;
    private String createTime;
    private String remark;
    private String leaveMsg;
    /**
     * activityPrice is text, so arithmetic on it requires parsing first; it is null when never
     * set.
     */
    private String activityPrice;
    private String commodityTypeId;
    private String petAddress;
    private String userId;
    /**
     * No other setter here touches modifyTime; it changes only when setModifyTime is called.
     */
    private String modifyTime;
    /**
     * isShuttle and isCare default to false. Their getters are named getIsShuttle and getIsCare,
     * so JavaBeans introspection sees the properties as isShuttle and isCare.
     */
    private boolean isShuttle;
    private boolean isCare;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLeaveMsg() {
        return leaveMsg;
    }

    public void setLeaveMsg(String leaveMsg) {
        this.leaveMsg = leaveMsg;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(String commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public String getPetAddress() {
        return petAddress;
    }

    public void setPetAddress(String petAddress) {
        this.petAddress = petAddress;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public boolean getIsShuttle() {
        return isShuttle;
    }

    public void setIsShuttle(boolean isShuttle) {
        this.isShuttle = isShuttle;
    }

    public boolean getIsCare() {
        return isCare;
    }

    public void setIsCare(boolean isCare) {
        this.isCare = isCare;
    }
}
