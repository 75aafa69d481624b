/*
 * Holds one service offering as strings: ids that link it to a store and a type, its text, picture
 * names and two prices. Each accessor only reads or writes its field.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the set of fields changes the computed id.
 */
public class FDMyServiceModel implements Serializable {
    private String bigPicName;
    private String serviceDescription;
    /**
     * Prices are text, so comparing price with activityPrice needs parsing first; string
     * comparison would put "100" before "20".
     */
    private String price;
    private String activityPrice;
    private String title;
    private String smallPicName;
    private String commodityId;
    /**
     * Reference values only; nothing here checks that typeId or storeId exist.
     */
    private String typeId;
    private String storeId;

    public String getBigPicName() {
        return bigPicName;
    }

    public void setBigPicName(String bigPicName) {
        this.bigPicName = bigPicName;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallPicName() {
        return smallPicName;
    }

    public void setSmallPicName(String smallPicName) {
        this.smallPicName = smallPicName;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Accepts null or empty text without complaint.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
