/*
 * Lists the goods for one properties id in a two-column grid, with pull-to-refresh and load-more
 * paging. The id and the title come from intent extras that openSelf sets. getData requests the
 * current page, and its callback either replaces or extends dataList and then advances page.
 * Refresh resets page to 1, load-more calls getData with page already advanced, and tapping an
 * item opens its detail screen by goods id.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.PropertiesGoodsEntity;
import com.jalrivex.user.model.help.ShopItemDecoration;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class SuperListActivity extends FDBaseActivity {
    int id;
    SimpleItemAdapter adapter;
    ActivityDeviceListBinding mBinding;
    private static String Super_Id = "Super_Id";
    private static String Super_TITLE = "Super_TITLE";
    /**
     * The next page to request. It only grows after a response that holds at least one item.
     */
    int page = 1;
    private List<GoodsEntity> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor( Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_device_list);
        mBinding.topBar.title.setText(getIntent().getStringExtra(Super_TITLE));
        id = getIntent().getIntExtra(Super_Id, 0);
        //应用 导航栏背景颜色
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        //标题颜色
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this,R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(v -> {
            onBackPressed();
        });

        // Two columns, which matches the first argument of the decoration; the spacing values are
        // converted from dp so they scale with screen density.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        ShopItemDecoration shopItemDecoration =
                new ShopItemDecoration(2,
                        DensityUtil.dp2px(this, 10)
                        , DensityUtil.dp2px(this, 2), 0);
        adapter = new SimpleItemAdapter<GoodsEntity>(R.layout.item_shop, dataList);
        mBinding.rv.setLayoutManager(gridLayoutManager);
        mBinding.rv.addItemDecoration(shopItemDecoration);
        mBinding.rv.setAdapter(adapter);
        // Load-more reuses getData, which requests whatever page currently holds, so page must
        // already point past the last page loaded.
        adapter.setOnLoadMoreListener(this::getData, mBinding.rv);
        mBinding.rl.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });


        getData();
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            ShopDetailActivity.openSefActivity(mContext, String.valueOf(dataList.get(position).getGoodsId()));
        }));

    }

    private void getData() {
        FDNewRequest.propertiesGoodsList(String.valueOf(id), page, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                refreshFinish();
                PropertiesGoodsEntity dataBll = com.alibaba.fastjson.JSON.parseObject(data, PropertiesGoodsEntity.class);
                // The parsed response carries its payload in a nested data object of the same
                // type, and that object replaces the outer one.
                dataBll = dataBll.data;
                // Page 1 means a first load or a refresh, so old rows are cleared; later pages
                // only end the load-more spinner. Example: page 1 returns 20 items and page
                // becomes 2; a load-more then fetches page 2, and if that comes back empty,
                // load-more is switched off and page stays 2 until a refresh.
                if (page == 1) {
                    dataList.clear();
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreComplete();
                }
                if (dataBll.getPropertiesGoodsList().size() > 0) {
                    dataList.addAll(dataBll.getPropertiesGoodsList());
                    adapter.setEnableLoadMore(true);
                    page++;
                } else {
                    adapter.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String code, String msg) {
                // An error leaves dataList and page unchanged, so the next load-more asks for the
                // same page again.
                adapter.loadMoreComplete();
                refreshFinish();
            }

            @Override
            public void onDismissDialog() {
                adapter.loadMoreComplete();
                refreshFinish();

            }
        });
    }


    public void refreshFinish() {
        // Returns early when the binding has no refresh layout, and otherwise stops its spinner.
        if (mBinding.rl == null) {
            return;
        }
        mBinding.rl.setRefreshing(false);
    }

    /**
     * The context must be an FDBaseActivity, because it is cast to one to start the screen.
     */
    public static void openSelf(Context context, int Super_Id, String Super_Name) {
        Intent intent = new Intent(context, SuperListActivity.class);
        intent.putExtra(SuperListActivity.Super_Id, Super_Id);
        intent.putExtra(SuperListActivity.Super_TITLE, Super_Name);
        ((FDBaseActivity) context).openActivity(intent);
    }
}
