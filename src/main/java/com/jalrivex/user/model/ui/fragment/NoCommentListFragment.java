/*
 * Lists the orders awaiting a comment and reloads them on pull-to-refresh and after each comment.
 * mList is the adapter's own data list, so initData clears and refills it in place and then
 * notifies the adapter. Tapping a row opens the shop's web page. Tapping its tv_pj button opens
 * the comment screen for that order. A closing footer is shown only when orders exist; otherwise
 * the adapter gets the empty view.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.FragmentShopListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.entity.ShopOrdersEntity;
import com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineWebViewActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * The "待评价" page of OfflineMyCommentActivity: the user's shop orders waiting for a comment (the
 * order list of status "3"), each with a button that opens OfflineCommentActivity for it.
 */
public class NoCommentListFragment extends FDBaseFragment {
    /**
     * The same list object is handed to the adapter, so it has to be changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<ShopOrderEntity> mList = new ArrayList<>();
    private SimpleItemAdapter itemAdapter;
    private FragmentShopListBinding binding;

    public static NoCommentListFragment newInstance() {
        return new NoCommentListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shop_list, null);
        binding = DataBindingUtil.bind(inflate);
        initView();
        return inflate;
    }

    private void initView() {
        itemAdapter = new SimpleItemAdapter<ShopOrderEntity>(R.layout.item_offline_me_no_comment, mList) {
            @Override
            protected void convert(ModelViewHolder holder, ShopOrderEntity entity) {
                super.convert(holder, entity);
                // Registering tv_pj on every bind makes the holder forward its taps to the
                // OnItemChildClickListener set below.
                holder.addOnClickListener(R.id.tv_pj);
            }
        };
        // Given to the adapter for the case where no orders are loaded.
        itemAdapter.setEmptyView(getEmptyView());
        binding.rvShop.setLayoutManager(new LinearLayoutManager(binding.rvShop.getContext()));
        binding.rvShop.setAdapter(itemAdapter);
        binding.rvShop.setBackgroundColor(Color.TRANSPARENT);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                // The shop id is formatted into Constant.url_web_shop; for shop 42 the string "42"
                // fills its placeholder.
                OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop, mList.get(position).getShopId() + ""), false);
            }
        });
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                // The position is already past any header rows, so it indexes mList directly.
                OfflineCommentActivity.openSefActivity(mContext, mList.get(position));
            }
        });
        binding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // The first load runs as soon as the view is set up; later loads come from refresh or a
        // posted comment.
        initData();
    }

    private void initData() {
        FDOfflineRequest.getShopOrder("3", new FDBaseDataCallBack() {
            @Override
            public void onGetData(String json) {
                ShopOrdersEntity ordersEntity = JSONObject.parseObject(json, ShopOrdersEntity.class);
                // The list is emptied before it is refilled, so a reload never duplicates orders;
                // a null order list leaves it empty.
                mList.clear();
                // The spinner is stopped on success and on error, so a pull never leaves it
                // turning.
                binding.rl.setRefreshing(false);
                List<ShopOrderEntity> orders = ordersEntity.data.getOrderByTypeList();
                if (orders != null) {
                    mList.addAll(orders);
                }
                // Removing the footer first keeps repeated loads from stacking footers: 0 orders
                // give none, 2 orders give one.
                itemAdapter.removeAllFooterView();
                if (mList.size() > 0) {
                    itemAdapter.addFooterView(getFooterView());
                }
                // The whole list may have changed, so every row is rebound.
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String message, String json) {
                // On error the orders already shown stay as they are.
                binding.rl.setRefreshing(false);
            }
        });
    }

    private View getEmptyView() {
        View inflate = mContext.getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding bind = DataBindingUtil.bind(inflate);
        bind.tvNoData.setText("暂无待评价");
        return inflate;
    }

    private View getFooterView() {
        View inflate = mContext.getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding all = DataBindingUtil.bind(inflate);
        all.tvItemInviteFriendsAll.setText("已显示全部内容");
        // Pads the footer by 20 dp above and 40 dp below, converted to pixels for this screen.
        all.tvItemInviteFriendsAll.setPadding(0, DensityUtil.dp2px(mContext, 20), 0, DensityUtil.dp2px(mContext, 40));
        return inflate;
    }

    /** A comment just written leaves this list: it is reloaded. */
    @Subscriber(tag = "offlineCommentSuccess")
    private void offlineCommentSuccess(String e) {
        initData();
    }
}
