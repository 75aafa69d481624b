/*
 * Stand-in for the Hyphenate chat SDK's EMClient: a chat client working against an in-memory
 * store (EMChatStore) instead of the Easemob servers. Accounts are created and checked in memory,
 * one user is logged in at a time, and messages and contact events addressed to a user who is not
 * logged in wait for that user's next login. Listener calls are posted to the main thread.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    static final int INVALID_USER_NAME = 101;
    static final int INVALID_PASSWORD = 102;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_ALREADY_EXIST = 203;
    static final int USER_NOT_FOUND = 204;

    private static EMClient instance;

    final EMChatStore store = new EMChatStore();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<EMConnectionListener>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private EMOptions options = new EMOptions();
    private String currentUser;

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    /** Called by EaseUI.init. */
    public synchronized void init(Context context, EMOptions options) {
        if (options != null) {
            this.options = options;
        }
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Registers an account; fails if the name is taken. */
    public void createAccount(String username, String password) throws HyphenateException {
        if (TextUtils.isEmpty(username)) {
            throw new HyphenateException(INVALID_USER_NAME, "username is invalid");
        }
        if (TextUtils.isEmpty(password)) {
            throw new HyphenateException(INVALID_PASSWORD, "password is invalid");
        }
        synchronized (store) {
            EMChatStore.UserData data = store.user(username);
            if (data.password != null) {
                throw new HyphenateException(USER_ALREADY_EXIST, "the user is already exist");
            }
            data.password = password;
        }
    }

    /**
     * Checks the account and makes it the logged-in user. The callback is called before this
     * returns; the connection listeners and the messages and contact events that waited for this
     * user follow on the main thread.
     */
    public void login(String username, String password, EMCallBack callback) {
        int code;
        String error;
        synchronized (this) {
            EMChatStore.UserData data = TextUtils.isEmpty(username) ? null : store.user(username);
            if (currentUser != null) {
                code = USER_ALREADY_LOGIN;
                error = "The user is already logged in";
            } else if (data == null || data.password == null) {
                code = USER_NOT_FOUND;
                error = "User dosn't exist";
            } else if (!data.password.equals(password)) {
                code = USER_AUTHENTICATION_FAILED;
                error = "username or password is wrong";
            } else {
                currentUser = username;
                code = 0;
                error = null;
            }
        }
        if (code != 0) {
            if (callback != null) {
                callback.onError(code, error);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        final String loggedIn = username;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
                deliverPending(loggedIn);
            }
        });
    }

    /** Ends the login of the current user; what was stored stays in the store. */
    public void logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
    }

    /** Runs on the main thread. */
    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Hands what waited for the user to the listeners, if that user is still logged in. */
    private void deliverPending(String username) {
        List<EMMessage> messages;
        List<EMChatStore.ContactEvent> events;
        synchronized (this) {
            if (!username.equals(currentUser)) {
                return;
            }
            synchronized (store) {
                EMChatStore.UserData data = store.user(username);
                messages = new ArrayList<EMMessage>(data.pendingMessages);
                events = new ArrayList<EMChatStore.ContactEvent>(data.pendingEvents);
                data.pendingMessages.clear();
                data.pendingEvents.clear();
            }
        }
        if (!messages.isEmpty()) {
            chatManager.notifyReceived(messages);
        }
        for (EMChatStore.ContactEvent event : events) {
            contactManager.notifyEvent(event);
        }
    }
}
