/*
 * Wraps one family group record, using FTEntity.FamilyGroupListEntity as its type so detail and
 * list entries share one shape.
 */
package com.jalrivex.user.model.entity;

/**
 * 福田乐园-家庭组详情类
 */

public class FTItemInfoEntity extends BaseEntity<FTItemInfoEntity> {

    private FTEntity.FamilyGroupListEntity familyGroupInfo;

    public FTEntity.FamilyGroupListEntity getFamilyGroupInfo() {
        return familyGroupInfo;
    }

    public void setFamilyGroupInfo(FTEntity.FamilyGroupListEntity familyGroupInfo) {
        this.familyGroupInfo = familyGroupInfo;
    }

}
