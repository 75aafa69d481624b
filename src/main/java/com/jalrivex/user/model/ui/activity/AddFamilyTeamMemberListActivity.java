/*
 * Shows recommended users for one family group, lets the user tick them and sends them an
 * invitation to join. onCreate reads the group from the intent, sets up the top bar and list, and
 * calls initData; initData replaces the rows with family-phone recommendations and then calls
 * getFriend, which loads chat contacts on a background thread and appends friend recommendations.
 * Selection lives in each row's isSelect flag inside mList, which the adapter, getSelectList and
 * setRightSelectUI all read. loadGeneration lets a reload from the event bus make older responses
 * harmless.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityAddFamilyTeamMemberBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.mecircle.FDMePetActivity;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.entity.FTRecommendListEntity;
import com.jalrivex.user.model.ui.adapter.AddFTItemAdapter;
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
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AddFamilyTeamMemberListActivity extends FDBaseActivity {

    /**
     * Group passed in under the "FT_OBJECT" extra; its group id goes with the invitation, and the
     * search screen receives the same object.
     */
    FTEntity.FamilyGroupListEntity entity;

    ActivityAddFamilyTeamMemberBinding mBinding;
    private AddFTItemAdapter itemAdapter;
    /**
     * Backing list handed to the adapter by reference, so changing it and then calling notify
     * updates the screen; it holds header rows as well as recommended users.
     */
    private List<FTRecommendListEntity.RecommendListEntity> mList = new ArrayList<>();
    /**
     * Counts loads: each initData raises it, and callbacks compare their captured value. For
     * example, load 1 is pending when an event starts load 2, so a late load-1 reply sees 1 != 2
     * and returns without touching mList.
     */
    private int loadGeneration;

    /**
     * The context is cast to FDBaseActivity, so calling this from any other context throws
     * ClassCastException; the entity travels as a Serializable extra.
     */
    public static void openSefActivity(Context context, FTEntity.FamilyGroupListEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FT_OBJECT", entity);
        ((FDBaseActivity) context).openActivity(AddFamilyTeamMemberListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must use the same key as openSefActivity; the click listeners below read this field
        // later.
        entity = (FTEntity.FamilyGroupListEntity) getIntent().getSerializableExtra("FT_OBJECT");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_family_team_member);
        mBinding.tvAddFtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAddFTMemberActivity.openSefActivity(AddFamilyTeamMemberListActivity.this, entity);
            }
        });
        mBinding.topBar.title.setText("添加新成员");
        // The list is still empty here, so the right button starts dimmed with the plain label.
        setRightSelectUI(getSelectList());
        mBinding.topBar.tvRightOption.setVisibility(View.VISIBLE);
        mBinding.topBar.backText.setVisibility(View.VISIBLE);
        mBinding.topBar.backImg.setVisibility(View.GONE);
        mBinding.topBar.backText.setText("取消");
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FTRecommendListEntity.RecommendListEntity> selectList = getSelectList();
                // Nothing is sent while no row is ticked.
                if (selectList.size() == 0) {
                    return;
                }
                // Joins the selected user ids with commas and no trailing comma, e.g. ids 12, 34,
                // 56 become "12,34,56".
                StringBuilder members = new StringBuilder();
                int size = selectList.size();
                for (int i = 0; i < size; i++) {
                    String userId = String.valueOf(selectList.get(i).getUserId());
                    if (i == size - 1) {
                        members.append(userId);
                    } else {
                        members.append(userId + ",");
                    }
                }
                showLoadingCustomDialog();
                // On success the screen closes; on error it stays open, so the ticks remain for
                // another try.
                FDNewRequest.groupMsgSendInviteMsg(members.toString(), String.valueOf(entity.getGroupId()),
                        new FDDataCallBack() {
                            @Override
                            public void onGetData(String response) {
                                dismissLoadingCustomDialog();
                                ToastUtils.showShort("发送成功");
                                AddFamilyTeamMemberListActivity.this.finish();
                            }

                            @Override
                            public void onGetError(String error_code, String responseMsg) {
                                dismissLoadingCustomDialog();
                                ToastUtils.showShort(responseMsg);
                            }

                            @Override
                            public void onDismissDialog() {
                                dismissLoadingCustomDialog();
                            }
                        }
                );
            }
        });
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFamilyTeamMemberListActivity.this.finish();
            }
        });

        // The adapter shares mList rather than copying it, which is why later code mutates mList
        // and only calls notify.
        itemAdapter = new AddFTItemAdapter(mList);
        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(itemAdapter);
        // Shown by the adapter when mList has no rows.
        itemAdapter.setEmptyView(getEmptyView());

        initData();
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_item_recommend_select:
                        // Toggles the tick: 1 becomes 0, and any other value becomes 1.
                        if (mList.get(position).getIsSelect() == 1) {
                            mList.get(position).setIsSelect(0);
                        } else {
                            mList.get(position).setIsSelect(1);
                        }
                        itemAdapter.notifyItemChanged(position);
                        // Recounts after every toggle so the button label matches the ticks.
                        setRightSelectUI(getSelectList());
                        break;
                }
            }
        });
    }

    /**
     * Starts a full reload: family-phone recommendations first, then friend recommendations
     * through getFriend. The loading dialog stays up until getFriend or an error callback
     * dismisses it.
     */
    public void initData() {
        showLoadingCustomDialog();
        // Pre-increment, so this load's number differs from every earlier one.
        final int generation = ++loadGeneration;
        FDNewRequest.groupUserFamilyPhoneRecommend(new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                if (generation != loadGeneration) {
                    return;
                }
                FTRecommendListEntity mddata = JSON.parseObject(response, FTRecommendListEntity.class);
                // Clears only on a successful reply, so a failed reload keeps the old rows.
                mList.clear();
                if (mddata.data.getFamilyPhoneRecommendList() != null && mddata.data.getFamilyPhoneRecommendList().size() > 0) {
                    // A section header row is added only when there is at least one family-phone
                    // recommendation.
                    mList.add(new FTRecommendListEntity.RecommendListEntity("根据“我的设备”的“亲情号码”推荐的用户"));
                    for (int i = 0; i < mddata.data.getFamilyPhoneRecommendList().size(); i++) {
                        FTRecommendListEntity.RecommendListEntity entity = mddata.data.getFamilyPhoneRecommendList().get(i);
                        entity.setItemType(FTRecommendListEntity.RecommendListEntity.RECOMMEND_CONTENT_TYPE);
                        // Only family-phone rows get content type 1; friend rows below leave it
                        // unset.
                        entity.setContentType(1);
                        mList.add(entity);
                    }
                }
                itemAdapter.notifyDataSetChanged();
                // The old rows and their ticks are gone, so the label is recomputed against the
                // new rows.
                setRightSelectUI(getSelectList());
                // Chained here so friend rows always come after family-phone rows, and only when
                // the first request succeeded.
                getFriend();
            }

            @Override
            public void onGetError(String error_code, String responseMsg) {
                // On error getFriend is never called, so no friend rows are loaded for this
                // attempt.
                ToastUtils.showShort(responseMsg);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    // Fetches the chat contacts in the background, then appends the friend-based recommendations.
    private void getFriend() {
        // Reads the counter without raising it, so the friend reply counts as part of the same
        // load as the initData that called this.
        final int generation = loadGeneration;
        new AsyncTask<Void, Integer, String>() {
            List<String> userIds = new ArrayList<>();
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // Runs off the main thread; if it throws, userIds stays the empty list set
                    // above and the result is an empty string.
                    userIds = EMClient.getInstance().contactManager().getAllContactsFromServer();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                StringBuilder members = new StringBuilder();
                int size = userIds.size();
                for (int i = 0; i < size; i++) {
                    String userid = userIds.get(i);
                    if (i == size - 1) {
                        members.append(userid);
                    } else {
                        members.append(userid + ",");
                    }
                }
                // E.g. contacts ["a", "b"] give "a,b"; no contacts give "".
                return members.toString();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Closes the dialog opened by initData; the friend request below opens none.
                dismissLoadingCustomDialog();
                // With no contacts no request is made, and only the family-phone rows remain.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                FDNewRequest.groupUserFriendRecommend(result, new FDDataCallBack() {
                    @Override
                    public void onGetData(String response) {
                        // Drops a reply that belongs to an older load, so it cannot append to a
                        // newer list.
                        if (generation != loadGeneration) {
                            return;
                        }
                        FTRecommendListEntity mddata = JSON.parseObject(response, FTRecommendListEntity.class);
                        // Appends without clearing and relies on initData having cleared mList for
                        // this load.
                        if (mddata.data.getFriendRecommendList() != null && mddata.data.getFriendRecommendList().size() > 0) {
                            mList.add(new FTRecommendListEntity.RecommendListEntity("根据“我的好友”推荐的用户"));
                            for (int i = 0; i < mddata.data.getFriendRecommendList().size(); i++) {
                                FTRecommendListEntity.RecommendListEntity entity = mddata.data.getFriendRecommendList().get(i);
                                entity.setItemType(FTRecommendListEntity.RecommendListEntity.RECOMMEND_CONTENT_TYPE);
                                mList.add(entity);
                            }
                        }

                        itemAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onGetError(String error_code, String responseMsg) {
                        ToastUtils.showShort(responseMsg);
                        dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
            }
        }.execute();
    }


    /**
     * Builds the view shown when the list is empty, with its own binding for the no-data text.
     */
    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding mBinding = DataBindingUtil.bind(emptyView);
        mBinding.tvNoData.setText("暂无推荐用户");
        return emptyView;
    }

    /**
     * Any event posted with this tag reloads the list; the string payload is ignored.
     */
    @Subscriber(tag = "re_add_ft_m_list")
    private void re_add_ft_m_list(String str) {
        initData();
    }

    /**
     * Fast repeated clicks are ignored. The server is asked whether a new group may be created. On
     * success, a top-bar click shows a popup under the right icon whose item opens the create
     * screen, while other callers open it directly. Four error codes show a dialog with the server
     * message, two of which can lead to the device list or pet screen. Other codes are only
     * logged.
     */
    void getVPowerToCFT(boolean isTopClick) {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        showLoadingCustomDialog();
        FDNewRequest.uploadFamilyCreateCheck(new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                dismissLoadingCustomDialog();
                if (isTopClick) {
                    new CreateFTPopup(AddFamilyTeamMemberListActivity.this, new BasePopup.DialogClickListener() {
                        @Override
                        public void onItemClick(int itemId) {
                            openActivity(CreateFamilyTeamActivity.class);
                        }
                    }).showAtBottom(mBinding.topBar.ivRightOption);
                } else {
                    openActivity(CreateFamilyTeamActivity.class);
                }
            }

            @Override
            public void onGetError(String error_code, String responseMsg) {
                dismissLoadingCustomDialog();
                LogUtil.e("uploadFamilyCreateCheck", "error_code:" + error_code);
                // Both refusal codes show the same one-button dialog with the server message.
                if ("CAN_NOT_CREATE_FAMILY_GROUP".equals(error_code)) {
                    DialogUtils.centerNewOneBtnDialog(AddFamilyTeamMemberListActivity.this, responseMsg);
                } else if ("NO_AVAILABLE_FOR_CREATE_FAMILY_GROUP".equals(error_code)) {
                    DialogUtils.centerNewOneBtnDialog(AddFamilyTeamMemberListActivity.this, responseMsg);
                } else if ("NOT_BIND_DEVICE".equals(error_code)) {
                    DialogUtils.centerNewTwoBtnDialog(AddFamilyTeamMemberListActivity.this, "添加", responseMsg, new DialogUtils.DialogClickListener() {
                        @Override
                        public void onItemClick(int itemId) {
                            // Only the confirm button moves on; any other button just closes the
                            // dialog.
                            if (itemId == R.id.confirm_item) {
                                openActivity(DeviceListActivity.class);
                            }
                        }
                    });
                } else if ("NOT_HAS_PET".equals(error_code)) {
                    DialogUtils.centerNewTwoBtnDialog(AddFamilyTeamMemberListActivity.this, "添加", responseMsg, new DialogUtils.DialogClickListener() {
                        @Override
                        public void onItemClick(int itemId) {
                            if (itemId == R.id.confirm_item) {
                                openActivity(FDMePetActivity.class);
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
     * Returns a new list of every row whose isSelect is 1, in list order; callers may modify it
     * without changing mList.
     */
    List<FTRecommendListEntity.RecommendListEntity> getSelectList() {
        List<FTRecommendListEntity.RecommendListEntity> memberList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getIsSelect() == 1) {
                memberList.add(mList.get(i));
            }
        }
        return memberList;
    }

    /**
     * Null or empty dims the button to half opacity and shows the plain label; e.g. three ticked
     * rows give full opacity and "完成(3)".
     */
    void setRightSelectUI(List<FTRecommendListEntity.RecommendListEntity> memberList) {
        if (memberList == null || memberList.size() == 0) {
            mBinding.topBar.tvRightOption.setAlpha(0.5f);
            mBinding.topBar.tvRightOption.setText("完成");
        } else {
            mBinding.topBar.tvRightOption.setAlpha(1.0f);
            mBinding.topBar.tvRightOption.setText("完成(" + memberList.size() + ")");
        }
    }
}
