/*
 * Holds one message record: its text and ids as strings and two status values as ints. Each method
 * only reads or writes its own field.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * Serializable with no declared version id, so the runtime computes one from the class shape.
 */
public class FDMessageModel implements Serializable {
    private String title;
    private String createTime;
    private String content;
    /**
     * Held apart from messageId; nothing here relates the two values.
     */
    private String id;
    private String messageId;
    private String messageType;
    /**
     * An int, so an unset status reads 0 and cannot be told apart from an explicit 0.
     */
    private int readStatus;
    private String receiveUserId;
    /**
     * Same default of 0 as readStatus; no particular values are defined or checked here.
     */
    private int sendStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }
}
