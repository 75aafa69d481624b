/*
 * Holds one record of user and pet profile data as private fields, each with a getter that returns
 * it and a setter that overwrites it, so other code fills the object field by field and reads it
 * back. No method calls another, and no setter checks or converts its argument. Fields never set
 * stay at 0, false or null, except smallAvatarPic, which starts as the empty string. Text such as
 * createTime, birthday and distanceAlarm is kept exactly as given, and numeric fields such as
 * level, experience and upgrade are stored independently, with nothing here tying one to another.
 */
package com.jalrivex.user.bean;

/**
 * 用户基本信息
 */
public class FDNewUserInfo {

    private int id;
    /**
     * Plain int defaulting to 0; raising level or experience through their setters does not touch
     * it.
     */
    private int upgrade;//升级距离
    private String bigHeadPortraitName;//大头像名称
    private String smallHeadPortraitName;//小头像名称
    /**
     * Text form of sex; the separate int userSex is not kept in step with it, so setting one
     * leaves the other unchanged.
     */
    private String sex;//性别
    /**
     * Kept as text exactly as given, with no parsing or format check, and the same holds for
     * birthday.
     */
    private String createTime;//创建时间
    private String birthday;//生日
    /**
     * level, experience and the score and calorie ints below all default to 0 and accept any int,
     * negatives included, since no setter checks its argument.
     */
    private int level;
    /**
     * Dog scores and calories come in small, medium and big fields, and cat ones in lazy, active
     * and medium fields; each is set on its own and no total is computed from them.
     */
    private int dogSmallScore;
    private int score;
    private int catLazyScore;
    private int dogBigScore;
    private int catActiveScore;
    /**
     * Starts as the empty string while every other String field starts as null, so a fresh object
     * already returns the empty string from getSmallAvatarPic.
     */
    private String smallAvatarPic = "";
    private String nickName;
    /**
     * userId, id and petId are three separate int identifiers, each 0 until set; none is checked
     * against another.
     */
    private int userId;
    private String describe;
    private int experience;//经验
    private String name;
    private int catMediumCalorie;
    private String bigAvatarPic;
    private int dogMediumScore;
    private int dogBigCalorie;
    private int togetherDay;
    private int dogMediumCalorie;
    private int petId;
    private String shape;
    private int dogSmallCalorie;
    private int catActiveCalorie;
    private int catLazyCalorie;
    private int catMediumScore;
    /**
     * Held as text rather than a number, so any parsing into a distance is left to the caller.
     */
    private String distanceAlarm;//回家提醒距离
    private String petBreetName;//宠物品种名称
    private String petCard;//宠物名片
    /**
     * Under JavaBeans naming the accessors isIsSigned and setIsSigned describe a property called
     * isSigned, so accessor-based and field-based tools see the same name here.
     */
    private boolean isSigned;
    private int userSex;
    /**
     * int here, while FightPetEntity stores catOrDog as a String, so values passed between the two
     * need converting.
     */
    private int catOrDog;
    private boolean todayIsWalked;
    /**
     * One boolean for the five-day flag; FightPetEntity keeps the same name as a String.
     */
    private boolean fiveDaysIsWalked;//5天是否行走数据

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getDogSmallScore() {
        return dogSmallScore;
    }

    public void setDogSmallScore(int dogSmallScore) {
        this.dogSmallScore = dogSmallScore;
    }

    public int getCatLazyScore() {
        return catLazyScore;
    }

    public void setCatLazyScore(int catLazyScore) {
        this.catLazyScore = catLazyScore;
    }

    public int getDogBigScore() {
        return dogBigScore;
    }

    public void setDogBigScore(int dogBigScore) {
        this.dogBigScore = dogBigScore;
    }

    public int getCatActiveScore() {
        return catActiveScore;
    }

    public void setCatActiveScore(int catActiveScore) {
        this.catActiveScore = catActiveScore;
    }

