/*
 * Groups a user's payment history into two lists. One holds OrderPayList entries, whose fields
 * describe a booked order with pet, store, user and pay details. The other holds StorePayList
 * entries for payments made at a store, with consumed items and a coupon user id. Both entry types
 * are non-static inner classes, so each instance is tied to an enclosing UserPayOrdersModel.
 * Amounts, times and statuses are all kept as strings, and no method here parses or checks them.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserPayOrdersModel implements Serializable {
    /**
     * Null until setOrderPayList runs. The setter and getter pass the same ArrayList object with
     * no copy, so a caller's later changes to it reach this model.
     */
    private ArrayList<OrderPayList> orderPayList;
    /**
     * Also null until set, and kept apart from the order list; nothing here merges or sorts the
     * two lists.
     */
    private ArrayList<StorePayList> storePayList;

    public ArrayList<OrderPayList> getOrderPayList() {
        return orderPayList;
    }

    /**
     * Replaces the whole list reference; passing null makes getOrderPayList return null again.
     */
    public void setOrderPayList(ArrayList<OrderPayList> orderPayList) {
        this.orderPayList = orderPayList;
    }

    public ArrayList<StorePayList> getStorePayList() {
        return storePayList;
    }

    public void setStorePayList(ArrayList<StorePayList> storePayList) {
        this.storePayList = storePayList;
    }

    /**
     * As an inner class, an OrderPayList can only be created through an enclosing instance, for
     * example outer.new OrderPayList(). Java serialization of one also writes that enclosing model
     * with both its lists, because the outer class is Serializable too.
     */
    public class OrderPayList implements Serializable {
        private String bigStoreImg;
        private String payTime;
        private String moneyType;
        /**
         * Money is text here, as is moneyType beside it. Code that adds or compares amounts must
         * parse them first, for example "12.50" to a BigDecimal, since string comparison puts
         * "9.00" after "10.00".
         */
        private String payMoney;
        /**
         * storeName and the shopName field further down are two separate strings; nothing here
         * keeps them equal.
         */
        private String storeName;
        private String title;
        private String orderId;
        /**
         * inTime, outTime, payTime, createTime and modifyTime are all plain strings. Their format
         * is whatever the source supplies, because no date parsing happens in this class.
         */
        private String inTime;
        private String petBreet;
        /**
         * age is a String like almost every field in this entry, so any numeric check on it needs
         * a parse.
         */
        private String age;
        private String remark;
        private String storePhone;
        private String storeId;
        /**
         * One of the two booleans in the entry, beside isCare; it reads false until set.
         */
        private boolean isShuttle;
        private String createTime;
        private String leaveMsg;
        private String petName;
        private String petAddress;
        /**
         * Each entry stores the user side (userId, userName, userPhone) next to the store side
         * (storeId, storeName, storePhone), so one entry carries both parties of the order.
         */
        private String userId;
        private String userName;
        private String userPhone;
        private String modifyTime;
        /**
         * status and payStatus are separate strings, so an order's state and its payment state are
         * stored and read independently.
         */
        private String status;
        private String outTime;
        private boolean isCare;
        private String payStatus;
        private String shopName;
        private String payType;
        private String commodityTypeId;
        private String payRecordId;
        private String smallStoreImg;

        public String getBigStoreImg() {
            return bigStoreImg;
        }

        public void setBigStoreImg(String bigStoreImg) {
            this.bigStoreImg = bigStoreImg;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getPetBreet() {
            return petBreet;
        }

        public void setPetBreet(String petBreet) {
            this.petBreet = petBreet;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * The accessors keep the field's "is" prefix and add get or set, which gives getIsShuttle
         * rather than isShuttle(); isCare follows the same pattern.
         */
        public boolean getIsShuttle() {
            return isShuttle;
        }

        public void setIsShuttle(boolean isShuttle) {
            this.isShuttle = isShuttle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLeaveMsg() {
            return leaveMsg;
        }

        public void setLeaveMsg(String leaveMsg) {
            this.leaveMsg = leaveMsg;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public String getPetAddress() {
            return petAddress;
        }

        public void setPetAddress(String petAddress) {
            this.petAddress = petAddress;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public boolean getIsCare() {
            return isCare;
        }

        public void setIsCare(boolean isCare) {
            this.isCare = isCare;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCommodityTypeId() {
            return commodityTypeId;
        }

        public void setCommodityTypeId(String commodityTypeId) {
            this.commodityTypeId = commodityTypeId;
        }

        public String getPayRecordId() {
            return payRecordId;
        }

        public void setPayRecordId(String payRecordId) {
            this.payRecordId = payRecordId;
        }

        public String getSmallStoreImg() {
            return smallStoreImg;
        }

        public void setSmallStoreImg(String smallStoreImg) {
            this.smallStoreImg = smallStoreImg;
        }
    }

    /**
     * A second inner class, with the same enclosing-instance rule. It repeats several OrderPayList
     * field names, such as orderId, payRecordId, payMoney, payTime and the store fields, but the
     * two share no supertype, so code that handles both lists must treat each type on its own.
     */
    public class StorePayList implements Serializable {
        private String storeName;
        private String payRecordId;
        /**
         * consumeMoney sits next to payMoney, both as text; nothing in this class relates one
         * value to the other.
         */
        private String consumeMoney;
        private String payTime;
        private String storePhone;
        private String storeId;
        private String bigStoreImg;
        /**
         * The consumed items arrive as one string; this class imposes no list structure on them.
         */
        private String consumerItem;
        private String payMoney;
        private String createTime;
        /**
         * Only this store entry type has a coupon field; OrderPayList has none.
         */
        private String couponUserId;
        private String payStatus;
        private String userId;
        /**
         * payType and moneyType match the fields of the same names in OrderPayList and are just as
         * unparsed.
         */
        private String payType;
        private String moneyType;
        private String orderId;
        /**
         * bigStoreImg and smallStoreImg are two independent image strings; neither is derived from
         * the other.
         */
        private String smallStoreImg;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getPayRecordId() {
            return payRecordId;
        }

        public void setPayRecordId(String payRecordId) {
            this.payRecordId = payRecordId;
        }

        public String getConsumeMoney() {
            return consumeMoney;
        }

        public void setConsumeMoney(String consumeMoney) {
            this.consumeMoney = consumeMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getBigStoreImg() {
            return bigStoreImg;
        }

        public void setBigStoreImg(String bigStoreImg) {
            this.bigStoreImg = bigStoreImg;
        }

        public String getConsumerItem() {
            return consumerItem;
        }

        public void setConsumerItem(String consumerItem) {
            this.consumerItem = consumerItem;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCouponUserId() {
            return couponUserId;
        }

        public void setCouponUserId(String couponUserId) {
            this.couponUserId = couponUserId;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSmallStoreImg() {
            return smallStoreImg;
        }

        public void setSmallStoreImg(String smallStoreImg) {
            this.smallStoreImg = smallStoreImg;
        }
    }
}
