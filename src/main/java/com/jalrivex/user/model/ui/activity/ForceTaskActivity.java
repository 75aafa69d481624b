/*
 * Lists six task cards, each opening a screen through onClickAction by its type, and checks with
 * the server on every resume whether the user's profile is complete. isHasUserInfo holds that
 * result and is exposed to the layout through setModeView. onClickAction reads it so the profile
 * card opens the profile editor only while the profile is incomplete, and rechecking on resume
 * makes a profile finished elsewhere count on return.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDSignIn;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.BaseModel;
import com.jalrivex.user.databinding.ActivityForceTaskBinding;
import com.jalrivex.user.fragment.TerritoryFragment;
import com.jalrivex.user.mecircle.CollarsAddActivity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class ForceTaskActivity extends FDBaseActivity {
    ActivityForceTaskBinding mBinding;
    private float imageHeight;
    public ObservableBoolean isHasUserInfo = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_force_task);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("算力任务");
        mBinding.topBar.back.setOnClickListener(view -> {
            onBackPressed();
        });
        // the task cards do their tasks (the sign-in row, task 6, is joined by the layout's binding)
        View[] tasks = {mBinding.task1, mBinding.task2, mBinding.task3, mBinding.task4, mBinding.task5, mBinding.task6};
        // Card i gets types[i]: cards 1–5 map to types 1–5 and card 6 maps to type 7; types 3 and
        // 4 match no case in onClickAction, so those cards do nothing when tapped.
        int[] types = {1, 2, 3, 4, 5, 7};
        for (int i = 0; i < tasks.length; i++) {
            // Copied into a local on each pass because the lambda can only capture an effectively
            // final variable.
            int type = types[i];
            tasks[i].setOnClickListener(view -> onClickAction(type));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FDNewRequest.isCompleteUserData(new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                BaseModel baseModel = JSONObject.parseObject(response, BaseModel.class);
                // Only the level "success" counts as complete; any other level, or an error, sets
                // false. Putting the constant first means a null level gives false instead of
                // throwing.
                if ("success".equals(baseModel.getLevel())) {
                    isHasUserInfo.set(true);
                } else {
                    isHasUserInfo.set(false);
                }
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                isHasUserInfo.set(false);
            }

            @Override
            public void onDismissDialog() {
            }
        });
    }

    public void onClickAction(int type) {
        switch (type) {
            case 1:
                // Once the profile is complete, tapping this card does nothing.
                if (!isHasUserInfo.get()) {
                    openActivity(MeInfoActivity.class);
                }
                break;
            case 2:
                openActivity(CollarsAddActivity.class);
                break;
            case 5:
                openActivity(InvitationCodeActivity.class);
                break;
            // None of the card listeners above passes type 6; it runs only when onClickAction is
            // called with 6 directly.
            case 6:
                openActivity(FDSignIn.class);
                break;
            case 7:
                // The territory screen is a fragment, opened by class name inside
                // FragmentShowActivity.
                FragmentShowActivity.openFragment(mContext,"我的领地", TerritoryFragment.class.getName());
                break;
        }
    }
}
