/*
 * Models a reply carrying a list of comments and a comment count. The class passes itself as T, so
 * both fields are read from the object returned by getData(). Each comment names a shop by id,
 * name and image and carries its text, an imgs string, three scores and an add time.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommentListEntity extends BaseEntity<CommentListEntity> implements Serializable {
    private List<CommentEntity> commentList;
    /**
     * A separate count, not derived from commentList; nothing here keeps the two equal, so use the
     * list size when indexing into the list.
     */
    private int commentCnt;

    public List<CommentEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentEntity> commentList) {
        this.commentList = commentList;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public static class CommentEntity implements Serializable {
        private String imgs;
        /**
         * The three scores are Strings, so showing them as ratings or averaging them needs a
         * conversion to numbers first; each is null if never set.
         */
        private String environmentScore;
        private String serverScore;
        private String priceScore;
        /**
         * Primitive int: reads 0 when never set, so 0 cannot be told apart from a shop whose id
         * really is 0.
         */
        private int shopId;
        private String addTime;
        private String shopName;
        private String shopImg;
        private String content;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getEnvironmentScore() {
            return environmentScore;
        }

        public void setEnvironmentScore(String environmentScore) {
            this.environmentScore = environmentScore;
        }

        public String getServerScore() {
            return serverScore;
        }

        public void setServerScore(String serverScore) {
            this.serverScore = serverScore;
        }

        public String getPriceScore() {
            return priceScore;
        }

        public void setPriceScore(String priceScore) {
            this.priceScore = priceScore;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
