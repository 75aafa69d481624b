/*
 * Holds one listing entry with nineteen text fields. They cover ids for the listing, user and
 * store; pet details such as breed name, birthday, sex, descent and vaccine; price and amount; a
 * description; picture references; publish and create times; a store name and address; and praise
 * and care counts. Each field is a String that starts as null, and setters store values as given
 * with no parsing or checks.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class FDYoungPetWorldListModel implements Serializable {
    /**
     * praiseCnt and careCnt are counts kept as strings, so incrementing one means parsing it, e.g.
     * "4" to 4, adding 1 and storing "5". A null count has to be handled before parsing.
     */
    private String praiseCnt;
    private String petSellId;
    private String bigPic;
    private String descent;
    private String petBreetName;
    private String birthday;
    private String sex;
    /**
     * price and amount are separate strings; nothing here multiplies or compares them, so any
     * total is worked out by the caller.
     */
    private String price;
    private String publishTime;
    private String storeName;
    private String address;
    /**
     * publishTime and createTime are independent, and no ordering between them is enforced.
     */
    private String createTime;
    private String amount;
    private String vaccine;
    private String description;
    private String smallPic;
    private String userId;
    private String careCnt;
    /**
     * storeId and storeName are set separately and never checked against each other.
     */
    private String storeId;

    public String getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(String praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public String getPetSellId() {
        return petSellId;
    }

    public void setPetSellId(String petSellId) {
        this.petSellId = petSellId;
    }

    public String getBigPic() {
        return bigPic;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public String getDescent() {
        return descent;
    }

    public void setDescent(String descent) {
        this.descent = descent;
    }

    public String getPetBreetName() {
        return petBreetName;
    }

    public void setPetBreetName(String petBreetName) {
        this.petBreetName = petBreetName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getVaccine() {
        return vaccine;
    }

    public void setVaccine(String vaccine) {
        this.vaccine = vaccine;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCareCnt() {
        return careCnt;
    }

    public void setCareCnt(String careCnt) {
        this.careCnt = careCnt;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
