/*
 * Holds the result of a finished walk: record id, start and end time, duration, distance, mood, a
 * picture string and a type. All eight values are strings, and with only the default constructor
 * each stays null until its setter runs.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class WalkDogFinishModel implements Serializable {
    private String walkRecordId;
    /**
     * Duration and distance are text, not numbers. Code that totals or compares walks must parse
     * them first, and this class fixes no units for either.
     */
    private String durationTime;
    private String distance;
    private String mood;
    private String endTime;
    private String startTime;
    private String walkPic;
    private String type;

    public String getWalkRecordId() {
        return walkRecordId;
    }

    public void setWalkRecordId(String walkRecordId) {
        this.walkRecordId = walkRecordId;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWalkPic() {
        return walkPic;
    }

    public void setWalkPic(String walkPic) {
        this.walkPic = walkPic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
