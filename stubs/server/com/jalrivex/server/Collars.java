/*
 * Part of the back-end stand-in: the collars' own reports. A collar leaves its latest message (the
 * app's DeviceMsgModel as JSON) in the shared walking state, the Redis server at the setting
 * jalrivex.redis, under "device:<id>:msg", where the app reads it during a walk; the stand-in reads a
 * collar's position from the same place. A collar that has left no report, or no GPS fix, has none.
 */
package com.jalrivex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.util.RedisUtils;

import redis.clients.jedis.Jedis;

public final class Collars {

    private Collars() {
    }

    /** A new connection to the shared walking state, at the setting jalrivex.redis ("host:port"). */
    public static Jedis redis() {
        String address = System.getProperty(RedisUtils.REDIS_PROPERTY, "localhost:6390");
        int colon = address.lastIndexOf(':');
        return new Jedis(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    /** The collar's latest message, or null when it left none (or Redis cannot be reached). */
    static JSONObject lastMessage(String deviceId) {
        try (Jedis jedis = redis()) {
            String value = jedis.get("device:" + deviceId + ":msg");
            return value == null || value.isEmpty() ? null : JSON.parseObject(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Gives the collar's record the position of its latest GPS fix, or none. */
    static JSONObject located(JSONObject device) {
        JSONObject m = lastMessage(device.getString("deviceId"));
        boolean fixed = m != null && "A".equals(m.getString("isLocation"));
        device.put("lat", fixed ? m.getString("lat") : "");
        device.put("lon", fixed ? m.getString("lon") : "");
        return device;
    }
}
