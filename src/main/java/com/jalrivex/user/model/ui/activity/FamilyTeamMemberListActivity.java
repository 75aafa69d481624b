/*
 * Shows the members of one family group, with a member-count footer and a call-button footer, and
 * lets the user manage the group or leave it from the top bar. The group arrives serialized under
 * "FT_OBJECT", and onCreate reads it before anything else runs, because every request keys on its
 * group id or device id. initData refills the shared member list and rebuilds both footers; it
 * runs on create and again on the "re_ft_member_list" event. onResume refetches only the group
 * name to keep the title current. Leaving the group, or receiving "finish_ft_member", posts
 * "re_ft_list" before closing so the group list screen reloads.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityFamilyTeamListBinding;
import com.jalrivex.user.databinding.DialogFarCallBinding;
import com.jalrivex.user.databinding.ItemFootBtnBinding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.model.entity.DeviceMsgEntity;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.entity.FTMemberEntity;
import com.jalrivex.user.model.ui.adapter.FTMemberItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.animation.AlphaInAnimation;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.Popup.ExitFTPopup;
import com.jalrivex.user.widget.Popup.FTManagerPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FamilyTeamMemberListActivity extends FDBaseActivity {
    ActivityFamilyTeamListBinding mBinding;
    /**
     * Handed to the adapter by reference, so initData clears and refills it in place and
     * notifyDataSetChanged shows the new rows without creating a new adapter.
     */
    private List<FTMemberEntity.GroupUserListEntity> mList = new ArrayList<>();
    private FTMemberItemAdapter itemAdapter;
    /**
     * onCreate dereferences this at once, so the activity must be started with the "FT_OBJECT"
     * extra, as openSefActivity does.
     */
    FTEntity.FamilyGroupListEntity entity;
    /**
     * Null until the call button's first successful fetch; gotoSetting does nothing while it is
     * null.
     */
    private DeviceMsgEntity deviceMsgEntity;

    /**
     * The cast requires context to be an FDBaseActivity; any other Context throws
     * ClassCastException.
     */
    public static void openSefActivity(Context context, FTEntity.FamilyGroupListEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FT_OBJECT", entity);
        ((FDBaseActivity) context).openActivity(FamilyTeamMemberListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView because the title and every request below need the group.
        entity = (FTEntity.FamilyGroupListEntity) getIntent().getSerializableExtra("FT_OBJECT");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_family_team_list);
        mBinding.topBar.title.setText(entity.getGroupName());
        mBinding.topBar.ivRightOption.setImageResource(R.mipmap.icon_ft_tianjia);
        mBinding.topBar.ivRightOption.setVisibility(View.VISIBLE);
        mBinding.topBar.rightPotion.setOnClickListener(v -> {
            // isCreate == 1 gives the creator the add and manage options; every other member gets
            // only the exit option.
            if (entity.getIsCreate() == 1) {
                FTManagerPopup rulePopup = new FTManagerPopup(mContext, pos -> {
                    // pos is the id of the tapped popup row; any id other than the two rows below
                    // is ignored.
                    switch (pos) {
                        case R.id.ll_mft_item_1:
                            AddFamilyTeamMemberListActivity.openSefActivity(mContext, entity);
                            break;
                        case R.id.ll_mft_item_2:
                            FamilyTeamManagerMemberListActivity.openSefActivity(mContext, entity);
                            break;
                    }
                });
                rulePopup.showAtBottom(mBinding.topBar.ivRightOption);
            } else {
                ExitFTPopup rulePopup = new ExitFTPopup(FamilyTeamMemberListActivity.this, pos -> {

                    // Leaving takes two steps: the popup only opens this confirmation, and the
                    // request is sent only when the yes button's id comes back.
                    DialogUtils.centerMiddleTwoBtnDialog(FamilyTeamMemberListActivity.this, "确认要退出家庭组？", pos1 -> {
                        if (pos1 == R.id.tv_dialog_far_call_yes) {
                            showLoadingCustomDialog();
                            FDNewRequest.groupUserDel(UserUtil.getUserIdFromFile(), String.valueOf(entity.getGroupId()), new FDDataCallBack() {
                                @Override
                                public void onGetData(String response) {
                                    dismissLoadingCustomDialog();
                                    // Tells the group list to reload before this screen closes,
                                    // since the user is no longer in this group.
                                    EventBus.getDefault().post("", "re_ft_list");
                                    finish();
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
                    });

                });
                rulePopup.showAtBottom(mBinding.topBar.ivRightOption);
            }
        });
        mBinding.topBar.back.setOnClickListener(view -> {
            finish();
        });
        itemAdapter = new FTMemberItemAdapter(mList, false);
        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // User ids are compared as strings; the current user's own row opens their own profile
            // page instead of the other-user page, which gets the id in the "userId" extra.
            String userId = String.valueOf(mList.get(position).getUserId());
            if (UserUtil.getUserIdFromFile().equals(userId)) {
                openActivity(MeInfoActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                openActivity(OtherUserInfoActivity.class, bundle);
            }
        });
        // First load; later reloads come from the "re_ft_member_list" event.
        initData();

    }

    public void initData() {
        showLoadingCustomDialog();
        FDNewRequest.groupUserList(String.valueOf(entity.getGroupId()), new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                FTMemberEntity ranksEntity = JSON.parseObject(response, FTMemberEntity.class);
                mList.clear();
                mList.addAll(ranksEntity.data.getGroupUserList());
                dismissLoadingCustomDialog();
                // removeAllFooterView runs first so repeated loads don't stack a second count row
                // and call button; an empty response leaves footers from an earlier load in place.
                if(mList.size()!=0){
                    itemAdapter.removeAllFooterView();
                    // The count comes from the server's groupUserListCnt, not mList.size(), so a
                    // response with 3 rows and a count of 5 shows 5.
                    itemAdapter.addFooterView(getFooterView(ranksEntity.data.getGroupUserListCnt()));
                    itemAdapter.addFooterView(getFooterView2());
                }
               // Runs on every successful response, including an empty one, so cleared rows
               // disappear.
               itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });

    }

    /**
     * Builds the count label, e.g. count 4 gives "共4位成员".
     */
    private View getFooterView(int count) {
        View headerView = getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding headerBinding = DataBindingUtil.bind(headerView);
        headerBinding.tvItemInviteFriendsAll.setText("共" + count + "位成员");
        return headerView;
    }

    /**
     * Builds the call button. The first tap fetches the device info and caches it in
     * deviceMsgEntity. Later taps dial the cached phone directly, with no creator check, or fetch
     * the device info again while the cached phone is empty.
     */
    private View getFooterView2() {
        View headerView = getLayoutInflater().inflate(R.layout.item_foot_btn, null);
        ItemFootBtnBinding headerBinding = DataBindingUtil.bind(headerView);
        headerBinding.tvItemFootBtn.setOnClickListener(view -> {
            if (deviceMsgEntity != null && !TextUtils.isEmpty(deviceMsgEntity.getData().getDeviceBind().getPhone())) {
                    if (!TextUtils.isEmpty(deviceMsgEntity.getData().getDeviceBind().getPhone())) {
                        // ACTION_CALL places the call directly instead of opening the dialer;
                        // Android requires the CALL_PHONE permission for this.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + deviceMsgEntity.getData().getDeviceBind().getPhone());
                        intent.setData(data);
                        openActivity(intent);
                    }
            } else {

                // Keyed by the group's device id rather than the group id.
                FDNewRequest.getDeviceMsg(entity.getDeviceId(), new FDDataCallBack() {
                    @Override
                    public void onGetData(String response) {
                        dismissLoadingCustomDialog();
                        // Cached for later taps, and refetched only while its phone is empty.
                        deviceMsgEntity = JSONObject.parseObject(response, DeviceMsgEntity.class);
                        if (deviceMsgEntity != null) {
                            String phone = deviceMsgEntity.getData().getDeviceBind().getPhone();
                            if (TextUtils.isEmpty(phone)) {
                                // With no bound phone, only the user whose id equals the group's
                                // createUser is offered the setup dialog; other members get a
                                // toast.
                                if(entity.getCreateUser().equals(UserUtil.getUserIdFromFile())){
                                    showFarCallDialog();
                                }else{
                                    ToastUtils.showShort("该设备组未绑定手机号码");
                                }
                            } else {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                openActivity(intent);
                            }
                        }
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
        });
        return headerView;
    }

    /**
     * The dialog can't be cancelled with back or an outside tap, so it closes only through its two
     * buttons; yes continues to gotoSetting.
     */
    void showFarCallDialog() {
        View mView = getLayoutInflater().inflate(R.layout.dialog_far_call, null);
        DialogFarCallBinding binding = DataBindingUtil.bind(mView);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogBottom);//样式
        builder.setCancelable(false);
        builder.setView(mView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Set after show() because the inflated view has no parent, and so no layout params, until
        // the dialog attaches it; 231 dp is converted to pixels for the screen density.
        mView.getLayoutParams().width = DensityUtil.dp2px(this, 231);
        binding.tvDialogFarCallYes.setOnClickListener(view -> {
            dialog.dismiss();
            gotoSetting();
        });
        binding.tvDialogFarCallNo.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    public void gotoSetting() {
        if (deviceMsgEntity != null) {
            // Reuses this activity's own intent, so SettingFarCallActivity also receives
            // "FT_OBJECT" along with the phone, family phones and title; setClass redirects it to
            // the new screen.
            Intent intent = getIntent();
            intent.putExtra("phone", deviceMsgEntity.getData().getDeviceBind().getPhone());
            intent.putExtra("familyPhones", deviceMsgEntity.getData().getDeviceBind().getFamilyPhones());
            // The title is the device id prefixed, e.g. device id 12 gives "设备12".
            intent.putExtra(DeviceDetailActivity.KEY_DEVICE_TITLE, "设备" + entity.getDeviceId());
            intent.setClass(this, SettingFarCallActivity.class);
            openActivity(intent);
        }
    }


    /**
     * Reloads the member list whenever this tag is posted; the string payload is ignored.
     */
    @Subscriber(tag = "re_ft_member_list")
    private void re_ft_member_list(String str) {
        initData();
    }

    /**
     * Forwards "re_ft_list" before finishing so the group list reloads as well.
     */
    @Subscriber(tag = "finish_ft_member")
    private void finish_ft_list(String str) {
        EventBus.getDefault().post("", "re_ft_list");
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one right after onCreate, so a rename made on
        // another screen shows when the user returns; on error the current title stays.
        FDNewRequest.getByGroupId(String.valueOf(entity.getGroupId()), new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                FTEntity groupEntity = JSON.parseObject(response, FTEntity.class);
                // The title is set only when the server's group name differs from the one shown.
                if(!groupEntity.data.getFamilyGroupInfo().getGroupName().equals(mBinding.topBar.title.getText().toString())){
                    mBinding.topBar.title.setText(groupEntity.data.getFamilyGroupInfo().getGroupName());
                }
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
            }

            @Override
            public void onDismissDialog() {
            }
        });

    }

}
