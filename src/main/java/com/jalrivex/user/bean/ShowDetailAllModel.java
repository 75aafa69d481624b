/*
 * Serializable data holder for one show's detail view: counts, author details, text, images and
 * flags at the top level, plus lists of picture entries and comment entries held as inner-class
 * objects. Every field is private and reached only through plain getters and setters, and none of
 * them computes or validates a value. Both nested classes are non-static, so each picture or
 * comment object is tied to, and can only be created through, an enclosing ShowDetailAllModel
 * instance.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShowDetailAllModel implements Serializable {
    /**
     * Declared explicitly so Java serialization does not derive the version from the class shape;
     * adding or removing fields keeps the same id, and an incompatible change must bump it by
     * hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All three counts are kept as strings exactly as supplied; nothing here parses them, so a
     * caller doing arithmetic must handle null or non-numeric text.
     */
    private String commentCnt;// 评论总数
    private String praiseCnt;// 点赞总数
    private String reportCnt;// 被举报次数

    /**
     * id and showId are separate string fields with their own accessors; nothing here links or
     * derives one from the other.
     */
    private String id; // 秀秀表自增ID
    private String sex; // 性别
    private String showId; // 秀秀id
    private String userId; // 用户id
    private String nickName; // 微信昵称
    private String contents;
    private String bigImg; // 大图
    private String createTime; // 添加时间
    private String releasedTime;// 发布时间 ome day ago
    /**
     * The four boolean flags default to false until a setter runs, so an object built without them
     * reads as not reported, not praised, not deleted and not collected.
     */
    private boolean isReport;// 是否举报过 true表示被举报过，false没有被举报过
    private boolean isPraise; // 是否赞过 true表示已经赞过，false没有被赞过
    private boolean isDel;// 删除标志，true-删除，false-没有删除
    private boolean isCollectioned; // 是否已收藏

    /**
     * Stays null until setShowPicList is called; the getter returns the stored list itself, so
     * edits made through it change this object.
     */
    private ArrayList<ShowPicList> showPicList;

    /**
     * The only top-level field given a default: smallImg starts as an empty string rather than
     * null.
     */
    private String smallImg = "";
    /**
     * Like showPicList, null until set, and shared by reference with whoever passed it in or
     * fetched it.
     */
    private ArrayList<CommentList> commentList;


    /**
     * Non-static inner class: each instance keeps a hidden reference to its enclosing
     * ShowDetailAllModel, so it must be created through one (outer.new ShowPicList()), and
     * serializing it also writes the enclosing object.
     */
    public class ShowPicList implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id; // 图片表ID
        private String userId;// 用户ID
        private String createTime;// 创建时间
        private String imageType;// 图片标识0 秀秀图片、1 真人图片
        private String smallPicName;// 图片名称
        private String bigPicName;// 大图

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


    }


    /**
     * Also a non-static inner class with the same need for an enclosing instance; its praise flag
     * and count, contents, sex and nick name are stored per comment, separate from the top-level
     * fields of the same names.
     */
    public class CommentList implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id; // 评论表评论ID
        private String showId; // 秀秀ID
        private String userId;// 评论人ID
        private String createTime;// 评论时间
        private String nickName; // 微信昵称
        /**
         * cmId, beRevertedUserId, beRevertedUserName and commentId are held independently; nothing
         * here checks that a reply target id is set together with its name.
         */
        private String cmId ; // 回复评论ID
        private String beRevertedUserId ;  // 被回复人ID
        private String beRevertedUserName; // 被回复人昵称
        private String commentId ;// 评论ID

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getBeRevertedUserName() {
            return beRevertedUserName;
        }

        public void setBeRevertedUserName(String beRevertedUserName) {
            this.beRevertedUserName = beRevertedUserName;
        }

        public String getBeRevertedUserId() {
            return beRevertedUserId;
        }

        public void setBeRevertedUserId(String beRevertedUserId) {
            this.beRevertedUserId = beRevertedUserId;
        }

        public String getCmId() {
            return cmId;
        }

        public void setCmId(String cmId) {
            this.cmId = cmId;
        }

        /**
         * These fields are declared between methods; placement does not matter to Java, and
         * avatarSmallImg is the only field in this class with a non-null default.
         */
        private String avatarSmallImg = "";// 小头像
        private boolean isPraise; // 是否赞过 true表示已经赞过，false没有被赞过
        private String praiseCnt;// 点赞总数 3
        private String contents; // 评论内容
        private String avatarBigImg;// 大头像

        public String getAvatarSmallImg() {
            return avatarSmallImg;
        }

        public void setAvatarSmallImg(String avatarSmallImg) {
            this.avatarSmallImg = avatarSmallImg;
        }

        public String getPraiseCnt() {
            return praiseCnt;
        }

        public void setPraiseCnt(String praiseCnt) {
            this.praiseCnt = praiseCnt;
        }

        /**
         * Boolean accessors in this class follow two naming styles: isPraise/setPraise here, and
         * getIsDel/setIsDel and getIsRead/setIsRead further down.
         */
        public boolean isPraise() {
            return isPraise;
        }

        public void setPraise(boolean isPraise) {
            this.isPraise = isPraise;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private boolean isDel;// 删除标志
        private boolean isRead;// 读取标识
        private String sex; // 性别

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatarBigImg() {
            return avatarBigImg;
        }

        public void setAvatarBigImg(String avatarBigImg) {
            this.avatarBigImg = avatarBigImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public boolean getIsDel() {
            return isDel;
        }

        public void setIsDel(boolean isDel) {
            this.isDel = isDel;
        }

        public boolean getIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the string as stored, which is null when the value was never set.
     */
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

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getReportCnt() {
        return reportCnt;
    }

    public void setReportCnt(String reportCnt) {
        this.reportCnt = reportCnt;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    /**
     * The isReport field has two accessor pairs, getIsReport/setIsReport and isReport/setReport;
     * both read and write the same field, so either pair sees changes made through the other.
     */
    public boolean getIsReport() {
        return isReport;
    }

    public void setIsReport(boolean isReport) {
        this.isReport = isReport;
    }

    public ArrayList<ShowPicList> getShowPicList() {
        return showPicList;
    }

    public void setShowPicList(ArrayList<ShowPicList> showPicList) {
        this.showPicList = showPicList;
    }

    public ArrayList<CommentList> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentList> commentList) {
        this.commentList = commentList;
    }

    /**
     * Returns empty text rather than null unless a caller explicitly sets null.
     */
    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean isReport) {
        this.isReport = isReport;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReleasedTime() {
        return releasedTime;
    }

    public void setReleasedTime(String releasedTime) {
        this.releasedTime = releasedTime;
    }

    public String getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(String commentCnt) {
        this.commentCnt = commentCnt;
    }

    /**
     * Plain flag accessors with no side effects; setting isDel does not clear the lists or counts.
     */
    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }


    public boolean isCollectioned() {
        return isCollectioned;
    }

    /**
     * The parameter name differs from the field, so the assignment works without a this qualifier.
     */
    public void setCollectioned(boolean collectioned) {
        isCollectioned = collectioned;
    }
}
