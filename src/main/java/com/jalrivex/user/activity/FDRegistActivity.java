/*
 * Runs the phone registration screen as a data-bound view model: the layout reads its observable
 * fields, and public methods that take a View, such as next and sendVCode, act on clicks. Asking
 * for a code sends the validation request, and its error callback hands the phone to VerifyHelper.
 * A successful verification starts a 60-second countdown that blocks further sends. Each text
 * change rechecks the phone and whether all required fields are filled. Submitting checks
 * agreement, phone and password, then registers, saves the token, creates a chat account off the
 * main thread and opens the first-login profile screen.
 */
package com.jalrivex.user.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.BaseModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityRegistBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDUserInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.RuleUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.util.VerifyHelper;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogOneBtnNoTitle;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

public class FDRegistActivity extends FDBaseActivity {
    /**
     * Created in onCreate; every handler reads input through it, so none can work before
     * setContentView has run.
     */
    ActivityRegistBinding mBinding;
    public CountDownTimer timer;

    /**
     * True once phone, password and code are all non-empty; recomputed by onTextChanged.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * True while the resend countdown runs; sendVCode returns early while it is set, and only the
     * timer's onFinish clears it.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    /**
     * Phone status written by isSetFinish: -1 when empty, 0 when filled but not a valid mobile
     * number, 1 when valid.
     */
    public ObservableInt isCanSendVCode = new ObservableInt(-1);
    /**
     * Label of the code button: the remaining seconds while counting down, a resend label once the
     * countdown ends.
     */
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取手机验证码");
    /**
     * Whether the password is shown as plain text; flipped after each toggle so the next click
     * reverses it.
     */
    public ObservableBoolean isShowPwd = new ObservableBoolean(false);
    private GT3GeetestUtilsBind gt3GeetestUtils;
    private VerifyHelper verifyHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        // Binds this activity so the layout can read its observable fields and call its handler
        // methods.
        mBinding.setModeView(this);

