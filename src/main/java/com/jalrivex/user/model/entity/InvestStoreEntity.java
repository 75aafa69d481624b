/*
 * Carries store investment figures as a list of lists, where each inner list is one group of
 * InvestStoreDataListEntity records. Each record is also a row of a multi-type list: getItemType
 * returns its type field, so a record shows as a header row (TYPE_HEAD) or a detail row
 * (TYPE_ITEM). Monetary values are kept as strings exactly as received; only the counters and
 * flags are ints.
 */
package com.jalrivex.user.model.entity;

import com.jalrivex.user.model.ui.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class InvestStoreEntity extends BaseEntity<InvestStoreEntity> {


    /**
     * Two levels of nesting: the outer list holds groups and each inner list holds records.
     * Nothing here initializes either level, so both may be null until set.
     */
    private List<List<InvestStoreDataListEntity>> investStoreDataList;

    public List<List<InvestStoreDataListEntity>> getInvestStoreDataList() {
        return investStoreDataList;
    }

    public void setInvestStoreDataList(List<List<InvestStoreDataListEntity>> investStoreDataList) {
        this.investStoreDataList = investStoreDataList;
    }


    /**
     * Serializable so each record can be serialized on its own, and MultiItemEntity so one flat
     * list can mix header and detail records.
     */
    public static class InvestStoreDataListEntity implements Serializable, MultiItemEntity {

        /**
         * Values for the type field. type starts at 1, so every record is a detail row until
         * setType(TYPE_HEAD) is called.
         */
        public static final int TYPE_HEAD = 0;
        public static final int TYPE_ITEM = 1;

        private int id;
        private String storeId;
        private String addTime;
        private String dbrkAmount;
        private String qtckAmount;
        private String gsIncome;
        private String gsDiscount;
        private String mcOrder;
        private String gsOrder;
        private String cgshAmount;
        private String gsAmount;
        private String mcAmount;
        private String mcGiftAmount;
        private String pccyAmount;
        /**
         * isOpen and isOver are int flags rather than booleans, and they read 0 until set.
         */
        private int isOpen;
        private int isOver;
        private int mouthNum;
        private int yearNum;
        /**
         * Totals are strings like the other amounts; no method here sums the per-field amounts
         * into them.
         */
        private String totalAomunt;
        private String totalProfit;
        // 0 标题头 1:item详情
        private int type = 1;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMcGiftAmount() {
            return mcGiftAmount;
        }

        public void setMcGiftAmount(String mcGiftAmount) {
            this.mcGiftAmount = mcGiftAmount;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public String getTotalAomunt() {
            return totalAomunt;
        }

        public void setTotalAomunt(String totalAomunt) {
            this.totalAomunt = totalAomunt;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getDbrkAmount() {
            return dbrkAmount;
        }

        public void setDbrkAmount(String dbrkAmount) {
            this.dbrkAmount = dbrkAmount;
        }

        public String getQtckAmount() {
            return qtckAmount;
        }

        public void setQtckAmount(String qtckAmount) {
            this.qtckAmount = qtckAmount;
        }

        public String getGsIncome() {
            return gsIncome;
        }

        public void setGsIncome(String gsIncome) {
            this.gsIncome = gsIncome;
        }

        public String getGsDiscount() {
            return gsDiscount;
        }

        public void setGsDiscount(String gsDiscount) {
            this.gsDiscount = gsDiscount;
        }

        public String getMcOrder() {
            return mcOrder;
        }

        public void setMcOrder(String mcOrder) {
            this.mcOrder = mcOrder;
        }

        public String getGsOrder() {
            return gsOrder;
        }

        public void setGsOrder(String gsOrder) {
            this.gsOrder = gsOrder;
        }

        public String getCgshAmount() {
            return cgshAmount;
        }

        public void setCgshAmount(String cgshAmount) {
            this.cgshAmount = cgshAmount;
        }

        public String getGsAmount() {
            return gsAmount;
        }

        public void setGsAmount(String gsAmount) {
            this.gsAmount = gsAmount;
        }

        public String getMcAmount() {
            return mcAmount;
        }

        public void setMcAmount(String mcAmount) {
            this.mcAmount = mcAmount;
        }

        public String getPccyAmount() {
            return pccyAmount;
        }

        public void setPccyAmount(String pccyAmount) {
            this.pccyAmount = pccyAmount;
        }

        public int getMouthNum() {
            return mouthNum;
        }

        public void setMouthNum(int mouthNum) {
            this.mouthNum = mouthNum;
        }

        public int getYearNum() {
            return yearNum;
        }

        public void setYearNum(int yearNum) {
            this.yearNum = yearNum;
        }

        public int getIsOver() {
            return isOver;
        }

        public void setIsOver(int isOver) {
            this.isOver = isOver;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * Returns the type field as is, so the list picks the header or detail layout for this
         * record according to TYPE_HEAD or TYPE_ITEM.
         */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * Starts as an empty string, so reading it before setTotalByYear gives "" instead of null,
         * unless null is set explicitly.
         */
        private String totalByYear = "";

        public String getTotalByYear() {
            return totalByYear;
        }

        public void setTotalByYear(String totalByYear) {
            this.totalByYear = totalByYear;
        }

        /**
         * The only way to mark a record as a header. Pass TYPE_HEAD or TYPE_ITEM, because
         * getItemType returns the value without checking it.
         */
        public void setType(int type) {
            this.type = type;
        }
    }

}
