/*
 * Stand-in for the EZVIZ (videogo) SDK's Utils (com.videogo.util), which no registry serves: dip to
 * pixel conversion with the context's display density.
 */
package com.videogo.util;

import android.content.Context;

public class Utils {
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
