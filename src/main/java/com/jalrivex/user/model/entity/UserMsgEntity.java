package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class UserMsgEntity implements Serializable {
    private String error_code;
    /**
     * Starts at 0 and, when written through its setter, never goes below 0.
     */
    private int unReadMsgCount;
    /**
     * Stored exactly as given, so unlike unReadMsgCount it can hold a negative value.
     */
    private int unReadKefuMsgCount;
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

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    /**
     * The ternary maps a negative count to zero: -3 stores 0, 0 stores 0 and 5 stores 5. There is
     * no upper cap, so Integer.MAX_VALUE is kept as is.
     */
    public void setUnReadMsgCount(int count) {
        this.unReadMsgCount = count < 0 ? 0 : count;
    }

    public int getUnReadKefuMsgCount() {
        return unReadKefuMsgCount;
    }

    public void setUnReadKefuMsgCount(int unReadKefuMsgCount) {
        this.unReadKefuMsgCount = unReadKefuMsgCount;
    }

    /**
     * Has the same six counters as SystemNumEntity.DataEntity but is a distinct type; none of its
     * setters clamp, so negative counts pass through.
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
