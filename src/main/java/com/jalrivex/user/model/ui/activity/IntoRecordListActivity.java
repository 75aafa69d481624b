/*
 * Shows a paged list of transfer-in records. getData requests the current page number. On page 1
 * the response replaces mList; on later pages it is appended, and page advances only when a page
 * comes back non-empty. Pull-to-refresh resets page to 1 and reloads, while the adapter's
 * load-more callback fetches the next page. An empty page turns load-more off until the next
 * page-1 response. Tapping a row opens that record's detail by transfer id.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.model.entity.TransferRecordEntity;
import com.jalrivex.user.model.ui.adapter.IntoItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

//转入记录
public class IntoRecordListActivity extends FDBaseActivity {
    ActivityDeviceListBinding mBinding;

    /**
     * The adapter is built on this same list, so changing it and then calling notifyDataSetChanged
     * updates the rows.
     */
    private List<TransferRecordEntity.TransferEntity> mList=new ArrayList<>();
    private IntoItemAdapter adapter;
    /**
     * The next page to request, starting at 1.
     */
    int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        mBinding.topBar.title.setText("转入记录");

        mBinding.topBar.back.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                onBackPressed();
            }
        });

        LinearLayoutManager manager=new LinearLayoutManager(this);
        adapter=new IntoItemAdapter( mList);
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(adapter);
        // The first request goes out before the refresh, click and load-more listeners are
        // attached.
        getData();
        mBinding.rl.setmRecyclerView(mBinding.rv);
        mBinding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override public void onRefresh()
            {
                page=1;
                getData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // position indexes mList directly, because the adapter was built on that same
                // list.
                IntoRecordDetailActivity.openSefActivity(mContext,mList.get(position).getTransferId());
            }
        });

        // The empty view appears while the list has no rows.
        adapter.setEmptyView(getEmptyView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override public void onLoadMoreRequested()
            {
                getData();
            }
        },mBinding.rv);
    }

    private void getData() {
        FDNewRequest.getTransferRecord(page, new FDDataCallBack(){

            @Override public void onGetData(String data)
            {
                refreshFinish();

                TransferRecordEntity  entity = JSONObject.parseObject(data,TransferRecordEntity.class);
                // A page-1 response turns load-more back on, in case an earlier empty page
                // disabled it, and clears the old rows before adding new ones.
                if(page==1) {
                    adapter.setEnableLoadMore(true);
                    mList.clear();
                }
                if(entity.data.getTransferRecord()!=null)
                    mList.addAll(entity.data.getTransferRecord());
                // For example, page 1 returns ten rows and page becomes 2. If page 2 then returns
                // nothing, load-more is disabled and page stays at 2 until a refresh resets it to
                // 1.
                if(entity.data.getTransferRecord()==null || entity.data.getTransferRecord().size()==0) {
                    adapter.setEnableLoadMore(false);
                }else
                    page++;
                adapter.notifyDataSetChanged();
            }

            @Override public void onGetError(String msg, String stype)
            {
                refreshFinish();
            }

            @Override public void onDismissDialog()
            {
                refreshFinish();
            }
        });
    }

    public void refreshFinish() {
        // Returns early when the binding's refresh layout is null, so neither the spinner nor the
        // load-more state is touched.
        if (mBinding.rl == null) return;
        mBinding.rl.setRefreshing(false);
        // Runs after every response, success or error, so the adapter can ask for more rows again.
        adapter.loadMoreComplete();
    }

    private View getEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.include_empty, null);
        return view ;
    }

}
