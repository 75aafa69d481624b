/*
 * Holds a user profile as a mutable bean: openid and unionid identifiers, nickname, language,
 * city, province, country, a head image URL and sex. All fields are plain get/set pairs with no
 * validation, so a value that is never set leaves a string null and sex at 0.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class PCWeixinUserInfo implements Serializable {
    private String openid;
    /**
     * An int code here, while SmellModel, TaDetailModel and TaHomePageModel keep sex as a String,
     * so copying across needs a conversion.
     */
    private int sex;
    private String nickname;
    private String language;
    private String city;
    private String province;
    private String country;
    /**
     * Stored as the raw URL string; nothing here fetches or checks it.
     */
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
