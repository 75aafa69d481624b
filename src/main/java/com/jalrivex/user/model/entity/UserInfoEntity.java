package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class UserInfoEntity implements Serializable {

    private String error_code;
    /**
     * Null until setData runs, so callers reading profile fields must check it first or risk a
     * NullPointerException.
     */
    private UserEntity data;
    private String level;
    private String message;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public UserEntity getData() {
        return data;
    }

    public void setData(UserEntity data) {
        this.data = data;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be built alone. Its first three fields and their accessors come
     * before the rest of the field list; Java allows declarations in any order, so this layout has
     * no effect on behaviour.
     */
    public static class UserEntity {
        private String dimensionsCode;
        private String hxId;
        /**
         * Like petsTime, calorieTime, createTime and activeTime, it is a String; nothing here
         * parses it, so its format and any ordering depend on whoever sets it.
         */
        private String scoreTime;

        public String getDimensionsCode() {
            return dimensionsCode;
        }

        public void setDimensionsCode(String dimensionsCode) {
            this.dimensionsCode = dimensionsCode;
        }

        public String getScoreTime() {
            return scoreTime;
        }

        public void setScoreTime(String scoreTime) {
            this.scoreTime = scoreTime;
        }

        public String getHxId() {
            return hxId;
        }

        public void setHxId(String hxId) {
            this.hxId = hxId;
        }

        /**
         * Plain text; nothing in this class derives constellation from it or checks that the two
         * agree.
         */
        private String birthday;
        /**
         * containerLevel, petSlotCnt, praiseCnt and memberLevel are ints that read 0 when never
         * set, so 0 cannot be told apart from absent.
         */
        private int containerLevel;
        private String petsTime;
        private String calorieTime;
        private String city;
        private String createTime;
        private String phone;
        private String pinyin;
        private int praiseCnt;
        /**
         * An int code; this class holds no mapping from its values to meanings, and an unset value
         * reads 0.
         */
        private int sex;
        private String constellation;
        private String smallAvatarPic;
        private int petSlotCnt;
        /**
         * A single String, not a list; any splitting is left to callers.
         */
        private String interests;
        private String realName;
        private String affectiveState;
        /**
         * An int, while proxyCityId and proxyProvinceId are Strings, so comparing a city id with a
         * proxy city id needs a conversion first.
         */
        private int cityId;
        /**
         * A String, while inviter below is an int; the class keeps them as separate fields with no
         * link between them.
         */
        private String invitationCode;
        private String fightPet;
        /**
         * unionId and hxId are held as opaque Strings; nothing in this class builds or checks
         * them.
         */
        private String unionId;
        private String activeTime;
        private String nickName;
        /**
         * An int, while shopId, memberId and storeId below are Strings, so these ids cannot be
         * compared without converting one side.
         */
        private int userId;
        /**
         * lat and lng are doubles defaulting to 0.0, which is also a valid coordinate, so an unset
         * position cannot be detected from the values alone.
         */
        private double lat;
        private double lng;
        private String bigAvatarPic;
        /**
         * A String, so matching it against expected values is a text comparison, and equals is
         * case-sensitive.
         */
        private String status;
        /**
         * Declared with a wildcard element type, so code reading it sees elements only as Object,
         * and only null can be added through this reference.
         */
        private List<?> userAlbum;
        private int memberLevel;
        private String shopId;
        /**
         * inviter, investor and proxy are ints stored as given, with no range check; unset reads
         * 0.
         */
        private int inviter;
        private String proxyCityId;
        private int investor;
        private int proxy;
        private String proxyProvinceId;
        private String memberId;
        private String storeId;
        private String favoritePet;
        /**
         * idNum, phone and realName are plain Strings, stored with no masking or format check.
         */
        private String idNum;
        /**
         * An int rather than a boolean, so any on or off meaning depends on the number stored.
         */
        private int showPetInfo;
        private String sign;
        private String job;

        public int getShowPetInfo() {
            return showPetInfo;
        }

        public void setShowPetInfo(int showPetInfo) {
            this.showPetInfo = showPetInfo;
        }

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }
        public int getPraiseCnt() {
            return praiseCnt;
        }

        public void setPraiseCnt(int praiseCnt) {
            this.praiseCnt = praiseCnt;
        }

        public String getInterests() {
            return interests;
        }

        public void setInterests(String interests) {
            this.interests = interests;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getSmallAvatarPic() {
            return smallAvatarPic;
        }

        public void setSmallAvatarPic(String smallAvatarPic) {
            this.smallAvatarPic = smallAvatarPic;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getFavoritePet() {
            return favoritePet;
        }

        public void setFavoritePet(String favoritePet) {
            this.favoritePet = favoritePet;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getBigAvatarPic() {
            return bigAvatarPic;
        }

        public void setBigAvatarPic(String bigAvatarPic) {
            this.bigAvatarPic = bigAvatarPic;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPetsTime() {
            return petsTime;
        }

        public void setPetsTime(String petsTime) {
            this.petsTime = petsTime;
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

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public int getPetSlotCnt() {
            return petSlotCnt;
        }

        public void setPetSlotCnt(int petSlotCnt) {
            this.petSlotCnt = petSlotCnt;
        }

        public String getFightPet() {
            return fightPet;
        }

        public void setFightPet(String fightPet) {
            this.fightPet = fightPet;
        }

        public int getContainerLevel() {
            return containerLevel;
        }

        public void setContainerLevel(int containerLevel) {
            this.containerLevel = containerLevel;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCalorieTime() {
            return calorieTime;
        }

        public void setCalorieTime(String calorieTime) {
            this.calorieTime = calorieTime;
        }

        /**
         * Returns the stored list itself, so a removal made through it shows in this object too.
         */
        public List<?> getUserAlbum() {
            return userAlbum;
        }

        public void setUserAlbum(List<?> userAlbum) {
            this.userAlbum = userAlbum;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public int getInviter() {
            return inviter;
        }

        public void setInviter(int inviter) {
            this.inviter = inviter;
        }

        public String getProxyCityId() {
            return proxyCityId;
        }

        public void setProxyCityId(String proxyCityId) {
            this.proxyCityId = proxyCityId;
        }

        public int getInvestor() {
            return investor;
        }

        public void setInvestor(int investor) {
            this.investor = investor;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getProxy() {
            return proxy;
        }

        public void setProxy(int proxy) {
            this.proxy = proxy;
        }

        public String getProxyProvinceId() {
            return proxyProvinceId;
        }

        public void setProxyProvinceId(String proxyProvinceId) {
            this.proxyProvinceId = proxyProvinceId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
