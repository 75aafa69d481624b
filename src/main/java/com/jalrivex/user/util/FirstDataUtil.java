/*
 * Stores and reads one-time boolean flags in shared preferences. Each call builds a new
 * SharedPreferencesUtils from Apps.context.
 */
package com.jalrivex.user.util;

import com.jalrivex.user.app.Apps;

public class FirstDataUtil {

    public static String isFirstGoToOfflineShop = "isFirstGoToOfflineShop";

    /**
     * 保存第一次的开关
     *
     * @param key
     * @param value
     */
    public static void setFirstBooleanByKey(String key, boolean value) {
        SharedPreferencesUtils spUtil = new SharedPreferencesUtils(Apps.context);
        spUtil.saveSharedPreferences(key, value);
    }

    /**
     * 获取第一次的开关
     *
     * @param key
     */
    public static boolean getFirstBooleanByKey(String key) {
        SharedPreferencesUtils spUtil = new SharedPreferencesUtils(Apps.context);
        // A key never saved reads as true, so a flag counts as "first time" until it is set to
        // false.
        return spUtil.getSharedPreference(key, true);
    }


}
