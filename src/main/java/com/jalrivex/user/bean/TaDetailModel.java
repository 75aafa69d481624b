/*
 * Describes a user's detailed profile: avatar pictures in two sizes, identity and contact strings,
 * profile text, several int switches and counts, and a photo album. The album reuses
 * SmellModel.UserAlbum, so its entries are the same Parcelable and Serializable type that
 * SmellModel holds. Every member is a plain getter and setter with no checks, so ints read 0 and
 * strings and the list read null until set.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TaDetailModel implements Serializable {
    /**
     * smallAvatarPic and bigAvatarPic are independent strings; setting one does not update the
     * other.
     */
    private String smallAvatarPic;
    private String nickName;
    private String birthday;
    private String city;
    private String sign;
    /**
     * A String, while PCWeixinUserInfo and MePetModel keep sex as an int code.
     */
    private String sex;
    private String userId;
    private String phone;
    private String bigAvatarPic;
    /**
     * showPersonalInfo, personalInfo and showPetInfo are plain ints that default to 0; this class
     * assigns no meaning to particular values.
     */
    private int showPersonalInfo;
    private int personalInfo;
    private int showPetInfo;
    /**
     * getAlbumList returns this list itself rather than a copy, and setAlbumList keeps the
     * caller's list, so both sides see later edits.
     */
    private ArrayList<SmellModel.UserAlbum> albumList;
    private String petsTime;
    private String constellation;
    /**
     * An int defaulting to 0; TaHomePageModel.Shows keeps a praiseCnt of its own as a String.
     */
    private int praiseCnt;
    /**
     * Named activeTime here while SmellModel has a similar field called activeTimeStr, so copying
     * between them must map the names by hand.
     */
    private String activeTime;
    private String job;
    private String affectiveState;
    private String interests;
    private String favoritePet;
    /**
     * createTime, like birthday, stays a raw string and is never parsed as a date in this class.
     */
    private String createTime;
    private String idNum;
    /**
     * status is kept as a String, not an int code, so any comparison against it is a string
     * comparison.
     */
    private String status;
    /**
     * cityId is held separately from the city name, and nothing here keeps the two consistent.
     */
    private String cityId;
    private String dimensionsCode;
    private String realName;
    /**
     * pinyin is a separate stored string, not derived from nickName or realName by this class.
     */
    private String pinyin;

    public String getSmallAvatarPic() {
        return smallAvatarPic;
    }

    public void setSmallAvatarPic(String smallAvatarPic) {
        this.smallAvatarPic = smallAvatarPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBigAvatarPic() {
        return bigAvatarPic;
    }

    public void setBigAvatarPic(String bigAvatarPic) {
        this.bigAvatarPic = bigAvatarPic;
    }

    public int getShowPersonalInfo() {
        return showPersonalInfo;
    }

    public void setShowPersonalInfo(int showPersonalInfo) {
        this.showPersonalInfo = showPersonalInfo;
    }

    public int getPersonalInfo() {
        return personalInfo;
    }

    public void setPersonalInfo(int personalInfo) {
        this.personalInfo = personalInfo;
    }

    public int getShowPetInfo() {
        return showPetInfo;
    }

    public void setShowPetInfo(int showPetInfo) {
        this.showPetInfo = showPetInfo;
    }

    public ArrayList<SmellModel.UserAlbum> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(ArrayList<SmellModel.UserAlbum> albumList) {
        this.albumList = albumList;
    }

    public String getPetsTime() {
        return petsTime;
    }

    public void setPetsTime(String petsTime) {
        this.petsTime = petsTime;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(int praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDimensionsCode() {
        return dimensionsCode;
    }

    public void setDimensionsCode(String dimensionsCode) {
        this.dimensionsCode = dimensionsCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
