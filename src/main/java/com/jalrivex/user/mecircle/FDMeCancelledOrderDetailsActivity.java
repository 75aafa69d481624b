/*
 * Shows the details of a cancelled reservation passed in as the serializable "orderInfo" extra,
 * and lets the user open the store, call its phone or delete the order. initialize() reads the
 * model once, fills the labels and keeps storeId, which onClick later uses to open
 * FDMerchantDetailsActivity. Deleting asks for confirmation, sends the delete request through
 * deleteOrder, and then at once reopens FDMeReservationlistActivity, posts a "finish" event on
 * EventBus and closes this page. The call dialog reads the number back from the phone label, so
 * that label's text is what gets dialed.
 */
package com.jalrivex.user.mecircle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMerchantDetailsActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MeOrderModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtnNoTitle;

import org.simple.eventbus.EventBus;

/**
 * 预约单已取消详情页面
 *
 */
public class FDMeCancelledOrderDetailsActivity extends FDBaseActivity {

    private TextView title;
    private MeOrderModel meOrderModel;
    /**
     * Starts as an empty string so the isEmpty check in onClick skips store navigation when the
     * model had no store id.
     */
    private String storeId = "";
    private TextView Cancelled_storeName;
    private TextView Cancelled_storephone;
    private TextView Cancelled_orderId;
    private TextView Cancelled_serviceDescription;
    private TextView Cancelled_intime;
    private LinearLayout Cancelled_deleteOrder;
    private TextView Cancelled_outtime;
    /**
     * Hidden by default; initialize makes it visible only for a boarding ("寄养") order that has a
     * check-out time.
     */
    private RelativeLayout Cancelled_outtime_layout;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_me_cancelled_orderdetails);
        initialize();
    }

    @SuppressLint("NewApi")
    private void initialize() {

        // May be null if the caller did not pass the extra; all label filling below is guarded by
        // that, and the layout's own texts then stay.
        meOrderModel = (MeOrderModel) getIntent().getSerializableExtra(
                "orderInfo");

        title = (TextView) findViewById(R.id.title);
        title.setText("预约详情");

        Cancelled_storeName = (TextView) findViewById(R.id.cancelled_storeName);
        // Store name, phone, back and delete all use this activity as their click listener, and
        // onClick tells them apart by view id.
        Cancelled_storeName.setOnClickListener(this);

        Cancelled_storephone = (TextView) findViewById(R.id.cancelled_storephone);
        Cancelled_orderId = (TextView) findViewById(R.id.cancelled_orderId);
        Cancelled_serviceDescription = (TextView) findViewById(R.id.cancelled_serviceDescription);
        Cancelled_intime = (TextView) findViewById(R.id.cancelled_intime);
        Cancelled_deleteOrder = (LinearLayout) findViewById(R.id.cancelled_deleteorder);
        Cancelled_outtime = (TextView) findViewById(R.id.cancelled_outtime);
        Cancelled_outtime_layout = (RelativeLayout) findViewById(R.id.cancelled_outtime_layout);

        View back = findViewById(R.id.back);
        back.setOnClickListener(this);
        Cancelled_deleteOrder.setOnClickListener(this);
        Cancelled_storephone.setOnClickListener(this);

        // 初始化页面数据
        if (meOrderModel != null) {
            // Each field is set only when non-empty, so a missing value leaves the layout's text
            // in place instead of showing a blank.
            if (!TextUtils.isEmpty(meOrderModel.getStoreId())) {
                storeId = meOrderModel.getStoreId();
            }
            if (!TextUtils.isEmpty(meOrderModel.getStoreName())) {
                Cancelled_storeName.setText(meOrderModel.getStoreName());
            }
            if (!TextUtils.isEmpty(meOrderModel.getPhone())) {
                Cancelled_storephone.setText(meOrderModel.getPhone());
            }
            if (!TextUtils.isEmpty(meOrderModel.getOrderId())) {
                Cancelled_orderId.setText(meOrderModel.getOrderId());
            }
            if (!TextUtils.isEmpty(meOrderModel.getServiceDescription())) {
                Cancelled_serviceDescription.setText(meOrderModel
                        .getServiceDescription());
                // 当显示为寄养时，增加出院时间的显示
                if (meOrderModel.getServiceDescription().equals("寄养")) {
                    // The check-out row needs an exact match of the service description with "寄养"
                    // and a non-empty outTime, which DateUtil reformats to the yyyy-MM-dd pattern.
                    if (!TextUtils.isEmpty((meOrderModel.getOutTime()))) {
                        Cancelled_outtime_layout.setVisibility(View.VISIBLE);
                        Cancelled_outtime.setText(DateUtil
                                .stringDateFormatToString(meOrderModel
                                        .getOutTime(), "yyyy-MM-dd"));
                    }
                }
            }

            if (!TextUtils.isEmpty(meOrderModel.getInTime())) {
                // Keeps the first two colon-separated parts, so "10:30:00" is shown as "10:30";
                // inTime must contain at least one colon or index 1 is out of range.
                String[] timeTemp = meOrderModel.getInTime().split(":");
                Cancelled_intime.setText(timeTemp[0] + ":" + timeTemp[1]);
            }
        }

    }

    /**
     * 删除订单
     *
     * @param OrderID
     */
    private void deleteOrder(String OrderID) {

        // The request is asynchronous; its callbacks only dismiss the loading dialog and, on
        // error, toast the server message, and the success result string is not read.
        FDBusinessRequest.deleteUserOrder(mContext, OrderID,
                new FDDataCallBack() {

                    @Override
                    public void onGetError(String error_code, String message) {
                        dismissLoadingCustomDialog();
                        FDActivityManager.showShortToastMessage(mContext,
                                message);
                    }

                    @Override
                    public void onGetData(String resultStr) {
                        dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();

                    }

                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                // The reverse slide animation is applied right after finish so the page leaves to
                // the right.
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_right_out);
                break;
            case R.id.cancelled_deleteorder:
                new FDCommonMsgDialogWithTwoBtn(mContext, "确定要删除预约单吗?删除后将无法恢复", "确定", "取消",
                        new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
                            @Override
                            public void onConfirm() {
                                // 当订单id不为空时将删除此单号
                                if (!TextUtils.isEmpty(meOrderModel
                                        .getOrderId())) {
                                    String OrderID = meOrderModel.getOrderId();
                                    deleteOrder(OrderID);
                                }
                                // Reopens the reservation list with an empty bundle; this runs
                                // straight after deleteOrder returns, before the request's result
                                // arrives.
                                Bundle bundle = new Bundle();
                                FDActivityManager
                                        .openActivitySingleTop(
                                                mContext,
                                                FDMeReservationlistActivity.class,
                                                bundle);
                                // Posts an empty string under the "finish" tag, which reaches any
                                // EventBus subscriber registered for that tag.
                                EventBus.getDefault().post("", "finish");
                                finish();
                                overridePendingTransition(R.anim.push_left_in,
                                        R.anim.push_right_out);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
                break;
            case R.id.cancelled_storeName:
                // 当门店id不为空时跳转到此门店
                if (!TextUtils.isEmpty(storeId)) {
                    Intent intent = new Intent();
                    intent.putExtra("storeId", storeId);
                    // Fixed marker strings passed as extras; how they are used is decided by
                    // FDMerchantDetailsActivity.
                    intent.putExtra("ReservationStatues", "reservationserch");
                    intent.putExtra("IntentStatues", "hometodetail");
                    intent.setClass(this, FDMerchantDetailsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cancelled_storephone:
                // Uses the label text rather than the model, so whatever the label shows, filled
                // from the order or left from the layout, is what the dialog offers and dials.
                if (!TextUtils.isEmpty(Cancelled_storephone.getText().toString())) {
                    // 拨打门店电话
                    new FDCommonMsgDialogWithTwoBtnNoTitle(mContext, Cancelled_storephone
                            .getText().toString(), "呼叫", "取消",
                            new FDCommonMsgDialogWithTwoBtnNoTitle.NoTitleOnBtnClickListener() {
                                @Override
                                public void onConfilm() {
                                    // ACTION_CALL places the call directly instead of opening the
                                    // dialer, which on Android needs the CALL_PHONE permission.
                                    Intent intent = new Intent(Intent.ACTION_CALL,
                                            Uri.parse("tel:"
                                                    + Cancelled_storephone
                                                    .getText().toString()));
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show();
                }
                break;
        }

    }

}
