/*
 * Holds one recommended user as six strings: id, nickname, sex, two avatar image strings and city
 * name. All six are set through the constructor and can be replaced by setters.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class UserRecommendFriendModel implements Serializable {
    private String userId;
    private String sex;
    private String avatarSmallImg;
    private String nickName;
    private String cityName;
    private String avatarBigImg;

    /**
     * Parameters run userId, nickName, sex, avatarBigImg, avatarSmallImg, cityName. This differs
     * from the field order and from UserFansModel's constructor order, and because every argument
     * is a String, a swap still compiles. The class has no no-argument constructor.
     */
    public UserRecommendFriendModel(String userId, String nickName, String sex, String avatarBigImg, String avatarSmallImg, String cityName) {
        this.userId = userId;
        this.nickName = nickName;
        this.sex = sex;
        this.avatarBigImg = avatarBigImg;
        this.avatarSmallImg = avatarSmallImg;
        this.cityName = cityName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAvatarBigImg() {
        return avatarBigImg;
    }

    public void setAvatarBigImg(String avatarBigImg) {
        this.avatarBigImg = avatarBigImg;
    }
}
