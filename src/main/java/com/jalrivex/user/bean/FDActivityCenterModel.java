/*
 * Holds one entry as serializable text fields: title, description, url, two picture names, an id,
 * and three times. It does not extend BaseModel, so it carries no error_code or message. Every
 * field starts null, and each setter stores its value unchanged.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class FDActivityCenterModel implements Serializable {
    /**
     * bigPicName and smallPicName are kept exactly as given. Nothing here turns them into a full
     * address before they are used.
     */
    private String bigPicName;
    private String url;
    private String description;
    /**
     * startTime, endTime and createTime are kept as text. Nothing here parses or compares them, so
     * any check of whether an entry has started or ended falls to the caller.
     */
    private String startTime;
    private String activityId;
    private String createTime;
    private String title;
    private String smallPicName;
    private String endTime;

    public String getBigPicName() {
        return bigPicName;
    }

    public void setBigPicName(String bigPicName) {
        this.bigPicName = bigPicName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallPicName() {
        return smallPicName;
    }

    public void setSmallPicName(String smallPicName) {
        this.smallPicName = smallPicName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
