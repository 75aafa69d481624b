/*
 * Management screen for a single family group, received through the "FT_OBJECT" extra and held in
 * the entity field. That field supplies the group id to every request here. initData loads the
 * group's members into mList. A footer shows the member count, with no empty view. The top-right
 * popup can close the group, add a member or edit the group. Removing a member does not touch
 * mList directly: it posts "re_ft_member_list", which this activity subscribes to, and the
 * subscriber calls initData again.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityFamilyTeamListBinding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.entity.FTMemberEntity;
import com.jalrivex.user.model.ui.adapter.FTMemberItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.animation.AlphaInAnimation;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.Popup.BasePopup;
import com.jalrivex.user.widget.Popup.FTManager2Popup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FamilyTeamManagerMemberListActivity extends FDBaseActivity {
    private List<FTMemberEntity.GroupUserListEntity> mList = new ArrayList<>();
    ActivityFamilyTeamListBinding mBinding;
    private FTMemberItemAdapter itemAdapter;
    /**
     * The group being managed. Every request below reads entity.getGroupId(), so the screen relies
     * on being started through openSefActivity.
     */
    FTEntity.FamilyGroupListEntity entity;

    /**
     * The entity goes into the bundle as a Serializable under "FT_OBJECT". The context is cast to
     * FDBaseActivity, so callers must be such an activity.
     */
    public static void openSefActivity(Context context, FTEntity.FamilyGroupListEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FT_OBJECT", entity);
        ((FDBaseActivity) context).openActivity(FamilyTeamManagerMemberListActivity.class, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entity = (FTEntity.FamilyGroupListEntity) getIntent().getSerializableExtra("FT_OBJECT");
        // Reuses the family-group list layout and its binding class; only the title, adapter and
        // popup differ.
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_family_team_list);
        // 设置标题
        mBinding.topBar.title.setText("管理家庭组");
        mBinding.topBar.ivRightOption.setImageResource(R.mipmap.icon_ft_tianjia);
        mBinding.topBar.ivRightOption.setVisibility(View.VISIBLE);
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FTManager2Popup(mContext, new BasePopup.DialogClickListener() {
                    @Override
                    public void onItemClick(int id) {
                        // The three popup items map to close, add member and edit, and any other
                        // id does nothing.
                        switch (id) {
                            case R.id.ll_mft_item_1:
                                //关闭家庭组
                                DialogUtils.centerMiddleTwoBtnDialog(
                                        FamilyTeamManagerMemberListActivity.this,
                                        "确认要关闭家庭组？\n关闭后将不再保留家庭组资料",
                                        new DialogUtils.DialogClickListener() {
                                            @Override
                                            public void onItemClick(int id) {
                                                switch (id) {
                                                    case R.id.tv_dialog_far_call_yes:
                                                        showLoadingCustomDialog();
                                                        // The group id is sent as a string.
                                                        FDNewRequest.delCFT(String.valueOf(entity.getGroupId()), new FDDataCallBack() {
                                                            @Override
                                                            public void onGetData(String jsonStr) {
                                                                dismissLoadingCustomDialog();
                                                                // Posts an empty-string payload under
                                                                // "finish_ft_member" before finishing, so any
                                                                // subscriber to that tag can react to the deletion.
                                                                EventBus.getDefault().post("", "finish_ft_member");
                                                                finish();
                                                            }

                                                            @Override
                                                            public void onGetError(String msgId, String msg) {
                                                                dismissLoadingCustomDialog();
                                                                ToastUtils.showShort(msg);
                                                            }

                                                            @Override
                                                            public void onDismissDialog() {
                                                                dismissLoadingCustomDialog();
                                                            }
                                                        });
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        });
                                break;
                            case R.id.ll_mft_item_2:
                                //添加家庭组成员
                                AddFamilyTeamMemberListActivity.openSefActivity(mContext, entity);
                                break;
                            case R.id.ll_mft_item_3:
                                //编辑家庭组资料
                                CreateFamilyTeamActivity.openSefActivity(mContext, entity);
                                break;
                            default:
                                break;
                        }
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
        itemAdapter = new FTMemberItemAdapter(mList, true);
        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The member's numeric id is passed as a string extra named "userId".
                bundle.putString("userId", String.valueOf(mList.get(position).getUserId()));
                openActivity(OtherUserInfoActivity.class, bundle);
            }
        });
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the remove button is handled; other child views' clicks fall through with
                // no effect.
                switch (view.getId()) {
                    case R.id.tv_item_ft_remove:
                        DialogUtils.centerMiddleTwoBtnDialog(
                                FamilyTeamManagerMemberListActivity.this,
                                "确认要将该成员移出家庭组？",
                                new DialogUtils.DialogClickListener() {
                                    @Override
                                    public void onItemClick(int id) {
                                        switch (id) {
                                            case R.id.tv_dialog_far_call_yes:
                                                //移除成员
                                                showLoadingCustomDialog();
                                                // The final position captured at tap time is used to
                                                // look up the member only when confirm is pressed.
                                                // The user id and group id are both sent as strings.
                                                FDNewRequest.groupUserDel(String.valueOf(mList.get(position).getUserId())
                                                        , String.valueOf(entity.getGroupId()), new FDDataCallBack() {
                                                            @Override
                                                            public void onGetData(String jsonStr) {
                                                                dismissLoadingCustomDialog();
                                                                // No local removal: the list refreshes only because
                                                                // this activity's re_ft_member_list subscriber
                                                                // reacts to this event and reloads from the server.
                                                                EventBus.getDefault().post("", "re_ft_member_list");
                                                            }

                                                            @Override
                                                            public void onGetError(String msgId, String msg) {
                                                                dismissLoadingCustomDialog();
                                                                ToastUtils.showShort(msg);
                                                            }

                                                            @Override
                                                            public void onDismissDialog() {
                                                                dismissLoadingCustomDialog();
                                                            }
                                                        });
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
                        break;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(itemAdapter);
        initData();
    }

    public void initData() {
        // As in the other screens, each of the three callbacks dismisses the loading dialog.
        showLoadingCustomDialog();
        FDNewRequest.groupUserList(String.valueOf(entity.getGroupId()), new FDDataCallBack() {
            @Override
            public void onGetData(String jsonStr) {
                // This local entity is the parsed member response and shadows the group field for
                // the rest of this method.
                FTMemberEntity entity = JSON.parseObject(jsonStr, FTMemberEntity.class);
                mList.clear();
                mList.addAll(entity.data.getGroupUserList());
                dismissLoadingCustomDialog();
                // Footers are cleared before adding, so repeated reloads keep a single footer. An
                // empty list leaves any earlier footer in place and adds no empty view.
                if (mList.size() != 0) {
                    itemAdapter.removeAllFooterView();
                    // Uses the server's groupUserListCnt rather than mList.size().
                    itemAdapter.addFooterView(getFooterView(entity.data.getGroupUserListCnt()));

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

    /**
     * Reloads when "re_ft_member_list" is posted, including the post made after a member is
     * removed on this screen.
     */
    @Subscriber(tag = "re_ft_member_list")
    private void re_ft_member_list(String msg) {
        initData();
    }

    private View getFooterView(int count) {
        View footer = getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding binding = DataBindingUtil.bind(footer);
        // For example, a count of 5 shows "共5位成员".
        binding.tvItemInviteFriendsAll.setText("共" + count + "位成员");
        return footer;
    }

}
