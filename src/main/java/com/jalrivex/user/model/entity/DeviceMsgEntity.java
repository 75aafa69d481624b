/*
 * Models a reply about one device: data is a DataEntity holding a force record, the device binding
 * and a list of safe areas. The nested DataEntity is passed as T, so getData() returns it directly
 * and its three getters reach each part. Every nested type is Serializable, so the whole tree can
 * go through Java serialization; adding a field of a non-Serializable type would make that throw
 * NotSerializableException.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceMsgEntity extends BaseEntity<DeviceMsgEntity.DataEntity> implements Serializable {

    public static class DataEntity implements Serializable {
        /**
         * Each of the three parts is null when never set, so check it before reading through it.
         */
        private DataEntity.ForceEntity force;
        private DataEntity.DeviceBindEntity deviceBind;
        private List<DataEntity.SafeAreasEntity> safeAreas;

        public DataEntity.ForceEntity getForce() {
            return force;
        }

        public void setForce(DataEntity.ForceEntity force) {
            this.force = force;
        }

        public DataEntity.DeviceBindEntity getDeviceBind() {
            return deviceBind;
        }

        public void setDeviceBind(DataEntity.DeviceBindEntity deviceBind) {
            this.deviceBind = deviceBind;
        }

        public List<DataEntity.SafeAreasEntity> getSafeAreas() {
            return safeAreas;
        }

        public void setSafeAreas(List<DataEntity.SafeAreasEntity> safeAreas) {
            this.safeAreas = safeAreas;
        }

        /**
         * Binding data: deviceId and petId, plus email, phone, familyPhones, a safeArea value and
         * an alarm flag.
         */
        public static class DeviceBindEntity implements Serializable {
            private String email;
            /**
             * A primitive boolean, so it reads false when never set. Its accessors are isIsAlarm
             * and setIsAlarm, built from the field name isAlarm; renaming them changes the
             * JavaBeans property name they expose.
             */
            private boolean isAlarm;
            /**
             * Text, separate from the safeAreas list in DataEntity; nothing here links the two.
             */
            private String safeArea;
            private String phone;
            private String familyPhones;
            private int petId;
            private String deviceId;

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public boolean isIsAlarm() {
                return isAlarm;
            }

            public void setIsAlarm(boolean isAlarm) {
                this.isAlarm = isAlarm;
            }

            public String getSafeArea() {
                return safeArea;
            }

            public void setSafeArea(String safeArea) {
                this.safeArea = safeArea;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getFamilyPhones() {
                return familyPhones;
            }

            public void setFamilyPhones(String familyPhones) {
                this.familyPhones = familyPhones;
            }

            public int getPetId() {
                return petId;
            }

            public void setPetId(int petId) {
                this.petId = petId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }
        }

        /**
         * Force data: number, addTime and expiryTime, all held as Strings, so comparing times or
         * doing arithmetic on the number needs parsing first.
         */
        public static class ForceEntity implements Serializable {
            private String addTime;
            private String number;
            private String expiryTime;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getExpiryTime() {
                return expiryTime;
            }

            public void setExpiryTime(String expiryTime) {
                this.expiryTime = expiryTime;
            }
        }

        /**
         * One safe area: a name, an id, a point given as latitude and longitude, a range and a
         * petId.
         */
        public static class SafeAreasEntity implements Serializable {
            private String areaName;
            private int safeAreaId;
            /**
             * Doubles default to 0.0 when never set, which is also a valid coordinate, so a
             * missing latitude or longitude cannot be told apart from a real 0.0.
             */
            private double latitude;
            private double longitude;
            /**
             * Held as text rather than a number, so it needs converting before use in any
             * arithmetic.
             */
            private String range;
            private int petId;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public int getSafeAreaId() {
                return safeAreaId;
            }

            public void setSafeAreaId(int safeAreaId) {
                this.safeAreaId = safeAreaId;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getRange() {
                return range;
            }

            public void setRange(String range) {
                this.range = range;
            }

            public int getPetId() {
                return petId;
            }

            public void setPetId(int petId) {
                this.petId = petId;
            }
        }
    }
}
