/*
 * Carries a list of stores, each described by three text fields held in the nested
 * InvestStoreListEntity; the accessors pass the list reference through unchanged.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;
import java.util.List;

public class InvestmentShopsEntity extends BaseEntity<InvestmentShopsEntity> implements Serializable {
    private List<InvestStoreListEntity> investStoreList;

    public List<InvestStoreListEntity> getInvestStoreList() {
        return investStoreList;
    }

    public void setInvestStoreList(List<InvestStoreListEntity> investStoreList) {
        this.investStoreList = investStoreList;
    }

    /**
     * Serializable, so the outer list can be serialized together with its elements.
     */
    public static class InvestStoreListEntity implements Serializable {
        private String storeName;
        private String storeAddress;
        /**
         * storeId is a String here, unlike the int shopId in ShopOrderEntity, so values from the
         * two classes need converting before they are compared.
         */
        private String storeId;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
