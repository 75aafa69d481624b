/*
 * Groups a list of per-camera Info entries with an access_token string, as one object that can be
 * filled by setters and serialized as a whole. Info is a non-static inner class, so each entry is
 * tied to one FDVideoListModel instance, and nothing else links the list to that instance. Getters
 * hand back the stored references without copying.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FDVideoListModel implements Serializable {
    private ArrayList<Info> videoMsgs;
    private String access_token;

    /**
     * Returns the stored list itself, or null before setVideoMsgs is called; adding to or removing
     * from the returned list changes this model.
     */
    public ArrayList<Info> getVideoMsgs() {
        return videoMsgs;
    }

    public void setVideoMsgs(ArrayList<Info> videoMsgs) {
        this.videoMsgs = videoMsgs;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Because Info is an inner class, it is created through an enclosing instance, e.g. model.new
     * Info(), and Java serialization of an Info also writes that enclosing model.
     */
    public class Info implements Serializable {
        private String id;
        private String picUrl;
        private String cameraNo;
        private String cameraName;
        /**
         * status and isShared are ints, so an entry whose setters were never called reports 0 for
         * both.
         */
        private int status;
        private int isShared;
        private String display;
        private String cameraId;
        private String storeId;
        private String deviceId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getCameraNo() {
            return cameraNo;
        }

        public void setCameraNo(String cameraNo) {
            this.cameraNo = cameraNo;
        }

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsShared() {
            return isShared;
        }

        public void setIsShared(int isShared) {
            this.isShared = isShared;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getCameraId() {
            return cameraId;
        }

        public void setCameraId(String cameraId) {
            this.cameraId = cameraId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
