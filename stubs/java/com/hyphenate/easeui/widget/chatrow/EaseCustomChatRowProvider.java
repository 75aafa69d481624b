/*
 * Stand-in for the EaseUI kit's EaseCustomChatRowProvider: what a chat fragment helper may return
 * to supply custom message rows. The stand-in chat fragment draws every row itself, so it has no
 * members.
 */
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
