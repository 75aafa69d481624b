/*
 * Serializable holder for a walk summary: total time, total distance, large and small picture
 * references and a record id, all stored as strings behind plain getters and setters.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * 遛狗Model
 */
public class WalkDogModel implements Serializable {

    /**
     * 序列化号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 遛狗时长
     */
    private String totalTime;

    /**
     * 遛狗历程
     */
    private String totalDistance;


    /**
     * 遛狗大头像
     */
    private String avatarBigPic;

    /**
     * 遛狗小头像
     */
    private String avatarSmallPic;

    /**
     * 遛狗ID
     */
    private String walkRecordId;


    /**
     * @return totalTime
     */
    public String getTotalTime() {
        // Returned as stored text; no unit conversion or formatting happens here, and the value is
        // null until set.
        return totalTime;
    }

    /**
     * @param totalTime
     */
    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * @return totalDistance
     */
    public String getTotalDistance() {
        return totalDistance;
    }

    /**
     * @param totalDistance
     */
    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * @return walkRecordId
     */
    public String getWalkRecordId() {
        // walkRecordId is a string like every other field here, so comparisons need equals rather
        // than ==.
        return walkRecordId;
    }

    /**
     * @param walkRecordId
     */
    public void setWalkRecordId(String walkRecordId) {
        this.walkRecordId = walkRecordId;
    }

    /**
     * @return avatarSmallPic
     */
    public String getAvatarSmallPic() {
        // Unlike WalkRecordModel's smallPic, this picture field has no empty-string default and
        // stays null until set.
        return avatarSmallPic;
    }

    /**
     * @param avatarSmallPic
     */
    public void setAvatarSmallPic(String avatarSmallPic) {
        this.avatarSmallPic = avatarSmallPic;
    }

    /**
     * @return avatarBigPic
     */
    public String getAvatarBigPic() {
        return avatarBigPic;
    }

    /**
     * @param avatarBigPic
     */
    public void setAvatarBigPic(String avatarBigPic) {
        this.avatarBigPic = avatarBigPic;
    }


}