    /**
     * If setSmallAvatarPic was given null, this returns the empty string. Otherwise
     * both branches return text equal to the field.
     */
    public String getSmallAvatarPic() {
        // The null test comes first so equals is never called on a null reference.
        if(smallAvatarPic == null || smallAvatarPic.equals("")){
            return "";
        }else {
            return smallAvatarPic;
        }
    }

    public void setSmallAvatarPic(String smallAvatarPic) {
        this.smallAvatarPic = smallAvatarPic;
    }

    public String getSmallHeadPortraitName() {
        return smallHeadPortraitName;
    }

    public void setSmallHeadPortraitName(String smallHeadPortraitName) {
        this.smallHeadPortraitName = smallHeadPortraitName;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getCatMediumCalorie() {
        return catMediumCalorie;
    }

    public void setCatMediumCalorie(int catMediumCalorie) {
        this.catMediumCalorie = catMediumCalorie;
    }

    public String getBigAvatarPic() {
        return bigAvatarPic;
    }

    public void setBigAvatarPic(String bigAvatarPic) {
        this.bigAvatarPic = bigAvatarPic;
    }

    public int getDogMediumScore() {
        return dogMediumScore;
    }

    public void setDogMediumScore(int dogMediumScore) {
        this.dogMediumScore = dogMediumScore;
    }

    public int getDogBigCalorie() {
        return dogBigCalorie;
    }

    public void setDogBigCalorie(int dogBigCalorie) {
        this.dogBigCalorie = dogBigCalorie;
    }

    public int getTogetherDay() {
        return togetherDay;
    }

    public void setTogetherDay(int togetherDay) {
        this.togetherDay = togetherDay;
    }

    public int getDogMediumCalorie() {
        return dogMediumCalorie;
    }

    public void setDogMediumCalorie(int dogMediumCalorie) {
        this.dogMediumCalorie = dogMediumCalorie;
    }

    public boolean isIsSigned() {
        return isSigned;
    }

    public void setIsSigned(boolean isSigned) {
        this.isSigned = isSigned;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public int getDogSmallCalorie() {
        return dogSmallCalorie;
    }

    public void setDogSmallCalorie(int dogSmallCalorie) {
        this.dogSmallCalorie = dogSmallCalorie;
    }

    public int getCatActiveCalorie() {
        return catActiveCalorie;
    }

    public void setCatActiveCalorie(int catActiveCalorie) {
        this.catActiveCalorie = catActiveCalorie;
    }

    public int getCatLazyCalorie() {
        return catLazyCalorie;
    }

    public void setCatLazyCalorie(int catLazyCalorie) {
        this.catLazyCalorie = catLazyCalorie;
    }


    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public String getBigHeadPortraitName() {
        return bigHeadPortraitName;
    }

    public void setBigHeadPortraitName(String bigHeadPortraitName) {
        this.bigHeadPortraitName = bigHeadPortraitName;
    }

    public int getCatMediumScore() {
        return catMediumScore;
    }

    public void setCatMediumScore(int catMediumScore) {
        this.catMediumScore = catMediumScore;
    }


    public String getDistanceAlarm() {
        return distanceAlarm;
    }

    public void setDistanceAlarm(String distanceAlarm) {
        this.distanceAlarm = distanceAlarm;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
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

    public int getCatOrDog() {
        return catOrDog;
    }

    public void setCatOrDog(int catOrDog) {
        this.catOrDog = catOrDog;
    }

    public boolean isFiveDaysIsWalked() {
        return fiveDaysIsWalked;
    }

    public void setFiveDaysIsWalked(boolean fiveDaysIsWalked) {
        this.fiveDaysIsWalked = fiveDaysIsWalked;
    }

    public boolean isTodayIsWalked() {
        return todayIsWalked;
    }

    public void setTodayIsWalked(boolean todayIsWalked) {
        this.todayIsWalked = todayIsWalked;
    }
}
