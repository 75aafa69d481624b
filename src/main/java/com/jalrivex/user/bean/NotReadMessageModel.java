/*
 * Holds one unread-message payload: a count kept as a string plus three lists of entries, each
 * entry a PraiseList, CommentList or MixList object with its own string fields. Every field is set
 * and read only through plain setters and getters, with no checks or copying, so the caller
 * decides what goes in. The three entry types are non-static inner classes, so each instance is
 * tied to an enclosing NotReadMessageModel. Code outside this class must build them as outer.new
 * PraiseList(), and Java serialization of an entry also writes that enclosing object.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NotReadMessageModel implements Serializable {
    /**
     * Fixed at 1 so stored or sent instances still deserialize after edits to the class; changing
     * it makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Kept as a string, not a number, so callers must parse it and handle null, since nothing sets
     * a default.
     */
    private String newMsgCnt;
    /**
     * The three lists start as null, not empty, so each getter returns null until its setter runs.
     */
    private ArrayList<PraiseList> praiseList;
    private ArrayList<CommentList> commentList;
    private ArrayList<MixList> mixList;

    public String getNewMsgCnt() {
        return newMsgCnt;
    }

    public void setNewMsgCnt(String newMsgCnt) {
        this.newMsgCnt = newMsgCnt;
    }

    public ArrayList<PraiseList> getPraiseList() {
        // Returns the stored list itself, so adding or removing items through it changes this
        // model's contents.
        return praiseList;
    }

    public void setPraiseList(ArrayList<PraiseList> praiseList) {
        // Stores the caller's list by reference, so later changes to that list show up here;
        // passing null clears it.
        this.praiseList = praiseList;
    }

    public ArrayList<CommentList> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentList> commentList) {
        this.commentList = commentList;
    }

    public ArrayList<MixList> getMixList() {
        return mixList;
    }

    public void setMixList(ArrayList<MixList> mixList) {
        this.mixList = mixList;
    }

    /**
     * Non-static inner class: it keeps a hidden reference to the enclosing model, which is why it
     * needs an outer instance to be created and why serializing it also serializes that model.
     */
    public class PraiseList implements Serializable {
        private static final long serialVersionUID = 1L;
        private String createTime;
        private String showPic;
        private String sex;
        private String avatarBigImg;
        private String nickName;
        private String avatarSmallImg;
        /**
         * praiseId and praiseUser are what set a praise entry apart; the other seven fields share
         * names and types with CommentList.
         */
        private String praiseId;
        private String praiseUser;
        private String showId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShowPic() {
            return showPic;
        }

        public void setShowPic(String showPic) {
            this.showPic = showPic;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

        public String getAvatarSmallImg() {
            return avatarSmallImg;
        }

        public void setAvatarSmallImg(String avatarSmallImg) {
            this.avatarSmallImg = avatarSmallImg;
        }

        public String getPraiseId() {
            return praiseId;
        }

        public void setPraiseId(String praiseId) {
            this.praiseId = praiseId;
        }

        public String getPraiseUser() {
            return praiseUser;
        }

        public void setPraiseUser(String praiseUser) {
            this.praiseUser = praiseUser;
        }

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }
    }

    /**
     * Same inner-class rules as PraiseList: it needs an enclosing model instance and is serialized
     * together with it.
     */
    public class CommentList implements Serializable {
        private static final long serialVersionUID = 1L;
        private String createTime;
        private String showPic;
        private String sex;
        private String avatarBigImg;
        private String nickName;
        /**
         * contents, userId and commentId are what a comment entry adds over a praise entry.
         */
        private String contents;
        private String avatarSmallImg;
        private String showId;
        private String userId;
        private String commentId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShowPic() {
            return showPic;
        }

        public void setShowPic(String showPic) {
            this.showPic = showPic;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getAvatarSmallImg() {
            return avatarSmallImg;
        }

        public void setAvatarSmallImg(String avatarSmallImg) {
            this.avatarSmallImg = avatarSmallImg;
        }

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }
    }

    /**
     * Carries fields that also appear in the other two entry types, plus an int type field; it has
     * no id fields other than showId and no avatarBigImg, so code needing those must read the
     * praise or comment lists.
     */
    public class MixList implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Primitive int, so an entry whose type was never set reads as 0 rather than null; this
         * class gives no meaning to any value.
         */
        private int type;
        private String createTime;
        private String showPic;
        private String sex;
        private String nickName;
        private String contents;
        private String avatarSmallImg;
        private String showId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShowPic() {
            return showPic;
        }

        public void setShowPic(String showPic) {
            this.showPic = showPic;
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

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getAvatarSmallImg() {
            return avatarSmallImg;
        }

        public void setAvatarSmallImg(String avatarSmallImg) {
            this.avatarSmallImg = avatarSmallImg;
        }

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }
    }
}
