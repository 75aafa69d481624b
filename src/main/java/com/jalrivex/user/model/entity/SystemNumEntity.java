package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class SystemNumEntity implements Serializable {

    /**
     * error_code, level and message are Strings, so checks against them are text comparisons, and
     * data is null until setData runs.
     */
    private String error_code;
    private DataEntity data;
    private String level;
    private String message;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Has the same six counters as UserMsgEntity.DataEntity but is a separate type, so an instance
     * of one cannot be assigned to the other. Static nested, so it needs no outer instance, and
     * every counter defaults to 0.
     */
    public static class DataEntity {

        private int commentCnt;
        private int allPraiseCnt;
        private int score;
        private int praiseCnt;
        private int fansMsgCnt;
        private int systemMsgCnt;

        public int getCommentCnt() {
            return commentCnt;
        }

        public void setCommentCnt(int commentCnt) {
            this.commentCnt = commentCnt;
        }

        public int getPraiseCnt() {
            return praiseCnt;
        }

        public void setPraiseCnt(int praiseCnt) {
            this.praiseCnt = praiseCnt;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getAllPraiseCnt() {
            return allPraiseCnt;
        }

        public void setAllPraiseCnt(int allPraiseCnt) {
            this.allPraiseCnt = allPraiseCnt;
        }

        public int getFansMsgCnt() {
            return fansMsgCnt;
        }

        public void setFansMsgCnt(int fansMsgCnt) {
            this.fansMsgCnt = fansMsgCnt;
        }

        public int getSystemMsgCnt() {
            return systemMsgCnt;
        }

        public void setSystemMsgCnt(int systemMsgCnt) {
            this.systemMsgCnt = systemMsgCnt;
        }
    }
}
