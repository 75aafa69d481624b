package com.jalrivex.user.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.FDUserInfo;
import com.jalrivex.user.model.entity.UserInfoEntity;
import com.jalrivex.user.model.entity.UserMsgEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.EventBus;

/**
 * The logged-in session, kept in the app's shared preferences ("fd_shared", the file that
 * FDAccessToken keeps the token in): the user id, how the user logged in, the user's details and
 * counts as the back end last sent them, and a few per-user settings (search history, the last
 * system notice shown, privacy consent).
 */
public class UserUtil {
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_WX_LOGIN_STATE = "wx_login_state";
    private static final String KEY_WX_UNION_ID = "wx_union_id";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_MSG = "user_msg";
    private static final String KEY_LOGIN_USER = "login_user";
    private static final String KEY_LAST_PHONE = "last_login_phone";
    private static final String KEY_LAST_PWD = "last_login_pwd";
    private static final String KEY_SHOP_SEARCH = "shop_search_data";
    private static final String KEY_OFFLINE_SHOP_SEARCH = "offline_shop_search_data";
    private static final String KEY_SYSTEM_NOTICE = "system_notice_id";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_policy";
    private static final String LOGIN_ACTIVITY = "com.jalrivex.user.activity.FDLoginActivity";

    private static UserInfoEntity.UserEntity sUserInfo;
    private static UserMsgEntity sUserMsg;

    private static SharedPreferencesUtils prefs() {
        return new SharedPreferencesUtils(Apps.context);
    }

    /**
     * The logged-in user's id, or null when nobody is logged in.
     */
    public static String getUserIdFromFile() {
        String id = prefs().getSharedPreference(KEY_USER_ID, "");
        return TextUtils.isEmpty(id) ? null : id;
    }

    public static void setUserId(String userId) {
        prefs().saveSharedPreferences(KEY_USER_ID, userId == null ? "" : userId);
    }

    /**
     * How the user logged in: 1 by WeChat (with a bound phone), -1 by phone and password, 0 not
     * logged in.
     */
    public static int getWxLoginState() {
        return prefs().getSharedPreference(KEY_WX_LOGIN_STATE, 0);
    }

    public static void setWxLoginState(int state) {
        prefs().saveSharedPreferences(KEY_WX_LOGIN_STATE, state);
    }

    public static String getWxLoginUnionId() {
        return prefs().getSharedPreference(KEY_WX_UNION_ID, "");
    }

    public static void setWxLoginUnionId(String unionId) {
        prefs().saveSharedPreferences(KEY_WX_UNION_ID, unionId == null ? "" : unionId);
    }

