/*
 * Unbinds a device after the user enters a code that is sent to an email address; the device id
 * and the email come from intent extras. The layout is data-bound with this activity as its model,
 * so the observable fields drive the submit state, the send state and the countdown label. Typing
 * updates isInputContent, sendVCode starts a 60-second countdown and requests the email code, and
 * doClickAction submits the unbind request. On success it opens SuccessActivity with type 3, whose
 * next button posts the "unbindDevice" tag that this activity subscribes to in order to close
 * itself.
 */
package com.jalrivex.user.mecircle;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityUnbindDeviceBinding;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.text.MessageFormat;

import org.simple.eventbus.Subscriber;

public class UnbindDeviceActivity extends FDBaseActivity implements TextWatcher {
    ActivityUnbindDeviceBinding mBinding;
    /**
     * True while the code field holds any text; it is recomputed on every edit in onTextChanged.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    private String mDeviceId;
    private String mEmail;
    /**
     * True while a countdown runs; sendVCode checks it so a second code cannot be requested early.
     */
    public ObservableBoolean isSendVCode = new ObservableBoolean(false);
    public ObservableField<String> mWaitTimeString = new ObservableField<>("获取验证码");
    public CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unbind_device);
        // Makes this activity the binding's model so the layout can read its observable fields and
        // call its public methods.
        mBinding.setModeView(this);
        initTopBar();
        mBinding.etSetPayPwdVCodeInput.addTextChangedListener(this);
    }

    private void initTopBar(){
        mDeviceId = getIntent().getStringExtra("deviceId");
        mEmail = getIntent().getStringExtra("email");
        mBinding.devicesId.setText(MessageFormat.format("设备{0}",mDeviceId));
        // Requires the "email" extra, because String.concat throws NullPointerException when given
        // null.
        mBinding.tvUnbindTip.setText("验证码发送至绑定邮箱：".concat(mEmail));
        mBinding.topBar.title.setText("设备解绑");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns early with the field's hint shown as a toast when no code is entered. Otherwise it
     * shows a loading dialog and sends the device id, the entered code and the email to
     * relieveBind. Every callback path dismisses that dialog.
     */
    public void doClickAction(int actionType) {
        if (TextUtils.isEmpty(mBinding.etSetPayPwdVCodeInput.getText())){
            ToastUtils.showShort(mBinding.etSetPayPwdVCodeInput.getHint());
            return;
        }
        showLoadingCustomDialog();
        FDBusinessRequest.relieveBind(mDeviceId, mBinding.etSetPayPwdVCodeInput.getText().toString(), mEmail, new FDDataCallBack() {
            @Override
            public void onGetData(String content) {
                dismissLoadingCustomDialog();
                Bundle data = new Bundle();
                // Type 3 makes SuccessActivity post the "unbindDevice" tag when its next button is
                // pressed.
                data.putInt("type",3);
                data.putString("title","设备解绑");
                data.putString("successTip","解绑成功");
                openActivity(SuccessActivity.class,data);
            }

            @Override
            public void onGetError(String error, String errorMsg) {
                ToastUtils.showShort(errorMsg);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void startCountDownTimer(){
        // Cancels any running countdown first, so only one timer writes to the label at a time.
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
        mWaitTimeString.set("60s");
        isSendVCode.set(true);
        // Runs for 60000 ms with a tick every 1000 ms. Each tick shows the remaining whole
        // seconds, so 45500 ms left displays "45s".
        timer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millseconds) {
                mWaitTimeString.set(millseconds/1000+"s");
            }

            @Override
            public void onFinish() {
                // Clears the flag so sendVCode will accept a new request.
                isSendVCode.set(false);
                mWaitTimeString.set("重新获取");
        }
        }.start();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Cancels the timer so its ticks stop updating fields after the activity is destroyed.
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    public void sendVCode(View sender){
        // A tap during the countdown does nothing, which limits code requests to one per 60
        // seconds.
        if(isSendVCode.get()){
            return;
        }
        startCountDownTimer();
        // The callback is null, so this screen never sees whether sending succeeded.
        FDBusinessRequest.sendEmailCode(mEmail,null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }

    boolean isSetFinish(){
        return !TextUtils.isEmpty(mBinding.etSetPayPwdVCodeInput.getText());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Closes this screen when SuccessActivity posts the "unbindDevice" tag after a successful
     * unbind.
     */
    @Subscriber(tag = "unbindDevice")
    private void unbindDevice(String value){
        finish();
    }

}
