/*
 * Shows service orders as three tabbed pages in a ViewPager. The same OrderListFragment class is
 * used for each page with a different argument. The top bar is styled white with a dark title, and
 * back goes through onBackPressed. The fragments and titles go to FPagerAdapter, and the tab strip
 * is linked after the adapter is set.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityOfflineShopCommentBinding;
import com.jalrivex.user.model.ui.adapter.FPagerAdapter;
import com.jalrivex.user.model.ui.fragment.OrderListFragment;

import java.util.ArrayList;

public class OfflineMyOrderActivity extends FDBaseActivity {

    /**
     * The titles pair with the fragments by index: null goes with the first title, "2" with the
     * second and "3" with the third.
     */
    private String[] mTitles = {"全部订单", "待使用", "待评价"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    ActivityOfflineShopCommentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(OfflineMyOrderActivity.this, R.layout
                .activity_offline_shop_comment);
        mBinding.topBar.title.setText("服务订单");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each page differs only by the string given to newInstance, and the first page passes
        // null. The "3" here is the same value OfflineMyServicesActivity sends to
        // FDOfflineRequest.getShopOrder.
        mFragments.add(OrderListFragment.newInstance(null));
        mFragments.add(OrderListFragment.newInstance("2"));
        mFragments.add(OrderListFragment.newInstance("3"));
        FPagerAdapter pagerAdapter = new FPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mBinding.vpShopC.setAdapter(pagerAdapter);
        mBinding.stlShopC.setViewPager(mBinding.vpShopC);
    }


}
