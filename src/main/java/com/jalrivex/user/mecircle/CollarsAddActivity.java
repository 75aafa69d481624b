/*
 * Starts the code scanner when the add button is tapped, then checks the scanned text in
 * onActivityResult before routing it on. A "bindingSuccess" event closes the screen.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.zxing.MipcaActivityCapture;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Scans a collar code and hands a digits-only result to AccountBindingActivity as "deviceId", or, when a pet's page
 * opened this screen for its pet ("isHavePet"), back to that page on the "addCollars" tag.
 */
public class CollarsAddActivity extends FDBaseActivity {

    /**
     * Lets onActivityResult tell the scanner's result apart from any other returning activity.
     */
    private static final int SCANNING_REQUEST_CODE = 1;
    private boolean isHavePet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collars_add);
        initTopbar();
        // Read after the views are set up; a missing key reads as false, which sends scans on to
        // AccountBindingActivity.
        isHavePet = getBundleExtra().getBoolean("isHavePet");
    }

    private void initTopbar() {
        TextView title=(TextView)findViewById(R.id.title);
        title.setText("添加项圈");

        RelativeLayout back=(RelativeLayout)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void onAddCollarsClick(View view) {
        Intent intent = new Intent(mContext,MipcaActivityCapture.class);
        // If a scanner screen is already in the task, the activities above it are cleared rather
        // than a second scanner being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNING_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanner that returns no data intent is ignored and produces no message.
        if (requestCode == SCANNING_REQUEST_CODE&&data!=null) {
            //处理扫描结果
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            Log.e("CollarsAddActivity--->>", "扫描结果：" + scanResult);
            if (scanResult != null) {
                // matches() requires the whole result to be digits: "12345" passes, while "12a45"
                // fails and shows the scan-failure toast.
                Pattern pattern = Pattern.compile("[0-9]*");
                Matcher isNum = pattern.matcher(scanResult);
                if (!isNum.matches()) {
                    ToastUtils.showShort("扫描失败");
                } else if (isHavePet) {
                    // The pet's page receives the id on the "addCollars" tag, and this screen
                    // closes without opening a binding screen.
                    EventBus.getDefault().post(scanResult, "addCollars");
                    finish();
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("deviceId", scanResult);
                    // Boolean flag under "from" passed with the id to AccountBindingActivity.
                    mBundle.putBoolean("from", true);
                    openActivity(AccountBindingActivity.class, mBundle);
                }

            } else {
                ToastUtils.showShort("扫描失败");
            }
        }
    }

    @Subscriber(tag = "bindingSuccess")
    private void bindingSuccess(String code) {
        // Closes this screen once a binding succeeds, so it does not stay behind the result.
        finish();
    }
}
