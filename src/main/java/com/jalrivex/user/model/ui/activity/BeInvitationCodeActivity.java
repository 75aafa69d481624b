/*
 * Shows the inviter linked to the current user, or a form to enter one. At creation getInviter
 * runs. On success the second panel appears with the parsed InviterInfoEntity bound. An error code
 * of "NOT_HAVE_INVITER" shows the first panel for input, and any other error shows neither. enter
 * submits the typed code and closes the screen on success.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityBeInvitationCodeBinding;
import com.jalrivex.user.model.entity.InviterInfoEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class BeInvitationCodeActivity extends FDBaseActivity {

    ActivityBeInvitationCodeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_be_invitation_code);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("受邀邀请码");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        FDNewRequest.getInviter(new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                // Shows the panel before the parse, so it appears even if the entity has empty
                // fields.
                mBinding.clBeInvitationCode2.setVisibility(View.VISIBLE);
                InviterInfoEntity entity = JSON.parseObject(result, InviterInfoEntity.class);
                mBinding.setEntity(entity);
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                // Only this error code shows the input panel; other errors leave both panels
                // hidden.
                if("NOT_HAVE_INVITER".equals(errCode)){
                    mBinding.clBeInvitationCode1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    public void enter(View view) {
        // An empty entry shows the field's hint as a toast instead of sending a request.
        if (TextUtils.isEmpty(mBinding.tvBeInvitationCodeInput.getRealText())){
            ToastUtils.showShort(mBinding.tvBeInvitationCodeInput.getHint());
            return;
        }
        FDNewRequest.saveInvitationCode(mBinding.tvBeInvitationCodeInput.getRealText(),new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                ToastUtils.showShort("提交成功");
                // Closes on success without reloading the inviter panel.
                finish();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }
}
