/*
 * Lists the devices bound to a user, one DeviceBinds entry per device. Each entry carries its pet,
 * battery level, open and alarm flags, latitude and longitude as text, an expiry time and a list
 * of safe areas. The outer model only holds that list, and the entries are inner instances tied to
 * it.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class WhereDogModel implements Serializable {
    /**
     * The field is public as well as exposed by a getter and setter, so callers can read or
     * replace it directly. It stays null until something assigns it.
     */
    public ArrayList<DeviceBinds> deviceBinds;

    public ArrayList<DeviceBinds> getDeviceBinds() {
        return deviceBinds;
    }

    public void setDeviceBinds(ArrayList<DeviceBinds> deviceBinds) {
        this.deviceBinds = deviceBinds;
    }

    /**
     * A non-static inner class, so a DeviceBinds needs an enclosing WhereDogModel, for example
     * outer.new DeviceBinds(). Serializing one also writes that enclosing model.
     */
    public class DeviceBinds implements Serializable {
        private String deviceId;
        private String bigPic;
        /**
         * The only Date field here. getExpiredTime returns the stored object itself, and Date is
         * mutable, so a caller that calls setTime on it changes this entry.
         */
        private Date expiredTime;
        /**
         * An int that reads 0 until set, so an unset level and a real zero look the same.
         */
        private int electricity;
        private String petName;
        private boolean open;
        private String safeDistance;
        private boolean alarm;
        /**
         * Latitude and longitude are strings, so map or distance code must parse them to doubles;
         * an unset value is null rather than 0.
         */
        private String lat;
        private String lon;
        // Empty until the parser sets a non-empty list: CollarsManagementActivity.setSafeArea adds a collar's first area to it.
        private ArrayList<SafeAreaModel> list = new ArrayList<>();
        private String petId;
        private boolean isAntiTheft;
        private String id;
        private String createTime;
        private String deviceName;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getBigPic() {
            return bigPic;
        }

        public void setBigPic(String bigPic) {
            this.bigPic = bigPic;
        }

        public Date getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(Date expiredTime) {
            this.expiredTime = expiredTime;
        }

        public int getElectricity() {
            return electricity;
        }

        public void setElectricity(int electricity) {
            this.electricity = electricity;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getSafeDistance() {
            return safeDistance;
        }

        public void setSafeDistance(String safeDistance) {
            this.safeDistance = safeDistance;
        }

        public boolean isAlarm() {
            return alarm;
        }

        public void setAlarm(boolean alarm) {
            this.alarm = alarm;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public ArrayList<SafeAreaModel> getList() {
            return list;
        }

        /**
         * Replaces the default empty list outright. Passing null makes getList return null, and
         * callers that loop over the list would then need a null check.
         */
        public void setList(ArrayList<SafeAreaModel> list) {
            this.list = list;
        }

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        /**
         * open and alarm are read through isOpen and isAlarm, but this boolean is read through
         * getIsAntiTheft.
         */
        public boolean getIsAntiTheft() {
            return isAntiTheft;
        }

        public void setIsAntiTheft(boolean isAntiTheft) {
            this.isAntiTheft = isAntiTheft;
        }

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

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
