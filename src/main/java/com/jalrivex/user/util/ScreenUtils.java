/*
 * Adjusts an Activity window's status bar: one method lets content draw under a transparent bar,
 * one switches the bar's text and icons between dark and light, and one reads the bar's height in
 * pixels. All three are static and keep no state. The two window methods act only on the Activity
 * passed in. The height lookup reads resources from Apps.getInstance() rather than from an
 * argument.
 */
package com.jalrivex.user.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalrivex.user.app.Apps;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScreenUtils {

    /**
     * 设置透明状态栏
     *
     * @param activity
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上
            // Clearing the translucent flag lets the bar colour set below take effect. The two
            // layout flags make the content view extend under the status bar while the insets stay
            // stable.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0
                // setStatusBarColor has effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
                // set, so the flag is added first. Both exist only from API 21, hence the nested
                // check.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * 设置状态栏字体颜色（深色/浅色）
     *
     * @param activity
     * @param dark
     */
    public static void setStatusBarFontDark(Activity activity, boolean dark) {
        // The method makes three independent attempts. The two reflective ones catch every
        // Exception, so on a device lacking those classes, fields or methods the failure is only
        // printed and the next attempt still runs.
        Window window = activity.getWindow();
        //第一种处理
        //小米
        try {
            Class<? extends Window> clazz = window.getClass();
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the object passed to getInt is ignored. setExtraFlags is
            // called with a value and a mask: passing the flag as both sets that bit, and passing
            // 0 with the flag as mask clears only that bit.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //魅族
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The dark bit comes from a static field and is merged into this window's own flag
            // word. Dark ORs it in and light ANDs with its complement, so every other bit in the
            // word is kept.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // getAttributes returns the params object that was just changed. setAttributes must
            // run afterwards so the window applies the new flag word.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //第二种处理 6.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {//设置状态栏黑色字体
                Window window1 = activity.getWindow();
                // This replaces the whole visibility mask, so LAYOUT_STABLE from
                // setTranslucentStatus is dropped. With dark false, only the light-bar bit is cleared.
                window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window1.setStatusBarColor(Color.TRANSPARENT);
            } else {
                View decor = window.getDecorView();
                // The new mask is built from the current one, so layout flags set earlier, such as
                // those from setTranslucentStatus, stay in place.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     *  android
     *  获取状态栏高度
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the framework has no such dimen, and the method then
        // returns 0. Otherwise the dimension is converted to whole pixels for the current density.
        int resourceId = Apps.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = Apps.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
