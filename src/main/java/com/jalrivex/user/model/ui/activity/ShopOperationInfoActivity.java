/*
 * Shows a store's operating summary as two swipeable tabs, each an InOutInfoFragment built from a
 * tab index plus the type and store id read from the launching intent. openSelf packs those two
 * values as extras, onCreate reads them before inflating the layout, and initHeader then builds
 * the fragments, the pager adapter and the tab strip.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityShopOperationInfoBinding;
import com.jalrivex.user.model.ui.adapter.FPagerAdapter;
import com.jalrivex.user.model.ui.fragment.InOutInfoFragment;

import java.util.ArrayList;

public class ShopOperationInfoActivity extends FDBaseActivity {
    ActivityShopOperationInfoBinding mBinding;
    public static final String KEY_FROM_TYPE = "KEY_FROM_TYPE";
    public static final String KEY_STORE_ID = "KEY_STORE_ID";//店铺id
    String title;
    int type;
    String storeId;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are matched to mFragments by position, so this order must stay the same as the order
     * in which initHeader adds tab 0 and tab 1.
     */
    private String[] mTitles = {"流水","利润"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type extra falls back to 0, while a missing store id stays null and is passed
        // to both fragments as it is.
        type=getIntent().getIntExtra(KEY_FROM_TYPE, 0);
        storeId=getIntent().getStringExtra(KEY_STORE_ID);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_operation_info);

        initHeader();


    }




    private void initHeader() {
        mBinding.topBar.title.setText("经营情况");
        mBinding.topBar.back.setOnClickListener(v -> {
            onBackPressed();
        });
        mFragments.add(InOutInfoFragment.newInstance(0,type,storeId));
        mFragments.add(InOutInfoFragment.newInstance(1,type,storeId));
        FPagerAdapter mPagerAdapter = new FPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        mBinding.vp.setAdapter(mPagerAdapter);
        mBinding.stl.setViewPager(mBinding.vp);
    }


    /**
     * The context must be an FDBaseActivity, because it is cast to one to start the screen; any
     * other context throws ClassCastException.
     */
    public static void openSelf(Context context, int type,String storeSourceId) {
        Intent intent = new Intent(context, ShopOperationInfoActivity.class);
        intent.putExtra(KEY_FROM_TYPE, type);
        intent.putExtra(KEY_STORE_ID, storeSourceId);
        ((FDBaseActivity) context).openActivity(intent);

    }
}
