package com.jalrivex.user.model.entity;

import java.util.List;

public class TransferRecordEntity extends BaseEntity<TransferRecordEntity> {

    private List<TransferEntity> transferRecord;
    private TransferEntity transferDetail;

    public List<TransferEntity> getTransferRecord() {
        return transferRecord;
    }

    public void setTransferRecord(List<TransferEntity> transferRecord) {
        this.transferRecord = transferRecord;
    }

    public TransferEntity getTransferDetail() {
        return transferDetail;
    }

    public void setTransferDetail(TransferEntity transferDetail) {
        this.transferDetail = transferDetail;
    }

    /**
     * Static nested record; userId and state are ints that default to 0, and the other five fields
     * are Strings that default to null.
     */
    public static class TransferEntity {

        /**
         * boneNum and myCoin are Strings rather than numbers, so arithmetic on them requires
         * parsing by the caller.
         */
        private String boneNum;
        private int userId;
        private int state;
        private String myCoin;
        /**
         * dealTime and addTime are plain text; nothing here parses them or puts them in order.
         */
        private String dealTime;
        private String addTime;
        /**
         * A String while userId is an int, so the two kinds of id cannot be compared without
         * conversion.
         */
        private String transferId;

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getTransferId() {
            return transferId;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }

        public String getBoneNum() {
            return boneNum;
        }

        public void setBoneNum(String boneNum) {
            this.boneNum = boneNum;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getMyCoin() {
            return myCoin;
        }

        public void setMyCoin(String myCoin) {
            this.myCoin = myCoin;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
