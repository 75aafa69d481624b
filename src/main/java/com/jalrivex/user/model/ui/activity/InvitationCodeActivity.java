/*
 * Shows the user's invitation code with a QR image and lets the user copy or share it. onCreate
 * binds this activity to the layout, then requests the code. The success callback fills urlShare,
 * bitmap and the code text, and changeP(1) puts the QR into the view. Copying does nothing while
 * the code text is empty, and sharing returns early while urlShare is empty, so the share button
 * stays inert until the request succeeds.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityInvitationCodeBinding;
import com.jalrivex.user.model.entity.InvitationCodeEntity;
import com.jalrivex.user.model.help.QrCodeUtil;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class InvitationCodeActivity extends FDBaseActivity {

    ActivityInvitationCodeBinding mBinding;
    private InvitationCodeEntity entity;
    private String urlShare;
    private Bitmap bitmap;
    /**
     * Bound to the layout through setModeView; changeP sets it true when the static image is shown
     * and false once the generated QR is shown.
     */
    public ObservableBoolean isDown = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invitation_code);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("邀请好友");
        // The right-hand option opens the screen for entering a code received from someone else.
        mBinding.topBar.tvRightOption.setText("受邀邀请码");
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(BeInvitationCodeActivity.class);
            }
        });
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        FDNewRequest.getInvitationCode(new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                entity = JSONObject.parseObject(data, InvitationCodeEntity.class);
                // The returned code is appended to the share link as a query parameter, and the
                // same link is encoded into a 720x720 QR with a logo from resources, so scanning
                // and sharing lead to the same page.
                urlShare = "http://share.example/h5/useradd/index.html#/browser?invitationCode=" + entity.getData().getInvitationCode();
                bitmap = QrCodeUtil.createQRImage(urlShare, 720,720, BitmapFactory.decodeResource(getResources(), R.drawable.qr_logo));
                mBinding.tvInvitationCode.setText(entity.getData().getInvitationCode());
                // Called only after bitmap is set; any value other than 0 shows that bitmap.
                changeP(1);

            }

            // Errors leave urlShare and bitmap unset, so sharing stays blocked and the QR area
            // keeps its initial content.
            @Override
            public void onGetError(String msg, String from) {

            }

            @Override
            public void onDismissDialog() {

            }
        });
        /**
         * 邀请码长按事件
         */
        mBinding.tvInvitationCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                copy();
                // Returning false leaves the long click unconsumed, so the view's other long-click
                // handling can still run after the copy.
                return false;
            }
        });
        /**
         * 复制邀请码
         */
        mBinding.tvInvitationCodeCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy();
            }
        });

        mBinding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps and any tap before the share link exists.
                if (DoubleUtil.isFastDoubleClick() || TextUtils.isEmpty(urlShare)) {
                    return;
                }
                ShareAction shareAction = new ShareAction(InvitationCodeActivity.this);
                shareAction.withTitle("Hello～好友召唤你的加入");
                shareAction.withText("上宠缘APP，体验养宠多重服务与功能，伴宠为乐，赶快来注册吧~");
                shareAction.withTargetUrl(urlShare);
                // Shares to WeChat only, with a fixed title, text and bundled image plus the
                // invitation link.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                shareAction.withMedia(new UMImage(mContext, R.drawable.ic_shareimg));
                shareAction.share();
            }
        });
    }

    /**
     * 复制函数
     */
    public void copy() {

        // Copies whatever the code view shows, which after a successful request is the invitation
        // code; an empty view copies nothing and shows no toast.
        if (!TextUtils.isEmpty(mBinding.tvInvitationCode.getText())) {

            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("copy from invitationCode", mBinding.tvInvitationCode.getText());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);

            ToastUtils.showShort("复制成功");

        }

    }

    /**
     * 0 switches to a static image and sets isDown; any other value shows the generated QR, but
     * only once it has been built, otherwise nothing changes.
     */
    public void changeP(int loading) {
        if (loading == 0) {
            mBinding.ivCode.setImageResource(R.mipmap.group_5_copy);
            isDown.set(true);
        } else {
            if (null != bitmap) {
                mBinding.ivCode.setImageBitmap(bitmap);
                isDown.set(false);
            }
        }
    }
}
