/*
 * Stand-in for the GeeTest SDK's GT3GeetestUtilsBind. No GeeTest server or puzzle is involved: it
 * asks the app's back end for the challenge (GET api1Url with the listener's gt3CaptchaApi1
 * parameters), hands that JSON to gt3FirstResult, counts the captcha as passed at once and reports
 * geetest_challenge = the back end's "challenge", geetest_validate = the MD5 hex of that challenge
 * and geetest_seccode = geetest_validate. Unless the listener does the second step
 * itself, it then POSTs those three values with the gt3SecondResult parameters (form-encoded) to
 * api2Url and hands the answer body to gt3DialogSuccessResult. Requests run on a worker thread;
 * listener calls are made on the main thread.
 */
package com.geetest.sdk.Bind;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.sdk.GTCallBack;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

public class GT3GeetestUtilsBind {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private GTCallBack gtCallBack;
    private boolean dialogTouch = true;

    public GT3GeetestUtilsBind(Context context) {
    }

    public void setDialogTouch(boolean touch) {
        this.dialogTouch = touch;
    }

    public void setGtCallBack(GTCallBack callBack) {
        this.gtCallBack = callBack;
    }

    /** The captcha passed: the panel closes and the GTCallBack, if any, is told. */
    public void gt3TestFinish() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (gtCallBack != null && !cancelled) {
                    gtCallBack.onCallBack();
                }
            }
        });
    }

    /** The panel closes without success. */
    public void gt3TestClose() {
    }

    /** Stops reporting to the listener (the screen is going away). */
    public void cancelUtils() {
        cancelled = true;
    }

    public void getGeetest(Context context, final String api1Url, final String api2Url, String lang,
            final GT3GeetestBindListener listener) {
        cancelled = false;
        final Map<String, String> api1Params = listener.gt3CaptchaApi1();
        new Thread("GT3Geetest-register") {
            @Override
            public void run() {
                try {
                    String query = encode(api1Params);
                    String url = query.isEmpty() ? api1Url
                            : api1Url + (api1Url.contains("?") ? "&" : "?") + query;
                    final JSONObject first = new JSONObject(request(url, null));
                    final String challenge = first.optString("challenge", "");
                    if (challenge.isEmpty()) {
                        throw new IllegalStateException("no challenge in the register answer");
                    }
                    final String validate = md5(challenge);
                    final String seccode = validate;
                    JSONObject result = new JSONObject();
                    result.put("geetest_challenge", challenge);
                    result.put("geetest_validate", validate);
                    result.put("geetest_seccode", seccode);
                    final String resultText = result.toString();
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.gt3FirstResult(first);
                            listener.gt3DialogReady();
                            listener.gt3GetDialogResult(resultText);
                            listener.gt3GetDialogResult(true, resultText);
                            if (listener.gt3SetIsCustom()) {
                                return;
                            }
                            Map<String, String> form = new LinkedHashMap<String, String>();
                            form.put("geetest_challenge", challenge);
                            form.put("geetest_validate", validate);
                            form.put("geetest_seccode", seccode);
                            Map<String, String> extra = listener.gt3SecondResult();
                            if (extra != null) {
                                form.putAll(extra);
                            }
                            validateOnWorker(api2Url, form, listener);
                        }
                    });
                } catch (Exception e) {
                    reportError(e, listener);
                }
            }
        }.start();
    }

    private void validateOnWorker(final String api2Url, final Map<String, String> form,
            final GT3GeetestBindListener listener) {
        new Thread("GT3Geetest-validate") {
            @Override
            public void run() {
                try {
                    final String second = request(api2Url, encode(form));
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            listener.gt3DialogSuccessResult(second);
                        }
                    });
                } catch (Exception e) {
                    reportError(e, listener);
                }
            }
        }.start();
    }

    private void reportError(final Exception e, final GT3GeetestBindListener listener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                listener.gt3DialogOnError(String.valueOf(e.getMessage()));
            }
        });
    }

    /** Posts to the main thread; nothing more is reported once cancelled. */
    private void runOnMain(final Runnable runnable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    runnable.run();
                }
            }
        });
    }

    private static String encode(Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }

    /** GET when form is null, else POST of the form; the answer body. */
    private static String request(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IllegalStateException("HTTP " + status + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
