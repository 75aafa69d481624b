/*
 * Stand-in for the EaseUI kit's EaseChatFragment: a one-to-one chat screen built in code on the
 * in-memory chat client. It shows a title bar, the messages of the conversation with the user named
 * by the "userId" argument (titled with the "userName" argument, else the user id) and an input row
 * that sends the typed text. Incoming messages of this conversation refresh the list. The helper
 * set by setChatFragmentListener sets message attributes and handles clicks on avatars and bubbles;
 * a long click on a bubble offers a menu (copy and delete for text) and hands the chosen item's
 * position to the helper.
 */
package com.hyphenate.easeui.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

/**
 * Unlike the EaseUI fragment, this stub never calls the helper's onSetCustomChatRowProvider or
 * onExtendMenuItemClick, and it has no extend menu. EaseUI asks the helper for a custom chat row
 * provider when it sets up the message list, and offers each extend menu click to
 * onExtendMenuItemClick first.
 */
public class EaseChatFragment extends Fragment {

    /** What the app adds to the chat screen. */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        /** position is the index of the item chosen in the bubble's long-click menu. */
        void onMessageBubbleLongClick(EMMessage message, int position);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected EditText inputText;
    protected String toChatUsername;
    protected EaseChatFragmentHelper chatFragmentHelper;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (TextUtils.equals(message.getFrom(), toChatUsername) && messageList != null) {
                    messageList.refreshSelectLast();
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    public void setChatFragmentListener(EaseChatFragmentHelper helper) {
        this.chatFragmentHelper = helper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleBar = new EaseTitleBar(inflater.getContext());
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new EaseChatMessageList(inflater.getContext());
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(inflater.getContext());
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(6);
        inputRow.setPadding(padding, padding, padding, padding);
        inputText = new EditText(inflater.getContext());
        inputText.setTextColor(Color.parseColor("#222222"));
        inputRow.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(inflater.getContext());
        sendButton.setText("\u53d1\u9001");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    sendTextMessage(text);
                    inputText.setText("");
                }
            }
        });
        inputRow.addView(sendButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        toChatUsername = arguments != null ? arguments.getString("userId") : null;
        setUpView();
    }

    protected void setUpView() {
        Bundle arguments = getArguments();
        String userName = arguments != null ? arguments.getString("userName") : null;
        titleBar.setTitle(TextUtils.isEmpty(userName) ? toChatUsername : userName);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        messageList.init(toChatUsername, new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                showBubbleMenu(message);
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }

            @Override
            public void onBindMessage(EMMessage message) {
                if (chatFragmentHelper != null && message.direct() == EMMessage.Direct.RECEIVE) {
                    chatFragmentHelper.onSetMessageAttributes(message);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        if (messageList != null) {
            messageList.refresh();
        }
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    /** Sends the text to the chat user, letting the helper set its attributes first. */
    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    private void showBubbleMenu(final EMMessage message) {
        if (chatFragmentHelper == null || getActivity() == null) {
            return;
        }
        String[] items = message.getType() == EMMessage.Type.TXT
                ? new String[]{"\u590d\u5236", "\u5220\u9664"}
                : new String[]{"\u5220\u9664"};
        new AlertDialog.Builder(getActivity())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chatFragmentHelper.onMessageBubbleLongClick(message, which);
                    }
                })
                .show();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
