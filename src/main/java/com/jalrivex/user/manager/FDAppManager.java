package com.jalrivex.user.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalrivex.user.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the stack of open screens (each FDBaseActivity adds and removes itself), closes them on
 * exit, and reads the app's version.
 */
public class FDAppManager {
    private static Stack<Activity> activityStack;
    private static FDAppManager instance;

    private FDAppManager() {
    }

    public static FDAppManager getAppManager() {
        if (instance == null) {
            instance = new FDAppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * The screen on top of the stack, or null.
     */
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            removeActivity(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Finishes every screen except the one on top of the stack (the caller).
     */
    public void finishOtherAllActivity() {
        Activity current = currentActivity();
        if (activityStack == null) {
            return;
        }
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity != null && activity != current && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
        if (current != null) {
            activityStack.add(current);
        }
    }

    /**
     * Leaves the app: every open screen is finished.
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }

    /**
     * The app's version name ("" when it cannot be read).
     */
    public static String getVersion(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The version recorded (under "guide_key") the last time a new version was started.
     */
    public static String getGuideKey(Context context) {
        return new SharedPreferencesUtils(context).getSharedPreference("guide_key", "");
    }

    /**
     * Compares two dotted versions: -1 when version1 is older than version2, 1 when newer, 0 when
     * equal.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1 == null || version2 == null) {
            return 0;
        }
        String[] v1 = version1.trim().split("\\.");
        String[] v2 = version2.trim().split("\\.");
        int n = Math.max(v1.length, v2.length);
        for (int i = 0; i < n; i++) {
            int a = i < v1.length ? parse(v1[i]) : 0;
            int b = i < v2.length ? parse(v2[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
