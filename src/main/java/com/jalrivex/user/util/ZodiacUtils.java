/*
 * Maps a birth month and day to a zodiac sign name, and a sign name to a tinted badge drawable.
 * getZodiac(month, day) compares the day with that month's cutoff in dayArr and picks from
 * zodiacArr. getDrawable looks up the sign's hex colour with getZodiac(String) and tints a mutated
 * shape drawable with it; unknown names fall back to grey.
 */
package com.jalrivex.user.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.jalrivex.user.R;

/**
 * 根据 月份和日期 返回 对应的 星座
 */
public class ZodiacUtils {

    /**
     * Cutoff day for each month at index month-1; an earlier day belongs to the sign at index
     * month-1, otherwise to index month. For example, month 3 day 20 gives index 2 because 20 <
     * 21, and day 21 gives index 3. Months must be 1 to 12.
     */
    private static final int[] dayArr = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * Has 13 entries with the same sign first and last, so a day on or after December's cutoff
     * reaches index 12 without going out of bounds.
     */
    private static final String[] zodiacArr = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    public static Drawable getDrawable(Context ctx, String zodiacStr) {
        ZodiacModel model = getZodiac(zodiacStr);
        Drawable drawable = null;
        // API 21 and above use the theme-aware overload; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= 21) {
            drawable = ctx.getResources().getDrawable(R.drawable.shape_zodiac, ctx.getTheme());
        } else {
            drawable = ctx.getResources().getDrawable(R.drawable.shape_zodiac);
        }

        // mutate gives this drawable its own state, so the colour does not spread to other uses of
        // shape_zodiac. The tint is applied only when the shape inflates as a GradientDrawable.
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setColor(Color.parseColor(model.color));
        }
        return drawable;
    }

    private static ZodiacModel getZodiac(String zodiacStr) {
        ZodiacModel model = null;
        // zodiacStr must not be null, because switching on a null String throws
        // NullPointerException.
        switch (zodiacStr) {
            case "白羊座":
                model = new ZodiacModel("白羊座", "#FF7E37");
                break;
            case "金牛座":
                model = new ZodiacModel("金牛座", "#00DEF4");
                break;
            case "双子座":
                model = new ZodiacModel("双子座", "#FFB52F");
                break;
            case "巨蟹座":
                model = new ZodiacModel("巨蟹座", "#E3ECEE");
                break;
            case "狮子座":
                model = new ZodiacModel("狮子座", "#FEE200");
                break;
            case "处女座":
                model = new ZodiacModel("处女座", "#C2D83F");
                break;
            case "天秤座":
                model = new ZodiacModel("天秤座", "#FE709A");
                break;
            case "天蝎座":
                model = new ZodiacModel("天蝎座", "#E276E0");
                break;
            case "射手座":
                model = new ZodiacModel("射手座", "#91F1A7");
                break;
            case "摩羯座":
                model = new ZodiacModel("摩羯座", "#2DBCF4");
                break;
            case "水瓶座":
                model = new ZodiacModel("水瓶座", "#A7F9F2");
                break;
            case "双鱼座":
                model = new ZodiacModel("双鱼座", "#E5F081");
                break;
            default:
                // Any unrecognised name, including an empty string, gets the grey "#DDDDDD".
                model = new ZodiacModel("未知", "#DDDDDD");
                break;
        }
        return model;
    }

    /**
     * Pairs a sign's name with the hex colour string that Color.parseColor reads in getDrawable.
     */
    private static class ZodiacModel {
        /**
         * 星座名字
         */
        public String name;

        /**
         * 星座颜色
         */
        public String color;

        public ZodiacModel(String name, String color) {
            this.name = name;
            this.color = color;
        }
    }

    /**
     * 返回星座名称，返回值在 zodiacArr
     */
    public static String getZodiac(int month, int day) {
        //规定为 index = month - 1 对应的星座
        return day < dayArr[month - 1] ? zodiacArr[month - 1] : zodiacArr[month];
    }

}
