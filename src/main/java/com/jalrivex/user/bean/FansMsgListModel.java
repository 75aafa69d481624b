/*
 * Holds one message entry from a fan: the sender id, the text, the time, images, sex, nickname and
 * an isDisplay flag. The only constructor sets all eight fields at once, and the setters let any
 * of them change later.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class FansMsgListModel implements Serializable {
    private String fansId;
    private String nickName;
    private String createTime;
    private String sex;
    private String smallImg;
    private String content;
    private String bigImg;
    private boolean isDisplay;

    /**
     * Arguments run fansId, content, createTime, bigImg, smallImg, sex, nickName, isDisplay, which
     * is not the field declaration order. The first seven are Strings, so swapping two of them
     * compiles silently. No no-argument constructor exists, so every instance must supply all
     * eight values.
     */
    public FansMsgListModel(String fansId, String content, String createTime, String bigImg, String smallImg, String sex, String nickName, boolean isDisplay) {
        this.fansId = fansId;
        this.content = content;
        this.createTime = createTime;
        this.bigImg = bigImg;
        this.smallImg = smallImg;
        this.sex = sex;
        this.nickName = nickName;
        this.isDisplay = isDisplay;
    }

    public String getFansId() {
        return fansId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    /**
     * Named getIsDisplay, so JavaBeans introspection sees the property as isDisplay.
     */
    public boolean getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }
}
