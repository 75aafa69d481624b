/*
 * Holds one store search result as strings: name, address, description, hours, image reference,
 * type, coordinates and distance. Accessors only read or write a field.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * Has the fields of FDMerchantModel except mobPhone and the type list, and the two classes are
 * unrelated by type.
 */
public class FDSearchMerchantModel implements Serializable {
    private String storeBigImg;
    private String storeName;
    private String address;
    private String storeId;
    private String createTime;
    /**
     * type is a single string here, not a list of rows.
     */
    private String type;
    private String storeDescription;
    private String longitude;
    private String latitude;
    /**
     * distance is text as received; it is not computed from latitude and longitude.
     */
    private String distance;
    private String businessTime;

    public String getStoreBigImg() {
        return storeBigImg;
    }

    public void setStoreBigImg(String storeBigImg) {
        this.storeBigImg = storeBigImg;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        // No format is enforced for the business hours text.
        this.businessTime = businessTime;
    }
}
