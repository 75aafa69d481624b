/*
 * Models a reply whose data is a DataEntity holding a total and a list of force records. The
 * nested DataEntity is passed as T, so getData() returns it directly. Each record carries an id,
 * two int codes (type and timeLimitType), and its number, addTime, source and expiryTime as
 * Strings.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class ForceRecordEntity extends BaseEntity<ForceRecordEntity.DataEntity> implements Serializable {

    public static class DataEntity implements Serializable {
        /**
         * Held as a String, so summing or comparing it needs parsing first; it is not computed
         * from forceRecordList.
         */
        private String totalForce;
        private List<DataEntity.ForceRecordListEntity> forceRecordList;

        public String getTotalForce() {
            return totalForce;
        }

        public void setTotalForce(String totalForce) {
            this.totalForce = totalForce;
        }

        public List<DataEntity.ForceRecordListEntity> getForceRecordList() {
            return forceRecordList;
        }

        public void setForceRecordList(List<DataEntity.ForceRecordListEntity> forceRecordList) {
            this.forceRecordList = forceRecordList;
        }

        public static class ForceRecordListEntity implements Serializable {
            private int forceRecordId;
            /**
             * type and timeLimitType are int codes whose values are not defined here; both read 0
             * when never set.
             */
            private int type;
            private int timeLimitType;
            private String number;
            /**
             * addTime and expiryTime are Strings; comparing them as Strings orders by characters,
             * so times must be parsed before they are compared.
             */
            private String addTime;
            /**
             * Held as a String, unlike the int type codes.
             */
            private String source;
            private String expiryTime;

            public int getForceRecordId() {
                return forceRecordId;
            }

            public void setForceRecordId(int forceRecordId) {
                this.forceRecordId = forceRecordId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTimeLimitType() {
                return timeLimitType;
            }

            public void setTimeLimitType(int timeLimitType) {
                this.timeLimitType = timeLimitType;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getExpiryTime() {
                return expiryTime;
            }

            public void setExpiryTime(String expiryTime) {
                this.expiryTime = expiryTime;
            }
        }
    }
}
