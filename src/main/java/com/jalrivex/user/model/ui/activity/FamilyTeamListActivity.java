/*
 * Lists the signed-in user's family groups in a RecyclerView. initData fetches them and refills
 * mList, then shows either a footer with the server's group count or an empty view offering to
 * create a group. Both create entry points (the top-right popup and the empty view's button) go
 * through getVPowerToCFT. That method asks the server whether creation is allowed before opening
 * CreateFamilyTeamActivity, and turns known refusal codes into dialogs. The pending-invite banner
 * starts from the intent extra and is later updated by an event; another event reloads the list
 * through initData.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityFamilyTeamListBinding;
import com.jalrivex.user.databinding.ItemAddFtBinding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.mecircle.FDMePetActivity;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.ui.adapter.FTItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.animation.AlphaInAnimation;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.Popup.BasePopup;
import com.jalrivex.user.widget.Popup.CreateFTPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * State is owned by the activity. mList is the list object given to the adapter, and the
 * item-click listener indexes into it.
 */
public class FamilyTeamListActivity extends FDBaseActivity {
    private List<FTEntity.FamilyGroupListEntity> mList = new ArrayList<>();
    ActivityFamilyTeamListBinding mBinding;
    private FTItemAdapter itemAdapter;
    /**
     * Bundle key shared by openSefActivity and onCreate, so both sides read and write the same
     * extra.
     */
    static final String FTInviteCount = "FTInviteCount";
    /**
     * Number of unhandled invites; any value above zero shows the tvFtInvite banner.
     */
    int sumUnDealFTInviteCount;

