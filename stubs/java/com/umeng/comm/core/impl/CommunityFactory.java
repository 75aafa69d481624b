/*
 * Stand-in for the Umeng community SDK's CommunityFactory: hands out the one CommunitySDK.
 */
package com.umeng.comm.core.impl;

import android.content.Context;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.utils.ResFinder;

public class CommunityFactory {
    private static CommunitySDK sdk;

    public static synchronized CommunitySDK getCommSDK(Context context) {
        if (sdk == null) {
            ResFinder.initContext(context);
            sdk = new CommunitySDK(context);
        }
        return sdk;
    }
}
