/*
 * Holds one user record with position, profile text, avatar image references and a distance, every
 * field a string. No method computes, converts or checks anything, and unset fields read null.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * Has the same fields as FDSearchUserModel plus distance, but the two classes share no supertype,
 * so code that handles both needs separate paths or field copying.
 */
public class FDNearFriendModel implements Serializable {
    /**
     * lat and lng are text, so any distance math requires parsing them; a null or non-numeric
     * value is stored without error.
     */
    private String lat;
    private String lng;
    private String avatarBigImg;
    private String userId;
    private String nickName;
    private String sex;
    private String avatarSmallImg;
    /**
     * birthday and createTime are text, with no date format enforced here.
     */
    private String birthday;
    private String createTime;
    private String phone;
    /**
     * Stored as plain text like every other field and written out unchanged when the object is
     * serialized.
     */
    private String idNum;
    private String status;
    private String petAge;
    /**
     * Kept as given rather than computed from lat and lng, so it may no longer match them if
     * either is changed afterwards.
     */
    private String distance;
    private String dimensionsCode;
    private String sign;
    private String realName;
    private String petBreet;
    private String pinyin;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAvatarBigImg() {
        return avatarBigImg;
    }

    public void setAvatarBigImg(String avatarBigImg) {
        this.avatarBigImg = avatarBigImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatarSmallImg() {
        return avatarSmallImg;
    }

    public void setAvatarSmallImg(String avatarSmallImg) {
        this.avatarSmallImg = avatarSmallImg;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPetAge() {
        return petAge;
    }

    public void setPetAge(String petAge) {
        this.petAge = petAge;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDimensionsCode() {
        return dimensionsCode;
    }

    /**
     * dimensionsCode is opaque text; nothing here reads it or builds it.
     */
    public void setDimensionsCode(String dimensionsCode) {
        this.dimensionsCode = dimensionsCode;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPetBreet() {
        return petBreet;
    }

    public void setPetBreet(String petBreet) {
        this.petBreet = petBreet;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
