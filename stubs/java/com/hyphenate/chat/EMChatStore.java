/*
 * Part of the stand-in for the Hyphenate chat SDK: the chat "server" kept in memory for the life of
 * the process. It holds the registered accounts and, per user name, the conversations, contacts,
 * blacklist and the messages and contact events waiting for that user's next login.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EMChatStore {
    static final int EVENT_INVITED = 0;
    static final int EVENT_AGREED = 1;
    static final int EVENT_ADDED = 2;
    static final int EVENT_DELETED = 3;

    /** A contact event waiting for its user: the kind, the other user and the invitation reason. */
    static final class ContactEvent {
        final int kind;
        final String username;
        final String reason;

        ContactEvent(int kind, String username, String reason) {
            this.kind = kind;
            this.username = username;
            this.reason = reason;
        }
    }

    static final class UserData {
        String password;
        final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();
        final Set<String> contacts = new LinkedHashSet<String>();
        final Set<String> blacklist = new LinkedHashSet<String>();
        final Map<String, String> invitations = new LinkedHashMap<String, String>();
        final List<EMMessage> pendingMessages = new ArrayList<EMMessage>();
        final List<ContactEvent> pendingEvents = new ArrayList<ContactEvent>();

        EMConversation conversation(String peer, boolean create) {
            EMConversation conversation = conversations.get(peer);
            if (conversation == null && create) {
                conversation = new EMConversation(peer);
                conversations.put(peer, conversation);
            }
            return conversation;
        }
    }

    private final Map<String, UserData> users = new HashMap<String, UserData>();

    /** The data kept for a user name, made on first use (messages may reach a user before sign-up). */
    synchronized UserData user(String name) {
        UserData data = users.get(name);
        if (data == null) {
            data = new UserData();
            users.put(name, data);
        }
        return data;
    }
}
