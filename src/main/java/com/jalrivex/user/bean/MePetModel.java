/*
 * Describes one pet as a mutable bean. Picture names in two sizes, owner userId, name, breed name,
 * card, birthday and description are strings, while petId, type and sex are int codes and inIndex
 * is a flag. Every field has a plain getter and setter with no checks, so unset ints read 0,
 * inIndex reads false and strings read null.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MePetModel implements Serializable {
    private String bigHeadPortraitName;
    /**
     * An int here, whereas PethardwareModel and TaHomePageModel.PetList keep petId as a String, so
     * moving an id between them needs a conversion.
     */
    private int petId;
    private boolean inIndex;
    private int type;
    private String userId;
    private String smallHeadPortraitName;
    private String name;
    private String petBreetName;
    private String petCard;
    /**
     * Birthday is kept as the raw string, not parsed, so any date format is stored unchanged.
     */
    private String birthday;
    /**
     * An int code, unlike the String sex in TaHomePageModel.PetList.
     */
    private int sex;
    private String describe;

    public String getBigHeadPortraitName() {
        return bigHeadPortraitName;
    }

    public void setBigHeadPortraitName(String bigHeadPortraitName) {
        this.bigHeadPortraitName = bigHeadPortraitName;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public boolean isInIndex() {
        return inIndex;
    }

    public void setInIndex(boolean inIndex) {
        this.inIndex = inIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSmallHeadPortraitName() {
        return smallHeadPortraitName;
    }

    public void setSmallHeadPortraitName(String smallHeadPortraitName) {
        this.smallHeadPortraitName = smallHeadPortraitName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPetBreetName() {
        return petBreetName;
    }

    public void setPetBreetName(String petBreetName) {
        this.petBreetName = petBreetName;
    }

    public String getPetCard() {
        return petCard;
    }

    public void setPetCard(String petCard) {
        this.petCard = petCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
