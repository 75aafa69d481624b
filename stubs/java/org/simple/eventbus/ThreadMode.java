/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: the thread a
 * subscriber method runs on. MAIN runs it through the main Looper, POST on the posting thread,
 * ASYNC on a background thread.
 */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
