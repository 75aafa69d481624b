/*
 * Describes a user profile: identity and contact strings, profile details such as job, interests
 * and favorite pet, a praise count, a big avatar image, a photo album and a Baidu map LatLng
 * location. The album is a list of the nested UserAlbum type, which can travel both by Java
 * serialization and as an Android Parcelable, and TaDetailModel reuses that same type for its own
 * album. Apart from UserAlbum, every member is a plain getter and setter with no checks.
 */
package com.jalrivex.user.bean;

import android.os.Parcelable;
import com.baidu.mapapi.model.LatLng;
import java.io.Serializable;
import java.util.ArrayList;

public class SmellModel implements Serializable {
    private String userId;
    private String phone;
    private String constellation;
    private String albumId;
    private String nickName;
    private String realName;
    private String idNum;
    private String birthday;
    /**
     * sex is a String here, while PCWeixinUserInfo and MePetModel keep it as an int.
     */
    private String sex;
    private String job;
    private String affectiveState;
    private String interests;
    private String favoritePet;
    private String petsTime;
    private String sign;
    /**
     * Kept as text, not a time value; TaDetailModel holds a field named activeTime instead.
     */
    private String activeTimeStr;
    /**
     * An int starting at 0, whereas TaHomePageModel.Shows keeps its praiseCnt as a String.
     */
    private int praiseCnt;
    private String avatarBigImg;
    /**
     * Stored and returned by reference: getAlbumList hands back this list itself, so edits made
     * through it change the model.
     */
    private ArrayList<UserAlbum> albumList;
    /**
     * A Baidu map coordinate object, held by reference; the setter stores the caller's object as
     * is.
     */
    private LatLng location;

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

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getPetsTime() {
        return petsTime;
    }

    public void setPetsTime(String petsTime) {
        this.petsTime = petsTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getActiveTimeStr() {
        return activeTimeStr;
    }

    public void setActiveTimeStr(String activeTimeStr) {
        this.activeTimeStr = activeTimeStr;
    }

    public int getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(int praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public String getAvatarBigImg() {
        return avatarBigImg;
    }

    public void setAvatarBigImg(String avatarBigImg) {
        this.avatarBigImg = avatarBigImg;
    }

    public ArrayList<UserAlbum> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(ArrayList<UserAlbum> albumList) {
        this.albumList = albumList;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    /**
     * Static nested, so it is created without a SmellModel instance, which lets TaDetailModel
     * share it. It holds an album photo's id and its big and small picture names, and it
     * implements Parcelable so it can be written into an Android Parcel.
     */
    public static class UserAlbum implements Parcelable, Serializable {
        private String id;
        private String bigPicName;
        private String smallPicName;

        public UserAlbum(String id, String bigPicName, String smallPicName) {
            this.id = id;
            this.bigPicName = bigPicName;
            this.smallPicName = smallPicName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBigPicName() {
            return bigPicName;
        }

        public void setBigPicName(String bigPicName) {
            this.bigPicName = bigPicName;
        }

        public String getSmallPicName() {
            return smallPicName;
        }

        public void setSmallPicName(String smallPicName) {
            this.smallPicName = smallPicName;
        }

        /**
         * Rebuilds an album entry by reading three strings in the order writeToParcel wrote them;
         * changing the order in one method without the other would swap the fields.
         */
        protected UserAlbum(android.os.Parcel in) {
            id = in.readString();
            bigPicName = in.readString();
            smallPicName = in.readString();
        }

        /**
         * Android's unparceling looks up this static CREATOR field to turn a Parcel back into a
         * UserAlbum or to size an array of them.
         */
        public static final Creator<UserAlbum> CREATOR = new Creator<UserAlbum>() {
            @Override
            public UserAlbum createFromParcel(android.os.Parcel in) {
                return new UserAlbum(in);
            }

            @Override
            public UserAlbum[] newArray(int size) {
                return new UserAlbum[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            // The write order id, bigPicName, smallPicName must match the reads in the Parcel
            // constructor.
            dest.writeString(id);
            dest.writeString(bigPicName);
            dest.writeString(smallPicName);
        }
    }
}
