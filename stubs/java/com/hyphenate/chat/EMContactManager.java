/*
 * Stand-in for the Hyphenate chat SDK's EMContactManager: the logged-in user's contacts, contact
 * invitations and blacklist in the in-memory chat store. An event for another user waits for that
 * user's next login; the contact listener is called on the main thread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    private final EMClient client;
    private volatile EMContactListener contactListener;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void setContactListener(EMContactListener listener) {
        this.contactListener = listener;
    }

    private String requireLogin() throws HyphenateException {
        String me = client.getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "User is not logged in");
        }
        return me;
    }

    /**
     * In this stub the contact list is a copy read from the in-memory store, and the blacklist
     * below is read the same way, unlike the SDK, where both methods fetch the list from the
     * server.
     */
    public List<String> getAllContactsFromServer() throws HyphenateException {
        String me = requireLogin();
        synchronized (client.store) {
            return new ArrayList<String>(client.store.user(me).contacts);
        }
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        String me = requireLogin();
        synchronized (client.store) {
            return new ArrayList<String>(client.store.user(me).blacklist);
        }
    }

    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        String me = requireLogin();
        synchronized (client.store) {
            client.store.user(me).blacklist.add(username);
        }
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        String me = requireLogin();
        synchronized (client.store) {
            client.store.user(me).blacklist.remove(username);
        }
    }

    /** Invites the user; the invitation reaches the user's contact listener. */
    public void addContact(String toAddUsername, String reason) throws HyphenateException {
        String me = requireLogin();
        synchronized (client.store) {
            client.store.user(toAddUsername).invitations.put(me, reason);
        }
        deliver(toAddUsername, new EMChatStore.ContactEvent(EMChatStore.EVENT_INVITED, me, reason));
    }

    /** Makes the inviter and the logged-in user contacts of each other. */
    public void acceptInvitation(String username) throws HyphenateException {
        String me = requireLogin();
        synchronized (client.store) {
            EMChatStore.UserData mine = client.store.user(me);
            mine.invitations.remove(username);
            mine.contacts.add(username);
            client.store.user(username).contacts.add(me);
        }
        deliver(username, new EMChatStore.ContactEvent(EMChatStore.EVENT_AGREED, me, null));
        deliver(username, new EMChatStore.ContactEvent(EMChatStore.EVENT_ADDED, me, null));
        deliver(me, new EMChatStore.ContactEvent(EMChatStore.EVENT_ADDED, username, null));
    }

    public void deleteContact(String username) throws HyphenateException {
        String me = requireLogin();
        synchronized (client.store) {
            client.store.user(me).contacts.remove(username);
            client.store.user(username).contacts.remove(me);
        }
        deliver(username, new EMChatStore.ContactEvent(EMChatStore.EVENT_DELETED, me, null));
    }

    private void deliver(String username, final EMChatStore.ContactEvent event) {
        if (username.equals(client.getCurrentUser())) {
            client.post(new Runnable() {
                @Override
                public void run() {
                    notifyEvent(event);
                }
            });
        } else {
            synchronized (client.store) {
                client.store.user(username).pendingEvents.add(event);
            }
        }
    }

    void notifyEvent(EMChatStore.ContactEvent event) {
        EMContactListener listener = contactListener;
        if (listener == null) {
            return;
        }
        switch (event.kind) {
            case EMChatStore.EVENT_INVITED:
                listener.onContactInvited(event.username, event.reason);
                break;
            case EMChatStore.EVENT_AGREED:
                listener.onContactAgreed(event.username);
                break;
            case EMChatStore.EVENT_ADDED:
                listener.onContactAdded(event.username);
                break;
            default:
                listener.onContactDeleted(event.username);
                break;
        }
    }
}
