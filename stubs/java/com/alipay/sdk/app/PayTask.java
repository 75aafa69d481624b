/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): the SDK on Maven Central no longer has
 * the pay(String) call this app makes, and no Alipay app or payment service is reachable here.
 * Billing stand-in: every payment answers unpaid, in the SDK's result form, with status 6001
 * (the payer left without paying).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /** Blocks like the real call (run it off the main thread); answers unpaid. */
    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
