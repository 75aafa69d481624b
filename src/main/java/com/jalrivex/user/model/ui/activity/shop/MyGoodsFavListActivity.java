/*
 * Shows the user's favourited shop goods as a paged list with pull-to-refresh and load-more.
 * getData sends addTime as a paging cursor. An empty cursor marks the first page, so that response
 * replaces the list. After each non-empty page the cursor becomes the last item's addTime. An
 * empty page ends paging and adds the "all shown" footer, and a refresh clears the cursor, list
 * and footer before fetching again.
 */
package com.jalrivex.user.model.ui.activity.shop;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.MyFavEntity;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

public class MyGoodsFavListActivity extends FDBaseActivity {
    ActivityDeviceListBinding mBinding;
    /**
     * Shared by reference with the adapter, so every change here must be followed by
     * notifyDataSetChanged to show up.
     */
    private ArrayList<GoodsEntity> dataList = new ArrayList<>();
    private SimpleItemAdapter adapter;
    /**
     * Paging cursor: the addTime of the last loaded item, or empty to ask for the first page.
     */
    private String addTime = "";
    /**
     * Built once at the end of onCreate; added when a page comes back empty and removed again on
     * refresh.
     */
    private View footerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        setStatusBarColor(Color.WHITE);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this,R.color.text_dark));
        mBinding.topBar.title.setText("商城收藏");
        mBinding.topBar.back.setOnClickListener(v -> onBackPressed());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new SimpleItemAdapter(R.layout.item_my_fav_goods, dataList);
        adapter.setEmptyView(getEmptyView());
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(adapter);

        // First load runs with addTime still empty, so the callback treats it as the first page.
        getData();

        // The position indexes dataList directly; rapid repeat taps are dropped by the
        // double-click guard.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtil.isFastDoubleClick()) {
                return;
            }
            // Only goods still on sale open the detail screen; others just show a toast.
            if (dataList.get(position).isIsSale()) {
                ShopDetailActivity.openSefActivity(this, String.valueOf(dataList.get(position).getGoodsId()));
            } else {
                ToastUtils.showShort("商品已下架");

            }

        });
        // Load-more reuses getData, which sends the current addTime cursor to fetch the next page.
        adapter.setOnLoadMoreListener(this::getData, mBinding.rv);
        mBinding.rl.setmRecyclerView(mBinding.rv);
        // The cursor must be cleared before getData so the response is handled as a first page.
        // The footer is removed so it does not stay under fresh data that may still have more
        // pages.
        mBinding.rl.setOnRefreshListener(() -> {
            addTime = "";
            dataList.clear();
            adapter.notifyDataSetChanged();
            adapter.removeFooterView(footerView);
            getData();
        });
        footerView = getFooterView();
    }


    /**
     * Requests one page after the current cursor. Every callback path stops both the refresh and
     * load-more indicators, so neither spinner is left running.
     */
    private void getData() {


        FDNewRequest.goodsCollectList(addTime, new FDDataCallBack() {


            @Override
            public void onGetData(String data) {
                refreshFinish();
                adapter.loadMoreComplete();
                MyFavEntity entity = JSON.parseObject(data, MyFavEntity.class);
                // First-page branch: re-enables load-more, which an earlier empty page may have
                // turned off, and clears rows so the page replaces old data.
                if (TextUtils.isEmpty(addTime)) {
                    mBinding.rl.computeScroll();
                    adapter.setEnableLoadMore(true);
                    dataList.clear();
                }
                if (entity.data.getGoodsList() != null) {
                    dataList.addAll(entity.data.getGoodsList());
                }

                // A null or empty page means nothing is left: load-more is turned off and the end
                // footer is shown.
                if (entity.data.getGoodsList() == null || entity.data.getGoodsList().size() == 0) {
                    adapter.setEnableLoadMore(false);
                    adapter.addFooterView(footerView);
                } else {
                    // Example: if the page's last item has addTime T, the next load-more sends T
                    // as the cursor.
                    addTime = dataList.get(dataList.size() - 1).getAddTime();
                }

                adapter.notifyDataSetChanged();


            }

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                refreshFinish();

                adapter.loadMoreComplete();
            }

            @Override
            public void onDismissDialog() {
                refreshFinish();

                adapter.loadMoreComplete();
            }



        });


    }


    /**
     * Empty view shown by the adapter when dataList has no rows.
     */
    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding includeEmpty2Binding = DataBindingUtil.bind(view);

        includeEmpty2Binding.tvNoData.setText("暂无收藏");


        return view;
    }

    /**
     * Used by every request callback to end the pull-to-refresh animation.
     */
    public void refreshFinish() {
        if (mBinding.rl == null) {
            return;
        }
        mBinding.rl.setRefreshing(false);
    }

    /**
     * 获取adapter的footerView
     */
    private View getFooterView() {
        // Footer text sits with 20dp padding above and 40dp below, converted to pixels for this
        // context.
        View view = getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding itemInviteFriendsAllBinding = DataBindingUtil.bind(view);
        itemInviteFriendsAllBinding.tvItemInviteFriendsAll.setText("已显示全部内容");
        itemInviteFriendsAllBinding.tvItemInviteFriendsAll.setPadding(0, DensityUtil.dp2px(mContext,20), 0, DensityUtil.dp2px(mContext, 40));

        return view;
    }

}
