/*
 * Hosts two comment lists as pages of a ViewPager with a tab strip above it. onCreate styles the
 * shared top bar and builds the fragment list. It then gives the fragments and the titles together
 * to FPagerAdapter. The adapter is set on vpShopC before stlShopC is linked to that pager, and the
 * same order appears in the other tabbed screens here.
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
import com.jalrivex.user.model.ui.fragment.CommentListFragment;
import com.jalrivex.user.model.ui.fragment.NoCommentListFragment;

import java.util.ArrayList;

public class OfflineMyCommentActivity extends FDBaseActivity {

    /**
     * The titles pair with mFragments by index. The first title labels NoCommentListFragment and
     * the second labels CommentListFragment. To add a page, add its title and its fragment at the
     * same position.
     */
    private String[] mTitles = {"待评价", "已评价"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    ActivityOfflineShopCommentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(OfflineMyCommentActivity.this, R.layout
                .activity_offline_shop_comment);
        mBinding.topBar.title.setText("服务评价");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The add order fixes the page order. Index 0 is the NoCommentListFragment page and index
        // 1 is the CommentListFragment page. This order must stay in step with mTitles.
        mFragments.add(NoCommentListFragment.newInstance());
        mFragments.add(CommentListFragment.newInstance());
        FPagerAdapter pagerAdapter = new FPagerAdapter(getSupportFragmentManager(), mFragments,
                mTitles);
        mBinding.vpShopC.setAdapter(pagerAdapter);
        // The tab strip is linked only after the pager has its adapter, so the strip can read the
        // pages it labels.
        mBinding.stlShopC.setViewPager(mBinding.vpShopC);
    }
}
