/*
 * Holds a list of invitation entries, each with a msgId and groupId, a groupName, and an avatar,
 * sex and nickName. The class passes itself as T, so the list is read as
 * getData().getGroupMsgList().
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of groupmsg_list: the family-group invitations sent to the user (data.groupMsgList).
 */
public class FTInviteMsgListEntity extends BaseEntity<FTInviteMsgListEntity> implements Serializable {
    private List<GroupMsgListEntity> groupMsgList;

    public List<GroupMsgListEntity> getGroupMsgList() {
        return groupMsgList;
    }

    public void setGroupMsgList(List<GroupMsgListEntity> groupMsgList) {
        this.groupMsgList = groupMsgList;
    }

    public static class GroupMsgListEntity implements Serializable {
        /**
         * msgId and groupId are primitive ints and read 0 when never set, so a 0 cannot be told
         * apart from a missing id.
         */
        private int msgId;
        private int groupId;
        private String avatar;
        /**
         * sex is a String, not an enum or int, so comparisons go by exact text with equals.
         */
        private String sex;
        private String nickName;
        private String groupName;

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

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
