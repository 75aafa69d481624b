/*
 * Lets the logged-in user hand a pet record over to another user. It first sends a verification
 * code to the user's own phone and runs a 60-second resend countdown. It then submits that code
 * with the new owner's ID and name. The layout is bound to this activity through setAct(this),
 * which exposes the public sendCode and transferOwnership actions and the observable sendCodeStr
 * and clickable fields that drive the send button's label and enabled state. The petId read in
 * onCreate identifies the record being transferred, and a successful transfer returns to
 * PetFilesActivity.
 */
package com.jalrivex.user.petfile;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityPetTransferOwnershipBinding;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

/**
 * 转让宠物
 */
public class PetTransferOwnershipActivity extends FDBaseActivity {
    /**
     * Runs the resend wait; it is null whenever no countdown is active, which onDestroy relies on
     * before cancelling.
     */
    private CountDownTimer timer;
    private ActivityPetTransferOwnershipBinding binding;
    /**
     * Label of the send-code button: it shows the remaining seconds during the countdown and is
     * reset to its initial text when the countdown ends.
     */
    public ObservableField<String> sendCodeStr = new ObservableField<>("发送验证码");
    /**
     * Stays false for the whole countdown so the layout can block a second code request until it
     * finishes.
     */
    public ObservableBoolean clickable = new ObservableBoolean(true);
    private String petId;//宠物档案id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pet_transfer_ownership);
        binding.setAct(this);
        // Taken from the bundle returned by getBundleExtra and passed unchanged as the first
        // argument of the transfer request.
        petId = getBundleExtra().getString("petId");
        setToolbar();
    }

    private void setToolbar() {
        binding.toolbar.backImg.setOnClickListener(view -> finish());
        binding.toolbar.title.setText("宠物过户");
    }

    /**
     * 发送验证码
     */
    public void sendCode() {
        showLoadingCustomDialog();
        // The code goes to the current user's stored phone number, not to the new owner.
        FDNewRequest.send_code_by_phone(UserUtil.getUserInfo().getPhone(), new FDDataCallBack() {
            @Override
            public void onGetData(String s) {
                //验证码发送成功
                dismissLoadingCustomDialog();
                ToastUtils.showShort("发送成功");
                // The countdown starts only after the server confirms the send, so a failed send
                // leaves the button enabled for a retry.
                startCountDown();
            }

            @Override
            public void onGetError(String s, String s1) {
                dismissLoadingCustomDialog();
                // The server message s1 is shown only while isNetworkConnected is true.
                if (isNetworkConnected) {
                    ToastUtils.showShort(s1);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void startCountDown() {
        clickable.set(false);
        // Lasts 60 s with 1 s ticks; integer division turns the remaining time into whole seconds,
        // e.g. 42000 ms becomes "42s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeStr.set((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                clickable.set(true);
                sendCodeStr.set("发送验证码");
                // Clearing the reference tells onDestroy there is no running countdown left to
                // cancel.
                timer.cancel();
                timer = null;
            }
        };
        timer.start();
    }

    /**
     * 过户
     */
    public void transferOwnership() {
        //过户成功跳转到我的宠物
        String code = binding.etCode.getEditableText().toString();
        String userId = binding.etUserId.getEditableText().toString();
        String userRealName = binding.etName.getEditableText().toString();
        // Fields are checked in the order code, new owner ID, name. Only the first empty one is
        // reported, and no request is sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty(userId)) {
            ToastUtils.showShort("请输入新主人宠缘ID");
        } else if (TextUtils.isEmpty(userRealName)) {
            ToastUtils.showShort("请输入新主人姓名");
        } else {
            showLoadingCustomDialog();
            // Argument order is petId, new owner ID, new owner name, code.
            FDBusinessRequest.transferOwnership(petId, userId, userRealName, code, new FDDataCallBack() {
                @Override
                public void onGetData(String s) {
                    dismissLoadingCustomDialog();
                    ToastUtils.showShort("过户成功");
                    // On success it opens PetFilesActivity through openActivityClearTop and
                    // finishes this screen.
                    openActivityClearTop(PetFilesActivity.class);
                    finish();
                }

                @Override
                public void onGetError(String s, String s1) {
                    dismissLoadingCustomDialog();
                    if (isNetworkConnected) {
                        ToastUtils.showShort(s1);
                    }
                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so its callbacks stop touching the fields after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
