/*
 * Payment result screen. It shows the bone amount, the other amount, the payment type and the RMB
 * payment type that were passed in its bundle. It has no working back navigation and only two ways
 * out. "完成" opens the exchange list, while onClickAction(0) opens the order details. Both post
 * "orderFinish" so the order confirmation screen closes too, and then finish this screen.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityPayDetailBinding;
import com.jalrivex.user.model.entity.OrderListEntity;

import org.simple.eventbus.EventBus;

/**
 * dec:支付细节图
 */
public class PayDetailActivity extends FDBaseActivity {

    ActivityPayDetailBinding mBinding;

    static final String KEY_PAY_Detail_P1 = "KEY_PAY_Detail_P1"; //骨子支付金额
    static final String KEY_PAY_Detail_P2 = "KEY_PAY_Detail_P2";//其它金额
    static final String KEY_PAY_Detail_P3 = "KEY_PAY_Detail_P3";//支付方式
    static final String KEY_PAY_Detail_P4 = "KEY_PAY_Detail_P4";//订单对象
    static final String KEY_PAY_Detail_P5 = "KEY_PAY_Detail_P5";//人民币支付方式

    /**
     * Finishes the calling activity right after starting this one, so the payment option screen
     * does not stay in the back stack; the context must be an FDBaseActivity.
     */
    public static void openSefActivity(Context context, String bonePay, String rmb, int payType, int payRMBType, OrderListEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAY_Detail_P1, bonePay);
        bundle.putString(KEY_PAY_Detail_P2, rmb);
        bundle.putInt(KEY_PAY_Detail_P3, payType);
        bundle.putInt(KEY_PAY_Detail_P5,payRMBType);
        bundle.putSerializable(KEY_PAY_Detail_P4, entity);
        ((FDBaseActivity) context).openActivity(PayDetailActivity.class, bundle);
        ((FDBaseActivity) context).finish();
    }

    public ObservableField<String> bonePay = new ObservableField<>("0");
    public ObservableField<String> otherPaySum = new ObservableField<>("0");
    public ObservableInt payType = new ObservableInt(0);
    public ObservableInt payCNYType = new ObservableInt(0);
    /**
     * The order passed in the bundle, handed on to OrderDetailActivity by onClickAction.
     */
    OrderListEntity entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        bonePay.set(getIntent().getStringExtra(KEY_PAY_Detail_P1));
        otherPaySum.set(getIntent().getStringExtra(KEY_PAY_Detail_P2));
        payType.set(getIntent().getIntExtra(KEY_PAY_Detail_P3,0));
        payCNYType.set(getIntent().getIntExtra(KEY_PAY_Detail_P5,0));
        entity  = (OrderListEntity) getIntent().getSerializableExtra(KEY_PAY_Detail_P4);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_detail);
        mBinding.setModeView(this);

        setStatusBarColor(Color.WHITE);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this,R.color.text_dark));
        mBinding.topBar.title.setText("支付详情");
        // The back arrow is hidden to match onBackPressed, which does nothing.
        mBinding.topBar.backImg.setVisibility(View.GONE);

        mBinding.topBar.tvRightOption.setText("完成");
        mBinding.topBar.tvRightOption.setTextColor(Color.parseColor("#FF925A"));
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ExchangeListActivity.class);
                // Posting with the "orderFinish" tag makes OrderInfoConfirmActivity finish, so
                // after this the user lands on the exchange list.
                EventBus.getDefault().post("", "orderFinish");
                finish();
            }
        });

    }


    /**
     * Left empty, so the system back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Only 0 does anything: it opens the order details for entity and closes both this screen and
     * the confirmation screen; any other value is ignored.
     */
    public void onClickAction(int what){
        if (what == 0) {
            OrderDetailActivity.openSefActivity(this, entity);
            EventBus.getDefault().post("", "orderFinish");
            finish();
        }
    }

}
