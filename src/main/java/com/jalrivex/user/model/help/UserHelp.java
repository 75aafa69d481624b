/*
 * Gates user actions behind account prerequisites and loads avatar images. The auth methods check
 * in order that the cached user has a phone, then an ID number, then (for the wallet variant) an
 * account on the server. The first missing item sends the user to the screen or dialog that
 * supplies it, and the caller's EventBus tag is posted only when every check passes. The private
 * dialog helpers are reached only from those checks. User data is read from UserUtil.getUserInfo()
 * at call time, so results follow whatever that cache currently holds.
 */
package com.jalrivex.user.model.help;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.ChatActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.DialogFarCallBinding;
import com.jalrivex.user.mecircle.BindingPhoneActivity;
import com.jalrivex.user.model.entity.WalletEntity;
import com.jalrivex.user.model.ui.activity.AuthenticationActivity;
import com.jalrivex.user.model.ui.activity.CreateCapitalAccountActivity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.EventBus;

public class UserHelp {
    /**
     * Shows imgUrl in iv, or a round default avatar when the URL is null or empty. The boy icon is
     * used only when user info exists and its sex is 1, so a missing user or any other sex value
     * gets the girl icon.
     */
    public static void loadImage(ImageView iv, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            int defaultImg = R.drawable.icon_default_girl_round;
            if (UserUtil.getUserInfo() != null && UserUtil.getUserInfo().getSex() == 1) {
                defaultImg = R.drawable.icon_default_boy_round;
            }
            Glide.with(iv.getContext())
                    .load(defaultImg)
                    .into(iv);
        } else {
            Glide.with(iv.getContext())
                    .load(imgUrl)
                    .into(iv);
        }
    }

    /**
     * Posts an empty-string event under the given tag once a phone is bound. Otherwise it shows a
     * toast and opens the phone-binding screen, and no event is posted.
     */
    public static void authPhone(FDBaseActivity activity, String event) {
        if (TextUtils.isEmpty(UserUtil.getUserInfo().getPhone())) {
            ToastUtils.showShort("请先绑定手机");
            activity.openActivity(BindingPhoneActivity.class);
        } else {
            EventBus.getDefault().post("", event);
        }
    }

    /**
     * Same phone check as authPhone, then requires an ID number. A missing ID shows the type 3
     * authentication dialog instead of posting.
     */
    public static void authPhoneOrIdentity(FDBaseActivity activity, String event) {
        if (TextUtils.isEmpty(UserUtil.getUserInfo().getPhone())) {
            ToastUtils.showShort("请先绑定手机");
            activity.openActivity(BindingPhoneActivity.class);
        } else if (TextUtils.isEmpty(UserUtil.getUserInfo().getIdNum())) {
            showAuthenticationDialog(activity, 3);
        } else {
            EventBus.getDefault().post("", event);
        }
    }

    public static void authPhoneOrIdentityOrAccount(final FDBaseActivity baseActivity, final String evenTag) {
        // Chooses the dialog wording: the tag "getWalletAccount" maps to 0 and every other tag
        // maps to 1. Both values give the same open-account text but different authentication
        // dialogs.
        final int type = "getWalletAccount".equals(evenTag) ? 0 : 1;
        if (TextUtils.isEmpty(UserUtil.getUserInfo().getPhone())) {
            ToastUtils.showShort("请先绑定手机");
            baseActivity.openActivity(BindingPhoneActivity.class);
        } else if (TextUtils.isEmpty(UserUtil.getUserInfo().getIdNum())) {
            showAuthenticationDialog(baseActivity, type);
        } else {
            // With phone and ID present, asks the server for the wallet account. The tag is posted
            // only from the success callback, and it carries the wallet key rather than an empty
            // string.
            FDNewRequest.walletAccount(new FDDataCallBack() {
                @Override
                public void onGetData(String str) {
                    WalletEntity walletEntity = JSON.parseObject(str, WalletEntity.class);
                    EventBus.getDefault().post(walletEntity.data.getWalletKey(), evenTag);
                }

                @Override
                public void onGetError(String errCode, String errMsg) {
                    // Only the NO_REGISTER code leads to the open-account prompt; any other error
                    // code is dropped without feedback to the user.
                    if ("NO_REGISTER".equals(errCode))
                        showCapitalAccountDialog(baseActivity, type);
                }

                @Override
                public void onDismissDialog() {
                }
            });
        }
    }

    /**
     * Each case shows a two-button dialog whose confirm button (tv_dialog_far_call_yes) opens
     * AuthenticationActivity; any other clicked id does nothing here.
     */
    private static void showAuthenticationDialog(final FDBaseActivity mContext, int type) {
        switch (type) {
            case 0:
                DialogUtils.centerMiddleTwoBtnDialog(mContext, "实名认证", "取消",
                        "尚未进行实名认证，\n实名认证后才能开通通证账户", new DialogUtils.DialogClickListener() {
                            @Override
                            public void onItemClick(int id) {
                                if (id == R.id.tv_dialog_far_call_yes)
                                    mContext.openActivity(AuthenticationActivity.class);
                            }
                        });
                break;
            case 1:
                DialogUtils.centerMiddleTwoBtnDialog(mContext, "实名认证",
                        "尚未进行实名认证，实名认证后\n才能开通通证账户、转入通证", new DialogUtils.DialogClickListener() {
                            @Override
                            public void onItemClick(int id) {
                                if (id == R.id.tv_dialog_far_call_yes)
                                    mContext.openActivity(AuthenticationActivity.class);
                            }
                        });
                break;
            case 2:
                DialogUtils.centerMiddleTwoBtnDialog(mContext, "实名认证", "取消",
                        "尚未进行实名认证", "实名认证后才能进行购买", new DialogUtils.DialogClickListener() {
                            @Override
                            public void onItemClick(int id) {
                                if (id == R.id.tv_dialog_far_call_yes)
                                    mContext.openActivity(AuthenticationActivity.class);
                            }
                        });
                // falls through to case 3
            case 3:
                DialogUtils.centerMiddleTwoBtnDialog(mContext, "实名认证", "取消",
                        "尚未进行实名认证，是否现在进行？", "实名认证后才能用肉骨头进行支付。", new DialogUtils.DialogClickListener() {
                            @Override
                            public void onItemClick(int id) {
                                if (id == R.id.tv_dialog_far_call_yes)
                                    mContext.openActivity(AuthenticationActivity.class);
                            }
                        });
                break;
        }
    }

    /**
     * Builds the open-account dialog by hand from dialog_far_call so the title and confirm label
     * can be set. Types 0 and 1 share one message, and any other type would leave the title empty.
     */
    private static void showCapitalAccountDialog(final FDBaseActivity mContext, int type) {
        String content = "";
        switch (type) {
            case 0:
            case 1:
                content = "您尚未开通通证账户，\n是否现在开通？";
                break;
        }
        View view = mContext.getLayoutInflater().inflate(R.layout.dialog_far_call, null);
        final DialogFarCallBinding binding = DataBindingUtil.bind(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialogBottom);
        // Back press and outside touches cannot close the dialog, so its two buttons are the only
        // way out.
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog centerDialog = builder.create();
        centerDialog.show();
        // Width is set after show() because the view was inflated with a null parent and has no
        // layout params until the dialog attaches it. The 231dp value is converted to pixels for
        // the screen density.
        view.getLayoutParams().width = DensityUtil.dp2px(mContext, 231);

        binding.tvDialogFarCallTitle.setText(content);
        binding.tvDialogFarCallYes.setText("开通通证账户");
        binding.tvDialogFarCallYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.openActivity(CreateCapitalAccountActivity.class);
                centerDialog.dismiss();
            }
        });

        binding.tvDialogFarCallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                centerDialog.dismiss();
            }
        });
    }

    /**
     * Opens ChatActivity with the support account id from Constant, a fixed display name, an empty
     * avatar and from=2. It then posts an empty-string event under the tag only when one is given;
     * a null or empty tag skips the post.
     */
    public static void gotoService(FDBaseActivity activity, String event) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", Constant.CHAT_KEFU_ID);
        bundle.putString("userName", "客服");
        bundle.putString("userAvatar", "");
        bundle.putInt("from", 2);
        activity.openActivity(ChatActivity.class, bundle);

        if (!TextUtils.isEmpty(event))
            EventBus.getDefault().post("", event);
    }
}
