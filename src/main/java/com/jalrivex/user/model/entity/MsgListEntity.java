/*
 * Plain holder of a title, a time and a content string, used as the element type of
 * HomeEntity.DataEntity.msgList; it does not extend BaseEntity.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class MsgListEntity implements Serializable {
    private String title;
    private String time;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
