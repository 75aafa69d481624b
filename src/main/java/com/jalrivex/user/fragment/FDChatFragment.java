/*
 * Extends EaseChatFragment for a chat screen and supplies the names and avatars its message rows
 * use. When no userName argument is given, it either fetches the other user's profile by userId or
 * falls back to a fixed name. setUpView styles the title bar and installs a helper that stamps
 * each sent message with the current user's avatar and nickname and fills a missing avatar on
 * received messages from the fetched profile. The same helper opens profile pages on avatar taps
 * and copies or deletes messages on a long press.
 */
package com.jalrivex.user.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.FriendSettingActivity;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.parse.TaDetialInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * 聊天Fragment
 */
public class FDChatFragment extends EaseChatFragment{

    /**
     * Both fields are filled only by getInfo after a successful profile lookup; toUserPic is
     * applied to received messages that lack an avatar attribute.
     */
    private String toUserName;
    private String toUserPic;

    //根据聊天用户，获取用户的头像跟昵称，需要传入默认值
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String userName = arguments.getString("userName");
        String userId = arguments.getString("userId");
        // A userName argument skips the lookup. Without a userId either, the fallback name is
        // written into the arguments before the base view is created.
        if (TextUtils.isEmpty(userName)) {
            if (!TextUtils.isEmpty(userId)) {
                getInfo(userId);
            } else {
                arguments.putString("userName", "某人");
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The lookup is asynchronous, so the title changes whenever the response arrives. Errors and
     * dialog dismissal are ignored, which leaves both fields null.
     */
    private void getInfo(String otherUserId) {
        FDBusinessRequest.getUserDetailByUserId(getActivity(), otherUserId, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                if (data != null) {
                    TaDetailModel model = TaDetialInfoParse.parseTaDetailModel(getActivity(), data);
                    if (model != null) {
                        toUserName = model.getNickName();
                        toUserPic = model.getSmallAvatarPic();
                        // An empty small avatar is replaced by a default chosen by sex: "1"
                        // selects the male default, and any other value selects the female one.
                        if (TextUtils.isEmpty(toUserPic)) {
                            toUserPic = TextUtils.equals(model.getSex(), "1")
                                    ? "http://pic.example/default-avatar-male"
                                    : "http://pic.example/default-avatar-female";
                        }
                        titleBar.setTitle(toUserName);
                    }
                }
            }

            @Override
            public void onGetError(String code, String message) {

            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    @Override
    protected void setUpView() {
        super.setUpView();

        titleBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_orange));
        titleBar.setRightImageResource(R.drawable.icon_chat_user_info);
        // The settings screen receives the same arguments this fragment was opened with.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FriendSettingActivity.class);
                intent.putExtras(getArguments());
                startActivity(intent);
            }
        });

        setChatFragmentListener(new EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {
                // 设置头像链接与昵称,如果有,不需要设置
                if (message.direct() == EMMessage.Direct.SEND) {
                    // Outgoing messages always carry the current user's avatar and nickname. The
                    // avatar default follows the same sex rule, but here sex is compared as an
                    // int.
                    String avatarUrl = UserUtil.getUserInfo().getSmallAvatarPic();
                    if (TextUtils.isEmpty(avatarUrl)) {
                        avatarUrl = 1 == UserUtil.getUserInfo().getSex()
                                ? "http://pic.example/default-avatar-male"
                                : "http://pic.example/default-avatar-female";
                    }
                    message.setAttribute("userAvatar", avatarUrl);
                    message.setAttribute("userNickName", UserUtil.getUserInfo().getNickName());
                } else {
                    // 对方
                    String avatarUrl = message.getStringAttribute("userAvatar", null);
                    if (TextUtils.isEmpty(avatarUrl))
                        message.setAttribute("userAvatar", toUserPic);
                }
            }

            @Override
            public void onEnterToChatDetails() {
                // Shows only a short toast with the callback name.
                Toast.makeText(getContext(), "onEnterToChatDetails", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAvatarClick(String userId) {
                // A tap on the current user's own avatar does nothing.
                if (!TextUtils.equals(userId, UserUtil.getUserIdFromFile())) {
                    Intent intent = new Intent(getContext(), OtherUserInfoActivity.class);
                    Bundle arguments = getArguments();
                    // The tapped id is written into the fragment's own arguments bundle, and the
                    // delete branches below later read that bundle to find the conversation.
                    arguments.putString("userId", userId);
                    intent.putExtras(arguments);
                    startActivity(intent);
                }

            }

            @Override
            public void onAvatarLongClick(String userId) {
            }

            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                return false;
            }

            @Override
            public void onMessageBubbleLongClick(EMMessage message, int position) {
                if (message.getType() == EMMessage.Type.TXT) {
                    // For text messages, position 0 copies the text to the system clipboard and
                    // any other position deletes the message; non-text messages are always
                    // deleted.
                    if (position == 0) {//复制
                        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪贴板
                        ClipData clipData = ClipData.newPlainText("text", body.getMessage());//创建一个新的文本clip对象
                        cmb.setPrimaryClip(clipData); //把clip对象放在剪贴板中
                    } else {//删除
                        String userId = getArguments().getString("userId");
                        // The conversation is looked up by the userId argument, and the message is
                        // removed from it by its message id.
                        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
                        conversation.removeMessage(message.getMsgId());
                    }
                } else {
                    String userId = getArguments().getString("userId");
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
                    conversation.removeMessage(message.getMsgId());
                }

                messageList.refresh();// 刷新&保持在原来的位置上
            }

            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                return false;
            }

            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                return null;
            }
        });
    }
}
