/*
 * Records a named custom analytics event through MobclickAgent for the given context.
 */
package com.jalrivex.user.business;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class FDUmengStatisticsBusiness {
    public static void statisticsWithPointName(Context context, String name) {
        MobclickAgent.onEvent(context, name);
    }
}
