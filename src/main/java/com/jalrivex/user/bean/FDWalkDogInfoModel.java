/*
 * Describes one walk as text: duration, score, distance, calorie, area and start time, avatar
 * pictures, nickname, mood, totalTime, totalDistance and a plunderScore, plus an ordered list of
 * walkTrack points. Every scalar value, including the numeric ones, is a String, so callers must
 * parse them; this class never converts, validates or derives one value from another. walkTrack is
 * a non-static inner class, and each point carries coordinates, a create time and a walkRecordId.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FDWalkDogInfoModel implements Serializable {
    /**
     * Holds the list reference given to setWalkTracksList, and the getter returns that same list,
     * so points a caller appends appear here; it is null until set.
     */
    private ArrayList<walkTrack> walkTracksList;
    private String durationTime;
    private String score;
    private String distance;
    private String calorie;
    private String area;
    private String startTime;
    private String avatarSmallPic;
    private String avatarBigPic;
    /**
     * totalTime and totalDistance are set independently of durationTime and distance. Nothing here
     * sums or compares them, so keeping them consistent is up to the code that fills the model.
     */
    private String totalTime;
    private String totalDistance;
    private String mood;
    private String nickName;
    private String plunderScore;

    public ArrayList<walkTrack> getWalkTracksList() {
        return walkTracksList;
    }

    public void setWalkTracksList(ArrayList<walkTrack> walkTracksList) {
        this.walkTracksList = walkTracksList;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAvatarSmallPic() {
        return avatarSmallPic;
    }

    public void setAvatarSmallPic(String avatarSmallPic) {
        this.avatarSmallPic = avatarSmallPic;
    }

    public String getAvatarBigPic() {
        return avatarBigPic;
    }

    public void setAvatarBigPic(String avatarBigPic) {
        this.avatarBigPic = avatarBigPic;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPlunderScore() {
        return plunderScore;
    }

    public void setPlunderScore(String plunderScore) {
        this.plunderScore = plunderScore;
    }

    /**
     * The lowercase name is as declared. A point is created through an enclosing model, e.g.
     * info.new walkTrack(), and serializing a point also writes the enclosing FDWalkDogInfoModel
     * with its whole list.
     */
    public class walkTrack implements Serializable {
        private String id;
        private String createTime;
        private String walkRecordId;
        /**
         * Longitude and latitude stay as strings, so a value such as "116.39" must be parsed
         * before use; an unset coordinate is null, not 0.
         */
        private String longitude;
        private String latitude;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWalkRecordId() {
            return walkRecordId;
        }

        public void setWalkRecordId(String walkRecordId) {
            this.walkRecordId = walkRecordId;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
