/*
 * Lists expired coupons in a RecyclerView through SimpleItemAdapter, using the
 * item_offline_shop_invalid_coupon row layout. The list has a 6dp spacer header, a no-data empty
 * view and an end-of-list footer. onCreate sets up the adapter and then calls initData, which
 * fills mList with four empty placeholders. OfflineMyCouponActivity opens this screen from both
 * its empty view and its footer.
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
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OfflineMyInvalidCouponActivity extends FDBaseActivity {

    private ActivityCommonListBinding mBinding;
    private SimpleItemAdapter itemAdapter;
    /**
     * This is the list given to itemAdapter. initData adds to it and then asks the adapter to
     * redraw.
     */
    private List<Object> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(OfflineMyInvalidCouponActivity.this, R.layout
                .activity_common_list);
        mBinding.topBar.title.setText("已失效抵用券");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(OfflineMyInvalidCouponActivity
                .this);
        itemAdapter = new SimpleItemAdapter(R.layout.item_offline_shop_invalid_coupon, mList);
        itemAdapter.setEmptyView(getEmptyView());
        View headerView = new View(OfflineMyInvalidCouponActivity.this);
        // The header is attached before its LayoutParams are read on the next line. Before
        // attachment that call returns null for a freshly built View.
        itemAdapter.addHeaderView(headerView);
        headerView.getLayoutParams().height = DensityUtil.dp2px(OfflineMyInvalidCouponActivity
                .this, 6f);
        itemAdapter.addFooterView(getFooterView());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(itemAdapter);
        // initData runs last because it calls notifyDataSetChanged on itemAdapter, which exists
        // only after the assignment above.
        initData();
    }

    /**
     * Adds four empty strings. Each string becomes one row drawn with the invalid-coupon layout,
     * so onCreate always ends with four placeholder rows.
     */
    private void initData() {
        for (int i = 0; i < 4; i++) {
            mList.add("");
        }
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the usable-coupon screen's empty view, this one only sets the message and leaves
     * tvBtn in its layout default.
     */
    private View getEmptyView() {
        View empty = getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding emptyView = DataBindingUtil.bind(empty);
        emptyView.tvNoData.setText("暂无已失效抵用券");
        return empty;
    }

    /**
     * Reuses the item_invite_friends_all layout as an end-of-list label and replaces its text with
     * the all-shown message for expired coupons.
     */
    private View getFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding footer = DataBindingUtil.bind(footerView);
        footer.tvItemInviteFriendsAll.setText("已显示全部已失效抵用券");
        // Padding is 20dp above and 40dp below, converted through DensityUtil. Left and right
        // padding are set to zero, replacing any horizontal padding from the layout.
        footer.tvItemInviteFriendsAll.setPadding(0, DensityUtil.dp2px(mContext, 20f), 0, DensityUtil.dp2px(mContext, 40f));
        return footerView;
    }

}
