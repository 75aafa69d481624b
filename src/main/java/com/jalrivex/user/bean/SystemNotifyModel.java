/*
 * Holds one system notification: title, content, an image and its creation time, all strings set
 * together by the constructor.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class SystemNotifyModel implements Serializable {
    private String img;
    private String title;
    private String content;
    private String createTime;

    /**
     * Parameters come as title, content, img, createTime, unlike the field order, so the four
     * strings must be passed in exactly this order; none are checked or parsed.
     */
    public SystemNotifyModel(String title, String content, String img, String createTime) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.createTime = createTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
