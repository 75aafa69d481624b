/*
 * Holds one fan entry as eight strings: the user and fan ids, two image strings, sex, nickname,
 * city and a fan count. Every value arrives through the only constructor, and each can later be
 * replaced through its setter.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class UserFansModel implements Serializable {
    private String fansId;
    private String sex;
    private String smallImg;
    private String nickName;
    private String city;
    private String userId;
    private String bigImg;
    /**
     * The count is text, so totals or size ordering need a parse first; as Strings, "9" sorts
     * after "10".
     */
    private String fansCnt;

    /**
     * Arguments run userId, fansId, bigImg, smallImg, sex, nickName, city, fansCnt, which is not
     * the field order. Since all eight are Strings, swapping two still compiles. Declaring this
     * constructor leaves the class without a no-argument one.
     */
    public UserFansModel(String userId, String fansId, String bigImg, String smallImg, String sex, String nickName, String city, String fansCnt) {
        this.userId = userId;
        this.fansId = fansId;
        this.bigImg = bigImg;
        this.smallImg = smallImg;
        this.sex = sex;
        this.nickName = nickName;
        this.city = city;
        this.fansCnt = fansCnt;
    }

    public String getFansId() {
        return fansId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getFansCnt() {
        return fansCnt;
    }

    public void setFansCnt(String fansCnt) {
        this.fansCnt = fansCnt;
    }
}
