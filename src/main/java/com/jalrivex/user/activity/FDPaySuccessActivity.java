/*
 * Fills the paid order's store, order id, time, service and pet from the intent extras. An empty
 * bundle stands in when there are none, so the fields then show no text. Both the back arrow and
 * the finish button post "onlinePayOk" before closing, so either way out notifies the order
 * screens.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

/**
 * Shown once a reservation order has been paid: the store, the order and the service that were
 * paid. "完成" posts "onlinePayOk" so the order screens behind it close.
 */
public class FDPaySuccessActivity extends FDBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // getExtras returns null for an intent without extras. The empty bundle keeps each
        // getString call below from failing.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.title)).setText("支付成功");
        ((TextView) findViewById(R.id.pay_success_storeName)).setText(bundle.getString("storename"));
        ((TextView) findViewById(R.id.pay_success_orderId)).setText(bundle.getString("orderId"));
        ((TextView) findViewById(R.id.pay_success_inTime)).setText(bundle.getString("inTime"));
        ((TextView) findViewById(R.id.pay_success_serviceDescription)).setText(bundle.getString("ServiceDescription"));
        ((TextView) findViewById(R.id.pay_success_petBreet)).setText(bundle.getString("petBreet"));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.next_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
            case R.id.next_btn:
                // Posts before finish, so subscribers tagged "onlinePayOk" hear about it while
                // this screen is still closing.
                EventBus.getDefault().post("", "onlinePayOk");
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
        }
    }
}
