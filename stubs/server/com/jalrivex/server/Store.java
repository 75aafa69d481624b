/*
 * Part of the back-end stand-in: its whole state, in memory. Areas keep their own records in
 * tables (lists of JSON objects) under names of their own.
 */
package com.jalrivex.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    /** A registered user: the account and the profile fields the screens save and read. */
    public static final class User {
        public final String userId;
        public String phone;
        public String password;
        public final JSONObject profile = new JSONObject(true);

        User(String userId, String phone, String password) {
            this.userId = userId;
            this.phone = phone;
            this.password = password;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** access token to user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** SMS codes issued, by phone number */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by the path they are served under (the picture addresses that the upload routes answer). */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone != null && user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public User register(String phone, String password) {
        User user = new User(nextId(), phone, password);
        users.put(user.userId, user);
        return user;
    }

    public String login(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.userId);
        return token;
    }

    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A row: a JSON object of the names and values given in turn, in their order. */
    public static JSONObject row(Object... nameValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            o.put((String) nameValues[i], nameValues[i + 1]);
        }
        return o;
    }

    /** The first of the rows whose key holds the value, or null. */
    public static JSONObject find(List<JSONObject> rows, String key, String value) {
        for (JSONObject r : rows) {
            if (value != null && value.equals(r.getString(key))) {
                return r;
            }
        }
        return null;
    }

    /** The time stamp that rows carry: now, as yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
