/*
 * A reply that extends BaseModel with itself as the payload type. Its data is therefore another
 * CoinRecordModel, which carries a list of records and totalCnt. Each RecordEntity pairs an int id
 * with createTime text and a double number.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.List;

public class CoinRecordModel extends BaseModel<CoinRecordModel> implements Serializable {
    private List<RecordEntity> record;
    /**
     * Because this is a double primitive, it reads 0.0 when the reply leaves it out.
     */
    private double totalCnt;

    public List<RecordEntity> getRecord() {
        return record;
    }

    public void setRecord(List<RecordEntity> record) {
        this.record = record;
    }

    public double getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(double totalCnt) {
        this.totalCnt = totalCnt;
    }

    public static class RecordEntity implements Serializable {
        private int id;
        /**
         * createTime is kept as text, and nothing here parses it or sorts records by it.
         */
        private String createTime;
        private double number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getNumber() {
            return number;
        }

        public void setNumber(double number) {
            this.number = number;
        }
    }
}
