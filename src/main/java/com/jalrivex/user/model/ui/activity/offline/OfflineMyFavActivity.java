/*
 * Shows the user's favourites as three tabbed pages in a ViewPager: the titles 商户, 团购 and 服务. The
 * first page is an OfflineShopListFragment and the other two are OfflineShopServiceListFragment
 * instances told apart by an int argument. The top bar is styled like the other offline screens.
 * The pager keeps all pages alive while the user swipes.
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
import com.jalrivex.user.model.ui.fragment.OfflineShopListFragment;
import com.jalrivex.user.model.ui.fragment.OfflineShopServiceListFragment;

import java.util.ArrayList;

public class OfflineMyFavActivity extends FDBaseActivity {

    /**
     * The titles match the fragments added in onCreate by index. Keep both lists the same length
     * and in the same order.
     */
    private String[] mTitles = {"商户", "团购", "服务"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    ActivityOfflineShopCommentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(OfflineMyFavActivity.this, R.layout
                .activity_offline_shop_comment);
        mBinding.topBar.title.setText("我的收藏");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The arguments "-1" and false go to OfflineShopListFragment unchanged. This fragment is
        // the first tab.
        mFragments.add(OfflineShopListFragment.newInstance("-1", false));
        // Pages 1 and 2 use the same fragment class. Only the argument 1 or 2 differs, lined up
        // with the second and third titles.
        mFragments.add(OfflineShopServiceListFragment.newInstance(1));
        mFragments.add(OfflineShopServiceListFragment.newInstance(2));
        // With three pages, an offscreen limit of 3 keeps every page within reach of the current
        // one. No fragment view is torn down and rebuilt when switching tabs.
        mBinding.vpShopC.setOffscreenPageLimit(3);
        FPagerAdapter pagerAdapter = new FPagerAdapter(getSupportFragmentManager(), mFragments,
                mTitles);
        mBinding.vpShopC.setAdapter(pagerAdapter);
        mBinding.stlShopC.setViewPager(mBinding.vpShopC);
    }


}
