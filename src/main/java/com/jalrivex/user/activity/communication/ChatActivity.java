/*
 * Hosts a single chat fragment for the conversation named by the "userId" extra. On creation it
 * marks that conversation's messages read and adds the fragment. Between onStart and onStop it
 * records the user id in the app-wide curChatUserId, so other code can tell which chat is on
 * screen.
 */
package com.jalrivex.user.activity.communication;

import android.os.Bundle;

import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.fragment.FDChatFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

/**
 * 聊天界面
 *
 */
public class ChatActivity extends FDBaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Bundle data = getBundleExtra();
        setUnreadCountToZero(data);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // one only on a fresh start avoids two stacked fragments.
        if (savedInstanceState == null)
        {
            addChatFragment(data);
        }
    }


    private void setUnreadCountToZero(Bundle data)
    {
        if (data != null)
        {
            String chatUserId = data.getString("userId");
            // If no conversation exists yet for this user, nothing is marked.
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatUserId);
            if (null != conversation)
            {
                conversation.markAllMessagesAsRead();
            }
        }
    }


    private void addChatFragment(Bundle data)
    {
        FDChatFragment fragment = new FDChatFragment();
        // Passes the whole extras bundle, including "userId", to the fragment.
        fragment.setArguments(data);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }


    @Override
    protected void onStart()
    {
        super.onStart();
        Bundle data = getBundleExtra();
        if (data != null)
        {
            Apps.getInstance().curChatUserId = data.getString("userId");
        }
    }


    @Override
    protected void onStop()
    {
        // Cleared before super.onStop so no chat counts as visible once the screen is hidden.
        Apps.getInstance().curChatUserId = null;
        super.onStop();
    }
}
