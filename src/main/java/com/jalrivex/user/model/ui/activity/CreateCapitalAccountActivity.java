/*
 * Collects an email, an emailed verification code and a six-character password typed twice, then
 * registers a wallet account and opens its web page. The layout is bound to this activity through
 * setModeView, so the observable fields drive the view. isInputContent enables the next step,
 * isCanSendVCode grades the email, and isSendVCode with mWaitTimeString controls the code button
 * during a 60-second countdown. onTextChanged recomputes these flags through isSetFinish.
 * sendVCode starts the timer only after the server accepts the request, and onDestroy cancels it.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityCreateCapitalAccountBinding;
import com.jalrivex.user.model.entity.WalletEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.FileUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class CreateCapitalAccountActivity extends FDBaseActivity {
    ActivityCreateCapitalAccountBinding mBinding;

    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    //邮箱验证码
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    /**
     * -1 when the email field is empty, 0 when the text is not a valid address, 1 when it is.
     */
    public ObservableInt isCanSendVCode = new ObservableInt(-1);
    public CountDownTimer timer;
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取验证码");
    public ObservableBoolean isShowPwd = new ObservableBoolean(false);
    public ObservableBoolean isShowPwdAgain = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_capital_account);
        mBinding.setModeView(this);

        mBinding.topBar.title.setText("开通通证账户");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        showInputKeyboard();

        mBinding.ivCcaSeePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read before it flips: false means the password is hidden now, so
                // switch to plain text.
                if (!isShowPwd.get()) {
                    mBinding.etCcaPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etCcaPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShowPwd.set(!isShowPwd.get());
                // Changing the transformation method resets the cursor, so move it back to the end
                // of the text.
                mBinding.etCcaPwd.setSelection(mBinding.etCcaPwd.getText().length());
            }
        });
        mBinding.ivCcaSeePwdAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShowPwdAgain.get()) {
                    mBinding.etCcaPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etCcaPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShowPwdAgain.set(!isShowPwdAgain.get());
                mBinding.etCcaPwdAgain.setSelection(mBinding.etCcaPwdAgain.getText().length());
            }
        });
    }


    public void next(View view) {
        // Ignores taps until all four fields have text, as computed by isSetFinish.
        if (!isInputContent.get()) return;
        if (!FileUtil.isEmail(mBinding.etCcaEmail.getText().toString())) {
            ToastUtils.showShort("请输入正确邮箱地址");
            return;
        }

        // The password must be exactly 6 characters, so 5 or 7 characters fail here; the field's
        // hint serves as the error message.
        if (!(mBinding.etCcaPwd.getText().toString().length() == 6)) {
            ToastUtils.showShort(mBinding.etCcaPwd.getHint());
            return;
        }
        if (!(mBinding.etCcaPwdAgain.getText().toString().length() == 6)) {
            ToastUtils.showShort(mBinding.etCcaPwdAgain.getHint());
            return;
        }

        // TextUtils.equals compares the two Editables by content, since they are separate objects.
        if (!TextUtils.equals(mBinding.etCcaPwd.getText(), mBinding.etCcaPwdAgain.getText())) {
            ToastUtils.showShort("两次输入密码不一致");
            return;
        }

        // The loading dialog is dismissed on every callback path below.
        showLoadingCustomDialog();
        FDNewRequest.walletRegister(mBinding.etCcaEmail.getText().toString(), mBinding.etCcaPwd.getText().toString(), mBinding.etCcaVCode.getText().toString(), new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                WalletEntity walletEntity = JSON.parseObject(response, WalletEntity.class);
                // On success, open the wallet page with the returned key, reload user data through
                // UserUtil, then leave this screen.
                getWalletAccount(walletEntity.data.getWalletKey());
                dismissLoadingCustomDialog();
                UserUtil.initUserDataByApi();
                onBackPressed();
            }

            @Override
            public void onGetError(String code, String error) {
                ToastUtils.showShort(error);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });

    }

    public void sendVCode(View view) {
        // No new request while the countdown runs; isSendVCode is cleared only in the timer's
        // onFinish.
        if (isSendVCode.get()) return;
        FDNewRequest.sendEmailCode(mBinding.etCcaEmail.getText().toString(), new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                // The countdown starts only after the server reports success; on error the button
                // stays usable.
                startCountDownTimer();
            }

            @Override
            public void onGetError(String code, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }


    public void onTextChanged(CharSequence s, int start, int before, int count) {

        isInputContent.set(isSetFinish());
    }

    boolean isSetFinish() {
        String phone = mBinding.etCcaEmail.getText().toString();
        if (TextUtils.isEmpty(phone))
            isCanSendVCode.set(-1);
        else if (!FileUtil.isEmail(phone))
            isCanSendVCode.set(0);
        else isCanSendVCode.set(1);

        // True only when every field is non-empty; email format, password length and matching are
        // checked later in next().
        return !(TextUtils.isEmpty(mBinding.etCcaEmail.getText()) || TextUtils.isEmpty(mBinding.etCcaVCode.getText())
                || TextUtils.isEmpty(mBinding.etCcaPwd.getText()) || TextUtils.isEmpty(mBinding.etCcaPwdAgain.getText()));
    }

    private void startCountDownTimer() {
        // Cancel any earlier timer so two countdowns never write to the same label.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        // Counts 60000 ms in 1000 ms steps; integer division truncates, so 59400 ms left shows as
        // 59s.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                mWaitTimeString.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Lets sendVCode run again and relabels the button for a resend.
                isSendVCode.set(false);
                mWaitTimeString.set("重发验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the timer so its callbacks no longer update fields after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void getWalletAccount(String walletKey) {
        Bundle bundle = new Bundle();
        // The key goes into the URL as a query parameter and is also passed on its own; for a key
        // abc the URL ends in ?walletKey=abc.
        bundle.putString("web_url", Constant.url_web_appmain + "?walletKey=" + walletKey);
        bundle.putString("walletKey", walletKey);
        bundle.putString("title", "我的通证");
        openActivity(WalletWebViewActivity.class, bundle);
    }
}
