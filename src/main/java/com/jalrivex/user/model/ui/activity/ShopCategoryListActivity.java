/*
 * Shows a shop listing as swipeable pages of ShopListFragment, chosen by a category type passed in
 * the intent. openShopCategoryListActivity packs the type and title into extras. onCreate reads
 * them, styles the top bar and builds one fragment per tab title, then attaches the pager adapter
 * and links the tab strip to the pager.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityShopCategoryListBinding;
import com.jalrivex.user.model.ui.adapter.FPagerAdapter;
import com.jalrivex.user.model.ui.fragment.ShopListFragment;

import java.util.ArrayList;

public class ShopCategoryListActivity extends FDBaseActivity{

    public static final String SHOP_CATEGORY_TYPE = "SHOP_CATEGORY_TYPE";
    public static final String SHOP_CATEGORY_TITLE = "SHOP_CATEGORY_TITLE";
    int type;
    String title;
    ActivityShopCategoryListBinding mBinding;
    /**
     * Paired by index with mTitles inside FPagerAdapter, so both must stay the same length.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String[] mTitles = {"汪星人", "喵星人"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(Color.WHITE);
        type = getIntent().getIntExtra(SHOP_CATEGORY_TYPE, 0);
        title = getIntent().getStringExtra(SHOP_CATEGORY_TITLE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_category_list);

        mBinding.topBar.title.setText(title);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Type 18 gets a single page with second argument -1 and the tab strip hidden. Every other
        // type gets two pages with arguments 1 and 2, matching the two default titles in order.
        if (type == 18) {
            mTitles = new String[]{"无分类"};
            mFragments.add(ShopListFragment.newInstance(type, -1));
            mBinding.stlShopC.setVisibility(View.GONE);
        } else {
            mFragments.add(ShopListFragment.newInstance(type, 1));
            mFragments.add(ShopListFragment.newInstance(type, 2));
        }
        FPagerAdapter adapter = new FPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mBinding.vpShopC.setAdapter(adapter);
        mBinding.stlShopC.setViewPager(mBinding.vpShopC);
    }

    /**
     * The context must be an FDBaseActivity; otherwise the cast below throws ClassCastException,
     * for example when an application context is passed.
     */
    public static void openShopCategoryListActivity(Context context, int type, String title) {
        Intent intent = new Intent(context, ShopCategoryListActivity.class);
        intent.putExtra(SHOP_CATEGORY_TYPE, type);
        intent.putExtra(SHOP_CATEGORY_TITLE, title);
        ((FDBaseActivity) context).openActivity(intent);
    }

}