        mBinding.topBar.title.setText("注册");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.ivRegisterSeePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the password is currently hidden, HideReturnsTransformationMethod shows it as
                // plain text; otherwise it is masked again.
                if (!isShowPwd.get()) {
                    mBinding.etRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShowPwd.set(!isShowPwd.get());
                // Puts the cursor back at the end of the text after the transformation changes.
                mBinding.etRegisterPwd.setSelection(mBinding.etRegisterPwd.getText().length());
            }
        });

        showInputKeyboard();
        // Must run before a code is requested, because parseuserValidate's error path uses
        // verifyHelper.
        init();
    }

    private void init() {
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        verifyHelper = new VerifyHelper(gt3GeetestUtils, this);
        // The countdown starts only after verification succeeds, not when the code request is
        // sent.
        verifyHelper.setOnVL(new VerifyHelper.OnVL() {
            @Override
            public void onSuccess() {
                startCountDownTimer();
            }
        });
    }

    public void gotoUserRegist(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", Constant.URL_User_Reg_H5_URL);
        bundle.putString("title", "示例用户注册协议");
        bundle.putBoolean("isNeedShare", false);
        FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
    }

    public void gotoUserReg(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "https://www.app-site.example/h5/arge_user_reg/arge_user_reg.html");
        bundle.putString("title", "隐私政策");
        bundle.putBoolean("isNeedShare", false);
        FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
    }

    public void next(View view) {

        if (DoubleUtil.isFastDoubleClick()) return;

        // Checks run in order: agreement, phone, password; each failure returns before the loading
        // dialog appears.
        if (!mBinding.cb.isChecked()) {
            DialogUtils.centerNewOneBtnDialog(FDRegistActivity.this, "请先选中同意《用户协议》《隐私政策》");
            return;
        }

        String phoneNo = mBinding.etRegisterPhone.getPhoneText();
        if (!RuleUtil.isMobileNO(phoneNo)) {
            // Returns without a message; while typing, isSetFinish has already put a hint into the
            // tip view for an invalid number.
            return;
        }

        if (!RuleUtils.pwdRule(mBinding.etRegisterPwd.getText().toString())) {
            ToastUtils.showShort("密码不符合规则,6-20位数字或者字母");
            return;
        }
        // This loading dialog is closed by each of userRegister's callbacks.
        showLoadingCustomDialog();
        userRegister(phoneNo, mBinding.etRegisterPwd.getText().toString(), mBinding.etRegisterVCode.getText().toString(), mBinding.etRegisterInvitationCode.getText().toString());
    }

    public void sendVCode(View view) {
        if (DoubleUtil.isFastDoubleClick()) return;
        // Ignores taps while the countdown runs.
        if (isSendVCode.get()) {
            return;
        }

        parseuserValidate(mBinding.etRegisterPhone.getPhoneText());
    }

    private void parseuserValidate(String phone) {
        showLoadingCustomDialog();
        // On success the server message only goes into the tip text; the error callback is what
        // starts verification.
        FDBusinessRequest.userValidateNew(mContext, phone, new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                dismissLoadingCustomDialog();
                BaseModel catVerifyModel = JSONObject.parseObject(json, BaseModel.class);

                mBinding.tvRegisterErrorTip.setText(catVerifyModel.getMessage());

            }

            @Override
            public void onGetError(String statusCode, String error) {
                dismissLoadingCustomDialog();
                // Reads the phone from the field again at callback time, so any edit made during
                // the request is used.
                verifyHelper.setPhone(mBinding.etRegisterPhone.getPhoneText());
                verifyHelper.startVerify();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void userRegister(final String phone, final String pwd, String vCode, String invitationCode) {
        FDBusinessRequest.userRegister(mContext, phone, pwd, vCode, invitationCode, new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                dismissLoadingCustomDialog();
                //提取AccessToken，并保存到本地
                FDUserInfoParse.parseSaveAccessToken(mContext, json);
                // Sets the Wx login state to -1, matching the isWxLogin false passed to the next
                // screen.
                UserUtil.setWxLoginState(-1);
                try {
                    // createAccount is a blocking network call, so it runs on its own thread; its
                    // failure only prints a stack trace and does not stop the screen change below.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                //注册失败会抛出HyphenateException
                                EMClient.getInstance().createAccount(UserUtil.getUserIdFromFile(), "111111");
                            } catch (HyphenateException e1) {
                                e1.printStackTrace();
                            }

                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                // The user id is read back from the file that parseSaveAccessToken has just
                // written; the phone number serves as the first nickname.
                intent.putExtra("userId", UserUtil.getUserIdFromFile());
                intent.putExtra("nickname", phone);
                intent.putExtra("isWxLogin", false);
                intent.setClass(FDRegistActivity.this, FDEditFirstLoginInfoActivity.class);
                openActivity(intent);
                // Closes this screen so that going back from the profile screen does not return to
                // registration.
                onBackPressed();
            }

            @Override
            public void onGetError(String statusCode, String error) {
                dismissLoadingCustomDialog();
                // Only an exact match of this error text gets the modal dialog; any other error
                // text becomes a toast.
                if (TextUtils.equals("验证码错误", error)) {
                    new FDCommonMsgDialogOneBtnNoTitle(mContext, "验证码错误，请核对后重新输入", "确认", null).show();
                } else {
                    FDActivityManager.showShortToastMessage(mContext, error);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    /**
     * Matches TextWatcher.onTextChanged; the arguments are ignored and every call re-evaluates all
     * fields.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }

    /**
     * Updates isCanSendVCode and the tip text as side effects, then returns whether the three
     * fields are non-empty.
     */
    boolean isSetFinish() {
        String phone = mBinding.etRegisterPhone.getPhoneText();
        if (TextUtils.isEmpty(phone)) {
            isCanSendVCode.set(-1);
            mBinding.tvRegisterErrorTip.setText("");
        } else if (!RuleUtil.isMobileNO(phone)) {
            isCanSendVCode.set(0);
            mBinding.tvRegisterErrorTip.setText("请填写有效的手机号码");
        } else {
            isCanSendVCode.set(1);
            mBinding.tvRegisterErrorTip.setText("");
        }
        // Only checks that the fields are non-empty; phone and password format are checked again
        // in next.
        return !TextUtils.isEmpty(mBinding.etRegisterPhone.getPhoneText()) && !TextUtils.isEmpty(mBinding.etRegisterPwd.getText())
                && !TextUtils.isEmpty(mBinding.etRegisterVCode.getText());
    }

    private void startCountDownTimer() {
        // Cancels any running timer so that two timers never write to the label at once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        // Runs 60 000 ms with ticks every 1 000 ms; integer division truncates, so 42 700 ms left
        // shows "42s".
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mWaitTimeString.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets sendVCode work again.
                isSendVCode.set(false);
                mWaitTimeString.set("重发手机验证码");
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer writes to the fields after destruction, then releases
        // the GT3GeetestUtilsBind helper.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        gt3GeetestUtils.cancelUtils();
    }
}
