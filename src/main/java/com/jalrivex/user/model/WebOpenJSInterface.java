/*
 * Exposes native methods to JavaScript in a WebView through @JavascriptInterface.
 * native_getUserInfo answers right away with a JSON string that holds the access token and the
 * stored coordinates. Each other method puts any string argument into a Bundle under "info" and
 * sends a Message whose "what" code, 1 to 6, selects an action in mHandler. Those actions open the
 * payment, order, comment or share screens, or finish the host page. Every action uses the context
 * given at construction.
 */
package com.jalrivex.user.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.entity.ShareEntity;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyOrderActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflinePayOptionActivity;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.ShareUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WebOpenJSInterface {
    /**
     * Case 2 casts this to Activity, so finishing the page works only when an Activity is passed.
     */
    Context context;

    public WebOpenJSInterface(Context context) {
        this.context = context;
    }

    // JavaScript calls arrive on a background thread; UI work is posted to the main thread here
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The page's info string is handed on unparsed.
                    OfflinePayOptionActivity.openSefActivity(context, msg.getData().getString("info"));
                }
                break;
                case 2: {
                    if (context != null)
                        ((Activity) context).finish();
                }
                break;
                case 3: {
                }
                break;
                case 4: {
                    if (context != null) {
                        FDActivityManager.openActivity(context, OfflineMyOrderActivity.class, null);
                    }
                }
                break;
                case 5: {
                    if (context != null){
                        // The info string must be JSON that maps onto ShopOrderEntity.
                        ShopOrderEntity mShop = JSON.parseObject(msg.getData().getString("info"),ShopOrderEntity.class);
                        OfflineCommentActivity.openSefActivity(context,mShop);
                    }
                }
                break;
                case 6: {
                    if(context!=null){
                        String info = msg.getData().getString("info");
                        Log.e("json",info);
                        // Reads title, detail and url from the page's JSON and passes an empty
                        // string and null for the other share arguments.
                        ShareEntity entity = JSON.parseObject(info, ShareEntity.class);
                        ShareUtil.showShareDialog(context,entity.getTitle(),entity.getDetail(),"",entity.getUrl(),null);
                    }

                }
                default:
                    break;

            }

        }
    };

    @JavascriptInterface
    public String native_getUserInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If a put throws JSONException, the later keys are skipped and the page receives only
            // the fields added so far.
            jsonObject.put("x-access-token", FDAccessToken.getAccessToken());
            jsonObject.put("latitude", DataUtil.locationLat);
            jsonObject.put("longitude", DataUtil.locationLon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @JavascriptInterface
    public void native_buy(String info) {
        // Every bridge method uses this same pattern. A new Message carries only the code and the
        // bundle, so no UI work runs on the calling thread.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        msg.what = 1;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void native_popWebPage() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        msg.what = 2;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void native_gotoMap(String info) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        msg.what = 3;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void native_popMyOrder() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        msg.what = 4;
        msg.setData(bundle);
        mHandler.sendMessage(msg);

    }

    @JavascriptInterface
    public void native_gotoComment(String info) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        msg.what = 5;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void native_share(String info){
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        msg.what = 6;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }
}
