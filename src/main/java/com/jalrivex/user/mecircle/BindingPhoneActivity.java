/*
 * Binds a phone number to an account after WeChat one-tap sign-in. The user requests a phone
 * verification code and enters it, and the number, the code and the stored union id are sent to
 * the server. The layout is bound to this activity, so the public observable fields drive view
 * state, and both inputs report to the same TextWatcher, which recomputes them on each edit.
 * Requesting a code first checks the number with the server, then runs the Geetest check through
 * VerifyHelper. A passed check starts a 60-second countdown that blocks another request. The
 * WeChat login state decides where a successful binding leads and whether leaving clears cached
 * login data.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDEditFirstLoginInfoActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityBindPhoneBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.util.VerifyHelper;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;

/**
 * 微信一键注册后绑定手机
 */

public class BindingPhoneActivity extends FDBaseActivity implements TextWatcher {

    /**
     * True only when both the phone field and the code field are non-empty; isSetFinish recomputes
     * it on every text change.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);

    /**
     * True while the countdown runs; sendVCode returns early while it is set.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    /**
     * -1 for an empty phone field, 0 for a number RuleUtil rejects and 1 for a number it accepts;
     * isSetFinish sets it.
     */
    public ObservableInt isCanSendVCode = new ObservableInt(-1);

    ActivityBindPhoneBinding mBinding ;
    public CountDownTimer timer;

    private GT3GeetestUtilsBind gt3GeetestUtils;

    /**
     * Label for the code request, replaced by the remaining seconds during the countdown.
     */
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取手机验证码");
    public ObservableField<String> mErrorMsg = new ObservableField<>("");

    /**
     * Read from UserUtil in onCreate and sent with the bind request.
     */
    public String union_id = "";

    private VerifyHelper verifyHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setStatusBarColor(Color.WHITE);
        union_id = UserUtil.getWxLoginUnionId();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        // Sets this activity as the layout's variable, so the layout can read the public
        // observable fields.
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("手机绑定");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this,R.color.text_dark));

        mBinding.topBar.back.setOnClickListener(v -> onBackAction());


        mBinding.etBindPhoneInput.addTextChangedListener(this);
        mBinding.etBindVCodeInput.addTextChangedListener(this);
        showInputKeyboard();
    }

    private void init() {
        gt3GeetestUtils = new GT3GeetestUtilsBind(this.mContext);
        // 初始化验证封装
        verifyHelper = new VerifyHelper(gt3GeetestUtils, mContext);
        // The countdown starts only after VerifyHelper reports success, not when the button is
        // tapped.
        verifyHelper.setOnVL(new VerifyHelper.OnVL() {

            @Override
            public void onSuccess() {
                startCountDownTimer();
            }
        });
    }
    public void doClickAction(int id) {
        if (DoubleUtil.isFastDoubleClick()){
            return;
        }
        // Only emptiness is checked here; the number's format is checked when a code is requested.
        if (TextUtils.isEmpty(mBinding.etBindPhoneInput.getText())) {
            ToastUtils.showShort(mBinding.etBindPhoneInput.getHint());
            return;
        }
        if (TextUtils.isEmpty(mBinding.etBindVCodeInput.getText())) {
            ToastUtils.showShort(mBinding.etBindVCodeInput.getHint());
            return;
        }

        showLoadingCustomDialog();
        FDBusinessRequest.wxBindPhone(mBinding.etBindPhoneInput.getPhoneText(), mBinding.etBindVCodeInput.getText().toString(), union_id, new FDDataCallBack() {
            // States -1 and 1 count as an existing account, which reloads user data with the
            // bindingPhoneSuccess tag. Any other state is a new account, which is marked 1 and
            // sent on to first-login editing.
            @Override
            public void onGetData(String data) {
               //手机号绑定成功
                if(UserUtil.getWxLoginState() == -1 || UserUtil.getWxLoginState() == 1){
                    //老账号
                    UserUtil.initUserDataByApi("bindingPhoneSuccess");
                }else{
                    //新注册账号
                    UserUtil.setWxLoginState(1);
                    dismissLoadingCustomDialog();
                    // Reuses this screen's intent with a new target class, so any extras it
                    // carried reach FDEditFirstLoginInfoActivity.
                    Intent intent = getIntent();
                    intent.setClass(BindingPhoneActivity.this, FDEditFirstLoginInfoActivity.class);
                    openActivity(intent);
                }
                // Runs on both branches, so this screen closes whenever binding succeeds.
                finish();
            }

            @Override
            public void onGetError( String code,String errorStr) {
                ToastUtils.showShort(errorStr);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    public void onBackAction() {
        // 新注册账号(清除微信登录缓存信息)
        if(UserUtil.getWxLoginState() != -1 && UserUtil.getWxLoginState() != 1){
            UserUtil.clearLastLoginSharedStatus();
        }
        finish();
    }

    //开启定时器
    private void startCountDownTimer() {
        // Cancels any running timer first so that two countdowns never update the same label.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);

        // 60,000 ms in ticks of 1,000 ms. A tick with 42,300 ms left shows 42s because integer
        // division drops the fraction.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mWaitTimeString.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Allows requests again and switches the label to the resend wording.
                isSendVCode.set(false);
                mWaitTimeString.set("重发手机验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating the fields after the activity is destroyed.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }


    public void sendVCode(View view) {
        if (DoubleUtil.isFastDoubleClick()){
            return;
        }


        String mobileNo = mBinding.etBindPhoneInput.getPhoneText();
        if (TextUtils.isEmpty(mobileNo)) {
            ToastUtils.showShort(mBinding.etBindPhoneInput.getHint());
            return;
        }

        if( !RuleUtil.isMobileNO(mobileNo) ){
            ToastUtils.showShort("请输入正确手机号");
            return;
        }

        // Checked after the format checks, so an invalid number still gets its message during a
        // countdown.
        if( isSendVCode.get() ){
            return;
        }
        validate(mobileNo);
    }

    //账号验证
    private void validate(String mobileNo){
        showLoadingCustomDialog();
        // Success here means the number is already registered, so the Geetest check does not run.
        // Any error response is taken to mean the number is free and starts the check.
        FDBusinessRequest.userValidateNew(mContext, mobileNo, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext,"该手机号已被注册");
            }

            @Override
            public void onGetError(String code,String errorStr) {
                dismissLoadingCustomDialog();
                verifyHelper.setPhone(mobileNo);
                verifyHelper.startVerify();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for both inputs because this activity is the watcher on each of them.
        isInputContent.set(isSetFinish());
    }
    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same path as the top bar back button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackAction();
        }
        return false;
    }


    /**
     * Returns whether both fields are filled. As a side effect it updates isCanSendVCode and the
     * error tip from the phone field alone; for example, a non-empty number that RuleUtil rejects
     * gives 0 and the invalid-number message.
     */
    boolean isSetFinish() {
        String phone = mBinding.etBindPhoneInput.getPhoneText();

        boolean phone_real_1 = !TextUtils.isEmpty(mBinding.etBindPhoneInput.getPhoneText());
        boolean phone_real_2 = !TextUtils.isEmpty(mBinding.etBindVCodeInput.getText());


        if (TextUtils.isEmpty(phone)){
            isCanSendVCode.set(-1);
            mBinding.tvRegisterErrorTip.setText("");
        }else if (!RuleUtil.isMobileNO(phone)){
            isCanSendVCode.set(0);
            mBinding.tvRegisterErrorTip.setText("请填写有效的手机号码");
        }else{
            isCanSendVCode.set(1);
            mBinding.tvRegisterErrorTip.setText("");
        }

        return phone_real_1 && phone_real_2;
    }

}
