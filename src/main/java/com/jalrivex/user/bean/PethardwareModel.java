/*
 * Describes a device linked to a pet: its id and name, an alarm flag, a safeArea string, a
 * creation time and the petId, all stored as given without parsing.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class PethardwareModel implements Serializable {
    private String deviceId;
    private String deviceName;
    private boolean alarm;
    /**
     * Kept as one opaque string; this class neither parses nor checks its contents.
     */
    private String safeArea;
    private String createTime;
    /**
     * A String here, while MePetModel stores petId as an int.
     */
    private String petId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public String getSafeArea() {
        return safeArea;
    }

    public void setSafeArea(String safeArea) {
        this.safeArea = safeArea;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }
}
