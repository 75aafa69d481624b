/*
 * Holds the candidates offered when creating a family group: people found by phone and friends,
 * each as a RecommendListEntity. The same entries serve as rows of a multi-type list. getItemType
 * separates title rows from person rows, and isSelect keeps each person's selection state.
 */
package com.jalrivex.user.model.entity;

import com.jalrivex.user.model.ui.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 建立家庭组时推荐列表
 */

public class FTRecommendListEntity extends BaseEntity<FTRecommendListEntity>{
    private List<RecommendListEntity> familyPhoneRecommendList;
    /**
     * Count kept apart from friendRecommendList; nothing here keeps it equal to the list's size,
     * so the two can disagree.
     */
    private int friendRecommendListCnt;
    private List<RecommendListEntity> friendRecommendList;

    public List<RecommendListEntity> getFamilyPhoneRecommendList() {
        return familyPhoneRecommendList;
    }

    public void setFamilyPhoneRecommendList(List<RecommendListEntity> familyPhoneRecommendList) {
        this.familyPhoneRecommendList = familyPhoneRecommendList;
    }

    public int getFriendRecommendListCnt() {
        return friendRecommendListCnt;
    }

    public void setFriendRecommendListCnt(int friendRecommendListCnt) {
        this.friendRecommendListCnt = friendRecommendListCnt;
    }

    public List<RecommendListEntity> getFriendRecommendList() {
        return friendRecommendList;
    }

    public void setFriendRecommendList(List<RecommendListEntity> friendRecommendList) {
        this.friendRecommendList = friendRecommendList;
    }

    /**
     * One entry can be either a person or a title row. The row type is read through
     * MultiItemEntity, so the data and the row kind travel together.
     */
    public static class RecommendListEntity implements MultiItemEntity {

        /**
         * Values for itemType. The field is 0 by default in Java, so an entry built with the
         * no-arg constructor, or never given an item type, counts as a title row until
         * setItemType(RECOMMEND_CONTENT_TYPE) is called.
         */
        public final static int RECOMMEND_TITLE_TYPE = 0;
        public final static int RECOMMEND_CONTENT_TYPE = 1;

        //家庭组建立 0：未选择，1：已选择
        private int isSelect;
        //用户手机号
        private String phone;
        //用户呢称
        private String nickName;
        //用户id
        private int userId;
        //用户头像链接
        private String avatar;
        private String sex;
        private int itemType;
        /**
         * contentType is independent of itemType and is only stored and returned here.
         */
        private int contentType;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public RecommendListEntity(){}

        /**
         * Builds a title row whose heading text is carried in nickName. Setting itemType to 0 is
         * the same as RECOMMEND_TITLE_TYPE.
         */
        public RecommendListEntity(String nickName) {
            this.nickName = nickName;
            this.itemType = 0;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
