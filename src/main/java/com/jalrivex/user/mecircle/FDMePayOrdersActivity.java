/*
 * Offers two entries on one screen. The first opens FDMeStorePayActivity and the second opens
 * FDMeOrderPayActivity, both with a forward slide. Back finishes the screen with the reverse
 * slide.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

public class FDMePayOrdersActivity extends FDBaseActivity {
    private TextView title;
    private RelativeLayout back;
    private RelativeLayout Pay_Orders_LinearLayout1;
    private RelativeLayout Pay_Orders_LinearLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_pay_orders);
        initViews();
    }

    private void initViews() {
        title = (TextView) findViewById(R.id.title);
        title.setText("消费记录");
        back = (RelativeLayout) findViewById(R.id.back);
        // This screen handles the header back button and both entry rows in its own onClick.
        back.setOnClickListener(this);

        Pay_Orders_LinearLayout1 = (RelativeLayout) findViewById(R.id.Pay_Orders_LinearLayout1);
        Pay_Orders_LinearLayout1.setOnClickListener(this);
        Pay_Orders_LinearLayout2 = (RelativeLayout) findViewById(R.id.Pay_Orders_LinearLayout2);
        Pay_Orders_LinearLayout2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base activity handles the click first; only the three ids below are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                // The backward slide mirrors the forward slide used when opening either entry.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.Pay_Orders_LinearLayout1: {
                Intent intent1 = new Intent();
                intent1.setClass(this, FDMeStorePayActivity.class);
                startActivity(intent1);
                // A plain explicit intent with no extras; the order screen reads the user id
                // itself.
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);

            }
            break;
            case R.id.Pay_Orders_LinearLayout2: {
                Intent intent = new Intent();
                intent.setClass(this, FDMeOrderPayActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);

            }
            break;
            default:
                break;
        }
    }

}
