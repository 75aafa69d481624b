/*
 * Holds a trade number plus two sets of payment order data: a structured WxpayOrderInfoBean and a
 * single alipayOrderInfo string. Nothing here requires exactly one of the two to be set, so a
 * caller must check which is non-null.
 */
package com.jalrivex.user.model.entity;

import java.io.Serializable;

public class PayEntity extends BaseEntity<PayEntity> implements Serializable {
    private String outTradeNo;
    private WxpayOrderInfoBean wxpayOrderInfo;
    /**
     * Kept as one opaque string, unlike wxpayOrderInfo, which is split into named fields.
     */
    private String alipayOrderInfo;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public WxpayOrderInfoBean getWxpayOrderInfo() {
        return wxpayOrderInfo;
    }

    public void setWxpayOrderInfo(WxpayOrderInfoBean wxpayOrderInfo) {
        this.wxpayOrderInfo = wxpayOrderInfo;
    }

    public String getAlipayOrderInfo() {
        return alipayOrderInfo;
    }

    public void setAlipayOrderInfo(String alipayOrderInfo) {
        this.alipayOrderInfo = alipayOrderInfo;
    }

    /**
     * Every field, including timestamp, is a String, so values pass through without any numeric
     * conversion or formatting by this class.
     */
    public static class WxpayOrderInfoBean implements Serializable {
        private String appid;
        private String noncestr;
        private String partnerid;
        private String prepayid;
        /**
         * sign is stored as given; this class does not compute it or check it against the other
         * fields.
         */
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