    /**
     * The user's details as the back end last sent them, or null before they were loaded.
     */
    public static UserInfoEntity.UserEntity getUserInfo() {
        if (sUserInfo == null) {
            String json = prefs().getSharedPreference(KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    sUserInfo = JSON.parseObject(json, UserInfoEntity.UserEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sUserInfo;
    }

    /**
     * The user's counts (unread messages, comments, praises) as last loaded, or null.
     */
    public static UserMsgEntity getUserMsg() {
        if (sUserMsg == null) {
            String json = prefs().getSharedPreference(KEY_USER_MSG, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    sUserMsg = JSON.parseObject(json, UserMsgEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sUserMsg;
    }

    /**
     * Reloads the user's details and counts from the back end and keeps them.
     */
    public static void initUserDataByApi() {
        initUserDataByApi(null);
    }

    /**
     * Reloads the user's details and counts; once the details are in, posts them on the event bus
     * under the given tag (when one is given).
     */
    public static void initUserDataByApi(final String tag) {
        final String userId = getUserIdFromFile();
        if (userId == null) {
            return;
        }
        FDNewRequest.getUserDetailByUserId(userId, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                try {
                    UserInfoEntity entity = JSON.parseObject(data, UserInfoEntity.class);
                    if (entity != null && entity.getData() != null) {
                        sUserInfo = entity.getData();
                        prefs().saveSharedPreferences(KEY_USER_INFO, JSON.toJSONString(sUserInfo));
                        prefs().saveSharedPreferences("userNickName", sUserInfo.getNickName());
                        prefs().saveSharedPreferences("userAvatar", sUserInfo.getSmallAvatarPic());
                        if (tag != null) {
                            EventBus.getDefault().post(sUserInfo, tag);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGetError(String error_code, String message) {
            }

            @Override
            public void onDismissDialog() {
            }
        });
        FDNewRequest.getCount(userId, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                try {
                    UserMsgEntity entity = JSON.parseObject(data, UserMsgEntity.class);
                    if (entity != null) {
                        sUserMsg = entity;
                        prefs().saveSharedPreferences(KEY_USER_MSG, data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGetError(String error_code, String message) {
            }

            @Override
            public void onDismissDialog() {
            }
        });
    }

    /**
     * Keeps the account that just logged in (its phone, not its password) as the current one.
     */
    public static void saveUserInfo(FDUserInfo userInfo, String phone) {
        if (userInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.getPhone())) {
            userInfo.setPhone(phone);
        }
        // The password is not kept on the device.
        userInfo.setPassword(null);
        prefs().saveSharedPreferences(KEY_LOGIN_USER, JSON.toJSONString(userInfo));
    }

    /**
     * Remembers who logged in last, to fill the login form next time.
     */
    public static void recordWhoLastLoginInShared(String phone, String pwd) {
        SharedPreferencesUtils p = prefs();
        p.saveSharedPreferences(KEY_LAST_PHONE, phone == null ? "" : phone);
        p.saveSharedPreferences(KEY_LAST_PWD, "");
    }

    /**
     * Forgets the session: token, user id, login state, the user's details and the last login.
     */
    public static void clearLastLoginSharedStatus() {
        SharedPreferencesUtils p = prefs();
        p.saveSharedPreferences(KEY_ACCESS_TOKEN, "");
        p.saveSharedPreferences(KEY_USER_ID, "");
        p.saveSharedPreferences(KEY_WX_LOGIN_STATE, 0);
        p.saveSharedPreferences(KEY_WX_UNION_ID, "");
        p.saveSharedPreferences(KEY_USER_INFO, "");
        p.saveSharedPreferences(KEY_USER_MSG, "");
        p.saveSharedPreferences(KEY_LOGIN_USER, "");
        p.saveSharedPreferences(KEY_LAST_PHONE, "");
        p.saveSharedPreferences(KEY_LAST_PWD, "");
        sUserInfo = null;
        sUserMsg = null;
    }

    /**
     * Logs the user out after the back end refused the token: the session is forgotten, the
     * screens hear "login_out", and the login screen opens on a fresh task.
     */
    public static void doLoginOutAction() {
        clearLastLoginSharedStatus();
        EventBus.getDefault().post("login_out", "login_out");
        Context context = Apps.context;
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static String getShopSearchData() {
        return prefs().getSharedPreference(KEY_SHOP_SEARCH, "");
    }

    public static void setShopSearchData(String data) {
        prefs().saveSharedPreferences(KEY_SHOP_SEARCH, data == null ? "" : data);
    }

    public static String getOfflineShopSearchData() {
        return prefs().getSharedPreference(KEY_OFFLINE_SHOP_SEARCH, "");
    }

    public static void setOfflineShopSearchData(String data) {
        prefs().saveSharedPreferences(KEY_OFFLINE_SHOP_SEARCH, data == null ? "" : data);
    }

    /**
     * The id of the last system notice shown (0 when none).
     */
    public static int getSystemNotice() {
        return prefs().getSharedPreference(KEY_SYSTEM_NOTICE, 0);
    }

    public static void setSystemNotice(int noticeId) {
        prefs().saveSharedPreferences(KEY_SYSTEM_NOTICE, noticeId);
    }

    public static boolean get_agree_privacy_policy() {
        return prefs().getSharedPreference(KEY_AGREE_PRIVACY, false);
    }

    public static void set_agree_privacy_policy(boolean agree) {
        prefs().saveSharedPreferences(KEY_AGREE_PRIVACY, agree);
    }
}
