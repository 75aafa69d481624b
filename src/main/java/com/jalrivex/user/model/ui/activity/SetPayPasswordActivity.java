/*
 * Sets or resets a payment password, confirmed by an SMS verification code sent to the user's
 * phone. openSefActivity passes a flag that onCreate reads into isNewSet (default true) to pick
 * the title, and the phone field is filled in from the stored user info. The layout binds to the
 * public Observable fields and calls next, sendVCode and onTextChanged. sendVCode asks for a code
 * and, on success, starts a 60-second CountDownTimer that blocks more sends through isSendVCode
 * and updates the button label; onDestroy cancels it.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivitySetPayPasswordBinding;
import com.jalrivex.user.model.entity.BaseEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class SetPayPasswordActivity extends FDBaseActivity {
    /**
     * Extra key shared by openSefActivity and onCreate.
     */
    static final String KEY_SetPayPassword_P1 = "KEY_SetPayPassword_P1";
    ActivitySetPayPasswordBinding mBinding;
    public CountDownTimer timer;
    /**
     * True only when the phone, password and code fields are all non-empty; recomputed on each
     * text change.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * True while the countdown runs; sendVCode returns early during that time.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    /**
     * Set to true in onCreate before any typing, then recomputed by isSetFinish from
     * RuleUtil.isMobileNO.
     */
    public ObservableBoolean isCanSendVCode = new ObservableBoolean(false);
    public ObservableBoolean isShowPwd = new ObservableBoolean(false);
    /**
     * Label goes from its initial text to "60s" counting down, then to the resend text.
     */
    public ObservableField<String> mWaitTimeString = new ObservableField<>("发送验证码");
    public ObservableBoolean isNewSet = new ObservableBoolean(false);

    public static void openSefActivity(Context context,Boolean isNew){
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SetPayPassword_P1,isNew);
        ((FDBaseActivity)context).openActivity(SetPayPasswordActivity.class,bundle);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true when the extra is missing, so the title falls back to the "set"
        // wording.
        isNewSet.set(getIntent().getBooleanExtra(KEY_SetPayPassword_P1,true));
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_set_pay_password);
        mBinding.topBar.title.setText(isNewSet.get()?"设置支付密码":"重置支付密码");
        mBinding.setModeView(this);
        mBinding.etRePwdPhone.setText(UserUtil.getUserInfo().getPhone());
        isCanSendVCode.set(true);
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.ivRePwdSeePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between plain and masked text; with isShowPwd false, a tap shows the
                // password in plain text and then sets the flag to true.
                if (!isShowPwd.get()) {
                    mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShowPwd.set(!isShowPwd.get());
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                mBinding.etPwd.setSelection(mBinding.etPwd.getText().length());
            }
        });
        showInputKeyboard();
    }
    public void next(View v){
        // Only the length is checked here, which must be exactly 6; the characters themselves are
        // not checked.
        if(mBinding.etPwd.getText().toString().length()!=6){
            ToastUtils.showShort("密码不符合规则,6位数字");
            return;
        }else {
            // Argument order is phone, password, code, while FDNewRequest.reset_pay_password takes
            // phone, code, password.
            reset_pay_password(mBinding.etRePwdPhone.getPhoneText(),mBinding.etPwd.getText().toString(),mBinding.etRePwdVCode.getText().toString());
        }
    }

    public void sendVCode(View v){
        // A running countdown blocks a resend before the fast-click check runs.
        if(isSendVCode.get()){
            return;
        }
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        FDNewRequest.send_code_by_phone(mBinding.etRePwdPhone.getPhoneText(), new FDDataCallBack() {

            @Override
            public void onGetError(String errorCode, String errorContent) {
                ToastUtils.showShort(errorContent);
            }

            @Override
            public void onGetData(String response) {
                // The countdown starts only after the server reports success; an error only shows
                // the server's message.
                startCountDownTimer();
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    /**
     * 重置支付密码
     */
    private void reset_pay_password(final String phone, String password, String vCode) {
        showLoadingCustomDialog();
        FDNewRequest.reset_pay_password(phone, vCode, password, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorContent) {
                dismissLoadingCustomDialog();
                ToastUtils.showShort(errorContent);
            }

            @Override
            public void onGetData(String response) {
                // Shows the server's message and then leaves the screen.
                BaseEntity entity = JSON.parseObject(response, BaseEntity.class);
                ToastUtils.showShort(entity.message);
                onBackPressed();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }
    /**
     * 输入框输入时回调
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }

    /**
     * Also updates isCanSendVCode as a side effect. For example, a valid phone, password "123456"
     * and an empty code return false.
     */
    boolean isSetFinish() {
        String strPhone = mBinding.etRePwdPhone.getPhoneText();

        if(TextUtils.isEmpty(strPhone)|| !RuleUtil.isMobileNO(strPhone)){
            isCanSendVCode.set(false);
        }else {
            isCanSendVCode.set(true);
        }
        return !(TextUtils.isEmpty(strPhone)
                || TextUtils.isEmpty(mBinding.etPwd.getText())
                || TextUtils.isEmpty(mBinding.etRePwdVCode.getText()));
    }

    private void startCountDownTimer() {
        // Cancels any earlier timer so two timers never write to the label at once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59,999 ms and 59,000 ms both show
                // "59s".
                mWaitTimeString.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                isSendVCode.set(false);
                mWaitTimeString.set("重发验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that no tick or finish callback updates the bindings after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
