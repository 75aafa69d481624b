/*
 * Wraps one SearchUserInfoEntity describing a single user: avatar, sex, ids, nick name and a
 * combined id-or-phone string.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class SearchEntity extends BaseEntity<SearchEntity> implements Serializable {
    private SearchUserInfoEntity searchUserInfo;

    public SearchUserInfoEntity getSearchUserInfo() {
        return searchUserInfo;
    }

    public void setSearchUserInfo(SearchUserInfoEntity searchUserInfo) {
        this.searchUserInfo = searchUserInfo;
    }

    /**
     * A single object rather than a list, so the holder carries at most one user; searchUserInfo
     * stays null when nothing has been set.
     */
    public static class SearchUserInfoEntity implements Serializable {
        private String avatar;
        /**
         * sex is a String while sourceType is an int; neither is checked against a set of allowed
         * values here.
         */
        private String sex;
        private int userId;
        private int sourceType;
        private String nickName;
        /**
         * One field holds either form as text, and the class gives no marker of which one a value
         * is.
         */
        private String idOrPhone;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIdOrPhone() {
            return idOrPhone;
        }

        public void setIdOrPhone(String idOrPhone) {
            this.idOrPhone = idOrPhone;
        }
    }
}
