/*
 * Shows the signed-in user's bone total and the bound devices, each with its own bone count.
 * onCreate binds the views first, then fires two independent requests. One fills the total text
 * from a JSON score; the other parses the device binding list with fastjson and rebuilds one row
 * per device. Two event-bus subscribers reload the device list after a collar is added or bones
 * are collected, and the add button opens the collar-adding screen.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.DevicesModel;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.videogo.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 狗窝
 */
public class DoghouseActivity extends FDBaseActivity {

    private RelativeLayout back;
    private TextView title;
    private ImageView ivRightOption;
    private LinearLayout llLine;
    private TextView sumNum;
    private LinearLayout activityDoghouseDevicesLayout;

    private TaDetailModel taDetail;
    private String userId;

    // 统计用户的骨头个数
    private double coinSumNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doghouse);
        // initTopBar must run before the requests, because both callbacks write into sumNum and
        // activityDoghouseDevicesLayout, which only it looks up.
        initTopBar();
        getCount();
        getDevicesList();

    }

    private void initTopBar() {
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);

        ivRightOption = (ImageView) findViewById(R.id.iv_right_option);
        llLine = (LinearLayout) findViewById(R.id.ll_line);
        activityDoghouseDevicesLayout = (LinearLayout) findViewById(R.id.activity_doghouse_devices_layout);
        title.setText("狗窝");
        llLine.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRightOption = (ImageView) findViewById(R.id.iv_right_option);
        ivRightOption.setImageResource(R.drawable.icon_collars_add);
        ivRightOption.setVisibility(View.VISIBLE);
        ivRightOption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the add screen with isHavePet set to false.
                bundle.putBoolean("isHavePet", false);
                openActivity(mContext, CollarsAddActivity.class, bundle);
            }
        });
        sumNum = (TextView) findViewById(R.id.sum_num);
    }

    /**
     * 获取骨头总数
     */
    private void getCount() {
        // The id is read from file on every call and also kept in the userId field.
        userId = UserUtil.getUserIdFromFile();
        FDBusinessRequest.getCount(this, userId, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                if(resultStr!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(resultStr);
                        if(jsonObject!=null){
                            JSONObject data = jsonObject.optJSONObject("data");
                            if(data!=null){
                                // A missing score shows as 0. The pattern groups digits by
                                // thousands and keeps up to four decimals, so 1234567.5 shows as
                                // "1,234,567.5" and 3.14159 as "3.1416".
                                double score = data.optDouble("score", 0);
                                DecimalFormat df = new DecimalFormat("###,###.####");
                                sumNum.setText(df.format(score));
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON leaves the previous total text unchanged.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onGetError(String error_code, String message) {
                // The server message is shown only while the inherited isNetworkConnected flag is
                // set.
                if (isNetworkConnected) {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onDismissDialog() {
            }

        });
    }

    /**
     * 拿到设备列表
     */
    private void getDevicesList() {
        showLoadingCustomDialog();
        FDBusinessRequest.getBindDevices(new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                DevicesModel devicesModel = JSON.parseObject(
                        resultStr, DevicesModel.class);
                // Rows are rebuilt only when the response carries a binding list; otherwise the
                // current rows stay as they are.
                if (devicesModel.getData().getDeviceBinds() != null) {
                    initDevicesList(devicesModel.getData().getDeviceBinds());
                }
            }

            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

        });
    }

    /**
     * 展示设备列表
     */
    private void initDevicesList(List<DevicesModel.DeviceBindsEntity> bindsEntityList) {
        // Clears the old rows first, so a reload triggered by an event does not append duplicates.
        activityDoghouseDevicesLayout.removeAllViewsInLayout();
        coinSumNum = 0;
        for (int i = 0; i < bindsEntityList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.activity_doghouse_devices_item, null);
            // Each row is 50dp tall with a 10dp gap above it, converted to pixels for this
            // screen's density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 50));
            layoutParams.topMargin = Utils.dip2px(this, 10);
            activityDoghouseDevicesLayout.addView(view, layoutParams);

            // 设备id
            TextView devicesId = (TextView) view.findViewById(R.id.devices_id);
            // 设备骨头个数
            TextView bonesNum = (TextView) view.findViewById(R.id.bones_num);

            // The row label is the prefix "设备" followed by the device id.
            devicesId.setText("设备".concat(bindsEntityList.get(i).getDeviceId()));
            bonesNum.setText(String.valueOf(bindsEntityList.get(i).getCoinCnt()));

            coinSumNum += bindsEntityList.get(i).getCoinCnt();
        }
    }

    // 添加项圈成功
    @Subscriber(tag = "bindingSuccess")
    private void bindingSuccess(String tag) {
        // Fired under the 'bindingSuccess' tag. It reloads only the device list; the total from
        // getCount is not requested again.
        getDevicesList();
    }

    // 骨头领取成功
    @Subscriber(tag = "getBoneSuccess")
    private void getBoneSuccess(String tag) {
        // Same reload for 'getBoneSuccess', so the per-device bone counts refresh.
        getDevicesList();
    }
}
