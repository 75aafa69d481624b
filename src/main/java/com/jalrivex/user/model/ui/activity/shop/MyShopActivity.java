/*
 * Personal shop page: binds the activity itself and the current user into the layout and loads the
 * user's small avatar. The layout reaches onClickAction through the bound mode view, and the
 * action code picks the next screen.
 */
package com.jalrivex.user.model.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityMyShopBinding;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.ui.activity.ExchangeListActivity;
import com.jalrivex.user.util.UserUtil;

public class MyShopActivity extends FDBaseActivity {

    /**
     * Observable count exposed to the layout through setModeView, starting at 0.
     */
    public ObservableInt num = new ObservableInt(0);

    ActivityMyShopBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_shop);

        // Lets layout expressions read num and call onClickAction on this activity.
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("我的购物商城");
        mBinding.topBar.back.setOnClickListener(v -> finish());
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this,R.color.text_dark));
        mBinding.setUserEntity(UserUtil.getUserInfo());
        // The small avatar URL is passed together with the user's sex, given as text.
        ImgUtils.loadImgC(mBinding.ivUserIcon,UserUtil.getUserInfo().getSmallAvatarPic(),UserUtil.getUserInfo().getSex()+"");


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Action 1 opens the exchange list and 2 opens favourite goods; any other value does nothing.
     */
    public void onClickAction(int action) {
        if(action==1){
            openActivity(ExchangeListActivity.class);
        }else if(action ==2){
            openActivity(MyGoodsFavListActivity.class);
        }

    }
}
