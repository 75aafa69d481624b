/*
 * Lists the users this user has invited, loaded page by page with createTime as the cursor. The
 * first call clears and refills the list, and each load-more call appends to it. A page with no
 * users ends paging and adds a footer stating the total count. The adapter shows dataList
 * directly, so every change is followed by notifyDataSetChanged.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.model.entity.InviterFriendsListEntity;
import com.jalrivex.user.model.ui.adapter.InviteFriendsItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

public class InviteFriendsListActivity extends FDBaseActivity {

    ActivityDeviceListBinding mBinding;
    private InviteFriendsItemAdapter adapter;
    private ArrayList<InviterFriendsListEntity.UserListEntity> dataList = new ArrayList<>();
    /**
     * Cursor sent with each request: empty for the first page, then the create_time of the last
     * loaded user.
     */
    String createTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        mBinding.topBar.title.setText("我邀请的好友");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Pull-to-refresh is off, so only the first load and load-more fetch data.
        mBinding.rl.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        adapter = new InviteFriendsItemAdapter(dataList);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(adapter);
        // Set before the first load so that an empty first response shows it.
        adapter.setEmptyView(getEmptyView());
        getData(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        }, mBinding.rv);

    }

    /**
     * With isRef true, the cursor and list are reset when the response arrives; the request itself
     * goes out with the cursor's current value.
     */
    private void getData(boolean isRef) {
        FDNewRequest.getInviteFriendsList(createTime, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                if (isRef) {
                    createTime = "";
                    dataList.clear();
                } else {
                    adapter.loadMoreComplete();
                }
                InviterFriendsListEntity inviterFriendsListEntity = JSON.parseObject(data, InviterFriendsListEntity.class);
                if (inviterFriendsListEntity.data.getUserList() != null) {
                    dataList.addAll(inviterFriendsListEntity.data.getUserList());
                }
                // Example: pages of 20 and 15 users followed by an empty page give a footer
                // reading 共邀请35位好友 and stop further load-more; an empty first page adds no footer.
                if(inviterFriendsListEntity.data.getUserList() == null || inviterFriendsListEntity.data.getUserList().size() == 0){
                    if (dataList.size() > 0) {
                        adapter.addFooterView(getFooterView(dataList.size()));
                    }
                    adapter.setEnableLoadMore(false);
                }else{
                    // Otherwise the cursor moves to the last user's create_time, so the next
                    // load-more asks for users after it.
                    createTime = dataList.get(dataList.size() - 1).getCreate_time();
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String msg, String from) {
                // A failed load-more still has to be marked complete so the adapter can request
                // again; a failed first load leaves the list as it was.
                if (!isRef) {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }


    /**
     * Built on demand with the count passed in, not bound to later changes of dataList.
     */
    private View getFooterView(int num) {
        View v = getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding b = DataBindingUtil.bind(v);
        b.tvItemInviteFriendsAll.setText("共邀请" + num + "位好友");
        return v;
    }

    private View getEmptyView() {
        View v = getLayoutInflater().inflate(R.layout.include_empty, null);
        return v;
    }

}
