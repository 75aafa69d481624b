/*
 * Shows the store, items and amount from the intent extras, and runs a two-step payment when the
 * Alipay row is tapped. First savePayRecord posts the record through FDBusinessRequest. Its
 * success callback reads payRecordId and starts PayUtils.pay with this screen's handler. The
 * handler gets the SDK result: "9000" updates the record with "1", sets RESULT_OK and closes the
 * screen, while any other status only shows a toast and stays. payRecordId is what links the save
 * step to the update after payment.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.pay.PayResult;
import com.jalrivex.user.pay.PayUtils;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.json.JSONObject;

/**
 * Pays a store: opened by FDPayDetailsActivity with the store (storename, storeId), the amount to
 * pay (actualPaymentMoney), the amount consumed (sumPaymentMoney) and the consumption items
 * (consumptionStrs). The pay record is saved unpaid, then paid through Alipay; only a paid answer
 * marks it paid and returns RESULT_OK.
 */
public class FDPayOptionActivity extends FDBaseActivity {

    /**
     * Read from data.payRecordId in the save response. If parsing throws, it keeps its earlier
     * value (null at first), and that value still goes to PayUtils.pay.
     */
    private String payRecordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_option);
        ((TextView) findViewById(R.id.title)).setText("支付");
        ((TextView) findViewById(R.id.pay_option_storeName)).setText(getIntent().getStringExtra("storename"));
        ((TextView) findViewById(R.id.pay_option_consumption)).setText(getIntent().getStringExtra("consumptionStrs"));
        ((TextView) findViewById(R.id.pay_option_money)).setText("¥" + getIntent().getStringExtra("actualPaymentMoney"));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.pay_option_alipay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.pay_option_alipay:
                savePayRecord();
                break;
        }
    }

    /**
     * Saves the pay record as unpaid (payType 1 Alipay, moneyType 1 cash), then starts Alipay.
     */
    private void savePayRecord() {
        // The loading dialog stays up through both steps. It is closed by onGetError,
        // onDismissDialog or the handler's SDK result.
        showLoadingCustomDialog();
        final String payMoney = getIntent().getStringExtra("actualPaymentMoney");
        FDBusinessRequest.savePayRecord(mContext, getIntent().getStringExtra("storeId"), "", "",
                payMoney, getIntent().getStringExtra("sumPaymentMoney"),
                getIntent().getStringExtra("consumptionStrs"), "1", "1", "0", new FDDataCallBack() {

                    @Override
                    public void onGetError(String error_code, String message) {
                        dismissLoadingCustomDialog();
                        FDActivityManager.showShortToastMessage(mContext, message);
                    }

                    @Override
                    public void onGetData(String resultStr) {
                        // Only the parse is inside the try, so payment starts even when the save
                        // response cannot be read.
                        try {
                            payRecordId = new JSONObject(resultStr).getJSONObject("data").optString("payRecordId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        PayUtils.pay(FDPayOptionActivity.this, handler, getIntent().getStringExtra("storename"),
                                getIntent().getStringExtra("consumptionStrs"), payMoney, payRecordId);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Created with the activity, so it is bound to the looper of the thread that builds the
     * activity, and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Only messages tagged PayUtils.SDK_PAY_FLAG are treated as payment results; anything
            // else leaves the dialog and screen alone.
            if (msg.what != PayUtils.SDK_PAY_FLAG) {
                return;
            }
            dismissLoadingCustomDialog();
            PayResult payResult = new PayResult((String) msg.obj);
            // TextUtils.equals copes with a null status, which counts as not paid.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                // The update is sent with no callback, so the screen closes and reports success
                // without waiting for the server.
                FDBusinessRequest.updatePayRecord(mContext, payRecordId, "1", null);
                FDActivityManager.showShortToastMessage(mContext, "支付成功");
                setResult(RESULT_OK);
                finish();
            } else {
                FDActivityManager.showShortToastMessage(mContext, "支付未完成");
            }
        }
    };
}
