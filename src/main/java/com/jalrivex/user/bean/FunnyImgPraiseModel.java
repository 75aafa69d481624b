/*
 * Holds one praise record in twelve fields: praiseTime and createTime, showPic and showId, the
 * praising user's nickName, sex, cityName, avatar links and praiseUser, the praiseId and the
 * isRead flag. It is built empty and filled through setters, or through the twelve-argument
 * constructor, which sets every field. Like the comment model, it implements Serializable with no
 * serialVersionUID, so the derived id changes whenever the class structure does.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * 点赞model
 */

public class FunnyImgPraiseModel implements Serializable {
    private String praiseTime;
    private String showPic;
    /**
     * createTime is separate from praiseTime; neither setter touches the other.
     */
    private String createTime; //点赞消息生成时间
    private String sex;        //点赞用户性别
    private String avatarBigImg;//点赞用户头像链接
    private String nickName;
    private String praiseId;
    private String cityName;
    private String avatarSmallImg;
    private String showId;
    private String praiseUser;
    /**
     * Accessors here are getIsRead and setIsRead, so JavaBeans naming gives a property called
     * isRead, matching the field, whereas FunnyImgCommentModel exposes its isRead field as a
     * property named read.
     */
    private boolean isRead;
    /**
     * Assigns the twelve arguments to the fields of the same name; eleven of them are Strings, so
     * arguments passed in the wrong order still compile.
     */
    public FunnyImgPraiseModel(String praiseTime, String showPic, String createTime, String sex, String avatarBigImg, String nickName, String praiseId, String cityName, String avatarSmallImg, String showId, String praiseUser, boolean isRead) {
        this.praiseTime = praiseTime;
        this.showPic = showPic;
        this.createTime = createTime;
        this.sex = sex;
        this.avatarBigImg = avatarBigImg;
        this.nickName = nickName;
        this.praiseId = praiseId;
        this.cityName = cityName;
        this.avatarSmallImg = avatarSmallImg;
        this.showId = showId;
        this.praiseUser = praiseUser;
        this.isRead = isRead;
    }

    public FunnyImgPraiseModel() {
    }

    public String getPraiseTime() {
        return praiseTime;
    }

    public void setPraiseTime(String praiseTime) {
        this.praiseTime = praiseTime;
    }

    public String getShowPic() {
        return showPic;
    }

    public void setShowPic(String showPic) {
        this.showPic = showPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatarBigImg() {
        return avatarBigImg;
    }

    public void setAvatarBigImg(String avatarBigImg) {
        this.avatarBigImg = avatarBigImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(String praiseId) {
        this.praiseId = praiseId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAvatarSmallImg() {
        return avatarSmallImg;
    }

    public void setAvatarSmallImg(String avatarSmallImg) {
        this.avatarSmallImg = avatarSmallImg;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getPraiseUser() {
        return praiseUser;
    }

    public void setPraiseUser(String praiseUser) {
        this.praiseUser = praiseUser;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
