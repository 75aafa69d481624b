/*
 * Holds one friend's user id, nickname, sex, two image references and city, all as Strings. The
 * six-argument constructor is the only way to create one, and the setters can replace any field
 * afterward.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class FriendModel implements Serializable {
    private String userId;
    private String nickName;
    private String sex;
    private String bigImg;
    private String smallImg;
    private String city;

    /**
     * Parameters follow field declaration order. Because all six are Strings, passing bigImg and
     * smallImg in the wrong order still compiles. There is no no-argument constructor.
     */
    public FriendModel(String userId, String nickName, String sex, String bigImg, String smallImg, String city) {
        this.userId = userId;
        this.nickName = nickName;
        this.sex = sex;
        this.bigImg = bigImg;
        this.smallImg = smallImg;
        this.city = city;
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

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
