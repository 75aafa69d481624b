/*
 * Stand-in for the EaseUI kit's EaseChatMessageList: the list of one conversation's messages, built
 * in code. Each row shows the sender's avatar (a plain shape, or the picture named by the message's
 * "userAvatar" attribute) and the message text in a bubble, sent messages on the right and received
 * ones on the left. Clicks on avatars and bubbles go to the item click listener.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageList extends ListView {

    /** What the chat fragment does on clicks in the list. */
    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        /** Called before a row shows a message. */
        void onBindMessage(EMMessage message);
    }

    private final List<EMMessage> messages = new ArrayList<EMMessage>();
    private final MessageAdapter adapter = new MessageAdapter();
    private String toChatUsername;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
        setAdapter(adapter);
    }

    public void init(String toChatUsername, MessageListItemClickListener listener) {
        this.toChatUsername = toChatUsername;
        this.itemClickListener = listener;
        refreshSelectLast();
    }

    /** Reloads the conversation and keeps the list where it is. */
    public void refresh() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
    }

    /** Reloads the conversation and shows its last message. */
    public void refreshSelectLast() {
        refresh();
        if (!messages.isEmpty()) {
            setSelection(messages.size() - 1);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = getItem(position);
            if (itemClickListener != null) {
                itemClickListener.onBindMessage(message);
            }
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            Context context = parent.getContext();

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(sent ? Gravity.END : Gravity.START);
            row.setPadding(dp(10), dp(6), dp(10), dp(6));

            ImageView avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setBackground(shape(Color.parseColor("#B0BEC5"), dp(4)));
            String avatarUrl = message.getStringAttribute("userAvatar", null);
            if (!TextUtils.isEmpty(avatarUrl)) {
                Glide.with(avatar).load(avatarUrl).into(avatar);
            }
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(40), dp(40));

            TextView bubble = new TextView(context);
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            bubble.setTextColor(Color.parseColor("#222222"));
            bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
            bubble.setMaxWidth(dp(220));
            bubble.setBackground(shape(sent ? Color.parseColor("#A5E36B") : Color.WHITE, dp(6)));
            if (message.getType() == EMMessage.Type.TXT) {
                bubble.setText(((EMTextMessageBody) message.getBody()).getMessage());
            }
            LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bubbleParams.leftMargin = dp(8);
            bubbleParams.rightMargin = dp(8);

            if (sent) {
                row.addView(bubble, bubbleParams);
                row.addView(avatar, avatarParams);
            } else {
                row.addView(avatar, avatarParams);
                row.addView(bubble, bubbleParams);
            }

            final String from = message.getFrom();
            avatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(from);
                    }
                }
            });
            avatar.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarLongClick(from);
                    }
                    return true;
                }
            });
            bubble.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The listener's return value is ignored here, because this stub has no
                        // bubble action of its own. In EaseUI, a false result lets the chat row
                        // run its own click action.
                        itemClickListener.onBubbleClick(message);
                    }
                }
            });
            bubble.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBubbleLongClick(message);
                    }
                    return true;
                }
            });
            return row;
        }
    }
}
