/*
 * doPost joins the name-value pairs into a URL-encoded body, opens the connection with 15-second
 * connect and read timeouts and the app's headers (device code, access token, app version), writes
 * the body, and on status 200 hands the reply stream to readAll, which gathers it as UTF-8 text.
 * Any other status or any exception gives null, and the finally block disconnects whatever the
 * outcome.
 */
package com.jalrivex.user.util;

import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.manager.FDAppManager;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * A blocking form POST to the back end (run it off the main thread), with the headers that the
 * app's other requests carry. Returns the reply text, or null when the request failed.
 */
public class WebUtil {

    public static String doPost(List<NameValuePair> params, String url) {
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            if (params != null) {
                for (NameValuePair p : params) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    // Name and value are encoded one by one, so an & or = inside them cannot split
                    // the body; a null value is sent empty, as "name=".
                    body.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
                }
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setRequestProperty("MDevice", "2");
            connection.setRequestProperty("Authorization", "ANDROID_PHONE");
            connection.setRequestProperty("x-access-token", FDAccessToken.getAccessToken());
            connection.setRequestProperty("CVersion", FDAppManager.getVersion(Apps.context));
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // Only 200 counts as success: another 2xx status also gives null, and an error body is
            // never read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return readAll(connection.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // InputStream.read with a non-empty buffer blocks until at least one byte arrives, so it
        // returns -1 only at end of stream and never 0.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
