/*
 * Shows a searched user's profile (data-bound entity plus avatar) and sends that user an invite to
 * a given family group. Both objects arrive as Serializable extras from openSefActivity. The
 * activity is bound to the layout as its modeView. On a successful invite it toasts and closes. On
 * failure it shows the server message and stays open, so the user can try again.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityFamilyTeamInviteBinding;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.entity.SearchEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class FamilyTeamMemberInviteActivity extends FDBaseActivity {
    /**
     * Public key for the user extra; the group extra uses the literal "FT_OBJECT", the same key
     * the group screens use.
     */
    public static final String SEARCH_OBJECT = "SEARCH_OBJECT";
    ActivityFamilyTeamInviteBinding mBinding;
    SearchEntity.SearchUserInfoEntity entity;
    /**
     * The group the invite is for; only its group id is used.
     */
    FTEntity.FamilyGroupListEntity entity1;


    public static void openSefActivity(Context context, SearchEntity.SearchUserInfoEntity entity, FTEntity.FamilyGroupListEntity entity1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEARCH_OBJECT, entity);
        bundle.putSerializable("FT_OBJECT", entity1);
        ((FDBaseActivity) context).openActivity(FamilyTeamMemberInviteActivity.class, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entity = (SearchEntity.SearchUserInfoEntity) getIntent().getSerializableExtra(SEARCH_OBJECT);
        entity1 = (FTEntity.FamilyGroupListEntity) getIntent().getSerializableExtra("FT_OBJECT");
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_family_team_invite);
        // Exposes this activity to the layout's binding variables, through which the layout can
        // reach onClickAction.
        mBinding.setModeView(this);
        mBinding.setEntity(entity);
        // 设置标题
        mBinding.topBar.title.setText("详细资料");


        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The avatar is loaded from code rather than through binding, and gets both the URL and
        // the user's sex.
        ImgUtils.loadImgC(
                mBinding.ivAvatar,
                entity.getAvatar(),
                entity.getSex());
    }

    /**
     * The id argument is not read; any call sends the invite, with the user id and group id
     * converted to strings.
     */
    public void onClickAction(int id) {
        showLoadingCustomDialog();
        FDNewRequest.groupMsgSendInviteMsg(String.valueOf(entity.getUserId()), 
                String.valueOf(entity1.getGroupId()), new FDDataCallBack() {
                    @Override
                    public void onGetData(String jsonStr) {
                        dismissLoadingCustomDialog();
                        // Success shows "发送成功" and finishes, returning to the previous screen.
                        ToastUtils.showShort("发送成功");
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
    }
}
