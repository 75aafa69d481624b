/*
 * Daily sign-in screen driven by data binding. initConfig loads the sign-in configuration, binds
 * it to the layout and animates a progress bar out to the width for the current streak length.
 * singIn posts the sign-in, shows a toast with the reward for the returned day count, marks the
 * configuration as signed and animates the bar to its new width. signConfigEntity is set only by
 * the config request, and singIn and getGotoW dereference it, so both rely on that request having
 * completed first.
 */
package com.jalrivex.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivitySignInBinding;
import com.jalrivex.user.model.entity.SignConfigEntity;
import com.jalrivex.user.model.entity.SignInEntity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastStyleUtils;
import com.jalrivex.user.view.ViewWrapper;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.nineoldandroids.animation.ObjectAnimator;

public class FDSignIn extends FDBaseActivity {
    /**
     * The layout receives this activity as its modeView, and the loaded configuration as its
     * entity.
     */
    ActivitySignInBinding binding;
    private SignConfigEntity signConfigEntity;
    private ToastStyleUtils toastStyleUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FDSignIn.this, R.layout.activity_sign_in);
        binding.topBar.title.setText("签到");
        binding.topBar.back.setOnClickListener(v -> onBackPressed());
        binding.setModeView(this);
        toastStyleUtils = new ToastStyleUtils(this);

        initConfig();
    }

    public void initConfig() {
        FDBusinessRequest.signInConfig(mContext, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                // The payload's data field replaces the whole configuration, which both the layout
                // and the width calculation then read.
                signConfigEntity = JSON.parseObject(data, SignConfigEntity.class).data;
                binding.setEntity(signConfigEntity);
                // Grows the bar's width from 1 pixel to the target over days × 200 ms, so a streak
                // of 0 days gives a zero-length animation.
                ObjectAnimator animator = ObjectAnimator.ofInt(new ViewWrapper(binding.bgLineChange), "width", 1, getGotoW());
                animator.setDuration(signConfigEntity.getDays() * 200).start();
            }
        }.setActivity(this));
    }

    /**
     * Let W be the screen width minus 20dp, and m the day count capped at 7. The width is W ×
     * max(m−1, 0) / 7 + 10dp, plus W / 14 while the count is below 7. For example, at a 1080 px
     * width and 20dp = 60 px, W = 1020. Three days give 1020×2/7 = 291, plus 30, plus 72, for 393.
     * Seven or more days give 874 + 30 = 904.
     */
    int getGotoW() {
        int gotoW = screenWidth - DensityUtil.dp2px(FDSignIn.this, 20);
        int m = signConfigEntity.getDays() > 7 ? 7 : signConfigEntity.getDays();
        return gotoW * Math.max(--m, 0) / 7 + DensityUtil.dp2px(FDSignIn.this, 10) + (signConfigEntity.getDays() < 7 ? (screenWidth - DensityUtil.dp2px(FDSignIn.this, 20)) / 14 : 0);
    }

    /**
     * Maps a day count to the reward for that day. A missing configuration or 0 days gives 0, and
     * days 1 to 6 read their own field. Any other value, including 7 and above, uses the seventh
     * day's value.
     */
    int getAddNum(int days) {
        if (signConfigEntity == null) {
            return 0;
        }
        switch (days) {
            case 0:
                return 0;
            case 1:
                return signConfigEntity.getSignConfig().getOne();
            case 2:
                return signConfigEntity.getSignConfig().getTwo();
            case 3:
                return signConfigEntity.getSignConfig().getThree();
            case 4:
                return signConfigEntity.getSignConfig().getFour();
            case 5:
                return signConfigEntity.getSignConfig().getFive();
            case 6:
                return signConfigEntity.getSignConfig().getSix();
            default:
                return signConfigEntity.getSignConfig().getSeven();
        }
    }

    public void singIn() {
        FDNewRequest.signIn(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                SignInEntity entity = JSONObject.parseObject(data, SignInEntity.class);
                // The reward is looked up for the day count the server returns, before that count
                // is stored in the configuration.
                toastStyleUtils.showShort("时效算力+" + getAddNum(entity.getData().getDays()));
                signConfigEntity.setDays(entity.getData().getDays());
                signConfigEntity.setIsSigned(true);
                binding.setEntity(signConfigEntity);
                // With only an end value given, the bar animates from its current width instead of
                // restarting at 1.
                ObjectAnimator animator = ObjectAnimator.ofInt(new ViewWrapper(binding.bgLineChange), "width", getGotoW());
                animator.setDuration(signConfigEntity.getDays() * 200).start();
            }
        }.setActivity(this));
    }
}
