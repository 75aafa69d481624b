/*
 * Stand-in for the Hyphenate chat SDK's EMConnectionListener: told when the in-memory chat client
 * connects (after a login).
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
