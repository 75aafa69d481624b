/*
 * Shows the verified identity: name, phone and ID number, each masked by RuleUtil from the stored
 * user info. getUserInfo() is used without a null check, so this screen needs a loaded user before
 * it opens. The back button calls onBackPressed.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityAuthenticationFinishBinding;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.UserUtil;

public class AuthenticationFinishActivity extends FDBaseActivity {

    ActivityAuthenticationFinishBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_authentication_finish);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("实名认证");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.tvAuthFinishName.setText(RuleUtil.getHiddenName(UserUtil.getUserInfo().getRealName()));
        mBinding.tvAuthFinishPhone.setText(RuleUtil.getHiddenPhone(UserUtil.getUserInfo().getPhone()));
        mBinding.tvAuthFinishCard.setText(RuleUtil.getHiddenCard(UserUtil.getUserInfo().getIdNum()));

    }
}
