/*
 * Serializable holder for one walk record: duration, start and end time, distance, calories, mood,
 * family-walk flag, user and pet ids, pet name, and picture references. Every value is a string
 * kept exactly as set, with no parsing or checks, and only smallPic starts non-null, as an empty
 * string.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class WalkRecordModel implements Serializable {

    /**
     * A fixed version id means compatible field changes keep older serialized records readable.
     */
    private static final long serialVersionUID = 1L;

    private String durationTime; // 子类遛狗历程,也是最终遛狗历程总和
    private String endTime; // 最终结束时间，也是子类结束时间
    /**
     * Mood and the family-walk flag are held as strings, not numbers or booleans, so callers
     * compare text.
     */
    private String mood; // 心情 0不开心 1开心
    private String userId; // 用户ID
    private String petId; // 宠物ID
    private String walkPic; // 遛狗图片
    private String petName; // 宠物名称

    private String distance;// 距离
    private String startTime;// 开始时间

    /**
     * The one field with a default: empty text, so getSmallPic returns "" rather than null until
     * it is set.
     */
    private String smallPic = "";// 小头像

    /**
     * 是否为家庭模式(0-否，1-是)
     */
    private String isFamilyWalk;


    /**
     * These accessors appear before the kaluli field they use; Java allows referring to a field
     * declared later in the class.
     */
    public void setKaluli(String kaluli) {
        this.kaluli = kaluli;
    }

    public String getKaluli() {
        return kaluli;
    }

    private String kaluli;//卡路里

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * 遛狗大头像
     */
    private String bigPic;

    /**
     * 遛狗ID
     */
    private String walkRecordId;

    /**
     * @return bigPic
     */
    public String getBigPic() {
        // bigPic and walkRecordId are declared in the middle of the class and default to null like
        // the other fields.
        return bigPic;
    }

    /**
     * @param bigPic
     */
    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    /**
     * @return walkPic
     */
    public String getWalkPic() {
        return walkPic;
    }

    /**
     * @param walkPic
     */
    public void setWalkPic(String walkPic) {
        this.walkPic = walkPic;
    }

    /**
     * @return walkRecordId
     */
    public String getWalkRecordId() {
        return walkRecordId;
    }

    /**
     * @param walkRecordId
     */
    public void setWalkRecordId(String walkRecordId) {
        this.walkRecordId = walkRecordId;
    }

    /**
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return mood
     */
    public String getMood() {
        return mood;
    }

    /**
     * @param mood
     */
    public void setMood(String mood) {
        this.mood = mood;
    }

    /**
     * @return petName
     */
    public String getPetName() {
        return petName;
    }

    /**
     * @param petName
     */
    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * Returns the flag as the raw string; nothing here maps it to a boolean.
     */
    public String getIsFamilyWalk() {
        return isFamilyWalk;
    }

    public void setIsFamilyWalk(String isFamilyWalk) {
        this.isFamilyWalk = isFamilyWalk;
    }
}
