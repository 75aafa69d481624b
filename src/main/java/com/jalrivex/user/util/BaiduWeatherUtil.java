package com.jalrivex.user.util;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * A blocking request to the weather service for a city (run it off the main thread): GET
 * address?city=<city>. Returns the reply text, or null when the service cannot be reached. (The
 * service's API key is not held here.)
 */
public class BaiduWeatherUtil {

    public static String request(String httpUrl, String city) {
        HttpURLConnection connection = null;
        try {
            String address = httpUrl + "?city=" + URLEncoder.encode(city == null ? "" : city, "UTF-8");
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return WebUtil.readAll(connection.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
