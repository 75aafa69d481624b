package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class FTInviteMsgListEntity implements Serializable {

    public static class GroupMsgListEntity implements Serializable {
        private String avatar;
        private String sex;
        private String nickName;
        private String groupName;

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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
