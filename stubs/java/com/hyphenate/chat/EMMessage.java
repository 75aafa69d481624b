/*
 * Stand-in for the Hyphenate chat SDK's EMMessage: one chat message kept by the in-memory chat
 * store, with its sender, receiver, time, body and extra attributes.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    /** Message kinds; this stand-in only makes text messages. */
    public enum Type {
        TXT
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private String msgId;
    private String from;
    private String to;
    private long msgTime;
    private Type type;
    private Direct direct;
    private EMMessageBody body;
    private boolean unread;
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    private EMMessage() {
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage();
        message.msgId = UUID.randomUUID().toString();
        message.to = username;
        message.from = EMClient.getInstance().getCurrentUser();
        message.msgTime = System.currentTimeMillis();
        message.type = Type.TXT;
        message.direct = Direct.SEND;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    /** The copy that the receiver's side of the store keeps. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage();
        copy.msgId = msgId;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.type = type;
        copy.direct = Direct.RECEIVE;
        copy.body = body;
        copy.unread = true;
        copy.attributes.putAll(attributes);
        return copy;
    }

    public Direct direct() {
        return direct;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    void setFrom(String from) {
        this.from = from;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    /** The attribute if it was set as a string, else the default value. */
    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof String ? (String) value : defaultValue;
    }
}
