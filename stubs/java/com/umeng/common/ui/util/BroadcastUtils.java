/*
 * Stand-in for the Umeng community UI kit's BroadcastUtils: in-app broadcasts (through the support
 * LocalBroadcastManager) of community counts and of user profile updates.
 */
package com.umeng.common.ui.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.umeng.comm.core.beans.CommUser;

public class BroadcastUtils {
    private static final String ACTION_COUNT = "com.umeng.comm.action.COUNT";
    private static final String ACTION_USER_UPDATE = "com.umeng.comm.action.USER_UPDATE";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_COUNT = "count";
    private static final String EXTRA_USER = "user";

    public enum BROADCAST_TYPE {
        TYPE_COUNT_USER, TYPE_COUNT_FEED, TYPE_COUNT_FANS
    }

    /** Receives the count broadcasts. */
    public static abstract class DefalutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_COUNT.equals(intent.getAction())) {
                onReceiveCount(intent);
            }
        }

        public void onReceiveCount(Intent intent) {
        }

        protected BROADCAST_TYPE getType(Intent intent) {
            return (BROADCAST_TYPE) intent.getSerializableExtra(EXTRA_TYPE);
        }

        protected int getCount(Intent intent) {
            return intent.getIntExtra(EXTRA_COUNT, 0);
        }
    }

    public static void registerCountBroadcast(Context context, DefalutReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_COUNT));
    }

    public static void unRegisterBroadcast(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void sendUserUpdateBroadcast(Context context, CommUser user) {
        Intent intent = new Intent(ACTION_USER_UPDATE);
        intent.putExtra(EXTRA_USER, user);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
