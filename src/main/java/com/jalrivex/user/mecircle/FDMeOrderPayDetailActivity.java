/*
 * Shows one payment order received from the list screen under the "orderPayList" extra. initViews
 * reads that order, binds the views, fills each field and turns the header's right option into a
 * phone button. onClick uses the same order to offer a call to the store after a confirmation
 * dialog, or to open the merchant detail screen by store id. The back button finishes the screen
 * with a slide animation.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMerchantDetailsActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.UserPayOrdersModel;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtnNoTitle;

public class FDMeOrderPayDetailActivity extends FDBaseActivity {
    private TextView title;
    private RelativeLayout back;
    /**
     * The header's generic right-side option, reused here as the call-store button.
     */
    private RelativeLayout phone_right;
    private ImageView phone_image;

    private TextView storeName;
    private TextView service_title;
    private TextView payMoney;//实付款
    private TextView orderId;
    private TextView inTime;
    private TextView payTime;
    private TextView moneyType;
    private TextView petBreet;
    private TextView petAge;
    private TextView remark;

    private RelativeLayout storeDetail;
    /**
     * Set once from the extras in initViews. It stays null when no bundle arrived, and every field
     * is then left at the layout defaults.
     */
    private UserPayOrdersModel.OrderPayList orderPayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_order_pay_detail);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getBundleExtra();
        if (bundle != null) {
            // Uses the key under which FDMeOrderPayActivity stores the order.
            orderPayList = (UserPayOrdersModel.OrderPayList) bundle.getSerializable("orderPayList");
        }
        title = (TextView) findViewById(R.id.title);
        title.setText("订单详情");
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);

        phone_right = (RelativeLayout) findViewById(R.id.right_potion);
        phone_right.setOnClickListener(this);
        phone_image = (ImageView) findViewById(R.id.iv_right_option);
        // Sets the phone icon as the background and makes it visible, because the right option
        // holds no icon of its own here.
        phone_image.setBackgroundResource(R.drawable.icon_pay_orders_phone);
        phone_image.setVisibility(View.VISIBLE);

        // The store row opens the merchant detail screen when tapped.
        storeDetail = (RelativeLayout) findViewById(R.id.store_pay_detail_orderDetail);
        storeDetail.setOnClickListener(this);

        storeName = (TextView) findViewById(R.id.order_pay_detail_storeName);
        service_title = (TextView) findViewById(R.id.order_pay_detail_title);
        payMoney = (TextView) findViewById(R.id.order_pay_detail_payMoney);
        orderId = (TextView) findViewById(R.id.order_pay_detail_orderId);
        inTime = (TextView) findViewById(R.id.store_pay_detail_inTime);
        payTime = (TextView) findViewById(R.id.store_pay_detail_payTime);
        moneyType = (TextView) findViewById(R.id.store_pay_detail_moneyType);
        petBreet = (TextView) findViewById(R.id.store_pay_detail_petBreet);
        petAge = (TextView) findViewById(R.id.store_pay_detail_age);
        remark = (TextView) findViewById(R.id.store_pay_detail_remark);
        if (orderPayList != null) {
            // Each text field is set explicitly, even to an empty string when the value is
            // missing.
            if (!TextUtils.isEmpty(orderPayList.getStoreName())) {
                storeName.setText(orderPayList.getStoreName());
            } else {
                storeName.setText("");
            }
            if (!TextUtils.isEmpty(orderPayList.getTitle())) {
                service_title.setText(orderPayList.getTitle());
            } else {
                service_title.setText("");
            }
            if (!TextUtils.isEmpty(orderPayList.getOrderId())) {
                orderId.setText(orderPayList.getOrderId());
            } else {
                orderId.setText("");
            }
            if (!TextUtils.isEmpty(orderPayList.getInTime())) {
                inTime.setText(orderPayList.getInTime());
            } else {
                inTime.setText("");
            }
            if (!TextUtils.isEmpty(orderPayList.getPayTime())) {
                payTime.setText(orderPayList.getPayTime());
            } else {
                payTime.setText("");
            }
            // An empty money type leaves both moneyType and payMoney unchanged. A value other than
            // "0" sets only the cash label, so payMoney keeps its layout text. A value of "0" with
            // pay money "25.00" shows "¥25.00".
            if (!TextUtils.isEmpty(orderPayList.getMoneyType())) {
                if (orderPayList.getMoneyType().equals("0")) {
                    moneyType.setText("在线支付");
                    if (!TextUtils.isEmpty(orderPayList.getPayMoney())) {
                        payMoney.setText("¥" + orderPayList.getPayMoney());
                    } else {
                        payMoney.setText("");
                    }
                } else {
                    moneyType.setText("现金支付");
                }
            }
            if (!TextUtils.isEmpty(orderPayList.getPetBreet())) {
                petBreet.setText(orderPayList.getPetBreet());
            } else {
                petBreet.setText("");
            }
            if (!TextUtils.isEmpty(orderPayList.getAge())) {
                petAge.setText(orderPayList.getAge());
            } else {
                petAge.setText("");
            }
            if (!TextUtils.isEmpty(orderPayList.getRemark())) {
                remark.setText(orderPayList.getRemark());
            } else {
                remark.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.right_potion: {
                // The dialog opens only when the order has a store phone; its message is the
                // number, and its buttons are call and cancel.
                if (!TextUtils.isEmpty(orderPayList.getStorePhone())) {
                    new FDCommonMsgDialogWithTwoBtnNoTitle(mContext, orderPayList.getStorePhone(),
                            "呼叫", "取消", new FDCommonMsgDialogWithTwoBtnNoTitle.NoTitleOnBtnClickListener() {
                        @Override
                        public void onConfilm() {
                            // ACTION_CALL dials immediately once the user confirms; Android grants
                            // it only with the CALL_PHONE permission.
                            Intent intent = new Intent(
                                    Intent.ACTION_CALL,
                                    Uri.parse("tel:" + orderPayList.getStorePhone()));
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
                }
            }
            break;
            case R.id.store_pay_detail_orderDetail: {
                // Opens the merchant screen only when the order carries a store id.
                if(!TextUtils.isEmpty(orderPayList.getStoreId())) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("storeId", orderPayList.getStoreId());
                    // Two fixed string extras are sent along with the store id.
                    intent1.putExtra("ReservationStatues", "reservationserch");
                    intent1.putExtra("IntentStatues", "hometodetail");
                    intent1.setClass(this, FDMerchantDetailsActivity.class);
                    startActivity(intent1);
                }
            }
            break;
            default:
                break;
        }
    }
}
