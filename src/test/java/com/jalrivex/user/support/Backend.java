package com.jalrivex.user.support;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.server.Collars;
import com.jalrivex.server.StubServer;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.bean.FDUserInfo;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.util.RuleUtils;
import com.jalrivex.user.util.UserUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import redis.clients.jedis.Jedis;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support shared by the areas' tests: the back-end stand-in (started once per JVM), users registered through the
 * stand-in's HTTP routes as the register screen does it (GeeTest, SMS code, user_register), a session stored the way
 * FDInputPwdToLoginActivity leaves it after a login, and post() to read back what the stand-in holds.
 *
 * <pre>
 *   Backend.User u = Backend.registerAndLogin();      // inside a Robolectric test
 *   JSONObject me = Backend.post(Constant.URL_User_Get_User_Detail_By_UserId, "userId", u.userId);
 * </pre>
 */
public final class Backend {

    /** A user registered on the stand-in. token is set once logged in. */
    public static final class User {
        public final String phone;
        public final String password;
        public String userId;
        public String token;

        User(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }
    }

    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    private Backend() {
    }

    public static void start() {
        StubServer.ensureStarted();
    }

    /**
     * Runs the main looper (where Volley and the GeeTest stand-in deliver the stand-in's replies) until the condition
     * holds; fails after 10 s.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A new phone number (11 digits, 13x...) that no test used before in this JVM. */
    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    /** Registers a new user with password "abc123" (no session is stored in the app). */
    public static User register() {
        return register(newPhone(), "abc123");
    }

    /** Registers the phone as FDRegistActivity does: GeeTest, then the SMS code the stand-in issued, then user_register. */
    public static User register(String phone, String password) {
        User user = new User(phone, password);
        String code = sendCode(phone);
        JSONObject reply = post(Constant.URL_USER_REGISTER, "phone", phone, "password", password,
                "securityCode", code, "invitationCode", "");
        check(reply);
        user.userId = reply.getJSONObject("data").getString("userId");
        return user;
    }

    /** Passes the GeeTest stand-in's two steps for the phone (which issues an SMS code) and returns that code. */
    public static String sendCode(String phone) {
        start();
        JSONObject first = JSON.parseObject(http("GET", Constant.URL_REQUEST_PREFIX + "geetest/gtRegister?time="
                + System.currentTimeMillis(), null, null));
        String challenge = first.getString("challenge");
        check(post(Constant.URL_REQUEST_PREFIX + "user/send_code_for_register", "geetest_challenge", challenge,
                "geetest_validate", md5(challenge), "geetest_seccode", md5(challenge), "phone", phone));
        return smsCode(phone);
    }

    /** The SMS (or mail) code the stand-in last issued to the phone (or mail), read through its test hook. */
    public static String smsCode(String phoneOrMail) {
        JSONObject reply = post(StubServer.baseUrl() + "stub/smsCode", "phone", phoneOrMail);
        check(reply);
        return reply.getJSONObject("data").getString("code");
    }

    /** Registers a new user and logs them in (session stored in the app); call inside a Robolectric test. */
    public static User registerAndLogin() {
        User user = register();
        login(user);
        return user;
    }

    /**
     * Logs in through user_login and keeps the session as FDInputPwdToLoginActivity.onGetData leaves it: the access
     * token and user id (FDUserInfoParse.parseSaveAccessToken), the last login and the account (UserUtil); also the
     * phone-login state that LoginActivity sets.
     */
    public static void login(User user) {
        JSONObject reply = post(Constant.URL_USER_LOGIN, "phone", user.phone, "password", user.password,
                "lon", "0.0", "lat", "0.0", "cid", "");
        check(reply);
        JSONObject data = reply.getJSONObject("data");
        user.token = data.getString("access_token");
        user.userId = data.getString("userId");
        FDAccessToken.setAccessToken(user.token);
        UserUtil.setUserId(user.userId);
        FDUserInfo info = new FDUserInfo();
        info.setPhone(user.phone);
        info.setPassword(user.password);
        UserUtil.recordWhoLastLoginInShared(user.phone, user.password);
        UserUtil.saveUserInfo(info, user.phone);
        UserUtil.setWxLoginState(-1);
    }

    /**
     * POSTs the form (name, value, name, value, ...) to a URL of config.Constant (or any URL of the stand-in), with
     * the app's stored access token, and returns the reply's JSON.
     */
    public static JSONObject post(String url, String... nameValues) {
        start();
        Map<String, String> form = new LinkedHashMap<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            form.put(nameValues[i], nameValues[i + 1]);
        }
        String token = null;
        try {
            token = FDAccessToken.getAccessToken();
        } catch (RuntimeException outsideRobolectric) {
            // no app context: no token
        }
        return JSON.parseObject(http("POST", url, encode(form), token));
    }

    /**
     * Plays the collar: leaves its latest report, a GPS fix at (lat, lon), in the shared walking state (Redis), where
     * the app and the stand-in read it.
     */
    public static void collarReports(String deviceId, String lat, String lon) {
        try (Jedis redis = Collars.redis()) {
            redis.set("device:" + deviceId + ":msg", "{\"deviceId\":\"" + deviceId + "\",\"isLocation\":\"A\",\"lat\":\""
                    + lat + "\",\"lon\":\"" + lon + "\"}");
        }
    }

    private static void check(JSONObject reply) {
        if (!"success".equals(reply.getString("level"))) {
            throw new AssertionError("stand-in refused: " + reply);
        }
    }

    private static String encode(Map<String, String> form) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static String http(String method, String url, String form, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (token != null && !token.isEmpty()) {
                c.setRequestProperty("x-access-token", token);
            }
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(method + " " + url, e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Verifies the user and sets the pay password 123456, as the family screens leave them. */
    public static void verifiedWithPayPassword(Backend.User user) {
        post(Constant.url_send_security_code_by_user);
        post(Constant.url_identity_verification, "securityCode", smsCode(user.phone),
                "realName", "张三", "idNum", "11010519491231002X");
        post(Constant.url_send_security_code_by_user);
        post(Constant.url_reset_pay_password, "phone", user.phone, "securityCode", smsCode(user.phone),
                "newPassword", RuleUtils.cyPWSMD5("123456"));
    }
}
