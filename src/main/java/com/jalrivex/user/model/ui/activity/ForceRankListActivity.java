/*
 * Shows the computing-power ranking under two header rows, a fixed top row and a "me" row with the
 * current user's rank, total force and nickname. getData fetches the ranking, refills the shared
 * list in place and updates the me row; it runs on create and on every swipe-refresh. Every
 * callback path stops the refresh spinner.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.databinding.ItemHomeForceContentMoreMeBinding;
import com.jalrivex.user.model.entity.HomeEntity;
import com.jalrivex.user.model.ui.adapter.HomeItemAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class ForceRankListActivity extends FDBaseActivity {
    ActivityDeviceListBinding mBinding;
    /**
     * Shared with the adapter and refilled in place by getData.
     */
    private List<HomeEntity.DataEntity.RankListEntity> rankList = new ArrayList<>();
    private HomeItemAdapter adapter;
    /**
     * Bound in getHeaderView3, which onCreate calls before getData, so the binding exists before
     * any response arrives.
     */
    ItemHomeForceContentMoreMeBinding contentMeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        mBinding.topBar.title.setText("算力排行榜");
        mBinding.topBar.back.setOnClickListener(view -> {
            onBackPressed();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new HomeItemAdapter(rankList);
        // The order sets the row order: the top header first, then the me row.
        adapter.addHeaderView(getHeaderView2());
        adapter.addHeaderView(getHeaderView3());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);
        getData();
        mBinding.rl.setmRecyclerView(mBinding.rv);
        mBinding.top.getRoot().setVisibility(View.VISIBLE);
        mBinding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData() {
        FDNewRequest.forceRank(new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                refreshFinish();
                HomeEntity heavyEntity = JSONObject.parseObject(response, HomeEntity.class);
                rankList.clear();
                rankList.addAll(heavyEntity.getData().getRankListMaps());
                // Reset to the default label first, so a user who has dropped off the list doesn't
                // keep an old rank.
                contentMeBinding.tvItemHomeForceContentMeRank.setText("未上榜");
                // The rank is the 1-based index of the first entry with the current user's id,
                // compared as strings; a match at index 2 shows "3".
                for (int i = 0; i < rankList.size(); i++) {
                    if (UserUtil.getUserIdFromFile().equals(String.valueOf(rankList.get(i).getUserId()))) {
                        contentMeBinding.tvItemHomeForceContentMeRank.setText(String.valueOf(i + 1));
                        break;
                    }
                }
                contentMeBinding.tvItemHomeForceContentMeForce.setText(heavyEntity.getData().getAllForce());

                // The nickname is set only when user info is stored; otherwise the row keeps its
                // previous text.
                if (UserUtil.getUserInfo() != null) {
                    contentMeBinding.tvItemHomeForceContentMeNickname.setText(RuleUtil.getHiddenPhone(UserUtil.getUserInfo().getNickName()));
                }
                // The me row starts hidden and appears after the first successful load.
                contentMeBinding.getRoot().setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                refreshFinish();
            }

            @Override
            public void onDismissDialog() {
                refreshFinish();
            }
        });
    }

    private View getHeaderView2() {
        View headerView = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.item_home_force_content_more_top, null);
        return headerView;
    }

    private View getHeaderView3() {
        View headerView = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.item_home_force_content_more_me, null);
        contentMeBinding = DataBindingUtil.bind(headerView);
        // Kept hidden until data arrives, so an empty me row is never shown.
        headerView.setVisibility(View.GONE);
        return headerView;
    }

    public void refreshFinish() {
        // Guards against a binding with no refresh layout.
        if (mBinding.rl == null) return;
        mBinding.rl.setRefreshing(false);
    }
}
