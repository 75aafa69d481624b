/*
 * Models a reply whose data is a DataEntity holding a total and a list of bone records. Unlike the
 * self-typed replies, it passes the nested DataEntity as T, so getData() returns that type
 * directly and the outer class adds no fields of its own.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class BoneRecordEntity extends BaseEntity<BoneRecordEntity.DataEntity> implements Serializable {

    public static class DataEntity implements Serializable {
        /**
         * The total is kept as a String, not a number, so any sum or comparison needs a conversion
         * first.
         */
        private String totalBone;
        private List<DataEntity.BoneRecordListEntity> boneRecordList;

        public String getTotalBone() {
            return totalBone;
        }

        public void setTotalBone(String totalBone) {
            this.totalBone = totalBone;
        }

        public List<DataEntity.BoneRecordListEntity> getBoneRecordList() {
            return boneRecordList;
        }

        public void setBoneRecordList(List<DataEntity.BoneRecordListEntity> boneRecordList) {
            this.boneRecordList = boneRecordList;
        }

        /**
         * One record: an int id and an int type code, plus number, remark and addTime, all held as
         * text.
         */
        public static class BoneRecordListEntity implements Serializable {
            private int boneRecordId;
            private int type;
            /**
             * Held as text like totalBone, so it must be parsed before any arithmetic.
             */
            private String number;
            private String remark;
            private String addTime;

            public int getBoneRecordId() {
                return boneRecordId;
            }

            public void setBoneRecordId(int boneRecordId) {
                this.boneRecordId = boneRecordId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }
    }
}
