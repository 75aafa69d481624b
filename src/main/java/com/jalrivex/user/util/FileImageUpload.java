/*
 * Each request overload opens the picture as a stream on a new thread and hands it to upload.
 * upload writes one multipart part and returns the reply text. That text goes to deliver, which
 * parses it on the main thread through a Handler bound to the main looper. close shuts the stream
 * whether or not the upload worked, and upload's finally releases the connection.
 */
package com.jalrivex.user.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.manager.FDAppManager;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Uploads one picture to the back end as an HTTP multipart form (the file under the given field
 * name), on a worker thread, with the headers the app's other requests carry. The callback is
 * called on the main thread: onGetData with the reply when it says success ("success": true, or
 * level "success"), onGetError with its error_code and message otherwise, and
 * onGetError("", "网络繁忙，请重试") when the upload fails.
 */
public class FileImageUpload {
    /**
     * Bound to the main looper, so every callback runs on the UI thread, whichever worker thread
     * finished.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void request(File file, String url, String fieldName, FDDataCallBack callBack) {
        request(Apps.context, file, url, fieldName, callBack);
    }

    public static void request(final Context context, final File file, final String url, final String fieldName,
                               final FDDataCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                try {
                    in = new FileInputStream(file);
                    // Any failure on the way, such as a missing file or a timeout, reaches deliver
                    // as null and so becomes the generic busy-network error.
                    deliver(upload(in, file.getName(), url, fieldName), callBack);
                } catch (Exception e) {
                    e.printStackTrace();
                    deliver(null, callBack);
                } finally {
                    close(in);
                }
            }
        }).start();
    }

    public static void request(final Context context, final Uri uri, final String url, final String fieldName,
                               final FDDataCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                try {
                    in = context.getContentResolver().openInputStream(uri);
                    String name = uri.getLastPathSegment();
                    // The last path segment is sent as the file name. One without a ".png" or
                    // ".gif" ending is labelled image/jpeg by contentType, and "image.jpg" stands
                    // in when the URI has no path.
                    deliver(upload(in, name == null ? "image.jpg" : name, url, fieldName), callBack);
                } catch (Exception e) {
                    e.printStackTrace();
                    deliver(null, callBack);
                } finally {
                    close(in);
                }
            }
        }).start();
    }

    /**
     * Sends the multipart form; the reply text, or null when the upload failed.
     */
    private static String upload(InputStream in, String fileName, String url, String fieldName) throws Exception {
        // A random boundary keeps the separator from turning up inside the picture's bytes.
        String boundary = "----" + UUID.randomUUID().toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Waits up to 15 seconds to connect and 30 seconds for each read of the reply.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setRequestProperty("MDevice", "2");
            connection.setRequestProperty("Authorization", "ANDROID_PHONE");
            connection.setRequestProperty("x-access-token", FDAccessToken.getAccessToken());
            connection.setRequestProperty("CVersion", FDAppManager.getVersion(Apps.context));
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(("--" + boundary + "\r\n").getBytes("UTF-8"));
            out.write(("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"\r\n")
                    .getBytes("UTF-8"));
            // The blank line after the part's headers marks where the file bytes begin.
            out.write(("Content-Type: " + contentType(fileName) + "\r\n\r\n").getBytes("UTF-8"));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The CRLF ends the file data, and the trailing "--" marks the last boundary, closing
            // the form.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
            out.flush();
            // The body is complete before getResponseCode, which then waits for the server's
            // answer.
            out.close();
            // Any status other than 200 returns null, so a server error body is never parsed and
            // the caller sees the generic error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream reply = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while ((n = reply.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            reply.close();
            return bytes.toString("UTF-8");
        } finally {
            // Runs on every path, including a thrown exception, so the connection is released.
            connection.disconnect();
        }
    }

    private static String contentType(String fileName) {
        String lower = fileName.toLowerCase();
        // The check ignores case: "A.PNG" gives image/png, while "a.jpeg" or "a" gives image/jpeg.
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        return "image/jpeg";
    }

    private static void deliver(final String reply, final FDDataCallBack callBack) {
        if (callBack == null) {
            return;
        }
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (reply == null) {
                    callBack.onGetError("", "网络繁忙，请重试");
                    return;
                }
                try {
                    JSONObject result = new JSONObject(reply);
                    // Either flag counts: {"level":"success"} with no "success" key still reaches
                    // onGetData with the untouched reply text.
                    if (result.optBoolean("success") || "success".equals(result.optString("level"))) {
                        callBack.onGetData(reply);
                    } else {
                        // optString gives "" for a missing key, so onGetError may receive an empty
                        // code or message.
                        callBack.onGetError(result.optString("error_code"), result.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that is not a JSON object lands here with the same message as a
                    // failed upload.
                    callBack.onGetError("", "网络繁忙，请重试");
                }
            }
        });
    }

    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
