/*
 * Serializable data holder for a system notice reply. The outer class wraps a single nested
 * SystemNotice that holds a title, content text, a numeric notice id and a show type. No logic
 * lives here; every member is a plain field with a getter and setter.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class SystemNoticeEntity extends BaseEntity<SystemNoticeEntity> implements Serializable {
    private SystemNotice systemNotice;

    public SystemNotice getSystemNotice() {
        return systemNotice;
    }

    public void setSystemNotice(SystemNotice systemNotice) {
        this.systemNotice = systemNotice;
    }

    /**
     * Implements Serializable as well, because the outer class keeps it in a field and Java
     * serialization of the outer object would fail on a non-serializable field.
     */
    public static class SystemNotice implements Serializable {
        private String content;
        private int noticeId;
        private int showType;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
