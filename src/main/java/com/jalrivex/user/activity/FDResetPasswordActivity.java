/*
 * Runs the forgotten-password screen as a data-bound view model, in the same pattern as
 * registration. Asking for a code sends the validation request, and on success VerifyHelper starts
 * with that phone. A successful verification starts a 60-second countdown that blocks further
 * requests. Submitting checks only the password rule, then sends phone, new password and code to
 * the reset request. On success it shows a toast and leaves the screen.
 */
package com.jalrivex.user.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDUserInfo;
import com.jalrivex.user.databinding.ActivityResetPasswordBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.RuleUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.VerifyHelper;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;

public class FDResetPasswordActivity extends FDBaseActivity {
    ActivityResetPasswordBinding mBinding;
    public CountDownTimer timer;

    /**
     * True once phone, password and code are all non-empty; recomputed by onTextChanged.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    /**
     * True only for a non-empty, valid mobile number; unlike registration, no tip text is written.
     */
    public ObservableBoolean isCanSendVCode = new ObservableBoolean(false);

    /**
     * Whether the password is shown as plain text; flipped after each toggle.
     */
    public ObservableBoolean isShowPwd = new ObservableBoolean(false);
    /**
     * Label of the code button: the remaining seconds during the countdown, a resend label after
     * it ends.
     */
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取手机验证码");
    private GT3GeetestUtilsBind gt3GeetestUtils;
    private VerifyHelper verifyHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        mBinding.topBar.title.setText("忘记密码");
        mBinding.setModeView(this);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.ivRePwdSeePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isShowPwd.get()) {
                    mBinding.etRePwdPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etRePwdPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShowPwd.set(!isShowPwd.get());
                // Puts the cursor back at the end of the text after the transformation changes.
                mBinding.etRePwdPwd.setSelection(mBinding.etRePwdPwd.getText().length());
            }
        });

        showInputKeyboard();
        // Must run before a code is requested, because the validation success path uses
        // verifyHelper.
        init ();
    }
    private void init() {
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);

        verifyHelper = new VerifyHelper(gt3GeetestUtils, this);
        verifyHelper.setOnVL(new VerifyHelper.OnVL() {
            @Override
            public void onSuccess() {
                startCountDownTimer();
            }
        });
    }


    public void next(View view) {

        // Only the password rule is checked here; phone and code go to the server as typed.
        if (!RuleUtils.pwdRule(mBinding.etRePwdPwd.getText().toString())) {
            ToastUtils.showShort("密码不符合规则,6-20位数字或者字母");
            return;
        }

        userResetPassword(mBinding.etRePwdPhone.getPhoneText(), mBinding.etRePwdPwd.getText().toString(), mBinding.etRePwdVCode.getText().toString());
    }

    public void sendVCode(View view) {
        // Ignores taps while the countdown runs.
        if (isSendVCode.get()) {
            return;
        }
        parseuserValidate(mBinding.etRePwdPhone.getPhoneText());
    }


    private void userResetPassword(final String phone, final String pwd, String vCode) {
        // This loading dialog is closed by each callback below.
        showLoadingCustomDialog();
        FDBusinessRequest.userResetPassword(mContext, phone, pwd, vCode, new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                dismissLoadingCustomDialog();

                FDUserInfo userInfo = new FDUserInfo();
                userInfo.setPhone(phone);
                userInfo.setPassword(pwd);

                FDActivityManager.showShortToastMessage(mContext, "您已成功重置登录密码");
                // Leaves the screen after the success toast, returning to the one that opened it.
                onBackPressed();
            }

            @Override
            public void onGetError(String statusCode, String error) {
                Log.d("TAGDD", error+"this is isNetworkConnected"+isNetworkConnected);
                dismissLoadingCustomDialog();
                // Any server or network error text is shown as a toast, and the screen stays open
                // for another try.
                FDActivityManager.showShortToastMessage(mContext, error);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }



    private void parseuserValidate(final String phone) {
        showLoadingCustomDialog();
        // Here the success callback starts verification; an error shows its message, and no
        // countdown starts.
        FDBusinessRequest.userValidateNew(mContext, phone, new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                dismissLoadingCustomDialog();
                //请求验证码
                verifyHelper.setPhone(phone);
                verifyHelper.startVerify();

            }

            @Override
            public void onGetError(String statusCode, String error) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, error);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }



    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matches TextWatcher.onTextChanged; the arguments are ignored and every call re-evaluates
        // all fields.
        isInputContent.set(isSetFinish());
    }

    boolean isSetFinish() {
        String phone = mBinding.etRePwdPhone.getPhoneText();
        if (!TextUtils.isEmpty(phone) && RuleUtil.isMobileNO(phone)) {
            isCanSendVCode.set(true);
        } else {
            isCanSendVCode.set(false);
        }
        // Only checks that the fields are non-empty; the phone format affects only isCanSendVCode.
        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(mBinding.etRePwdPwd.getText())
                && !TextUtils.isEmpty(mBinding.etRePwdVCode.getText());
    }

    private void startCountDownTimer() {
        // Cancels any running timer so that two timers never write to the label at once.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        // Runs 60 000 ms with 1 000 ms ticks; 42 700 ms left shows "42s" because of integer
        // division.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mWaitTimeString.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets sendVCode request a code again.
                isSendVCode.set(false);
                mWaitTimeString.set("重发手机验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer writes to the fields after the activity is destroyed.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
}
