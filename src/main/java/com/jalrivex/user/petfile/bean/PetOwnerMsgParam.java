/*
 * Carries the three values of an owner message: its text, the pet id as a String and the message
 * id as an int. The constructor sets all three together, and the accessors read or replace them
 * one at a time.
 */
package com.jalrivex.user.petfile.bean;

public class PetOwnerMsgParam {
    private String content;
    private String petId;

    public PetOwnerMsgParam(String content, String petId, int messageId) {
        this.content = content;
        this.petId = petId;
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    private int messageId;
}
