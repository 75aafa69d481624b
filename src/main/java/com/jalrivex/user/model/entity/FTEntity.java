/*
 * Models family-group replies: one group's details in familyGroupInfo, a list of groups in
 * familyGroupList and a familyGroupCount. The class passes itself as T, so these are read from
 * getData(). Both the single group and the list entries use FamilyGroupListEntity, which itself
 * extends BaseEntity and so also carries error_code, level, message and a data field of its own
 * type.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class FTEntity extends BaseEntity<FTEntity> implements Serializable {
    private FamilyGroupListEntity familyGroupInfo;
    private List<FamilyGroupListEntity> familyGroupList;
    /**
     * A separate count, not derived from familyGroupList; nothing here keeps the two in step.
     */
    private int familyGroupCount;

    public FamilyGroupListEntity getFamilyGroupInfo() {
        return familyGroupInfo;
    }

    public void setFamilyGroupInfo(FamilyGroupListEntity familyGroupInfo) {
        this.familyGroupInfo = familyGroupInfo;
    }

    public List<FamilyGroupListEntity> getFamilyGroupList() {
        return familyGroupList;
    }

    public void setFamilyGroupList(List<FamilyGroupListEntity> familyGroupList) {
        this.familyGroupList = familyGroupList;
    }

    public int getFamilyGroupCount() {
        return familyGroupCount;
    }

    public void setFamilyGroupCount(int familyGroupCount) {
        this.familyGroupCount = familyGroupCount;
    }

    /**
     * Extending BaseEntity gives each group the reply fields as well; like any object fields, they
     * are null until something sets them.
     */
    public static class FamilyGroupListEntity extends BaseEntity<FamilyGroupListEntity> implements Serializable {
        private String imgUrl;
        private String groupName;
        private String deviceId;
        /**
         * Primitive int; reads 0 when never set.
         */
        private int groupId;
        /**
         * An int code rather than a boolean; its values are not defined here, and it reads 0 when
         * never set.
         */
        private int isCreate;
        private String createUser;
        private String sex;
        private String picId;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public int getIsCreate() {
            return isCreate;
        }

        public void setIsCreate(int isCreate) {
            this.isCreate = isCreate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPicId() {
            return picId;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }
    }
}
