/*
 * Shows the user's shop orders as a scrolling list with pull-to-refresh and load-more paging, and
 * routes taps to the order detail, product, tracking or cancel actions. onCreate wires the adapter
 * and its listeners and starts the first fetch. Every fetch goes through getData, which pages by
 * the addTime cursor. That cursor is shared state: refresh resets it to empty, and each non-empty
 * page moves it to the last loaded order's time. The callbacks change dataList in place and then
 * notify the adapter, because the adapter was built around that same list.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.model.entity.ExchangeRecordEntity;
import com.jalrivex.user.model.entity.OrderListEntity;
import com.jalrivex.user.model.ui.adapter.ExchangeItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

public class ExchangeListActivity extends FDBaseActivity {
    ActivityDeviceListBinding mBinding;
    /**
     * The adapter holds this list instance, so it must only be cleared or appended to and never
     * replaced, or the list on screen would stop updating.
     */
    private ArrayList<OrderListEntity> dataList = new ArrayList<>();
    private ExchangeItemAdapter adapter;
    /**
     * Paging cursor sent with each request: empty asks for the first page, otherwise it holds the
     * add time of the last order already loaded.
     */
    private String addTime = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);

        setStatusBarColor(Color.WHITE);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.title.setText("商城订单");

        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(ExchangeListActivity.this);

        adapter = new ExchangeItemAdapter(dataList);
        // Shown by the adapter while dataList is empty, for example when the first page returns no
        // orders.
        adapter.setEmptyView(getEmptyView());

        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
        getData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a second tap that arrives too soon, so one tap opens only one detail
                // screen.
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                OrderDetailActivity.openSefActivity(mContext, dataList.get(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The buy-again button reopens the product page only while the goods are still
                    // on sale; otherwise a toast is shown.
                    case R.id.tv_item_buy_again:
                        if (dataList.get(position).isSale()) {
                            ShopDetailActivity.openSefActivity(mContext, String.valueOf(dataList.get(position).getGoodsId()));
                        } else {
                            ToastUtils.showShort("商品已下架，无法再次购买");
                        }
                        break;
                    case R.id.tv_item_express:
                        // The same button does two jobs: in state 4 it opens parcel tracking with
                        // the courier number, in any other state it cancels the order.
                        if (dataList.get(position).getState() == 4) {
                            ExpressActivity.openSefActivity(mContext, dataList.get(position).getCourierNumber(), dataList.get(position).getOrderId());
                        } else {
                            showLoadingCustomDialog();
                            FDNewRequest.cancelOrder(dataList.get(position).getOrderId(), new FDDataCallBack() {
                                @Override
                                public void onGetData(String data) {
                                    dismissLoadingCustomDialog();
                                    // After a successful cancel the row is set to state 5 locally
                                    // and only that row is redrawn, without fetching the list
                                    // again.
                                    dataList.get(position).setState(5);
                                    ExchangeListActivity.this.adapter.notifyItemChanged(position);
                                }

                                @Override
                                public void onGetError(String code, String error) {
                                    dismissLoadingCustomDialog();
                                    ToastUtils.showShort(error);
                                }

                                @Override
                                public void onDismissDialog() {
                                }
                            });
                        }
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Appends the next page, because addTime still holds the cursor from the last
                // load.
                getData();
            }
        }, mBinding.rv);

        mBinding.rl.setmRecyclerView(mBinding.rv);

        mBinding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the cursor makes getData treat the reply as a first page, so it clears
                // the list and turns load-more back on.
                addTime = "";
                getData();
            }
        });
    }

    private void getData() {
        FDNewRequest.orderRecord(addTime, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                refreshFinish();
                ExchangeRecordEntity entity = JSON.parseObject(data, ExchangeRecordEntity.class);
                // An empty cursor means this reply is a first page, whether from the initial load
                // or a refresh; a non-empty one means a load-more page was appended.
                if (TextUtils.isEmpty(addTime)) {
                    mBinding.rl.computeScroll();
                    adapter.setEnableLoadMore(true);
                    dataList.clear();
                } else {
                    adapter.loadMoreComplete();
                }

                if (entity.data.getOrderList() != null) {
                    for (int i = 0; i < entity.data.getOrderList().size(); i++) {
                        // Orders with payType 0 are switched to payType 1, and boneCnt is set to
                        // goodsNum times goodsPrice as a string; for example 2 goods at a price of
                        // 50 give a product of 100.
                        if (entity.data.getOrderList().get(i).getPayType() == 0) {
                            entity.data.getOrderList().get(i).setPayType(1);
                            entity.data.getOrderList().get(i).setBoneCnt(String.valueOf(entity.data.getOrderList().get(i).getGoodsNum() * entity.data.getOrderList().get(i).getGoodsPrice()));
                        }
                    }

                    dataList.addAll(entity.data.getOrderList());
                }

                // A non-empty page moves the cursor to the last order in the combined list. An
                // empty or missing page turns load-more off, which marks the end of the list.
                if (entity.data.getOrderList() != null && entity.data.getOrderList().size() != 0) {
                    addTime = dataList.get(dataList.size() - 1).getAddTime();
                } else {
                    adapter.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String code, String error) {
                // On error the cursor is left unchanged, so a later refresh or load-more repeats
                // the same request.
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

    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding mBinding = DataBindingUtil.bind(emptyView);
        mBinding.tvNoData.setText("暂无相关订单");
        return emptyView;
    }

    /**
     * Stops the pull-to-refresh spinner; called from every getData callback so it never stays
     * spinning.
     */
    public void refreshFinish() {
        if (mBinding.rl == null) {
            return;
        }
        mBinding.rl.setRefreshing(false);
    }
}
