/*
 * Stand-in for the Hyphenate chat SDK's EMChatManager: the logged-in user's conversations in the
 * in-memory chat store. Sending puts the message in the sender's conversation and a received copy
 * in the receiver's (unless the receiver blacklisted the sender); the receiver's message listeners
 * hear of it now if the receiver is the logged-in user, else at the receiver's next login.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<EMMessageListener>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** The logged-in user's conversation with the peer, or null if there is none. */
    public EMConversation getConversation(String username) {
        String me = client.getCurrentUser();
        if (me == null || username == null) {
            return null;
        }
        synchronized (client.store) {
            return client.store.user(me).conversation(username, false);
        }
    }

    public void markAllConversationsAsRead() {
        String me = client.getCurrentUser();
        if (me == null) {
            return;
        }
        List<EMConversation> conversations;
        synchronized (client.store) {
            conversations = new ArrayList<EMConversation>(client.store.user(me).conversations.values());
        }
        for (EMConversation conversation : conversations) {
            conversation.markAllMessagesAsRead();
        }
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        String me = client.getCurrentUser();
        if (me == null || username == null) {
            return false;
        }
        synchronized (client.store) {
            return client.store.user(me).conversations.remove(username) != null;
        }
    }

    /** Sends from the logged-in user; without a login the message goes nowhere. */
    public void sendMessage(EMMessage message) {
        final String me = client.getCurrentUser();
        if (me == null || message == null || message.getTo() == null) {
            return;
        }
        message.setFrom(me);
        message.setMsgTime(System.currentTimeMillis());
        String to = message.getTo();
        EMMessage copy = message.receivedCopy();
        boolean deliverNow;
        synchronized (client.store) {
            client.store.user(me).conversation(to, true).appendMessage(message);
            EMChatStore.UserData receiver = client.store.user(to);
            if (receiver.blacklist.contains(me)) {
                return;
            }
            receiver.conversation(me, true).appendMessage(copy);
            deliverNow = to.equals(me);
            if (!deliverNow) {
                receiver.pendingMessages.add(copy);
            }
        }
        if (deliverNow) {
            final List<EMMessage> received = Collections.singletonList(copy);
            client.post(new Runnable() {
                @Override
                public void run() {
                    notifyReceived(received);
                }
            });
        }
    }

    void notifyReceived(List<EMMessage> messages) {
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(new ArrayList<EMMessage>(messages));
        }
    }

    /** Downloads the URL to the local path on a worker thread and reports to the callback there. */
    public void downloadFile(final String remoteUrl, final String localFilePath,
            final Map<String, String> headers, final EMCallBack callback) {
        new Thread("EMChatManager-download") {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(remoteUrl).openConnection();
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    int status = connection.getResponseCode();
                    if (status / 100 != 2) {
                        if (callback != null) {
                            callback.onError(status, "download failed: HTTP " + status);
                        }
                        return;
                    }
                    long total = connection.getContentLength();
                    long done = 0;
                    File file = new File(localFilePath);
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (callback != null && total > 0) {
                                callback.onProgress((int) (done * 100 / total), null);
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError(-1, String.valueOf(e.getMessage()));
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }.start();
    }
}
