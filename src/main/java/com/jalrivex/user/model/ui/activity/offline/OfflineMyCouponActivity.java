/*
 * Lists the user's coupons in a RecyclerView through SimpleItemAdapter, using the
 * item_offline_shop_coupon row layout. The list has a 6dp spacer header, an empty-state view and a
 * footer. The top bar's right option opens OfflineCouponUseRuleActivity. The empty view's button
 * and the footer link both open OfflineMyInvalidCouponActivity. The rows come from mList, which
 * onCreate leaves empty.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityCommonListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.databinding.ItemOfflineShopCouponFooterBinding;
import com.jalrivex.user.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OfflineMyCouponActivity extends FDBaseActivity {

    private ActivityCommonListBinding mBinding;
    private SimpleItemAdapter itemAdapter;
    /**
     * This is the backing list given to itemAdapter at construction. Items reach the screen by
     * being added here and then calling notifyDataSetChanged.
     */
    private List<Object> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(OfflineMyCouponActivity.this, R.layout
                .activity_common_list);
        mBinding.topBar.title.setText("我的抵用券");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.tvRightOption.setText("使用规则");
        mBinding.topBar.tvRightOption.setTextColor(ContextCompat.getColor(this, R.color
                .text_dark_1));
        // The click listener sits on the rightPotion container, not on tvRightOption, so a tap
        // anywhere in the right-option area opens the rules page.
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(OfflineCouponUseRuleActivity.class);
            }
        });
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(OfflineMyCouponActivity.this);
        // One row layout serves every item, so each entry in mList is drawn with
        // item_offline_shop_coupon.
        itemAdapter = new SimpleItemAdapter(R.layout.item_offline_shop_coupon, mList);
        itemAdapter.setEmptyView(getEmptyView());
        View headerView = new View(OfflineMyCouponActivity.this);
        // The header must be added before its height is set on the next line. A newly constructed
        // View has null LayoutParams, so reading them before the view is attached would throw a
        // NullPointerException.
        itemAdapter.addHeaderView(headerView);
        // Sets a 6dp gap above the first row, converted to pixels for the device density.
        headerView.getLayoutParams().height = DensityUtil.dp2px(OfflineMyCouponActivity.this, 6f);
        itemAdapter.addFooterView(getFooterView());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(itemAdapter);
    }

    /**
     * Appends four empty-string placeholders to mList and then tells the adapter to redraw. It
     * must run after itemAdapter is assigned, or the notify call would hit null.
     */
    private void initData() {
        for (int i = 0; i < 4; i++) {
            mList.add("");
        }
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates include_empty2 with no parent and binds it. It sets the no-usable-coupon message
     * and makes tvBtn visible. That button leads to the invalid-coupon list, the same target as
     * the footer link.
     */
    private View getEmptyView() {
        View empty = getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding emptyView = DataBindingUtil.bind(empty);
        emptyView.tvNoData.setText("暂无可用抵用券");
        emptyView.tvBtn.setVisibility(View.VISIBLE);
        emptyView.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(OfflineMyInvalidCouponActivity.class);
            }
        });
        return empty;
    }

    /**
     * Builds the footer from item_offline_shop_coupon_footer. Its tvUsedCoupon link opens
     * OfflineMyInvalidCouponActivity.
     */
    private View getFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.item_offline_shop_coupon_footer,
                null);
        ItemOfflineShopCouponFooterBinding footer = DataBindingUtil.bind(footerView);
        footer.tvUsedCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(OfflineMyInvalidCouponActivity.class);
            }
        });
        return footerView;
    }


}
