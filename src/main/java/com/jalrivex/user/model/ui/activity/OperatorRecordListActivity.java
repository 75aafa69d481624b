/*
 * Lists the user's force records page by page, under a header that shows the total and an info tip
 * that can be toggled. Paging uses requestID as a cursor: 0 asks for the first page, and after
 * each load it becomes the id of the last record in dataList, so the next getData continues after
 * it. Pull-to-refresh resets the cursor to 0, while the adapter's load-more callback calls getData
 * with the current cursor. A page with no records turns load-more off until the next first-page
 * load turns it back on.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.databinding.ItemOperatorRecordTopBinding;
import com.jalrivex.user.model.entity.ForceRecordEntity;
import com.jalrivex.user.model.ui.adapter.OperatorRecordItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

public class OperatorRecordListActivity extends FDBaseActivity {
    ActivityDeviceListBinding mBinding;
    private ArrayList<ForceRecordEntity.DataEntity.ForceRecordListEntity> dataList = new ArrayList<>();
    private OperatorRecordItemAdapter adapter;
    private ItemOperatorRecordTopBinding itemNewDogHouseTopBinding;
    public ObservableInt type = new ObservableInt(0);
    /**
     * Paging cursor sent with each request; 0 means the first page.
     */
    int requestID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.parseColor("#00CCFF"));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        mBinding.topBar.topBarBg.setBackgroundColor(Color.parseColor("#00CCFF"));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.topBar.title.setText("算力记录");
        mBinding.topBar.tvRightOption.setText("算力排行榜");
        // The click is set on the rightPotion container, while the label text is set on
        // tvRightOption above.
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ForceRankListActivity.class);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new OperatorRecordItemAdapter(dataList);
        adapter.addHeaderView(getHeadView());
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(adapter);
        // When the list scrolls near its end, the adapter asks for the next page using the current
        // requestID.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        },mBinding.rv);
        getData();
        mBinding.rl.setmRecyclerView(mBinding.rv);
        mBinding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor first makes the callback treat the reply as a fresh first
                // page.
                requestID = 0;
                getData();
            }
        });
    }

    private void getData() {
        FDNewRequest.forceRecord(String.valueOf(requestID), new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                refreshFinish();
                ForceRecordEntity trackListEntity = JSONObject.parseObject(json, ForceRecordEntity.class);
                // A first page clears old records, turns load-more back on and is the only reply
                // that updates the header total; later pages just end the load-more spinner.
                if(requestID == 0) {
                    dataList.clear();
                    adapter.setEnableLoadMore(true);
                    itemNewDogHouseTopBinding.tvOperatorRecordSumNum.setText(RuleUtil.getBoneNum(trackListEntity.getData().getTotalForce(), true));
                } else {
                    adapter.loadMoreComplete();
                }

                dataList.addAll(trackListEntity.getData().getForceRecordList());

                if(dataList.size() > 0) {
                    // For example, if the last record held has id 57, the next request sends "57";
                    // while the list is empty the cursor stays 0.
                    requestID = dataList.get(dataList.size() -1).getForceRecordId();
                }

                adapter.notifyDataSetChanged();

                // Checks the page just received, not dataList, so an empty later page stops
                // further load-more requests.
                if(trackListEntity.getData().getForceRecordList().size() == 0){
                    adapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void onGetError(String errorCode, String error) {
                refreshFinish();
                // Ending load-more on failure lets the adapter request the same page again later.
                adapter.loadMoreComplete();
            }

            @Override
            public void onDismissDialog() {
                refreshFinish();
                adapter.loadMoreComplete();
            }
        });
    }

    private View getHeadView() {
        View view = getLayoutInflater().inflate(R.layout.item_operator_record_top, null);
        itemNewDogHouseTopBinding = DataBindingUtil.bind(view);
        // The info text starts hidden.
        itemNewDogHouseTopBinding.setIsShowInfo(false);
        itemNewDogHouseTopBinding.tvOperatorRecordInfoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag; executePendingBindings applies it at once instead of on the next
                // frame.
                itemNewDogHouseTopBinding.setIsShowInfo(!itemNewDogHouseTopBinding.getIsShowInfo());
                itemNewDogHouseTopBinding.executePendingBindings();
            }
        });
        return view;
    }

    public void refreshFinish() {
        if (mBinding.rl == null) {
            return;
        }
        mBinding.rl.setRefreshing(false);
    }

}
