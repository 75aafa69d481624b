/*
 * Shows the reward rules layout, binds the activity as its model, titles the top bar, and makes
 * the back button act like system back.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityRewardRulesBinding;

public class RewardRulesActivity extends FDBaseActivity {

    ActivityRewardRulesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_rules);
        // Gives the layout's bindings access to this activity.
        mBinding.setModeView(this);

        mBinding.topBar.title.setText("奖励规则");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RewardRulesActivity.this.onBackPressed();
            }
        });
    }
}
