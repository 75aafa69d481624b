/*
 * Bundles a list of banner entries with three summary strings: totalTime, totalDistance and score.
 * The list lives in userinfo and is typed by the inner class Userinfo, whose fields describe one
 * banner: small and big images, an img, descriptions, an id, a type and a url. All values are
 * strings, so the totals need parsing before any arithmetic.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PreadBannerModel implements Serializable {
    /**
     * The getter returns this same list, not a copy, so changes made through it alter the model;
     * it is null until set.
     */
    private ArrayList<Userinfo> userinfo;
    private String totalTime;
    private String totalDistance;
    private String score;

    public ArrayList<Userinfo> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(ArrayList<Userinfo> userinfo) {
        this.userinfo = userinfo;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing PreadBannerModel to be
     * created, and serializing one also writes that enclosing object.
     */
    public class Userinfo implements Serializable {
        private String bannerSmallImg;
        private String descriptions;
        private String bannerBigImg;
        private String img;
        private String spreadBannerId;
        /**
         * type is a plain string whose values are not interpreted here.
         */
        private String type;
        private String url;

        public String getBannerSmallImg() {
            return bannerSmallImg;
        }

        public void setBannerSmallImg(String bannerSmallImg) {
            this.bannerSmallImg = bannerSmallImg;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public String getBannerBigImg() {
            return bannerBigImg;
        }

        public void setBannerBigImg(String bannerBigImg) {
            this.bannerBigImg = bannerBigImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSpreadBannerId() {
            return spreadBannerId;
        }

        public void setSpreadBannerId(String spreadBannerId) {
            this.spreadBannerId = spreadBannerId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
