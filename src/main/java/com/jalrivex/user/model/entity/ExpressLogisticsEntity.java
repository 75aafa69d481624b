/*
 * Models a reply with one company record (name, phone, website) and a list of logistics entries,
 * each a context text with its time. The class passes itself as T, so both are read from
 * getData(). Neither the order of the entries nor a time format is fixed here.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class ExpressLogisticsEntity extends BaseEntity<ExpressLogisticsEntity> implements Serializable {
    /**
     * Null when never set, so check it before reading its fields.
     */
    private ExpressCompanyInfoBean expressCompanyInfo;
    private List<ExpressLogisticsListBean> expressLogisticsList;

    public ExpressCompanyInfoBean getExpressCompanyInfo() {
        return expressCompanyInfo;
    }

    public void setExpressCompanyInfo(ExpressCompanyInfoBean expressCompanyInfo) {
        this.expressCompanyInfo = expressCompanyInfo;
    }

    public List<ExpressLogisticsListBean> getExpressLogisticsList() {
        return expressLogisticsList;
    }

    public void setExpressLogisticsList(List<ExpressLogisticsListBean> expressLogisticsList) {
        this.expressLogisticsList = expressLogisticsList;
    }

    public static class ExpressCompanyInfoBean implements Serializable {
        private String companyPhone;
        private String companyName;
        private String website;

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }
    }

    /**
     * One entry: context text and time, both Strings; comparing the time strings orders them by
     * characters, not by time, so sorting by time means parsing them first.
     */
    public static class ExpressLogisticsListBean implements Serializable {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
