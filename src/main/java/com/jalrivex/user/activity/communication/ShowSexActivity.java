/*
 * Supplies three sex options to the shared list-choice screen, preselects the entry matching the
 * "sex" extra, and names "show_sex" as its event tag, the tag ScreeningActivity's setSex
 * subscribes to.
 */
package com.jalrivex.user.activity.communication;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalrivex.user.activity.personal.MultiLineChooseBaseActivity;

public class ShowSexActivity extends MultiLineChooseBaseActivity {

    @Override
    public String[] setData() {
        return new String[]{"不限", "男生", "女生"};
    }

    @Override
    public int setPreChosenPosition() {
        // Stays 0, the first option, when the bundle, the extra or dataArr is null or nothing
        // matches; if several entries matched, the last would win.
        int position = 0;
        Bundle bundle = getBundleExtra();
        if (bundle != null) {
            String sex = bundle.getString("sex");
            if (sex != null && dataArr != null) {
                int i = 0;
                for (String s : dataArr) {
                    if (TextUtils.equals(s, sex)) {
                        position = i;
                    }
                    i++;
                }
            }
        }

        return position;
    }

    @Override
    public String setEventBusTag() {
        return "show_sex";
    }

    @Override
    public String setTitle() {
        return "显示性别";
    }
}
