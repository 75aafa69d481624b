/*
 * Shows one device's details, loaded from the server by the id carried in the title extra, and
 * lets the user act on them. getData fetches a DeviceMsgEntity and binds it to the layout. The
 * alarm switch and the distance picker write into that entity's device binding and then call
 * updatePetDeviceBind, which reloads from the server on error. onClickAction dispatches by id to
 * the location map, the distance picker, the safe-area editor, the call settings, unbinding or a
 * direct call. Every branch waits for the first successful load, and the map, distance and
 * safe-area branches also need a non-zero pet id; event-bus subscribers reload the data or close
 * the screen after other screens change the device.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWhereDogMapActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.SafeAreaModel;
import com.jalrivex.user.databinding.ActivityDeviceDetailBinding;
import com.jalrivex.user.databinding.DialogFarCallBinding;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.ArrayWheelAdapter;
import com.jalrivex.user.mecircle.SafeAreaSetActivity;
import com.jalrivex.user.mecircle.UnbindDeviceActivity;
import com.jalrivex.user.model.entity.DeviceMsgEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.Subscriber;

public class DeviceDetailActivity extends FDBaseActivity {


    /**
     * Intent extra key for the screen title, which also carries the device id: getData strips the
     * fixed prefix from it to form the request id.
     */
    public static final String KEY_DEVICE_TITLE = "KEY_DEVICE_TITLE";
    ActivityDeviceDetailBinding mBinding;
    private String title;
    /**
     * Last parsed server response; null until the first load succeeds, so every action checks it
     * first, and each successful reload replaces it with a new object.
     */
    private DeviceMsgEntity deviceMsgEntity;
    /**
     * Distance picker, built on first use and then reused, so its wheel keeps the last selection
     * between openings.
     */
    private AlertDialog alertDialog;
    /**
     * Picker choices; the confirm handler removes "M" and surrounding spaces, so entries must keep
     * the "number M" form to yield a plain number.
     */
    private String[] distanceArr = new String[]{"50 M","100 M","200 M"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail);

        title = getIntent().getStringExtra(KEY_DEVICE_TITLE);
        // Exposes this activity to the layout as its modeView variable, which gives the layout
        // access to public methods such as onClickAction.
        mBinding.setModeView(this);
        // Falls back to an empty title when the extra is absent or empty.
        mBinding.topBar.title.setText(TextUtils.isEmpty(title)?"":title);
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getData();

        // Toggling copies the flag into the loaded binding and sends it to the server; before the
        // first load nothing happens, and with pet id 0 only a toast is shown and no request is
        // sent.
        mBinding.switchButtonDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (deviceMsgEntity != null) {
                    if(deviceMsgEntity.getData().getDeviceBind().getPetId() == 0){
                        ToastUtils.showShort("请先创建宠物并给您的宠物佩戴项圈");
                        return;
                    }
                    deviceMsgEntity.getData().getDeviceBind().setIsAlarm(isChecked);
                    updatePetDeviceBind();
                }
            }
        });
    }

    private void getData() {
        showLoadingCustomDialog();
        // The request id is the title without the prefix DeviceListActivity adds, so a title of
        // that prefix followed by 123 requests device 123.
        FDNewRequest.getDeviceMsg(title.replace("设备",""), new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                // Parses the response with fastjson and rebinds it, so every bound view reflects
                // the fresh values.
                deviceMsgEntity = JSONObject.parseObject(data, DeviceMsgEntity.class);
                mBinding.setEntity(deviceMsgEntity);
            }

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    /**
     * Ids map to actions: 0 map, 1 distance picker, 2 safe area, 4 call settings, 5 unbind, 6
     * call; id 3 or any other value matches no case and does nothing.
     */
    public void onClickAction(int id) {

        switch (id) {
            case 0:

                if (deviceMsgEntity != null) {
                    if(deviceMsgEntity.getData().getDeviceBind().getPetId() == 0){
                        ToastUtils.showShort("请先创建宠物并给您的宠物佩戴项圈");
                        return;
                    }
                    // The pet id is passed as a string, built by appending it to "".
                    FDWhereDogMapActivity.gotoWhereDog(this, deviceMsgEntity.getData().getDeviceBind().getDeviceId(), deviceMsgEntity.getData().getDeviceBind().getPetId()+"");
                }

                break;
            case 1:
                if (deviceMsgEntity == null) {
                    return;
                }
                if(deviceMsgEntity.getData().getDeviceBind().getPetId() == 0){
                    ToastUtils.showShort("请先创建宠物并给您的宠物佩戴项圈");
                    return;
                }
                showWheelView();
                break;
            case 2:
                //宠物安全区域
                if (deviceMsgEntity != null) {
                    if(deviceMsgEntity.getData().getDeviceBind().getPetId() == 0){
                        ToastUtils.showShort("请先创建宠物并给您的宠物佩戴项圈");
                        return;
                    }
                    int safeAreaSize = deviceMsgEntity.getData().getSafeAreas().size();
                    // Edit mode is used only when a first safe area exists and has a non-zero id.
                    // Otherwise a new area is prepared for the bound device and pet, with a
                    // default radius of 50.
                    if (safeAreaSize > 0 && deviceMsgEntity.getData().getSafeAreas().get(0).getSafeAreaId() != 0) {
                        SafeAreaModel safeAreaModel = new SafeAreaModel();
                        safeAreaModel.setCenter(new LatLng((deviceMsgEntity.getData().getSafeAreas().get(0).getLatitude()), (deviceMsgEntity.getData().getSafeAreas().get(0).getLongitude())));
                        safeAreaModel.setSafeAreaId(deviceMsgEntity.getData().getSafeAreas().get(0).getSafeAreaId() + "");
                        safeAreaModel.setCollarId(deviceMsgEntity.getData().getDeviceBind().getDeviceId());
                        // An empty range string falls back to 50, so "" gives 50 and "200" gives
                        // 200; a non-numeric string makes parseInt throw NumberFormatException.
                        safeAreaModel.setR(!TextUtils.isEmpty(deviceMsgEntity.getData().getSafeAreas().get(0).getRange())?Integer.parseInt(deviceMsgEntity.getData().getSafeAreas().get(0).getRange()):50);
                        // In edit mode the pet id comes from the stored safe area; in create mode
                        // it comes from the device binding.
                        safeAreaModel.setPetId(deviceMsgEntity.getData().getSafeAreas().get(0).getPetId() + "");
                        safeAreaModel.setName(deviceMsgEntity.getData().getSafeAreas().get(0).getAreaName());
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("safeArea", safeAreaModel);
                        bundle.putBoolean("isUpdate", true);
                        bundle.putInt("safeDistanceFromI", !TextUtils.isEmpty(deviceMsgEntity.getData().getSafeAreas().get(0).getRange())?Integer.valueOf(deviceMsgEntity.getData().getSafeAreas().get(0).getRange()):50);
                        openActivity(SafeAreaSetActivity.class, bundle);
                    } else {
                        SafeAreaModel safeAreaModel = new SafeAreaModel();
                        safeAreaModel.setCollarId(deviceMsgEntity.getData().getDeviceBind().getDeviceId());
                        safeAreaModel.setPetId(deviceMsgEntity.getData().getDeviceBind().getPetId() + "");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("safeArea", safeAreaModel);
                        bundle.putBoolean("isUpdate", false);
                        bundle.putInt("safeDistanceFromI", 50);
                        openActivity(SafeAreaSetActivity.class, bundle);
                    }
                }
                break;
            case 4:
                gotoSetting();

                break;
            case 5:
                if (deviceMsgEntity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", deviceMsgEntity.getData().getDeviceBind().getDeviceId());
                    bundle.putString("email", deviceMsgEntity.getData().getDeviceBind().getEmail());
                    openActivity(UnbindDeviceActivity.class, bundle);
                }
                break;
            case 6:
                if (deviceMsgEntity != null) {
                    String phone = deviceMsgEntity.getData().getDeviceBind().getPhone();
                    // With no stored phone number the user is offered the call settings through a
                    // dialog; otherwise the number is dialled directly with ACTION_CALL, which
                    // requires the call-phone permission.
                    if (TextUtils.isEmpty(phone)) {
                        showFarCallDialog();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        openActivity(intent);
                    }
                }
                break;
        }


    }

    /**
     * Builds a non-cancelable dialog: "yes" closes it and opens the call settings, and "no" only
     * closes it.
     */
    void showFarCallDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_far_call, null);
        DialogFarCallBinding dialogFarCallBinding = DataBindingUtil.bind(inflate);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogBottom);
        builder.setCancelable(false);
        builder.setView(inflate);
        AlertDialog centerDialog = builder.create();
        centerDialog.show();

        // The view was inflated with a null parent, so it only has layout params after show() has
        // attached it to the dialog; its width is then set to 231 dp.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(this, 231);


        dialogFarCallBinding.tvDialogFarCallYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.dismiss();
                gotoSetting();
            }
        });

        dialogFarCallBinding.tvDialogFarCallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.dismiss();
            }
        });


    }

    /**
     * Reuses this activity's own intent, so its existing extras, including the title, travel to
     * SettingFarCallActivity along with the phone and family numbers.
     */
    public void gotoSetting() {
        if (deviceMsgEntity != null) {
            Intent intent = getIntent();
            intent.putExtra("phone", deviceMsgEntity.getData().getDeviceBind().getPhone());
            intent.putExtra("familyPhones", deviceMsgEntity.getData().getDeviceBind().getFamilyPhones());
            intent.setClass(this, SettingFarCallActivity.class);
            openActivity(intent);
        }
    }

    @Subscriber(tag = "unbindDevice")
    private void unbindDevice(String type) {
        // Closes this screen when an "unbindDevice" event is delivered.
        finish();
    }
    @Subscriber(tag = "setFamilyNumber")
    private void setFamilyNumber(String phone) {
        // getData is asynchronous, so the new phone is written into the current entity right away,
        // and the reloaded entity replaces it when the response arrives.
        getData();
        if (deviceMsgEntity != null) {
            deviceMsgEntity.getData().getDeviceBind().setPhone(phone);
        }

    }
    public void showWheelView() {
        // Reuses the existing dialog instead of building a second one.
        if (alertDialog != null){
            alertDialog.show();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dialog_1, null);
        TextView qd = view.findViewById(R.id.qd);
        TextView qx = view.findViewById(R.id.qx);
        WheelView wheelView = view.findViewById(R.id.wheel);

        wheelView.setVisibleItems(5);//设置显示行数
        wheelView.setCyclic(false); //是否可循环滑动
        wheelView.setViewAdapter(new ArrayWheelAdapter<>(this, distanceArr));

        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.Theme_Design_BottomSheetDialog);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
        // Window attributes are set after show(), which makes the dialog span the full width and
        // sit at the bottom of the screen.
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(attributes);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        // 设置监听
        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = wheelView.getCurrentItem();

                // Turns the chosen label into a number string, for example "100 M" becomes "100 "
                // and then "100".
                String safeArea = distanceArr[current].replace("M", "").trim();
                deviceMsgEntity.getData().getDeviceBind().setSafeArea(safeArea);

                // Rebinding shows the new distance at once, before the server has answered.
                mBinding.setEntity(deviceMsgEntity);

                alertDialog.dismiss();
                updatePetDeviceBind();
            }
        });
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


    }

    /**
     * Sends distance, alarm flag and pet id together, falling back to "50" when no distance is
     * set. The response is ignored; an error is shown and the server state is reloaded.
     */
    public void updatePetDeviceBind() {

        if (deviceMsgEntity == null) {
            return;
        }
        String safeArea = deviceMsgEntity.getData().getDeviceBind().getSafeArea();
        FDNewRequest.updatePetDeviceBind(deviceMsgEntity.getData().getDeviceBind().getDeviceId(), TextUtils.isEmpty(safeArea)?"50":safeArea, deviceMsgEntity.getData().getDeviceBind().isIsAlarm(), deviceMsgEntity.getData().getDeviceBind().getPetId() + "", new FDDataCallBack() {
            @Override
            public void onGetData(String data) {

            }

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
                getData();
            }

            @Override
            public void onDismissDialog() {

            }
        });


    }

    @Subscriber(tag = "set_safe_area")
    private void setSafeArea(SafeAreaModel safeAreaModel) {
        // Reloads after a safe area is saved elsewhere; the event's payload is not used.
        getData();
    }

}
