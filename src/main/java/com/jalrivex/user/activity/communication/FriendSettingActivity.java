/*
 * Shows a chat contact's settings screen: the contact's avatar, name, sex and city, a switch that
 * blocks them, and an action that clears the conversation. onCreate builds the top bar, binds the
 * views, then initData reads the userId extra, requests the user's details and, on a background
 * thread, fetches the block list from the Hyphenate server to set the switch. The switch listener
 * and that load share isCodeToChange, so a toggle made by code is not taken as a user request.
 * User toggles go to updateInfo, which adds or removes the user on a worker thread and reverts the
 * switch if the call fails.
 */
package com.jalrivex.user.activity.communication;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.parse.TaDetialInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ShowAvatarUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

public class FriendSettingActivity extends FDBaseActivity {

    /**
     * 加入黑名单
     */
    private SwitchButton addBlacklistSb;

    /**
     * Desired block state, written on the UI thread by the server load, the switch listener and
     * the failure revert, and read by updateInfo's worker thread under the activity lock.
     */
    private boolean isAddBlacklist;
    /**
     * 是否由代码触发而改变
     */
    private boolean isCodeToChange;

    private CircleImageView photoCiv;
    private TextView nameTv;
    private ImageView sexIv;

    private TextView locateTv;

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_setting);

        initTopbar();

        initView();

        // initData runs last because its callbacks write to the switch and text views that
        // initView binds.
        initData();
    }

    private void initTopbar() {
        TextView titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText("聊天设置");

        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        // This id drives the detail request, the block-list check, the block and unblock calls and
        // the conversation deletion.
        userId = getBundleExtra().getString("userId");

        FDBusinessRequest.getUserDetailByUserId(mContext, userId, new FDDataCallBack() {
            @Override
            public void onGetData(final String result) {
                // A null result or a model that fails to parse leaves the header views as laid
                // out.
                if (result != null) {
                    TaDetailModel model = TaDetialInfoParse.parseTaDetailModel(mContext, result);
                    if (model != null) {
                        showInfo(model);
                    }
                }
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                // Errors are only toasted while the base class reports a network connection.
                if (isNetworkConnected) {
                    ToastUtils.showShort(errMsg);
                }
            }

            @Override
            public void onDismissDialog() {

            }
        });

        // getBlackListFromServer blocks, so it runs on a plain thread and hands the list to the UI
        // thread; a HyphenateException leaves the switch as it was.
        new Thread() {
            @Override
            public void run() {
                try {
                    final List<String> blackListFromServer = EMClient.getInstance().contactManager().getBlackListFromServer();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (blackListFromServer != null) {
                                if (blackListFromServer.contains(userId)) {
                                    // The flag is raised only when the switch is unchecked, that
                                    // is when setChecked(true) changes its state and notifies the
                                    // listener, which then clears the flag instead of calling
                                    // updateInfo. Example: switch off, user in the list, so the
                                    // flag becomes true, the switch turns on and the listener
                                    // resets the flag.
                                    isCodeToChange = !addBlacklistSb.isChecked();
                                    addBlacklistSb.setChecked(true);
                                    isAddBlacklist = true;
                                } else {
                                    addBlacklistSb.setChecked(false);
                                    isAddBlacklist = false;
                                }
                            }
                        }
                    });

                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void showInfo(TaDetailModel model) {
        // showAvatar's return value picks the sex icon: true shows the boy icon, false the girl
        // icon.
        boolean type = ShowAvatarUtils.showAvatar(model.getSex(), model.getSmallAvatarPic(), photoCiv);

        nameTv.setText(RuleUtil.getHiddenPhone(model.getNickName()));

        sexIv.setImageResource(type ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);

        locateTv.setText(model.getCity());
    }

    private void initView() {
        addBlacklistSb = (SwitchButton) findViewById(R.id.sb_add_blacklist);
        addBlacklistSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // A user toggle records the new state and pushes it to the server; a toggle
                // flagged as code-driven only clears the flag, so each raised flag absorbs one
                // callback.
                if (!isCodeToChange) {
                    isAddBlacklist = isChecked;
                    updateInfo();
                } else {
                    isCodeToChange = false;
                }
            }
        });

        photoCiv = (CircleImageView) findViewById(R.id.civ_photo);
        nameTv = (TextView) findViewById(R.id.tv_name);
        locateTv = (TextView) findViewById(R.id.tv_location);
        sexIv = (ImageView) findViewById(R.id.iv_sex);
    }

    private void updateInfo() {
        // The blacklist calls block, so they run off the UI thread, one at a time, and
        // isAddBlacklist is read here at that point. On failure the switch is reverted.
        new Thread(){
            @Override
            public void run() {
                synchronized (FriendSettingActivity.this) {
                // The state is captured once, so the toast and any revert match the call actually
                // made, even if isAddBlacklist changes while the call runs.
                final boolean add = isAddBlacklist;
                try {
                    if (add) {
                        // 添加到黑名单
                        EMClient.getInstance().contactManager().addUserToBlackList(userId, false);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(getString(R.string.tips_add_to_blacklist));
                            }
                        });
                    } else {
                        // 从黑名单中移除
                        EMClient.getInstance().contactManager().removeUserFromBlackList(userId);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(getString(R.string.tips_remove_from_blacklist));
                            }
                        });
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The revert only happens if the switch still shows the state that
                            // failed; if the user has toggled again since, that newer toggle is
                            // kept. The flag is set before setChecked so the revert does not start
                            // another updateInfo. Example: add=true fails with the switch on, so
                            // the switch turns off and isAddBlacklist becomes false.
                            if (addBlacklistSb.isChecked() == add) {
                                isCodeToChange = true;
                                addBlacklistSb.setChecked(!add);
                                isAddBlacklist = !add;
                            }
                        }
                    });
                    // The revert happens either way; the failure toast is only shown while
                    // connected.
                    if (isNetworkConnected) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(getString(R.string.tips_blacklist_fail));
                            }
                        });
                    }
                }
                }
            }
        }.start();
    }

    public void onClearChatRecordClick(View view) {
        // The message embeds whatever nameTv shows at that moment, which is empty-looking text if
        // the details have not loaded yet.
        FDCommonMsgDialogWithTwoBtn fdCommonMsgDialogWithTwoBtn
                = new FDCommonMsgDialogWithTwoBtn(mContext, "确定将与" + nameTv.getText().toString() + "的聊天记录清除吗？清除后无法恢复", "确定", "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                // Confirm deletes the conversation with userId through the Hyphenate chat manager;
                // cancel only closes the dialog.
                EMClient.getInstance().chatManager().deleteConversation(userId, true);

            }

            @Override
            public void onCancel() {

            }
        });

        fdCommonMsgDialogWithTwoBtn.show();
    }

    public void onGoToFriendInfoClick(View view) {
        // The bundle this screen received is forwarded unchanged, so the next screen gets the same
        // "userId" entry.
        openActivity(OtherUserInfoActivity.class, getBundleExtra());
    }

}
