/*
 * Sends app requests through one shared Volley queue and turns each reply into a call on an
 * FDDataCallBack. The public overloads only choose the method, body, tag and callback, then pass
 * them to three private builders. kernelRequest checks the server's success, level and error_code
 * fields; kernelRequestWithTag applies a looser level-only check and attaches a cancel tag;
 * kernelRequestByOtherUrl hands any non-empty body straight to onGetData. rawPost sends a JSON
 * string with fixed headers and the same checks as kernelRequest. The EXPIRED_ACCESS_TOKEN and
 * INVALID_ACCESS_TOKEN codes end in onDismissDialog instead of onGetError.
 */
package com.jalrivex.user.volley.http;

import android.content.Context;
import android.text.TextUtils;

import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.manager.FDAppManager;
import com.jalrivex.user.util.UserUtil;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.umeng.socialize.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义网络请求类，使用Volley封装封装
 */
public class FDHttpUtil {
    /**
     * One queue shared by the kernel requests and rawPost, created when the class loads.
     */
    private static RequestQueue mQueue = Volley.newRequestQueue(Apps.getInstance());

    /**
     * 无请求提交参数
     */
    public static void requestWithoutRequestBody(final String url, TimeOut timeOutOptEnum,
            FDDataCallBack callBack) {
        // Sends a POST with no body; isReturnAllData is false, so the reply must pass the success
        // or level check to reach onGetData.
        kernelRequest(Request.Method.POST, false, null, url, timeOutOptEnum,
                callBack);
    }

    public static void requestWithoutRequestBody(final String url, FDDataCallBack callBack) {
        kernelRequest(Request.Method.POST, false, null, url, TimeOut.Mid,
                callBack);
    }

    /**
     * 无请求提交参数,加取消的tag
     */
    public static void requestWithoutRequestBodyWithTag(Object tag,
            final String url, FDDataCallBack callBack) {
        // Tagged variant: the tag lets cancelAll(tag) drop this request later, and the request is
        // always a POST.
        kernelRequestWithTag(tag, null, url, TimeOut.Mid, callBack);
    }

    /**
     * 数据请求无回调
     */
    public static void requestWithoutCallBack(Map requestParams,
            final String url, TimeOut timeOutOptEnum) {
        // With a null callback both listeners skip every callback, so the reply is only logged and
        // a failure is dropped.
        kernelRequest(Request.Method.POST, false, requestParams, url, timeOutOptEnum,
                null);
    }

    /**
     * 数据请求无回调
     */
    public static void requestWithoutCallBack(Map requestParams,
            final String url) {
        kernelRequest(Request.Method.POST, false, requestParams, url, TimeOut.Mid,
                null);
    }

    /**
     * 发送数据请求
     */
    public static void request(Map requestParams,
            final String url, FDDataCallBack callBack) {
        kernelRequest(Request.Method.POST, false, requestParams, url, TimeOut.Mid,
                callBack);
    }

    /**
     * get获取数据
     */
    public static void requestGet(final String url, FDDataCallBack callBack) {
        // GET with no body; the reply goes through the same success checks as the POST overloads.
        kernelRequest(Request.Method.GET, false, null, url, TimeOut.Mid,
                callBack);
    }

    /**
     * 发送数据请求，加取消的tag
     */
    public static void requestWithTag(Object tag, Map requestParams,
            final String url, FDDataCallBack callBack) {
        // Tagged POST with a body; its reply uses the level-only check in kernelRequestWithTag.
        kernelRequestWithTag(tag, requestParams, url, TimeOut.Mid, callBack);
    }

    /**
     * 发送数据请求
     */
    public static void request(Map requestParams,
            final String url, TimeOut timeOutOptEnum, FDDataCallBack callBack) {
        kernelRequest(Request.Method.POST, false, requestParams, url, timeOutOptEnum,
                callBack);
    }

    /**
     * 发送数据请求
     *
     * @param isReturnAllData:true:返回所有数据，false 只返回正确的数据
     * @param url：地址
     * @param callBack：回调
     */
    public static void request(final boolean isReturnAllData, Map requestParams,
            final String url, FDDataCallBack callBack) {
        // With isReturnAllData true, any non-empty body reaches onGetData unparsed, even one the
        // server marks as an error.
        kernelRequest(Request.Method.POST, isReturnAllData, requestParams, url, TimeOut.Mid,
                callBack);
    }

