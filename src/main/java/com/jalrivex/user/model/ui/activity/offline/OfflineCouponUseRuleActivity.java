/*
 * Shows a static page whose content comes from the activity_offline_coupon_user_rule layout. The
 * code itself only sets a white status bar, restyles the shared top bar with a white background, a
 * dark title and a black back icon, and wires up the back control.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityOfflineCouponUserRuleBinding;

public class OfflineCouponUseRuleActivity extends FDBaseActivity {

    private ActivityOfflineCouponUserRuleBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is coloured before setContentView, so it is already white when the layout
        // first draws.
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(OfflineCouponUseRuleActivity.this, R.layout
                .activity_offline_coupon_user_rule);
        mBinding.topBar.title.setText("抵用券使用规则");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        // Back goes through onBackPressed instead of finish, so a tap acts like the system back
        // key, including any override of onBackPressed.
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
