/*
 * Holds one comment record in eighteen fields: showPic and the ids showId, commentId and cmId, the
 * user's nickName, userId, sex, cityName and avatar links, the contents, praiseCnt, the isPraise
 * and isRead flags, createTime and commentTime, and beRevertedUserName with beRevertedUserId.
 * Objects are built either empty and filled through setters, or through the eighteen-argument
 * constructor, which sets every field. It implements Serializable without a serialVersionUID, so
 * changing fields or methods changes the derived id and objects serialized before cannot be read
 * after.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * 评论model(评论类型的消息以及评论内容)
 */

public class FunnyImgCommentModel implements Serializable {
    private String showPic;
    /**
     * createTime and commentTime are two separate text fields; setting one does not change the
     * other.
     */
    private String createTime;           //评论消息生成时间
    private String sex;                 //评论用户性别
    private String avatarBigImg;        //评论用户头像链接
    private String avatarSmallImg;
    private String contents;        //评论内容
    /**
     * Plain int defaulting to 0; no method here raises it when isPraise changes.
     */
    private int praiseCnt;
    private String cityName;
    private String showId;
    private String commentId;
    private String cmId;
    /**
     * The accessors isPraise/setPraise and isRead/setRead describe properties named praise and
     * read under JavaBeans naming, while the fields are named isPraise and isRead, so tools that
     * go by accessors and tools that go by fields use different names.
     */
    private boolean isPraise;
    private boolean isRead;
    private String nickName;
    private String userId;

    public String getBeRevertedUserName() {
        return beRevertedUserName;
    }

    public void setBeRevertedUserName(String beRevertedUserName) {
        this.beRevertedUserName = beRevertedUserName;
    }

    public String getBeRevertedUserId() {
        return beRevertedUserId;
    }

    public void setBeRevertedUserId(String beRevertedUserId) {
        this.beRevertedUserId = beRevertedUserId;
    }

    /**
     * Declared after the first accessors, which Java allows; beRevertedUserName and
     * beRevertedUserId are set independently of each other.
     */
    private String commentTime;
    private String beRevertedUserName;
    private String beRevertedUserId;

    /**
     * Assigns each of the eighteen arguments to the field of the same name. Fifteen of the
     * parameters are Strings, so swapping two of them still compiles and silently stores values in
     * the wrong fields.
     */
    public FunnyImgCommentModel(String showPic, String createTime, String sex, String avatarBigImg, String avatarSmallImg, String contents, int praiseCnt, String cityName, String showId, String commentId, String cmId, boolean isPraise, boolean isRead, String nickName, String userId, String commentTime, String beRevertedUserName, String beRevertedUserId) {
        this.showPic = showPic;
        this.createTime = createTime;
        this.sex = sex;
        this.avatarBigImg = avatarBigImg;
        this.avatarSmallImg = avatarSmallImg;
        this.contents = contents;
        this.praiseCnt = praiseCnt;
        this.cityName = cityName;
        this.showId = showId;
        this.commentId = commentId;
        this.cmId = cmId;
        this.isPraise = isPraise;
        this.isRead = isRead;
        this.nickName = nickName;
        this.userId = userId;
        this.commentTime = commentTime;
        this.beRevertedUserName = beRevertedUserName;
        this.beRevertedUserId = beRevertedUserId;
    }

    public FunnyImgCommentModel() {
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

    public String getAvatarSmallImg() {
        return avatarSmallImg;
    }

    public void setAvatarSmallImg(String avatarSmallImg) {
        this.avatarSmallImg = avatarSmallImg;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(int praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCmId() {
        return cmId;
    }

    public void setCmId(String cmId) {
        this.cmId = cmId;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }
}
