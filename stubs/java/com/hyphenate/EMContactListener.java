/*
 * Stand-in for the Hyphenate chat SDK's EMContactListener: told of contact events addressed to the
 * logged-in user (invitations, agreements, additions, deletions) kept by the in-memory chat store.
 */
package com.hyphenate;

public interface EMContactListener {
    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onContactAgreed(String username);

    void onContactRefused(String username);
}
