/*
 * Shows a paged list of bone records under a header that holds the total, loaded through
 * FDNewRequest.boneRecord. requestID acts as a cursor: 0 asks for the first page, and after each
 * response it becomes the boneRecordId of the last loaded item, which the next load-more sends.
 * Pull-to-refresh resets the cursor to 0, so getData replaces the list instead of appending to it.
 * The header binding is created in getHeadView before the first request, because the response
 * handler writes the total into it.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.databinding.ItemBoneRecordTopBinding;
import com.jalrivex.user.model.entity.BoneRecordEntity;
import com.jalrivex.user.model.ui.adapter.RecordItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

public class BoneRecordListActivity extends FDBaseActivity {
    ActivityDeviceListBinding mBinding;
    private RecordItemAdapter adapter;

    /**
     * Shared with the adapter by reference; getData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<BoneRecordEntity.DataEntity.BoneRecordListEntity> dataList = new ArrayList<>();
    private ItemBoneRecordTopBinding itemNewDogHouseTopBinding;
    public ObservableInt type = new ObservableInt(0);
    int requestID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        mBinding.topBar.title.setText("收支记录");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new RecordItemAdapter(dataList);
        // Must run before the first getData, since the response handler writes into the header
        // binding this creates.
        adapter.addHeaderView(getHeadView());

        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(adapter);
        // Load-more reuses getData with the current cursor, so it appends the page after the last
        // loaded record.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mBinding.rv);
        getData();
        mBinding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor makes the next response clear the list, and the sentID
                // check then drops any load-more still in flight.
                requestID = 0;
                getData();
            }
        });
    }

    private void getData() {

        // Remember the cursor this request was sent with, so the callback can tell whether a
        // refresh or a later page has moved it.
        final int sentID = requestID;
        FDNewRequest.boneRecord(String.valueOf(requestID), new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                if (sentID != requestID) {
                    // The cursor moved on since this request was sent; this page no longer applies.
                    return;
                }
                refreshFinish();
                BoneRecordEntity dogAndBone = JSONObject.parseObject(response, BoneRecordEntity.class);
                // First page: drop old rows, turn load-more back on in case an earlier empty page
                // turned it off, and show the total.
                if (requestID == 0) {
                    dataList.clear();
                    adapter.setEnableLoadMore(true);
                    itemNewDogHouseTopBinding.tvBoneRecordSumNum.setText(RuleUtil.getBoneNumDecimal(dogAndBone.getData().getTotalBone(), true, 2));
                } else {
                    adapter.loadMoreComplete();
                }
                dataList.addAll(dogAndBone.getData().getBoneRecordList());
                // On an empty list, size() - 1 would be -1, so the cursor stays as it was.
                if (dataList.size() > 0) {
                    requestID = dataList.get(dataList.size() - 1).getBoneRecordId();
                }
                adapter.notifyDataSetChanged();
                // An empty page means there are no more records, so load-more stays off until the
                // next refresh.
                if (dogAndBone.getData().getBoneRecordList().size() == 0) {
                    adapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void onGetError(String code, String error) {
                // Errors and dialog dismissal both stop the load-more footer and the refresh
                // spinner, so neither keeps running after a failed request.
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

    private View getHeadView() {
        View view = getLayoutInflater().inflate(R.layout.item_bone_record_top, null);
        itemNewDogHouseTopBinding = DataBindingUtil.bind(view);
        itemNewDogHouseTopBinding.setIsShowInfo(false);
        itemNewDogHouseTopBinding.tvBoneRecordInfoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips the info panel and applies the binding at once rather than on the next
                // frame.
                itemNewDogHouseTopBinding.setIsShowInfo(!itemNewDogHouseTopBinding.getIsShowInfo());
                itemNewDogHouseTopBinding.executePendingBindings();
            }
        });
        return view;
    }


    public void refreshFinish() {
        if (mBinding.rl == null) return;
        mBinding.rl.setRefreshing(false);
    }

}
