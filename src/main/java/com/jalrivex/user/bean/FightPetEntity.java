/*
 * Holds one pet's record, mixing battle numbers (hp, damage, speed, battlesCnt, winCnt,
 * winningChance, level, experience) with profile text such as birthday, shape, height and weight,
 * each behind a plain getter and setter. Objects come either from the empty constructor and are
 * filled through setters, or from the ten-argument constructor, which sets a battle-oriented
 * subset. It implements Serializable without declaring serialVersionUID, so the runtime derives
 * the id from the class structure, and changing fields or methods changes that id so objects
 * serialized before such a change fail to deserialize after it. Several values that are numbers or
 * booleans in FDNewUserInfo, such as upgrade, togetherDay, catOrDog and the walked flags, are
 * Strings here.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * 这里主要包含拥有的宠物和首页中的宠物以及历史宠物
 */

public class FightPetEntity implements Serializable {
    /**
     * Neither constructor sets id, so it stays 0 until setId runs.
     */
    private int id;
    private int level;
    private String name;
    private int hp;
    private int damage;
    private int speed;
    private int battlesCnt;
    private int winCnt;
    /**
     * winningChance is set by the ten-argument constructor while winCnt is not, so winCnt starts
     * at 0 even when battlesCnt is given; nothing here recomputes one from the others.
     */
    private int winningChance;
    private String smallHeadPortraitName;
    private int userId;
    private String createTime;
    private String upgrade;//升级距离
    private String bigHeadPortraitName;//大头像名称
    private String shape;//形状
    private String birthday;//生日
    private String describe;//描述
    private String petCard;//宠物名片
    private String distanceAlarm;//回家提醒距离
    private int sex;
    private int experience;
    private String height;
    private String weight;
    /**
     * Accessors are isIsDel and setIsDel, which JavaBeans naming reads as a property called isDel,
     * matching the field.
     */
    private boolean isDel;

    private boolean inIndex;
    private String homeTime;
    private String catOrDog;
    /**
     * This int is separate from the two head portrait name Strings and is not kept in step with
     * them.
     */
    private int headPortrait;
    /**
     * Stored as text, so how the value is read as true or false is left to the caller.
     */
    private String fiveDaysIsWalked;//5天是否行走数据
    private String todayIsWalked;
    private String petBreetName;
    private String togetherDay;

    /**
     * Sets name, hp, damage, speed, battlesCnt, winningChance, smallHeadPortraitName, userId,
     * level and experience from the arguments; every other field, including id, winCnt and sex,
     * keeps its default of 0, false or null until a setter runs. Eight of the arguments share the
     * int type, so passing two of them in swapped order still compiles.
     */
    public FightPetEntity(String name, int hp, int damage, int speed, int battlesCnt, int winningChance,
                          String smallHeadPortraitName, int userId, int level, int experience) {
        this.name = name;
        this.hp = hp;
        this.damage = damage;
        this.speed = speed;
        this.battlesCnt = battlesCnt;
        this.winningChance = winningChance;
        this.smallHeadPortraitName = smallHeadPortraitName;
        this.userId = userId;
        this.level = level;
        this.sex = sex;
        this.experience = experience;
    }

    public String getPetBreetName() {
        return petBreetName;
    }

    public void setPetBreetName(String petBreetName) {
        this.petBreetName = petBreetName;
    }

    public String getBigHeadPortraitName() {
        return bigHeadPortraitName;
    }

    public void setBigHeadPortraitName(String bigHeadPortraitName) {
        this.bigHeadPortraitName = bigHeadPortraitName;
    }

    public String getSmallHeadPortraitName() {
        return smallHeadPortraitName;
    }

    public void setSmallHeadPortraitName(String smallHeadPortraitName) {
        this.smallHeadPortraitName = smallHeadPortraitName;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getTogetherDay() {
        return togetherDay;
    }

    public void setTogetherDay(String togetherDay) {
        this.togetherDay = togetherDay;
    }

    /**
     * Leaves every field at its default of 0, false or null.
     */
    public FightPetEntity() {
    }

    public String getCatOrDog() {
        return catOrDog;
    }

    public void setCatOrDog(String catOrDog) {
        this.catOrDog = catOrDog;
    }

    public String getTodayIsWalked() {
        return todayIsWalked;
    }

    public void setTodayIsWalked(String todayIsWalked) {
        this.todayIsWalked = todayIsWalked;
    }

    public String getFiveDaysIsWalked() {
        return fiveDaysIsWalked;
    }

    public void setFiveDaysIsWalked(String fiveDaysIsWalked) {
        this.fiveDaysIsWalked = fiveDaysIsWalked;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public int getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(int headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPetCard() {
        return petCard;
    }

    public void setPetCard(String petCard) {
        this.petCard = petCard;
    }

    public String getDistanceAlarm() {
        return distanceAlarm;
    }

    public void setDistanceAlarm(String distanceAlarm) {
        this.distanceAlarm = distanceAlarm;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    public String getHomeTime() {
        return homeTime;
    }

    public void setHomeTime(String homeTime) {
        this.homeTime = homeTime;
    }

    public boolean isInIndex() {
        return inIndex;
    }

    public void setInIndex(boolean inIndex) {
        this.inIndex = inIndex;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getBattlesCnt() {
        return battlesCnt;
    }

    public void setBattlesCnt(int battlesCnt) {
        this.battlesCnt = battlesCnt;
    }

    public int getWinCnt() {
        return winCnt;
    }

    public void setWinCnt(int winCnt) {
        this.winCnt = winCnt;
    }

    public int getWinningChance() {
        return winningChance;
    }

    public void setWinningChance(int winningChance) {
        this.winningChance = winningChance;
    }

    public boolean isIsDel() {
        return isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getPetBreet() {
        return petBreet;
    }

    public void setPetBreet(int petBreet) {
        this.petBreet = petBreet;
    }

    /**
     * Declared after its accessors, which Java allows; the int petBreet and the String
     * petBreetName are separate and not kept in step.
     */
    private int petBreet;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
