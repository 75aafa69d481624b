/*
 * Part of the back-end stand-in: the reply envelope that volley/http/FDHttpUtil reads.
 */
package com.jalrivex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

public final class Reply {
    private Reply() {
    }

    public static String ok(Object data) {
        return ok(data, "");
    }

    public static String ok(Object data, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("success", true);
        reply.put("level", "success");
        reply.put("error_code", "");
        reply.put("message", message);
        reply.put("data", data);
        return JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
    }

    public static String error(String code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("success", false);
        reply.put("level", "error");
        reply.put("error_code", code);
        reply.put("message", message);
        return JSON.toJSONString(reply);
    }

    /** The refusal of a call without a valid session: the code on which the app logs the user out. */
    public static String notLoggedIn() {
        return error("INVALID_ACCESS_TOKEN", "请先登录");
    }
}
