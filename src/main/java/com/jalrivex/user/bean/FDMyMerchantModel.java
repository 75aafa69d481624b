/*
 * A smaller store record: name, address, hours and description as strings, plus a list of
 * service-type rows defined by its own inner class. It only stores values, with no checks and no
 * copying of the list.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FDMyMerchantModel implements Serializable {
    private String address;
    private String storeName;
    private String businessTime;
    private String storeDescription;
    /**
     * Holds FDMyMerchantModel.Type elements; their fields match the inner Type of FDMerchantModel,
     * but the two are unrelated types, so rows must be copied field by field to move between them.
     */
    private ArrayList<Type> typelist;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    /**
     * Returns the live list, or null if it was never set; callers that modify it change this
     * model.
     */
    public ArrayList<Type> getTypelist() {
        return typelist;
    }

    public void setTypelist(ArrayList<Type> typelist) {
        this.typelist = typelist;
    }

    /**
     * A non-static inner class: every instance refers to an enclosing store model, which is
     * written out along with it during serialization.
     */
    public class Type implements Serializable {
        private String commodityTypeId;
        private String title;
        private String description;
        private String bigPicName;
        private String smallImg;
        private String bigImg;
        private String smallPicName;

        public String getCommodityTypeId() {
            return commodityTypeId;
        }

        public void setCommodityTypeId(String commodityTypeId) {
            this.commodityTypeId = commodityTypeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBigPicName() {
            return bigPicName;
        }

        public void setBigPicName(String bigPicName) {
            this.bigPicName = bigPicName;
        }

        public String getSmallImg() {
            return smallImg;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        public String getBigImg() {
            return bigImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }

        public String getSmallPicName() {
            return smallPicName;
        }

        /**
         * Stores the value unchanged; the picture-name and image fields are independent, and
         * nothing keeps them consistent.
         */
        public void setSmallPicName(String smallPicName) {
            this.smallPicName = smallPicName;
        }
    }
}
