/*
 * Models a reply whose data, of this same class, holds a list of devices reached through
 * getData().getDeviceList(); each device carries only a String deviceId.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class DevicesListEntity extends BaseEntity<DevicesListEntity> implements Serializable {
    private List<DeviceEntity> deviceList;

    public List<DeviceEntity> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceEntity> deviceList) {
        this.deviceList = deviceList;
    }

    public static class DeviceEntity implements Serializable {
        /**
         * Kept as a String, so ids are compared with equals, not ==.
         */
        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
