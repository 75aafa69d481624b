/*
 * Search results for one keyword, passed in by openSefActivity through a Bundle. getDataByApi
 * makes a single request with load-more turned off. A successful response replaces mList and drops
 * any no-match header. A "no similar goods" error instead adds that header and fills mList from a
 * second request for the shop index's hot goods. Tapping the search box returns to the search
 * entry screen.
 */
package com.jalrivex.user.model.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityShopGoodsSearchListBinding;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.ShopEntity;
import com.jalrivex.user.model.entity.ShopSearchListEntity;
import com.jalrivex.user.model.help.ShopItemDecoration;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.adapter.ShopItemAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column search results for one keyword. When nothing matches, a header saying so is shown above
 * the hot goods instead.
 */
public class ShopGoodsSearchListActivity extends FDBaseActivity {

    ActivityShopGoodsSearchListBinding mBinding;

    /**
     * Read once from the intent in onCreate and used for every search request.
     */
    String keyWord;

    String lastIndex;

    /**
     * Shared with the adapter; both result paths clear and refill it, then notify.
     */
    private List<GoodsEntity> mList = new ArrayList<>();


    private ShopItemAdapter itemAdapter;


    static final String KEY_searchKey = "KEY_searchKey";


    /**
     * The context is cast to FDBaseActivity, so callers must pass such an activity or the cast
     * throws.
     */
    public static void openSefActivity(Context context, String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_searchKey, searchKey);
        ((FDBaseActivity) context).openActivity(ShopGoodsSearchListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_goods_search_list);
        mBinding.setModeView(this);

        keyWord = getIntent().getStringExtra(KEY_searchKey);

        mBinding.etSearchInput.setText(keyWord);
        mBinding.etSearchInput.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShopGoodsSearchActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing search screen in the back stack is
            // brought forward and the activities above it, this one included, are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        mBinding.ivBack.setOnClickListener(v -> finish());
        itemAdapter = new ShopItemAdapter(mList);
        // Two columns per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);

        mBinding.rv.setLayoutManager(linearLayoutManager);

        mBinding.rv.setAdapter(itemAdapter);


        itemAdapter.setOnItemClickListener((adapter, view, position) ->ShopDetailActivity.openSefActivity(mContext, String.valueOf(mList.get(position).getGoodsId())));
        // The first load shows the loading dialog.
        getDataByApi(true);

        // Paging is off: all results arrive in one response.
        itemAdapter.setEnableLoadMore(false);

    }


    void getDataByApi(boolean showLoading) {
        if (showLoading) {
            showLoadingCustomDialog();
        }
        FDNewRequest.shopGoodsSearch( keyWord, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                super.onGetData(data);
                // Arguments are 2 columns with 10dp and 2dp spacing; the last one is 0 here but 1
                // on the no-match path, where a header precedes the items.
                ShopItemDecoration shopItemDecoration = new ShopItemDecoration(2, DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 2), 0);
                mBinding.rv.addItemDecoration(shopItemDecoration);
                // Removes a no-match header left by an earlier response so it does not sit above
                // real results.
                itemAdapter.removeAllHeaderView();
                mList.clear();
                ShopSearchListEntity entity = JSONObject.parseObject(data, ShopSearchListEntity.class);
                mList.addAll(entity.data.getGoodsSearchList());
                itemAdapter.notifyDataSetChanged();

            }

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                super.onGetError(errorCode, errorMsg);
                // no matching goods: show the no-match header and fall back to the hot goods
                if ("无类似商品".equals(errorMsg)) {
                    itemAdapter.addHeaderView(getEmptyView());
                    ShopItemDecoration shopItemDecoration = new ShopItemDecoration(2, DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 2), 1);
                    mBinding.rv.addItemDecoration(shopItemDecoration);
                    // A second request for the hot goods, with its error toasts turned off; a
                    // failure there leaves only the header.
                    FDNewRequest.goodsIndex( new FDBaseDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            ShopEntity entity = JSONObject.parseObject(data, ShopEntity.class);
                            mList.clear();
                            mList.addAll(entity.data.getHotGoods());
                            itemAdapter.notifyDataSetChanged();
                        }


                    }.setShowErrorMsg(false));
                }
            }

        }.setShowErrorMsg(false).setActivity(this));
    }



    private View getEmptyView() {
        // A fresh header view is inflated on each call, with no binding or text set here.
        View view = getLayoutInflater().inflate(R.layout.include_empty_shop_search, null);


        return view;
    }


}
