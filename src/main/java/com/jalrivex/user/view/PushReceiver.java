/*
 * Broadcast receiver for push messages that branches on the integer "action" extra. Action 10001
 * carries a byte payload and, only when an access token exists, opens either the territory screen
 * or the main activity; action 10002 carries a client id, which is saved to shared preferences
 * and, when a user id is on file, passed to FDBusinessRequest.SaveCid with that id.
 */
package com.jalrivex.user.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.fragment.TerritoryFragment;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.UserUtil;

public class PushReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    Bundle bundle = intent.getExtras();

    switch (bundle.getInt("action")) {
      case 10001:
        // 获取透传数据
        if(!TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
          byte[] payload = bundle.getByteArray("payload");
          String data = null;
          if (payload != null) {
            // The bytes are decoded with the platform default charset.
            data = new String(payload);
          }
          // A payload containing the fixed marker text opens TerritoryFragment inside
          // FragmentShowActivity; anything else, including a missing payload, opens FDMainActivity
          // at index 0.
          if (data != null && data.contains("遛狗赚骨头")) {
            FragmentShowActivity.openFragment(context,"我的领地",TerritoryFragment.class.getName());
          } else{
            Intent localIntent = new Intent();
            localIntent.setClass(context.getApplicationContext(), FDMainActivity.class);
            localIntent.putExtra("currentIndex",0);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(localIntent);
          }
        }
        break;
      case 10002:
        // 获取ClientID(CID)，保存并与当前用户关联
        String cid = bundle.getString("clientid");
        new SharedPreferencesUtils(context.getApplicationContext()).saveSharedPreferences("clientid",cid);
        LogUtil.e("PushReceiver：","cid: "+cid);
        String userId = UserUtil.getUserIdFromFile();
        // A null or empty user id skips the upload; the client id is still stored locally above.
        if(userId != null && !("").equals(userId)) {
          FDBusinessRequest.SaveCid(context, userId, cid, 2, null);
        }
        break;
      default:
        break;
    }
  }
}
