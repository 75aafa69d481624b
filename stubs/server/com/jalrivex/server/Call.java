/*
 * Part of the back-end stand-in: one request as the routes read it — the parameters of the query,
 * of a form body, of a JSON body or of a multipart body (whose files are kept as bytes), and the
 * user that the access token stands for.
 */
package com.jalrivex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * read fills the query parameters first and the body parameters after them, so a body value
 * replaces a query value of the same name. The Content-Type and the body's first byte decide how
 * the body is read: as multipart, as a JSON list left in body, as a JSON object whose non-string
 * values are kept as JSON text, or as a form. get turns a missing or null parameter into an empty
 * string, so routes test isEmpty.
 */
public final class Call {
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final String token;
    /** The request body as text (a JSON list, which has no parameters, is read from here). */
    public String body = "";
    private final Store store;

    private Call(String path, String token, Store store) {
        this.path = path;
        this.token = token;
        this.store = store;
    }

    static Call read(HttpExchange exchange, String path, Store store) throws IOException {
        Call call = new Call(path, exchange.getRequestHeaders().getFirst("x-access-token"), store);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            call.readForm(query);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) {
            return call;
        }
        call.body = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/form-data")) {
            call.readMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body[0] == '[') {
            // a JSON list: read from body by the route
        } else if (type.contains("json") || body[0] == '{') {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (Map.Entry<String, Object> entry : json.entrySet()) {
                call.params.put(entry.getKey(), entry.getValue() == null ? null
                        : entry.getValue() instanceof String ? (String) entry.getValue()
                        : JSON.toJSONString(entry.getValue()));
            }
        } else {
            call.readForm(new String(body, StandardCharsets.UTF_8));
        }
        return call;
    }

    private void readForm(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            if (attribute(head, "filename") != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public String get(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int getInt(String name, int otherwise) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The logged-in user that the access token (or a userId parameter) names, or null. */
    public Store.User user() {
        Store.User user = token == null ? null : store.users.get(store.tokens.get(token));
        if (user == null && !get("userId").isEmpty()) {
            user = store.users.get(get("userId"));
        }
        return user;
    }

    /** The stand-in's state, for the routes. */
    public Store store() {
        return store;
    }

    public Map<String, String> copyParams() {
        return new HashMap<>(params);
    }
}
