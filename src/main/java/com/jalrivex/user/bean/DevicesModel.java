/*
 * A reply that extends BaseModel with itself as the payload type. Its data is another
 * DevicesModel, whose deviceBinds list holds one entry per device, each with deviceId, deviceName
 * and coinCnt.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.List;

public class DevicesModel extends BaseModel<DevicesModel> implements Serializable {
    /**
     * This list is null until it is set, so callers must check it before iterating.
     */
    private List<DeviceBindsEntity> deviceBinds;

    public List<DeviceBindsEntity> getDeviceBinds() {
        return deviceBinds;
    }

    public void setDeviceBinds(List<DeviceBindsEntity> deviceBinds) {
        this.deviceBinds = deviceBinds;
    }

    public static class DeviceBindsEntity implements Serializable {
        private String deviceId;
        /**
         * Because this is a double primitive, it reads 0.0 when the value is never set.
         */
        private double coinCnt;
        private String deviceName;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public double getCoinCnt() {
            return coinCnt;
        }

        public void setCoinCnt(double coinCnt) {
            this.coinCnt = coinCnt;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
