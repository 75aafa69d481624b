/*
 * Stand-in for the Umeng community SDK's CommonUtils: the community user saved on this device (in
 * shared preferences) and count formatting.
 */
package com.umeng.comm.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;

public class CommonUtils {
    private static final String PREFS = "umeng_comm_login_user";

    /** The count as text, capped at "9999+". */
    public static String getLimitedCount(int count) {
        return count > 9999 ? "9999+" : String.valueOf(count);
    }

    /** Saves the user as this device's community user and makes it the current one. */
    public static void saveLoginUserInfo(Context context, CommUser user) {
        if (user == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("id", user.id)
                .putString("name", user.name)
                .putString("iconUrl", user.iconUrl)
                .putString("sourceUid", user.sourceUid)
                .putString("gender", user.gender == null ? null : user.gender.name())
                .putInt("fansCount", user.fansCount)
                .putInt("followCount", user.followCount)
                .apply();
        CommConfig.getConfig().loginedUser = user;
    }

    /** The saved community user; its fields are empty if none was saved. */
    public static CommUser getLoginUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        CommUser user = new CommUser();
        user.id = prefs.getString("id", null);
        user.name = prefs.getString("name", null);
        user.iconUrl = prefs.getString("iconUrl", null);
        user.sourceUid = prefs.getString("sourceUid", null);
        String gender = prefs.getString("gender", null);
        user.gender = gender == null ? null : CommUser.Gender.valueOf(gender);
        user.fansCount = prefs.getInt("fansCount", 0);
        user.followCount = prefs.getInt("followCount", 0);
        return user;
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getLoginUser(context).id);
    }
}
