/*
 * Serializable record of one pet's details, held as strings apart from two Boolean flags, with a
 * getter and setter for each field and no checks. All fields but age and isShow start as null. age
 * starts as an empty string and isShow as true, so an instance that was never filled in is marked
 * shown by default. toString prints every field except level and isHasDevice.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * 描述： 宠物信息集合类
 */

public class PetInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String level;
    /**
     * Boolean wrapper, null until set; unboxing getHasDevice() into a plain boolean then throws
     * NullPointerException.
     */
    private Boolean isHasDevice;    //是否有设备
    private String homeTime;    //宠物入住家庭时间
    private String name;    //宠物的名字
    private String describe;
    private String petBreetName;
    private String petCard;   //芯片卡编号
    private String petId;
    private String birthday;    //宠物的出生日期
    private String sex;  //宠物的性别
    private String bigHeadPortraitName;   //宠物的大头像的图片名称
    private String smallHeadPortraitName;
    /**
     * Height and weight are strings, so any arithmetic needs parsing first, with null and
     * non-numeric text left to the caller.
     */
    private String height; //身高
    private String weight; //体重
    private String userId;
    /**
     * Starts as an empty string rather than null, so string methods on getAge() do not throw
     * before setAge runs, unless setAge(null) has been called.
     */
    private String age = "";
    /**
     * Defaults to true; setShow(null) stores null, and getShow() then returns null.
     */
    private Boolean isShow = true;


    /**
     * The accessor pair is named setShow/getShow rather than after the field, so the JavaBeans
     * property name is show, not isShow.
     */
    public void setShow(Boolean show) {
        isShow = show;
    }

    public Boolean getShow() {
        return isShow;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Boolean getHasDevice() {
        return isHasDevice;
    }

    /**
     * Named setHasDevice/getHasDevice, so the JavaBeans property name is hasDevice.
     */
    public void setHasDevice(Boolean hasDevice) {
        isHasDevice = hasDevice;
    }

    public void setHomeTime(String homeTime) {
        this.homeTime = homeTime;
    }

    public String getHomeTime() {
        return homeTime;
    }

    public String getPetCard() {
        return petCard;
    }

    public void setPetCard(String petCard) {
        this.petCard = petCard;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBigHeadPortraitName() {
        return bigHeadPortraitName;
    }

    public void setBigHeadPortraitName(String bigHeadPortraitName) {
        this.bigHeadPortraitName = bigHeadPortraitName;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getUserId() {
        return userId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPetBreetName() {
        return petBreetName;
    }

    public void setPetBreetName(String petBreetName) {
        this.petBreetName = petBreetName;
    }

    public String getSmallHeadPortraitName() {
        return smallHeadPortraitName;
    }

    public void setSmallHeadPortraitName(String smallHeadPortraitName) {
        this.smallHeadPortraitName = smallHeadPortraitName;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; level and isHasDevice are left out of the output.
        return "PetInfoModel{" +
                "isShow=" + isShow +
                ", petCard='" + petCard + '\'' +
                ", petId='" + petId + '\'' +
                ", birthday='" + birthday + '\'' +
                ", sex='" + sex + '\'' +
                ", bigHeadPortraitName='" + bigHeadPortraitName + '\'' +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", describe='" + describe + '\'' +
                ", petBreetName='" + petBreetName + '\'' +
                ", smallHeadPortraitName='" + smallHeadPortraitName + '\'' +
                ", age='" + age + '\'' +
                ", weight='" + weight + '\'' +
                ", height='" + height + '\'' +
                ", homeTime='" + homeTime + '\'' +
                '}';
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
