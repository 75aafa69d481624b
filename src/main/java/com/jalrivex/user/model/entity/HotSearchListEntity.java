/*
 * Response bean holding the hot search keywords, each a HotSearchEntity with its text, an order
 * value, a time and an id.
 */
package com.jalrivex.user.model.entity;

import java.util.List;

/**
 * 热门搜索数据
 */

public class HotSearchListEntity extends BaseEntity<HotSearchListEntity> {

    private List<HotSearchEntity> hotSearchList;

    public List<HotSearchEntity> getHotSearchList() {
        return hotSearchList;
    }

    public void setHotSearchList(List<HotSearchEntity> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }

    /**
     * One keyword entry. orderBy is kept exactly as received and nothing in this class sorts
     * hotSearchList by it. addTime stays a string.
     */
    public static class HotSearchEntity {

        private String keyName;
        private int orderBy;
        private String addTime;
        private int id;

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
