/*
 * Holds a group's member list and a separate count; the class passes itself as T, so both are read
 * from getData(). Each member has a userId, nickName, avatar, sex and an isCreate code.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class FTMemberEntity extends BaseEntity<FTMemberEntity> implements Serializable {
    private List<GroupUserListEntity> groupUserList;
    /**
     * Not derived from groupUserList; nothing here keeps the count and the list size equal.
     */
    private int groupUserListCnt;

    public List<GroupUserListEntity> getGroupUserList() {
        return groupUserList;
    }

    public void setGroupUserList(List<GroupUserListEntity> groupUserList) {
        this.groupUserList = groupUserList;
    }

    public int getGroupUserListCnt() {
        return groupUserListCnt;
    }

    public void setGroupUserListCnt(int groupUserListCnt) {
        this.groupUserListCnt = groupUserListCnt;
    }

    public static class GroupUserListEntity implements Serializable {
        private String avatar;
        private String sex;
        /**
         * Primitive int, so it reads 0 when never set; compare ids with ==, unlike the String
         * fields.
         */
        private int userId;
        private String nickName;
        /**
         * An int code, not a boolean; reads 0 when never set.
         */
        private int isCreate;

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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getIsCreate() {
            return isCreate;
        }

        public void setIsCreate(int isCreate) {
            this.isCreate = isCreate;
        }
    }
}
