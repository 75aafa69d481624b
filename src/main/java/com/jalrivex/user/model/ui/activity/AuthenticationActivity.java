/*
 * Real-name verification form that collects a name, an ID card number and an SMS code. The binding
 * gets this activity through setModeView, so the layout reads its observable fields and calls
 * next, sendVCode and onTextChanged. If the stored user has a phone, the phone field shows a
 * masked, non-focusable copy. sendVCode asks for a code for the current user and starts a
 * 60-second countdown that blocks resending. next checks the ID number, submits the form,
 * refreshes user data, posts the card number under "auth" and closes.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityAuthenticationBinding;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.EventBus;

public class AuthenticationActivity extends FDBaseActivity {

    ActivityAuthenticationBinding mBinding;
    public CountDownTimer timer;
    /**
     * True only while all three inputs are non-empty; onTextChanged recomputes it.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * True while the countdown runs; sendVCode does nothing while it is set.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    /**
     * Stays -1 unless the stored user has a phone, in which case onCreate sets it to 1.
     */
    public ObservableInt isCanSendVCode = new ObservableInt(-1);

    /**
     * Button text: a countdown such as "42s" while waiting, and resend text after the timer ends.
     */
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取手机验证码");
    public ObservableBoolean isShowPwd= new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("实名认证");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The phone cannot be edited here; it only shows the masked stored number.
        if(UserUtil.getUserInfo() != null && !TextUtils.isEmpty(UserUtil.getUserInfo().getPhone())){
            isCanSendVCode.set(1);
            mBinding.etAuthPhone.setText(RuleUtil.getHiddenPhone(UserUtil.getUserInfo().getPhone()));
            mBinding.etAuthPhone.setFocusable(false);
        }
        showInputKeyboard();

    }

    public void next(View view) {
        // The ID number is the only field this method checks before sending.
        if(!RuleUtil.isIDNumber(mBinding.etAuthCard.getText().toString().trim())){
            ToastUtils.showShort("身份证号码有误，请重新填写");
            return;
        }
        showLoadingCustomDialog();
        FDNewRequest.identityVerification(
                mBinding.etAuthName.getText().toString(),
                mBinding.etAuthCard.getText().toString(),
                mBinding.etAuthVCode.getText().toString(),
                new FDDataCallBack() {
                    @Override
                    public void onGetData(String result) {
                        dismissLoadingCustomDialog();
                        // Refreshes stored user info before posting the "auth" event with the
                        // entered card text, then closes.
                        UserUtil.initUserDataByApi();
                        EventBus.getDefault().post(mBinding.etAuthCard.getText().toString(),"auth");
                        onBackPressed();
                    }

                    @Override
                    public void onGetError(String errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                        dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    public void sendVCode(View view) {
        // Prevents a second request while a countdown is still running.
        if (isSendVCode.get()) return;
        FDNewRequest.sendSecurityCodeByUser(new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                startCountDownTimer();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }


    /**
     * Called on each text change and recomputes whether the form is complete.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }

    boolean isSetFinish() {
        return !TextUtils.isEmpty(mBinding.etAuthName.getText())
                && !TextUtils.isEmpty(mBinding.etAuthVCode.getText())
                && !TextUtils.isEmpty(mBinding.etAuthCard.getText());
    }

    /**
     * Cancels any earlier timer so two timers never update the same text. "60s" is set right away
     * so the label changes as soon as the code is sent. Ticks divide by 1000 with integer
     * division, so 59400 ms left shows "59s".
     */
    private void startCountDownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set(60 + "s");
        isSendVCode.set(true);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mWaitTimeString.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                isSendVCode.set(false);
                mWaitTimeString.set("重发手机验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
