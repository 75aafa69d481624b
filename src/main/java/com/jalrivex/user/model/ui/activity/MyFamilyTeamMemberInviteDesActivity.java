/*
 * Shows one invitation, bound through data binding, and lets the user accept or decline it.
 * openSefActivity puts the entity into a Bundle, and onCreate reads it back and binds it together
 * with this activity, whose onClickAction the layout calls. A successful action posts EventBus
 * tags so the group list and the invitation list reload, then closes the screen.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityFamilyTeamInviteDesBinding;
import com.jalrivex.user.model.entity.FTInviteMsgListEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.EventBus;

/**
 * One family-group invitation: who invites the user to which group. The layout calls
 * onClickAction(0) from its confirm button (join the group) and onClickAction(1) from its cancel
 * button (decline the invitation).
 */
public class MyFamilyTeamMemberInviteDesActivity extends FDBaseActivity {
    /**
     * Bundle key shared by openSefActivity and onCreate; both must use the same one.
     */
    static final String INVITE_OBJECT = "INVITE_OBJECT";
    ActivityFamilyTeamInviteDesBinding mBinding;
    FTInviteMsgListEntity.GroupMsgListEntity entity;

    /**
     * The context must be an FDBaseActivity.
     */
    public static void openSefActivity(Context context, FTInviteMsgListEntity.GroupMsgListEntity entity) {
        Bundle bundle = new Bundle();
        // putSerializable requires the entity to be Serializable.
        bundle.putSerializable(INVITE_OBJECT, entity);
        ((FDBaseActivity) context).openActivity(MyFamilyTeamMemberInviteDesActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen expects the extra to be set, which openSefActivity does.
        entity = (FTInviteMsgListEntity.GroupMsgListEntity) getIntent().getSerializableExtra(INVITE_OBJECT);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_family_team_invite_des);
        // Binding this activity as the mode view is what lets the layout call onClickAction.
        mBinding.setModeView(this);
        mBinding.setEntity(entity);
        mBinding.topBar.title.setText("家庭组邀请");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImgUtils.loadImgC(mBinding.ivAvatar, entity.getAvatar(), entity.getSex());
    }

    /**
     * 0 joins the group, 1 declines the invitation. Either way the lists are asked to reload and
     * the screen closes; on failure it stays open with the server's message.
     */
    public void onClickAction(int code) {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        showLoadingCustomDialog();
        FDDataCallBack callBack = new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                dismissLoadingCustomDialog();
                // Only a join posts re_ft_list so the group list reloads; both paths post
                // re_ft_invite_list so the invitation list reloads.
                if (code == 0) {
                    ToastUtils.showShort("已加入家庭组");
                    EventBus.getDefault().post("", "re_ft_list");
                }
                EventBus.getDefault().post("", "re_ft_invite_list");
                finish();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                dismissLoadingCustomDialog();
                // On failure the screen stays open, so the user can try again.
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        };
        // Any code other than 0 declines, not only 1.
        if (code == 0) {
            // Joining sends the group id, while declining sends the message id.
            FDNewRequest.groupUserAdd(String.valueOf(entity.getGroupId()), callBack);
        } else {
            FDNewRequest.groupMsgIgnoreMsg(String.valueOf(entity.getMsgId()), callBack);
        }
    }
}