    /**
     * Builds a CustomVolleyRequest whose listener sorts replies in a fixed order. A true success
     * field comes first. Next comes a level of success, or any level other than error with an
     * empty error_code. Only after both fail are the token and error cases checked. For example,
     * {"success":true,"level":"error"} still reaches onGetData because the success field is
     * checked first.
     */
    private static void kernelRequest(int method, final boolean isReturnAllData, Map requestBody,
            final String url, final TimeOut timeOutOptEnum, final FDDataCallBack callBack) {
        // An empty url returns before any request is made and fires no callback, so a loading
        // dialog the caller opened stays open.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Logs the body map, or an empty string when it is null, and then the url.
        Log.v("log", requestBody!=null?requestBody.toString():"");
        Log.v("log", url);

        CustomVolleyRequest request = new CustomVolleyRequest(method,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String soap_response) {

                        Log.v("log", soap_response);
                        // An empty or null body fires no callback at all, so a caller waiting on
                        // onGetData or onGetError gets neither.
                        if (callBack != null && !TextUtils.isEmpty(soap_response)) {
                            if (isReturnAllData) {
                                callBack.onGetData(soap_response);
                                return;
                            }
                            try {
                                JSONObject result = new JSONObject(soap_response);
                                // isNull is true for a missing key or a JSON null, so either case
                                // skips this branch; optBoolean also accepts the string "true".
                                if (!result.isNull("success") && result.opt("success") != JSONObject.NULL && result.optBoolean("success")) {
                                    callBack.onGetData(soap_response);
                                    return;
                                }
                                if (!result.isNull("level") && result.opt("level") != JSONObject.NULL) {
                                    String level = result.optString("level");
                                    String error_code = result.optString("error_code");
                                    // optString gives "" for a missing error_code, so
                                    // {"level":"warn"} passes as data, while
                                    // {"level":"error","error_code":""} falls through to
                                    // onGetError with an empty code.
                                    if ("success".equals(level) || (!"error".equals(level) && "".equals(error_code))) {
                                        callBack.onGetData(soap_response);
                                        return;
                                    }
                                }
                                // Reached for a false or missing success combined with a missing
                                // level, a level of error, or a non-empty error_code under a
                                // non-success level.
                                String error = result.optString("error_code");
                                if (TextUtils.equals(error, "EXPIRED_ACCESS_TOKEN") || TextUtils.equals(error, "INVALID_ACCESS_TOKEN")) {
                                    // The toast and UserUtil.doLoginOutAction run only while a
                                    // token is stored; with no token, the reply just dismisses the
                                    // dialog.
                                    if (!TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
                                        FDActivityManager.showShortToastMessage(Apps.context, "请重新登陆一下噢~");
                                        UserUtil.doLoginOutAction();
                                    }
                                    // Token errors call onDismissDialog rather than onGetError, so
                                    // callers receive no error code or message for them.
                                    callBack.onDismissDialog();
                                } else {
                                    // The message comes from the reply's message field, or "" when
                                    // that field is absent.
                                    callBack.onGetError(result.optString("error_code"), result.optString("message"));
                                }
                            } catch (JSONException e) {
                                // A body that is not a JSON object is reported as an error, so
                                // the caller's dialog is closed.
                                e.printStackTrace();
                                callBack.onGetError("", "网络繁忙，请重试");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callBack != null) {
                            // Every Volley failure, whatever its type, maps to an empty code and
                            // the same fixed message, so callers cannot tell a timeout from a
                            // server error.
                            callBack.onGetError("", "网络繁忙，请重试");
                        }
                    }
                }
        );
        request.setRequestBody(requestBody);

        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(Apps.getInstance());
        }
        // Volley runs the request on its worker threads and posts the listener calls back to the
        // main thread.
        mQueue.add(request);
    }
    /**
     * post获取数据,加tag
     */
    private static void kernelRequestWithTag(Object tag, Map requestBody,
            final String url, final TimeOut timeOutOptEnum, final FDDataCallBack callBack) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Log.v("log", requestBody!=null?requestBody.toString():"");
        Log.v("log", url);

        // Always a POST, whichever overload called it.
        CustomVolleyRequest request = new CustomVolleyRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String soap_response) {
                        Log.v("log", soap_response);
                        if (callBack != null && !TextUtils.isEmpty(soap_response)) {
                            try {
                                JSONObject result = new JSONObject(soap_response);
                                // Only the level field is checked here, and success is ignored. A
                                // reply counts as data unless level is not success and error_code
                                // is non-empty. So {"level":"error","error_code":""} reaches
                                // onGetData here but onGetError in kernelRequest.
                                if (!result.isNull("level") && result.opt("level") != JSONObject.NULL) {

                                    String level = result.optString("level");
                                    String error_code = result.optString("error_code");
                                    if (!"success".equals(level) && !"".equals(error_code)) {
                                        String error = result.optString("error_code");
                                        if (TextUtils.equals(error, "EXPIRED_ACCESS_TOKEN") || TextUtils.equals(error, "INVALID_ACCESS_TOKEN")) {
                                            if (!TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
                                                FDActivityManager.showShortToastMessage(Apps.context, "请重新登陆一下噢~");
                                                UserUtil.doLoginOutAction();
                                            }
                                            // Token errors take the same logout-and-dismiss path
                                            // as in kernelRequest.
                                            callBack.onDismissDialog();
                                        } else {
                                            callBack.onGetError(result.optString("error_code"), result.optString("message"));
                                        }
                                    } else {
                                        callBack.onGetData(soap_response);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A body that is not a JSON object reports the same fixed message
                                // as in kernelRequest.
                                callBack.onGetError("", "网络繁忙，请重试");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callBack != null) {
                            callBack.onGetError("", "网络繁忙，请重试");
                        }
                    }
                }
        );
        request.setRequestBody(requestBody);
        // Volley matches tags by reference, so cancelAll must be given this same object.
        request.setTag(tag);

        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(Apps.getInstance());
        }
        mQueue.add(request);
    }


        /**
     * 取消指定队列请求
     */
    public static void cancelAll(RequestQueue.RequestFilter filter) {
        if (mQueue != null) {
            // Only requests in the shared queue are affected. Requests sent by rawPost share this
            // queue but carry no tag.
            mQueue.cancelAll(filter);
        }
    }

    /**
     * 取消指定标签的请求
     */
    public static void cancelAll(Object tag) {
        // A null tag is skipped because Volley's cancelAll rejects it with an
        // IllegalArgumentException.
        if (mQueue != null && tag!=null) {
            mQueue.cancelAll(tag);
        }
    }

    /**
     * 无请求提交参数  请求其他地址
     */
    public static void requestWithoutRequestBodyOtherUrl(
            final String url,
            FDDataCallBack callBack) {
        kernelRequestByOtherUrl(null, url, TimeOut.Mid,
                callBack);
    }

    /**
     * 发送数据请求  请求其他地址
     */
    public static void requestOtherUrl(Map requestParams,
            final String url, FDDataCallBack callBack) {
        kernelRequestByOtherUrl(requestParams, url, TimeOut.Mid,
                callBack);
    }

    /**
     * Builds a GET whose listener does no JSON check. Any non-empty body goes to onGetData, and
     * only transport failures reach onGetError, so error replies from the server arrive as data.
     */
    private static void kernelRequestByOtherUrl(Map requestBody,
            final String url, final TimeOut timeOutOptEnum, final FDDataCallBack callBack) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Log.v("log",requestBody!=null?requestBody.toString():"");
        Log.v("log",url);

        CustomVolleyRequest request = new CustomVolleyRequest(Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String soap_response) {
                        Log.v("log", soap_response);
                        if (callBack != null && !TextUtils.isEmpty(soap_response)) {
                            try {
                                callBack.onGetData(soap_response);

                            }
                            catch (Exception e) {
                                // An exception thrown by onGetData is printed and swallowed.
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport failures are the only way this builder reports an error.
                        if (callBack != null) {
                            callBack.onGetError("", "网络繁忙，请重试");
                        }
                    }
                }
        );
        request.setRequestBody(requestBody);

        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(Apps.getInstance());
        }
        mQueue.add(request);
    }



    /**
     * 上传json 数据
     * @param context 上下文
     * @param json 数据
     * @param address 地址（仅记录日志）
     */
    static public void rawPost(Context context,String json,final String address, final FDDataCallBack callBack){

        Log.v("log", json);
        Log.v("log", address);


        // The shared queue is reused, so no worker threads are started per call.
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(Apps.getInstance());
        }
        RequestQueue queue = mQueue;
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Constant.pet_owner_msg,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String soap_response) {


                        // Replies are judged as in kernelRequest without isReturnAllData: success
                        // true first, then level, then the token codes, then onGetError.
                        if (callBack != null && !TextUtils.isEmpty(soap_response)) {
                            try {
                                JSONObject result = new JSONObject(soap_response);
                                if (!result.isNull("success") && result.opt("success") != JSONObject.NULL && result.optBoolean("success")) {
                                    callBack.onGetData(soap_response);
                                    return;
                                }
                                if (!result.isNull("level") && result.opt("level") != JSONObject.NULL) {
                                    String level = result.optString("level");
                                    String error_code = result.optString("error_code");
                                    if ("success".equals(level) || (!"error".equals(level) && "".equals(error_code))) {
                                        callBack.onGetData(soap_response);
                                        return;
                                    }
                                }
                                String error = result.optString("error_code");
                                if (TextUtils.equals(error, "EXPIRED_ACCESS_TOKEN") || TextUtils.equals(error, "INVALID_ACCESS_TOKEN")) {
                                    if (!TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
                                        FDActivityManager.showShortToastMessage(Apps.context, "请重新登陆一下噢~");
                                        UserUtil.doLoginOutAction();
                                    }
                                    callBack.onDismissDialog();
                                } else {
                                    callBack.onGetError(result.optString("error_code"), result.optString("message"));
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                callBack.onGetError("", "网络繁忙，请重试");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }



                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (callBack != null) {
                    // Transport failures report an empty code and the fixed message, as in the
                    // other builders.
                    callBack.onGetError("", "网络繁忙，请重试");
                }
            }

        }) {
            @Override
            public byte[] getBody() {
                // String.getBytes() uses the platform default charset, which is UTF-8 on Android
                // and matches the charset in the Content-type header.
                return json.getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                // The headers are rebuilt on each call, so the current access token and app
                // version are read when Volley sends the request, not when rawPost is called.
                HashMap<String, String> headers = new HashMap<String, String>();

                headers.put("MDevice", "2");
                headers.put("Authorization", "ANDROID_PHONE");
                headers.put("x-access-token", FDAccessToken.getAccessToken());
                headers.put("CVersion", FDAppManager.getVersion(Apps.context));
                headers.put("Content-type", "application/json; charset=utf-8");
                return headers;
            }
        };


        queue.add(stringRequest);
    }

}
