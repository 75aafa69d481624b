/*
 * Holds a full booking record: ids for the order, user, store and type, contact and location text,
 * times, status flags and notes, every one a string. Nothing is derived or validated; each setter
 * replaces one field, so a partly filled record is possible and unset fields read null.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * Holds every field of FDReservationResult2Model plus the rest of the booking details; the two
 * have no common type.
 */
public class FDReservationResultModel implements Serializable {
    private String orderId;
    private String storeName;
    private String storePhone;
    private String commodityTypeName;
    private String inTime;
    private String outTime;
    /**
     * isShuttle and isCare are strings, not booleans, so callers must compare text; no set of
     * allowed values is enforced here.
     */
    private String isShuttle;
    private String createTime;
    /**
     * lon and lat are text; parsing and range checks are left to whoever reads them.
     */
    private String lon;
    private String lat;
    /**
     * status is free text; nothing here restricts which values may be set or the order in which
     * they change.
     */
    private String status;
    private String remark;
    /**
     * remark and leaveMsg are separate fields with no link between them.
     */
    private String leaveMsg;
    private String orderTime;
    private String petAddress;
    private String isCare;
    private String userId;
    /**
     * No other setter touches modifyTime; it changes only when setModifyTime is called.
     */
    private String modifyTime;
    private String storeId;
    private String commodityTypeId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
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

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getIsShuttle() {
        return isShuttle;
    }

    public void setIsShuttle(String isShuttle) {
        this.isShuttle = isShuttle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPetAddress() {
        return petAddress;
    }

    public void setPetAddress(String petAddress) {
        this.petAddress = petAddress;
    }

    public String getIsCare() {
        return isCare;
    }

    public void setIsCare(String isCare) {
        this.isCare = isCare;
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCommodityTypeId() {
        return commodityTypeId;
    }

    /**
     * Only the caller pairs this value with commodityTypeName; setting one leaves the other
     * untouched.
     */
    public void setCommodityTypeId(String commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }
}