    /**
     * The context is cast to FDBaseActivity, so callers must pass such an activity or a
     * ClassCastException is thrown.
     */
    public static void openSefActivity(Context context, int inviteCount) {
        Bundle bundle = new Bundle();
        bundle.putInt(FTInviteCount, inviteCount);
        ((FDBaseActivity) context).openActivity(FamilyTeamListActivity.class, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent, which hides the invite banner.
        sumUnDealFTInviteCount = getIntent().getIntExtra(FTInviteCount, 0);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_family_team_list);
        // Same visibility rule as re_ft_member_invite_size, for example 2 shows the banner and 0
        // hides it.
        if (sumUnDealFTInviteCount > 0) {
            mBinding.tvFtInvite.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFtInvite.setVisibility(View.GONE);
        }
        mBinding.tvFtInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(MyFamilyTeamInviteListActivity.class);
            }
        });
        // 设置标题
        mBinding.topBar.title.setText("我的家庭组");
        mBinding.topBar.ivRightOption.setImageResource(R.mipmap.icon_ft_tianjia);
        mBinding.topBar.ivRightOption.setVisibility(View.VISIBLE);
        // The listener is on rightPotion rather than on the icon itself, while the popup is
        // anchored to ivRightOption.
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CreateFTPopup(FamilyTeamListActivity.this, new BasePopup.DialogClickListener() {
                    @Override
                    public void onItemClick(int id) {
                        // Whichever popup item is tapped, the id is ignored and the create check
                        // runs.
                        getVPowerToCFT();
                    }
                }).showAtBottom(mBinding.topBar.ivRightOption);
            }
        });


        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //设置数据
        itemAdapter = new FTItemAdapter(mList);
        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a second quick tap so the member screen is not opened twice.
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                // position indexes mList directly, so it must stay in step with the adapter's
                // rows.
                FamilyTeamMemberListActivity.openSefActivity(mContext, mList.get(position));
            }
        });

        initData();

    }

    public void initData() {
        // Each of the three callbacks below dismisses this dialog, so it does not stay up after
        // success, error or a dismiss request.
        showLoadingCustomDialog();
        FDNewRequest.familyGroupList(new FDDataCallBack() {
            @Override
            public void onGetData(String jsonStr) {
                FTEntity entity = JSON.parseObject(jsonStr, FTEntity.class);
                // Cleared and refilled rather than reassigned, which keeps the same list object
                // that was passed to the adapter's constructor.
                mList.clear();
                mList.addAll(entity.data.getFamilyGroupList());
                dismissLoadingCustomDialog();
                // An empty result gets the create-group empty view instead of a count footer.
                if (mList.size() == 0) {
                    itemAdapter.setEmptyView(getEmptyView());
                } else {
                    // Old footers are removed first, so a reload triggered by re_ft_list does not
                    // stack a second count footer under the first.
                    itemAdapter.removeAllFooterView();
                    // The footer shows the server's familyGroupCount field, not mList.size().
                    itemAdapter.addFooterView(getFooterView(entity.data.getFamilyGroupCount()));

                }
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String msgId, String msg) {
                ToastUtils.showShort(msg);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });

    }

    private View getFooterView(int count) {
        // Inflated with no parent, so the adapter decides where the footer is attached.
        View footer = getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding binding = DataBindingUtil.bind(footer);
        // For example, a count of 3 shows "共3个家庭组".
        binding.tvItemInviteFriendsAll.setText("共" + count + "个家庭组");
        return footer;
    }

    private View getEmptyView() {
        // Built again on each empty load, and its button starts the same create check as the
        // top-right popup.
        View emptyView = getLayoutInflater().inflate(R.layout.item_add_ft, null);
        ItemAddFtBinding itemAddFtBinding = DataBindingUtil.bind(emptyView);
        itemAddFtBinding.acbAddDevicesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转去创建家庭组
                getVPowerToCFT();
            }
        });
        return emptyView;
    }

    /**
     * Runs whenever an event tagged "re_ft_list" is posted, reloading the list from the server.
     */
    @Subscriber(tag = "re_ft_list")
    private void re_ft_list(String msg) {
        initData();
    }

    /**
     * The response body on success is ignored; only reaching onGetData allows the create screen to
     * open. Error codes CAN_NOT_CREATE_FAMILY_GROUP and NO_AVAILABLE_FOR_CREATE_FAMILY_GROUP show
     * the server message with a single button. NOT_BIND_DEVICE and NOT_HAS_PET offer "去添加", which
     * leads to device or pet setup. Any other code is only logged, with nothing shown to the user.
     */
    void getVPowerToCFT() {
        // Guards both entry points against launching two checks from a double tap.
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        showLoadingCustomDialog();
        FDNewRequest.uploadFamilyCreateCheck(new FDDataCallBack() {
            @Override
            public void onGetData(String jsonStr) {
                dismissLoadingCustomDialog();
                openActivity(CreateFamilyTeamActivity.class);

            }

            @Override
            public void onGetError(String msgId, String msg) {
                dismissLoadingCustomDialog();
                LogUtil.e("uploadFamilyCreateCheck", "error_code:" + msgId);
                // 家庭组的提示
                if ("CAN_NOT_CREATE_FAMILY_GROUP".equals(msgId)) {
                    DialogUtils.centerNewOneBtnDialog(FamilyTeamListActivity.this, msg);
                } else if ("NO_AVAILABLE_FOR_CREATE_FAMILY_GROUP".equals(msgId)) {
                    DialogUtils.centerNewOneBtnDialog(FamilyTeamListActivity.this, msg);
                } else if ("NOT_BIND_DEVICE".equals(msgId)) {
                    DialogUtils.centerMiddleTwoBtnDialog(
                            FamilyTeamListActivity.this, "去添加",
                            msg,
                            new DialogUtils.DialogClickListener() {
                                @Override
                                public void onItemClick(int id) {
                                    // Only the confirm button id opens DeviceListActivity, and any
                                    // other button just closes the dialog.
                                    switch (id) {
                                        case R.id.tv_dialog_far_call_yes:
                                            openActivity(DeviceListActivity.class);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                } else if ("NOT_HAS_PET".equals(msgId)) {
                    DialogUtils.centerMiddleTwoBtnDialog(
                            FamilyTeamListActivity.this, "去添加",
                            msg,
                            new DialogUtils.DialogClickListener() {
                                @Override
                                public void onItemClick(int id) {
                                    // Same confirm-only rule, here leading to FDMePetActivity.
                                    switch (id) {
                                        case R.id.tv_dialog_far_call_yes:
                                            openActivity(FDMePetActivity.class);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                }

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Updates the banner after an event tagged "re_ft_member_invite_size". The field is shadowed
     * by the parameter, hence the explicit this.
     */
    @Subscriber(tag = "re_ft_member_invite_size")
    private void re_ft_member_invite_size(int sumUnDealFTInviteCount) {
        this.sumUnDealFTInviteCount = sumUnDealFTInviteCount;
        if (this.sumUnDealFTInviteCount > 0) {
            mBinding.tvFtInvite.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFtInvite.setVisibility(View.GONE);
        }
    }
}
