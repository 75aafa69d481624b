/*
 * Bundles several lists and values into one serializable object, with all the content nested in
 * DataEntity rather than in the outer class. The outer class is the only one in this group whose
 * BaseEntity type argument is a nested type instead of itself. Every accessor just stores or
 * returns the reference it is given, so a list handed out can be changed by the caller in place.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no fields or methods of its own; all state shown here lives in the static nested
 * DataEntity.
 */
public class HomeEntity extends BaseEntity<HomeEntity.DataEntity> implements Serializable {

    public static class DataEntity implements Serializable {
        private List<DataEntity.RankListEntity> rankListMaps;
        /**
         * Held as a String, like boneCnt and each RankListEntity force, so nothing here checks or
         * converts its form.
         */
        private String allForce;
        /**
         * Primitive boolean, so an object built without setting it reads false rather than an
         * absent value.
         */
        private boolean signed;
        private String boneCnt;
        /**
         * The element type is DataEntity.BannersEntity, a different class from
         * KingdomHomeEntity.BannersEntity even though both carry the same four fields; one cannot
         * be assigned where the other is expected.
         */
        private List<DataEntity.BannersEntity> banners;
        private List<DataEntity.UserBonesEntity> userBones;
        /**
         * Uses the top-level MsgListEntity, not a nested type, so the same element class can also
         * be used outside this object.
         */
        private List<MsgListEntity> msgList;

        public List<DataEntity.RankListEntity> getRankListMaps() {
            return rankListMaps;
        }

        public void setRankListMaps(List<DataEntity.RankListEntity> rankListMaps) {
            this.rankListMaps = rankListMaps;
        }

        public String getAllForce() {
            return allForce;
        }

        public void setAllForce(String allForce) {
            this.allForce = allForce;
        }

        public boolean isSigned() {
            return signed;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }

        public String getBoneCnt() {
            return boneCnt;
        }

        public void setBoneCnt(String boneCnt) {
            this.boneCnt = boneCnt;
        }

        public List<DataEntity.BannersEntity> getBanners() {
            return banners;
        }

        public void setBanners(List<DataEntity.BannersEntity> banners) {
            this.banners = banners;
        }

        public List<DataEntity.UserBonesEntity> getUserBones() {
            return userBones;
        }

        public void setUserBones(List<DataEntity.UserBonesEntity> userBones) {
            this.userBones = userBones;
        }

        public List<MsgListEntity> getMsgList() {
            return msgList;
        }

        public void setMsgList(List<MsgListEntity> msgList) {
            this.msgList = msgList;
        }

        public static class BannersEntity implements Serializable {
            /**
             * An unset int type reads 0, which the code cannot tell apart from a 0 that was
             * actually set.
             */
            private int type;
            private String url;
            private String descriptions;
            private String bannerBigImg;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDescriptions() {
                return descriptions;
            }

            public void setDescriptions(String descriptions) {
                this.descriptions = descriptions;
            }

            public String getBannerBigImg() {
                return bannerBigImg;
            }

            public void setBannerBigImg(String bannerBigImg) {
                this.bannerBigImg = bannerBigImg;
            }
        }

        /**
         * Nested as a static class, so instances need no enclosing DataEntity and can be built on
         * their own.
         */
        public static class RankListEntity implements Serializable {
            private int userId;
            private String nickName;
            private String force;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getForce() {
                return force;
            }

            public void setForce(String force) {
                this.force = force;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        public static class UserBonesEntity implements Serializable {
            /**
             * The only member of UserBonesEntity; because it is a primitive int, an unset id reads
             * 0.
             */
            private int userProduceBoneId;

            public int getUserProduceBoneId() {
                return userProduceBoneId;
            }

            public void setUserProduceBoneId(int userProduceBoneId) {
                this.userProduceBoneId = userProduceBoneId;
            }
        }
    }
}
