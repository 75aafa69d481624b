/*
 * Shows the family-group invitations and lets the user ignore one or open it. initData fetches the
 * list, refills mList in place, refreshes the adapter and posts the remaining count. Ignoring an
 * invitation calls the ignore request and then initData again. A re_ft_invite_list event, posted
 * by the invitation screen, also triggers initData, so the list and the posted count are always
 * rebuilt from a fresh server reply.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityFamilyTeamListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.model.entity.FTInviteMsgListEntity;
import com.jalrivex.user.model.ui.adapter.FTInviteItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.animation.AlphaInAnimation;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The family-group invitations sent to the user (opened from the invite banner of
 * FamilyTeamListActivity). A row opens the invitation to accept or decline it; its ignore button
 * declines it at once. After each load the number still open is posted under
 * "re_ft_member_invite_size", which the group list uses to show or hide its banner.
 */
public class MyFamilyTeamInviteListActivity extends FDBaseActivity {
    ActivityFamilyTeamListBinding mBinding;
    private List<FTInviteMsgListEntity.GroupMsgListEntity> mList = new ArrayList<>();
    private FTInviteItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_family_team_list);
        mBinding.topBar.title.setText("家庭组邀请");
        // Reuses the group-list layout, so its invite banner is hidden here.
        mBinding.tvFtInvite.setVisibility(View.GONE);
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // mList is handed to the adapter and never replaced; loads clear and refill it in place
        // and then notify the adapter.
        itemAdapter = new FTInviteItemAdapter(mList);
        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(itemAdapter);
        // The empty view is shown whenever mList has no rows, including after a reply without a
        // list.
        itemAdapter.setEmptyView(getEmptyView());
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stops a quick second tap from opening the invitation twice.
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                MyFamilyTeamMemberInviteDesActivity.openSefActivity(mContext, mList.get(position));
            }
        });
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the ignore button of a row is handled; other child clicks do nothing.
                if (view.getId() == R.id.tv_item_ft_remove) {
                    ignore(mList.get(position));
                }
            }
        });
        initData();
    }

    public void initData() {
        showLoadingCustomDialog();
        FDNewRequest.groupMsgList(new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                dismissLoadingCustomDialog();
                FTInviteMsgListEntity entity = JSON.parseObject(response, FTInviteMsgListEntity.class);
                // Clears before adding, so a reply without a group list leaves an empty screen
                // rather than stale rows.
                mList.clear();
                if (entity.data != null && entity.data.getGroupMsgList() != null) {
                    mList.addAll(entity.data.getGroupMsgList());
                }
                itemAdapter.notifyDataSetChanged();
                // Posts the count even when it is zero, so a listener can hide its banner once the
                // last invitation is gone.
                EventBus.getDefault().post(mList.size(), "re_ft_member_invite_size");
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                // On error the previous rows stay and no count is posted.
                dismissLoadingCustomDialog();
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void ignore(FTInviteMsgListEntity.GroupMsgListEntity item) {
        showLoadingCustomDialog();
        FDNewRequest.groupMsgIgnoreMsg(String.valueOf(item.getMsgId()), new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                dismissLoadingCustomDialog();
                // After ignoring, the list is reloaded instead of removing the row locally, so
                // both the rows and the posted count come from the server.
                initData();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                dismissLoadingCustomDialog();
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private View getEmptyView() {
        // Inflated without a parent; the adapter attaches it itself.
        View emptyView = getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding binding = DataBindingUtil.bind(emptyView);
        binding.tvNoData.setText("暂无家庭组邀请");
        return emptyView;
    }

    /**
     * Posted by the invitation screen once an invitation was accepted or declined.
     */
    @Subscriber(tag = "re_ft_invite_list")
    private void re_ft_invite_list(String str) {
        // The string payload is unused; only the event matters.
        initData();
    }
}
