/*
 * Pairs a reason text with its reasonId string; neither is checked, and both stay null until their
 * setters run.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class MeCancelOrderReasonListModel implements Serializable {
    private String reason;
    private String reasonId;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }
}
