/*
 * Gives MultiLineChooseBaseActivity thirteen rows, with "不限" first and then the twelve signs. It
 * also supplies the title, the event tag and the row to preselect.
 */
package com.jalrivex.user.activity.communication;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalrivex.user.activity.personal.MultiLineChooseBaseActivity;

/**
 * Chooses the zodiac sign that the nearby-friend screening shows; ScreeningActivity.setZodiac
 * subscribes to the tag "zodiac".
 */
public class ShowZodiacActivity extends MultiLineChooseBaseActivity {

    @Override
    public String[] setData() {
        return new String[]{"不限", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
                "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    }

    @Override
    public int setPreChosenPosition() {
        // Returns the row whose text equals the bundle's "zodiac" value. For example "金牛座" gives
        // 2, while a missing bundle, a missing key or an unknown value gives 0, the "不限" row.
        Bundle bundle = getBundleExtra();
        String zodiac = bundle == null ? null : bundle.getString("zodiac");
        for (int i = 0; dataArr != null && i < dataArr.length; i++) {
            if (TextUtils.equals(dataArr[i], zodiac)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public String setEventBusTag() {
        return "zodiac";
    }

    @Override
    public String setTitle() {
        return "显示星座";
    }
}
