/*
 * Data-bound form for buying with an account, an amount and a phone verification code. The layout
 * reads the public observable fields and calls the public handlers through setModeView(this).
 * sendVCode runs VerifyHelper's check; when that succeeds, a 60-second countdown updates the
 * button label and blocks further sends until it ends. next validates the three fields and the
 * amount range, then passes the raw strings to ConfirmExchangeActivity. An "exchangeSuccess" event
 * backs out of the screen.
 */
package com.jalrivex.user.mecircle;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityExchangeBinding;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.util.VerifyHelper;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;

import java.text.MessageFormat;

import org.simple.eventbus.Subscriber;

public class ExchangeActivity extends FDBaseActivity {

    ActivityExchangeBinding mBinding;

    /**
     * True only while all three inputs are non-empty; onTextChanged keeps it current for the
     * layout.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * True while a countdown runs; sendVCode returns early while it is set.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    public ObservableBoolean isCanSendVCode = new ObservableBoolean(true);


    private GT3GeetestUtilsBind gt3GeetestUtils;
    private VerifyHelper verifyHelper;

    /**
     * Holds the running countdown, or null when none is running.
     */
    public CountDownTimer timer;

    /**
     * Upper limit for the amount, taken from the "canNum" extra; it is 0 when the extra is
     * missing, so every amount then fails the limit check.
     */
    private double canSumNum;

    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取手机验证码");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("肉骨头购买");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        canSumNum = getIntent().getDoubleExtra("canNum", 0);
        // MessageFormat formats the double with the locale's number format; in an English locale,
        // 1234.5 shows as "1,234.5".
        mBinding.exchangeSum.setText(MessageFormat.format("可购买肉骨头:{0}", canSumNum));

        init();
    }

    private void init() {

        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        verifyHelper = new VerifyHelper(gt3GeetestUtils, this);
        // The countdown starts only after verification reports success, not when the button is
        // tapped.
        verifyHelper.setOnVL(new VerifyHelper.OnVL() {
            @Override
            public void onSuccess() {
                startCountDownTimer();
            }
        });
    }

    @Subscriber(tag = "exchangeSuccess")
    private void exchangeSuccess(String code){
        onBackPressed();
    }

    /*********************************
     * DES：开始倒计时
     ************************************/
    private void startCountDownTimer() {

        // Cancels any earlier countdown so two timers never write the label at once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        mWaitTimeString.set("60s");
        // Set before the timer starts, so a second tap in the meantime is already blocked.
        isSendVCode.set(true);

        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the fraction: 59,400 ms left shows as "59s".
                mWaitTimeString.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clears the block so sendVCode can start a new verification.
                isSendVCode.set(false);
                mWaitTimeString.set("重发手机验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the ticks so no label updates run after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    //全仓输入
    public void allin(View v) {
        // Writes the limit as a double string, for example 250.0 becomes "250.0", which parses
        // back to 250.0 and passes the upper-limit check in next.
        mBinding.exchangeCountInput.setText(canSumNum + "");
    }

    //下一步
    public void next(View v) {

        // Checks run in order, and the first empty field shows its own hint as the message.
        if (TextUtils.isEmpty(mBinding.accountInput.getText().toString())) {
            ToastUtils.showShort(mBinding.accountInput.getHint());
            return;
        }

        if (TextUtils.isEmpty(mBinding.exchangeCountInput.getText().toString())) {
            ToastUtils.showShort(mBinding.exchangeCountInput.getHint());
            return;
        }
        double n;
        try {
            // Text that cannot be parsed, such as "1e", also shows the amount field's hint.
            n = Double.parseDouble(mBinding.exchangeCountInput.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort(mBinding.exchangeCountInput.getHint());
            return;
        }
        // Accepts 100 up to canSumNum inclusive. With canSumNum 120, "150" fails the upper check;
        // when canSumNum is below 100, every amount fails.
        if(n < 100){
            ToastUtils.showShort("最小购买100");
            return;
        }
        if(n > canSumNum){
            ToastUtils.showShort("超过最大可购买数量");
            return;
        }

        if (TextUtils.isEmpty(mBinding.exchangeVCode.getText().toString())) {
            ToastUtils.showShort(mBinding.exchangeVCode.getHint());
            return;
        }

        Bundle bundle = new Bundle();

        // Passes the fields exactly as typed; the parsed value n is used only for the checks
        // above.
        bundle.putString("account", mBinding.accountInput.getText().toString());
        bundle.putString("exchangeCount", mBinding.exchangeCountInput.getText().toString());
        bundle.putString("vcode", mBinding.exchangeVCode.getText().toString());


        openActivity(ConfirmExchangeActivity.class, bundle);
    }

    //获取验证码
    public void sendVCode(View v) {

        if (isSendVCode.get()) return;

        // The code goes to the logged-in user's phone number, not to the account that was typed
        // in.
        verifyHelper.setPhone(UserUtil.getUserInfo().getPhone());
        verifyHelper.startVerify();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Layout text-change handler shared by the three inputs; any edit recomputes whether all
        // of them are filled.
        isInputContent.set(isSetFinish());
    }

    boolean isSetFinish() {
        // Checks only that each field is non-empty; next does the numeric and range checks.
        return !(TextUtils.isEmpty(mBinding.accountInput.getText()) ||
                TextUtils.isEmpty(mBinding.exchangeCountInput.getText()) ||
                TextUtils.isEmpty(mBinding.exchangeVCode.getText())
        );
    }

}
