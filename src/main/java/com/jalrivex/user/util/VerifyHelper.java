/*
 * Runs a Geetest captcha before a registration code is sent to a phone number. Callers set the
 * phone and an OnVL listener, then call startVerify. startVerify gives the SDK the captcha-init
 * URL, the second-check URL and a listener. The SDK asks that listener for extra parameters for
 * each request, a timestamp for the first and the phone for the second, and reports the dialog
 * result. A result whose "level" is "success" finishes the dialog and notifies OnVL; any other
 * result closes it.
 */
package com.jalrivex.user.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalrivex.user.config.Constant;
import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.geetest.sdk.GTCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyHelper {

    private static String TAG = "VerifyHelper";
    /**
     * This is read when the SDK asks for second-check parameters, so it must be set before the
     * captcha is solved.
     */
    private String phone;

    public void setOnVL(OnVL onVL) {
        this.onVL = onVL;
    }

    /**
     * Optional; when it is null, a passed captcha only finishes the dialog.
     */
    private OnVL onVL;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The SDK object is supplied by the caller and used for every dialog call, including finishing
     * and closing.
     */
    public VerifyHelper(GT3GeetestUtilsBind gt3GeetestUtils, Context context) {
        this.gt3GeetestUtils = gt3GeetestUtils;
        this.context = context;
    }

    private GT3GeetestUtilsBind gt3GeetestUtils;
    private Context context;
    //获取验证码初始化参数的请求地址
    private static final String captchaURL = Constant.URL_REQUEST_PREFIX + "geetest/gtRegister";
    //二次验证的地址
    private static final String validateURL = Constant.URL_REQUEST_PREFIX + "user/send_code_for_register";

    public void startVerify() {
        gt3GeetestUtils.getGeetest(context, captchaURL, validateURL, null, new GT3GeetestBindListener() {
            @Override
            public void gt3CloseDialog(int num) {
                Log.i(TAG, "gt3CloseDialog-->num: " + num);
            }

            @Override
            public Map<String, String> gt3CaptchaApi1() {
                Log.i(TAG, "gt3CaptchaApi1");
                // The first request gets one extra "time" parameter holding the current epoch
                // milliseconds as a decimal string.
                Map<String, String> api1Map = new HashMap<String, String>();
                Long time = System.currentTimeMillis();
                api1Map.put("time", time + "");
                return api1Map;
            }

            @Override
            public void gt3FirstResult(JSONObject jsonObject) {
                Log.i(TAG, "gt3FirstResult-->" + jsonObject);
            }

            @Override
            public void gt3DialogReady() {
                Log.i(TAG, "gt3DialogReady");
            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject jsonObject) {
                Log.i(TAG, "gt3GeetestStatisticsJson-->" + jsonObject);
            }

            @Override
            public boolean gt3SetIsCustom() {
                Log.i(TAG, "gt3SetIsCustom");
                // 是否走自定义流程，这里不走
                return false;
            }

            @Override
            public void gt3GetDialogResult(String result) {
                Log.i(TAG, "gt3GetDialogResult-->" + result);
            }

            @Override
            public Map<String, String> gt3SecondResult() {
                Log.i(TAG, "gt3SecondResult");
                Map<String, String> secondMap = new HashMap<String, String>();
                // The phone value is sent as the "phone" parameter of the second check; it is null
                // if setPhone was never called.
                secondMap.put("phone", phone);
                return secondMap;
            }

            @Override
            public void gt3DialogSuccessResult(String result) {
                Log.i(TAG, "gt3DialogSuccessResult-->" + result);
                // An empty result closes the dialog without notifying the listener.
                if (TextUtils.isEmpty(result)) {
                    gt3GeetestUtils.gt3TestClose();
                    return;
                }
                try {
                    JSONObject data = new JSONObject(result);
                    // getString throws JSONException when "level" is missing, which falls into the
                    // catch and closes the dialog.
                    if ("success".equals(data.getString("level"))) {
                        // 验证成功
                        gt3GeetestUtils.gt3TestFinish();
                        gt3GeetestUtils.setGtCallBack(new GTCallBack() {
                            @Override
                            public void onCallBack() {
                                // 成功点击面板 之后 的事件 回调
                            }
                        });
                        // The listener runs after gt3TestFinish, so the dialog is already marked
                        // finished when onSuccess fires.
                        if (onVL != null) {
                            onVL.onSuccess();
                        }
                    } else {
                        gt3GeetestUtils.gt3TestClose();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    gt3GeetestUtils.gt3TestClose();
                }
            }

            @Override
            public void gt3DialogOnError(String error) {
                Log.i(TAG, "gt3DialogOnError-->" + error);
            }

            @Override
            public void gt3GetDialogResult(boolean result, String dp) {
                // 面板状态信息监听
            }
        });

        gt3GeetestUtils.setDialogTouch(false);
    }

    /**
     * Callback for a passed captcha; onSuccess runs only on a "success" level.
     */
    public interface OnVL {
        void onSuccess();
    }

}
