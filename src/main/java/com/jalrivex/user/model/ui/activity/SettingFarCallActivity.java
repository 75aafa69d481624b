/*
 * Lets the user edit a device's own phone number and up to five bound phone numbers, then saves
 * them through two chained server requests. onCreate fills the fields from intent extras,
 * spreading a comma-separated family list across the five inputs, and wires the save button.
 * onTextChanged can be reached from the layout through setModeView, and it revalidates every input
 * on each edit. The live error tips and the save handler both classify each input with
 * isShowPhonePError, so empty fields are skipped rather than rejected. A save completes only when
 * updatePhone succeeds and the follow-up setFamilyNumber call returns the string "success"; an
 * EventBus event is then posted and the screen closes.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivitySettingFarCallBinding;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.ZpPhoneEditText;

import org.simple.eventbus.EventBus;

public class SettingFarCallActivity extends FDBaseActivity {
    ActivitySettingFarCallBinding mBinding;
    private String title;
    private String phone;
    private String familyPhones;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_far_call);

        // The title is shown in the header and, with one word removed, is also used as the device
        // identifier for both save requests.
        title = getIntent().getStringExtra("KEY_DEVICE_TITLE");
        phone = getIntent().getStringExtra("phone");
        familyPhones = getIntent().getStringExtra("familyPhones");
        mBinding.setModeView(this);


        mBinding.topBar.title.setText(TextUtils.isEmpty(title) ? "" : title);
        mBinding.topBar.backTextNearImg.setText("取消");
        mBinding.topBar.tvRightOption.setText("保存");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (!TextUtils.isEmpty(familyPhones)) {
            // Entries are placed by position and anything past the fifth is ignored: "a,b,c,d,e,f"
            // fills five fields and drops f. With fewer entries, the remaining fields keep
            // whatever the layout gave them.
            String[] phoneArr = familyPhones.split(",");
            for (int i = 0; i < phoneArr.length; i++) {
                String p = phoneArr[i];
                switch (i) {
                    case 0:
                        mBinding.settingFarCallBindPhone1.setText(p);
                        break;
                    case 1:
                        mBinding.settingFarCallBindPhone2.setText(p);
                        break;
                    case 2:
                        mBinding.settingFarCallBindPhone3.setText(p);
                        break;
                    case 3:
                        mBinding.settingFarCallBindPhone4.setText(p);
                        break;
                    case 4:
                        mBinding.settingFarCallBindPhone5.setText(p);
                        break;
                }
            }
        }

        if (!TextUtils.isEmpty(phone)) {
            mBinding.settingFarCallDevicePhone.setText(phone);
            mBinding.settingFarCallDevicePhone.setSelection(phone.length() + 2);
        }


        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The device number is required, unlike the five family fields, which may each be
                // left empty.
                if (TextUtils.isEmpty(mBinding.settingFarCallDevicePhone.getText())) {
                    ToastUtils.showShort("请填写设备手机号码");
                    return;
                }
                // Each valid field appends a comma plus its number, so the string starts with a
                // stray comma. A field rated -1 aborts the whole save, while an empty field (-100)
                // matches neither branch and is skipped.
                String phones = "";

                if (isShowPhonePError(mBinding.settingFarCallBindPhone1) == 1) {
                    phones = phones.concat(",").concat(mBinding.settingFarCallBindPhone1.getPhoneText());
                } else if (isShowPhonePError(mBinding.settingFarCallBindPhone1) == -1) {
                    ToastUtils.showShort("请填写有效的手机号码");
                    return;
                }
                if (isShowPhonePError(mBinding.settingFarCallBindPhone2) == 1) {
                    phones = phones.concat(",").concat(mBinding.settingFarCallBindPhone2.getPhoneText());
                } else if (isShowPhonePError(mBinding.settingFarCallBindPhone2) == -1) {
                    ToastUtils.showShort("请填写有效的手机号码");
                    return;
                }
                if (isShowPhonePError(mBinding.settingFarCallBindPhone3) == 1) {
                    phones = phones.concat(",").concat(mBinding.settingFarCallBindPhone3.getPhoneText());
                } else if (isShowPhonePError(mBinding.settingFarCallBindPhone3) == -1) {
                    ToastUtils.showShort("请填写有效的手机号码");
                    return;
                }
                if (isShowPhonePError(mBinding.settingFarCallBindPhone4) == 1) {
                    phones = phones.concat(",").concat(mBinding.settingFarCallBindPhone4.getPhoneText());
                } else if (isShowPhonePError(mBinding.settingFarCallBindPhone4) == -1) {
                    ToastUtils.showShort("请填写有效的手机号码");
                    return;
                }
                if (isShowPhonePError(mBinding.settingFarCallBindPhone5) == 1) {
                    phones = phones.concat(",").concat(mBinding.settingFarCallBindPhone5.getPhoneText());
                } else if (isShowPhonePError(mBinding.settingFarCallBindPhone5) == -1) {
                    ToastUtils.showShort("请填写有效的手机号码");
                    return;
                }

                // Drops the leading comma: fields 1 and 3 holding a and b give ",a,b", then "a,b".
                // If every field was empty the result is empty and the save stops, so at least one
                // family number is needed.
                final String finalPhones = phones.replaceFirst(",", "");
                if (TextUtils.isEmpty(finalPhones)) {
                    ToastUtils.showShort("请输入电话号码");
                    return;
                }
                showLoadingCustomDialog();

                // The family list is sent only after updatePhone reports data. Its onGetData
                // starts the second request, which then takes over dismissing the loading dialog
                // on that path.
                FDNewRequest.updatePhone(title.replace("设备", ""), mBinding.settingFarCallDevicePhone.getPhoneText(), finalPhones, new FDDataCallBack() {

                    @Override
                    public void onGetData(String desc) {
                        FDNewRequest.setFamilyNumber(title.replace("设备", ""), finalPhones, new FDDataCallBack() {
                            @Override
                            public void onGetData(String result) {
                                Log.e(TAG, "------setFamilyNumber:" + result);
                                // Only the literal result "success" counts. Anything else shows
                                // the failure toast and keeps the screen open for another try.
                                if ("success".equals(result)) {
                                    ToastUtils.showShort("设置成功");
                                    // Subscribers to the "setFamilyNumber" tag receive the device
                                    // phone number, not the family list.
                                    EventBus.getDefault().post(mBinding.settingFarCallDevicePhone.getPhoneText(), "setFamilyNumber");
                                    onBackPressed();
                                } else {
                                    ToastUtils.showShort("设置失败");
                                }

                                // This is reached on both outcomes, including after onBackPressed
                                // on success.
                                dismissLoadingCustomDialog();
                            }

                            @Override
                            public void onGetError(String errorMsg, String isGlobal) {
                                dismissLoadingCustomDialog();
                            }

                            @Override
                            public void onDismissDialog() {
                                dismissLoadingCustomDialog();
                            }
                        });
                    }

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        // Errors from the first request show the server-provided message.
                        dismissLoadingCustomDialog();
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });

            }
        });
    }

    /**
     * Matches the data-binding text-change listener signature; the layout reaches it through the
     * activity handed over with setModeView. The arguments are only logged, and every field is
     * rechecked no matter which one changed.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e("onTextChanged", "s:" + s);
        checkPhone();
    }

    void checkPhone() {
        setPhoneErrorTip(mBinding.settingFarCallBindPhone1ErrorTip, isShowPhonePError(mBinding.settingFarCallBindPhone1));
        setPhoneErrorTip(mBinding.settingFarCallBindPhone2ErrorTip, isShowPhonePError(mBinding.settingFarCallBindPhone2));
        setPhoneErrorTip(mBinding.settingFarCallBindPhone3ErrorTip, isShowPhonePError(mBinding.settingFarCallBindPhone3));
        setPhoneErrorTip(mBinding.settingFarCallBindPhone4ErrorTip, isShowPhonePError(mBinding.settingFarCallBindPhone4));
        setPhoneErrorTip(mBinding.settingFarCallBindPhone5ErrorTip, isShowPhonePError(mBinding.settingFarCallBindPhone5));
    }

    /**
     * Only -1 (non-empty but rejected by RuleUtil.isMobileNO) shows the tip. Valid (1) and empty
     * (-100) both hide it.
     */
    void setPhoneErrorTip(TextView view, int i) {
        if (i == -1) {
            view.setText("请填写有效的手机号码");
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 1 for a number accepted by RuleUtil.isMobileNO, -100 when the field's phone text is
     * empty, and -1 otherwise. Callers compare against these exact values.
     */
    private int isShowPhonePError(ZpPhoneEditText editText) {
        String phone = editText.getPhoneText();

        if (TextUtils.isEmpty(phone)) {
            return -100;//空的
        }
        if (!TextUtils.isEmpty(phone) && RuleUtil.isMobileNO(phone)) {
            return 1;
        }
        return -1;
    }

}
