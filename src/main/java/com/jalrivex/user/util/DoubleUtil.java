/*
 * Debounces clicks using one static timestamp shared by all callers. A call within 800 ms of the
 * last accepted call returns true.
 */
package com.jalrivex.user.util;

public class DoubleUtil {
    private static final long TIME = 800;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
