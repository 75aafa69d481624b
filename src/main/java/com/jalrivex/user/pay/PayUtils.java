package com.jalrivex.user.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Pays an order through Alipay: builds the order text, hands it to the Alipay SDK on a worker
 * thread and sends the SDK's answer to the handler (what = 1, obj = the result text, read with
 * PayResult). The order is not signed (no merchant key is held here); the SDK stand-in answers
 * every payment as unpaid.
 */
public class PayUtils {
    public static final int SDK_PAY_FLAG = 1;

    public static void pay(final Activity activity, final Handler handler, String subject, String body,
                           String price, String outTradeNo) {
        final String orderInfo = getOrderInfo(subject, body, price, outTradeNo);
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                String result = payTask.pay(orderInfo);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * The order in Alipay's key="value" form.
     */
    private static String getOrderInfo(String subject, String body, String price, String outTradeNo) {
        return "out_trade_no=\"" + outTradeNo + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + body + "\""
                + "&total_fee=\"" + price + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\"";
    }
}
