/*
 * Lists the devices bound to the account and opens DeviceDetailActivity for the one tapped.
 * getData fetches the bindings, refills dataList, which the adapter also holds, and adds an
 * empty-state header when there are none. The top-bar option opens CollarsAddActivity, and binding
 * or unbinding events trigger a reload.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.DevicesModel;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.mecircle.CollarsAddActivity;
import com.jalrivex.user.model.ui.adapter.DeviceItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class DeviceListActivity extends FDBaseActivity {

    ActivityDeviceListBinding mBinding;
    View emptyView;
    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place and
     * never reassigned.
     */
    private ArrayList<DevicesModel.DeviceBindsEntity> dataList = new ArrayList<>();
    private DeviceItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        mBinding.topBar.title.setText("设备管理");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        mBinding.topBar.tvRightOption.setText("添加设备");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.tianjiashebei);
        // Compound drawables need explicit bounds; these come from the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBinding.topBar.tvRightOption.setCompoundDrawables(drawable, null, null, null);
        mBinding.topBar.tvRightOption.setCompoundDrawablePadding(DensityUtil.dp2px(this,5));
        mBinding.topBar.tvRightOption.setTextSize(14);
        // The click listener sits on rightPotion, not on the text view that shows the label and
        // icon.
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(CollarsAddActivity.class);
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new DeviceItemAdapter(dataList);
        emptyView = getEmptyView();
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(adapter);
        getData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Prefixes the device id with the fixed word that DeviceDetailActivity strips off
                // again before requesting the device.
                bundle.putString(DeviceDetailActivity.KEY_DEVICE_TITLE,"设备"+ dataList.get(position).getDeviceId());
                openActivity(DeviceDetailActivity.class, bundle);
            }
        });
        mBinding.rl.setEnabled(false);
    }


    private void getData() {
        FDBusinessRequest.getBindDevices(new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                DevicesModel devicesModel = JSON.parseObject(data,DevicesModel.class);
                // Clearing before adding stops a reload from duplicating entries.
                dataList.clear();
                dataList.addAll(devicesModel.getData().getDeviceBinds());
                if (dataList.size() == 0) {
                    adapter.addHeaderView(emptyView);
                    // The empty state fills the screen height minus 10 dp and a band of
                    // screenWidth * 100 / 375 px, computed in integers; on a 1080 px wide screen
                    // the band is 288 px. The height is set after addHeaderView, once the view has
                    // layout params.
                    emptyView.getLayoutParams().height = screenHeight - DensityUtil.dp2px(DeviceListActivity.this, 10) - screenWidth * 100 / 375;
                } else {
                    // Removes the empty-state header once devices exist.
                    adapter.removeHeaderView(emptyView);
                }
                adapter.notifyDataSetChanged();
            }

            // Errors are ignored, so the list keeps its previous contents.
            @Override
            public void onGetError(String errorCode, String errorMsg) {

            }

            @Override
            public void onDismissDialog() {

            }
        });
    }


    /**
     * Builds the empty-state view. Its add button is given a click handler but then hidden, so
     * only the rest of the layout is visible.
     */
    private View getEmptyView() {
        View inflate = getLayoutInflater().inflate(R.layout.item_add_device_btn, null);

        inflate.findViewById(R.id.acb_add_devices_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(CollarsAddActivity.class);
            }
        });
        inflate.findViewById(R.id.acb_add_devices_btn).setVisibility(View.GONE);
        return inflate;
    }

    /**
     * Builds a banner view; tapping it opens ShopDetailActivity for a fixed item id.
     */
    private View geHeadView() {
        View inflate = getLayoutInflater().inflate(R.layout.item_device_banner, null);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.openSefActivity(mActivity,"237");
            }
        });
        return inflate;
    }

    @Subscriber(tag = "bindingSuccess")
    private void bindingSuccess(String eventType) {
        // Reloads the list when a new binding is reported.
        getData();
    }

    @Subscriber(tag = "unbindDevice")
    private void unbindDevice(String eventType) {
        // Reloads the list after a device is unbound.
        getData();
    }


}
