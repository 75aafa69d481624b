/*
 * Serializable flat record for one entry of a ranking list, mixing user profile fields, location,
 * counts and one nested FightPetEntity. A no-argument constructor leaves everything at defaults
 * except fightPet. An eight-argument constructor fills the fields a ranking row needs, and the
 * rest come through setters. Every accessor is a plain get or set with no validation or copying.
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing fields
 * or methods alters it, which makes earlier serialized copies unreadable.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class RankingListEntity implements Serializable {

    /**
     * Only fightPet gets a value here, from its field initializer; numbers stay 0 and strings
     * null.
     */
    public RankingListEntity() {
    }

    /**
     * Field initializers run before this body even though the declarations appear below it, so a
     * fresh FightPetEntity is made and then replaced by the fightPet argument, which may be null.
     * Fields not listed keep their defaults: for example lat, lng, id and status are 0, and phone
     * is null.
     */
    public RankingListEntity(int ranking, String rankingTitle, String nickName, int praiseCnt, int sex, String avatarSmallImg, String cityName,FightPetEntity fightPet) {
        this.ranking = ranking;
        this.rankingTitle = rankingTitle;
        this.nickName = nickName;
        this.praiseCnt = praiseCnt;
        this.sex = sex;
        this.avatarSmallImg = avatarSmallImg;
        this.cityName = cityName;
        this.fightPet = fightPet;
    }

    private String smallPic;
    private String petAge;
    /**
     * Primitive int, so a missing count reads as 0, not null.
     */
    private int praiseCnt;
    /**
     * distance is text while lat and lng are doubles; nothing here derives one from the others.
     */
    private String distance;
    private double lat;
    private String unionId;
    private String createTime;
    private String sign;
    private String phone;
    private int ranking;
    private String rankingTitle;
    private String birthday;
    /**
     * city is an int and cityName a separate string; setting one leaves the other unchanged.
     */
    private int city;
    private int avatar;
    private String petBreet;
    private String invitationCode;
    private int id;
    private String nickName;
    private String pinyin;
    /**
     * sex is an int here, unlike the string sex fields in the other beans, so values taken from
     * those beans need converting before being set.
     */
    private int sex;
    private String dimensionsCode;
    private String cityName;
    private String hxId;
    private int status;
    private String job;
    private String affectiveState;
    private String realName;
    private double lng;
    private String idNum;
    /**
     * containerLevel and petSlotCnt are plain ints with no bounds; any value, including a negative
     * one, is stored as given.
     */
    private int containerLevel;
    private String petsTime;
    private String activeTimeStr;
    private String picIds;
    private String activeTime;
    private String userAlbum;
    private String constellation;
    private String avatarBigImg;
    private String avatarSmallImg;
    private String password;
    /**
     * Created at construction, so getFightPet() returns non-null after the no-argument
     * constructor; setFightPet(null), or a null argument to the eight-argument constructor, undoes
     * that. Under Java serialization a non-null fightPet is written as well, which succeeds only
     * if its class is serializable.
     */
    private FightPetEntity fightPet = new FightPetEntity();
    private String calorieTime;
    private String scoreTime;
    private String interests;
    private String favoritePet;
    /**
     * userAlmu and userAlbum are two separate fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    private String userAlmu;
    private int petSlotCnt;

    public String getPetAge() {
        return petAge;
    }

    public void setPetAge(String petAge) {
        this.petAge = petAge;
    }

    public int getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(int praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPetBreet() {
        return petBreet;
    }

    public void setPetBreet(String petBreet) {
        this.petBreet = petBreet;
    }

    public String getAvatarBigImg() {
        return avatarBigImg;
    }

    public void setAvatarBigImg(String avatarBigImg) {
        this.avatarBigImg = avatarBigImg;
    }

    public String getAvatarSmallImg() {
        return avatarSmallImg;
    }

    public void setAvatarSmallImg(String avatarSmallImg) {
        this.avatarSmallImg = avatarSmallImg;
    }

    public String getActiveTimeStr() {
        return activeTimeStr;
    }

    public void setActiveTimeStr(String activeTimeStr) {
        this.activeTimeStr = activeTimeStr;
    }

    public String getUserAlmu() {
        return userAlmu;
    }

    public void setUserAlmu(String userAlmu) {
        this.userAlmu = userAlmu;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getRankingTitle() {
        return rankingTitle;
    }

    public void setRankingTitle(String rankingTitle) {
        this.rankingTitle = rankingTitle;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicIds() {
        return picIds;
    }

    public void setPicIds(String picIds) {
        this.picIds = picIds;
    }

    public FightPetEntity getFightPet() {
        // Returns the stored object itself, so changes made through it affect this entity.
        return fightPet;
    }

    public void setFightPet(FightPetEntity fightPet) {
        this.fightPet = fightPet;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDimensionsCode() {
        return dimensionsCode;
    }

    public void setDimensionsCode(String dimensionsCode) {
        this.dimensionsCode = dimensionsCode;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getHxId() {
        return hxId;
    }

    public void setHxId(String hxId) {
        this.hxId = hxId;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getAffectiveState() {
        return affectiveState;
    }

    public void setAffectiveState(String affectiveState) {
        this.affectiveState = affectiveState;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getFavoritePet() {
        return favoritePet;
    }

    public void setFavoritePet(String favoritePet) {
        this.favoritePet = favoritePet;
    }

    public String getPetsTime() {
        return petsTime;
    }

    public void setPetsTime(String petsTime) {
        this.petsTime = petsTime;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getPetSlotCnt() {
        return petSlotCnt;
    }

    public void setPetSlotCnt(int petSlotCnt) {
        this.petSlotCnt = petSlotCnt;
    }

    public int getContainerLevel() {
        return containerLevel;
    }

    public void setContainerLevel(int containerLevel) {
        this.containerLevel = containerLevel;
    }

    public String getCalorieTime() {
        return calorieTime;
    }

    public void setCalorieTime(String calorieTime) {
        this.calorieTime = calorieTime;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getUserAlbum() {
        return userAlbum;
    }

    public void setUserAlbum(String userAlbum) {
        this.userAlbum = userAlbum;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
