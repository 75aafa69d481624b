/*
 * Holds one posted item with its author's profile text, counters and a list of picture rows, each
 * row an inner-class instance. Counts such as praiseCnt and reportCnt are strings, so numeric use
 * needs parsing. Setters store what they get; the picture list is kept by reference and may be
 * null.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FDSearchShowModel implements Serializable {
    private String bigImg;
    private String showId;
    /**
     * Elements are FDSearchShowModel.Info, non-static inner instances that are each tied to an
     * enclosing model.
     */
    private ArrayList<Info> showPics;
    private String createTime;
    private String sex;
    /**
     * praiseCnt and praises are separate fields; nothing here keeps one in step with the other.
     */
    private String praiseCnt;
    private String contents;
    private String smallImg;
    private String nickName;
    private String praises;
    /**
     * reportCnt and isReport are independent text; setting one does not change the other.
     */
    private String reportCnt;
    private String userId;
    private String isReport;
    private String comments;

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public ArrayList<Info> getShowPics() {
        return showPics;
    }

    public void setShowPics(ArrayList<Info> showPics) {
        this.showPics = showPics;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(String praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPraises() {
        return praises;
    }

    public void setPraises(String praises) {
        this.praises = praises;
    }

    public String getReportCnt() {
        return reportCnt;
    }

    public void setReportCnt(String reportCnt) {
        this.reportCnt = reportCnt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsReport() {
        return isReport;
    }

    public void setIsReport(String isReport) {
        this.isReport = isReport;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * A non-static inner class: serializing an Info also writes out its enclosing model, and
     * outside code constructs one with model.new Info().
     */
    public class Info implements Serializable {
        private String bigPicName;
        private String id;
        private String smallPicName;
        /**
         * A picture row's userId is held apart from the post's own userId; no check ties them
         * together.
         */
        private String userId;
        /**
         * The field and its accessors are named createTim rather than createTime as in the outer
         * class, so any mapping by name has to use that spelling.
         */
        private String createTim;

        public String getBigPicName() {
            return bigPicName;
        }

        public void setBigPicName(String bigPicName) {
            this.bigPicName = bigPicName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSmallPicName() {
            return smallPicName;
        }

        public void setSmallPicName(String smallPicName) {
            this.smallPicName = smallPicName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreateTim() {
            return createTim;
        }

        public void setCreateTim(String createTim) {
            this.createTim = createTim;
        }
    }
}
