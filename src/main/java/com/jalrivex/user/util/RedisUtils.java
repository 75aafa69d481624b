package com.jalrivex.user.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.bean.DeviceMsgModel;

import redis.clients.jedis.Jedis;

/**
 * The shared walking state in Redis: while a walk runs, the app marks the collar's device as
 * walking (its "dogIsRun" key, read by the collar's gateway to report at the fast rate) and reads
 * the latest message the collar left (its "msg" key, the device message as JSON).
 * The server's address is a setting: the system property jalrivex.redis ("host:port"),
 * localhost:6379 by default.
 */
public class RedisUtils {
    public static final String REDIS_PROPERTY = "jalrivex.redis";
    private static final String DEFAULT_ADDRESS = "localhost:6379";
    private static final int TIMEOUT_MS = 5000;

    private static Jedis jedis;
    private static String deviceId;

    /**
     * The open connection, made on first use; null when the server cannot be reached.
     */
    public static synchronized Jedis getRedis() {
        if (jedis != null && jedis.isConnected()) {
            return jedis;
        }
        String address = System.getProperty(REDIS_PROPERTY, DEFAULT_ADDRESS);
        String host = address;
        int port = 6379;
        int colon = address.lastIndexOf(':');
        if (colon > 0) {
            host = address.substring(0, colon);
            port = Integer.parseInt(address.substring(colon + 1));
        }
        try {
            Jedis j = new Jedis(host, port, TIMEOUT_MS);
            j.connect();
            jedis = j;
        } catch (Exception e) {
            LogUtil.e("RedisUtils", "cannot reach redis at " + address + ": " + e);
            jedis = null;
        }
        return jedis;
    }

    public static synchronized void setDeviceId(String id) {
        deviceId = id;
    }

    public static synchronized String getDeviceId() {
        return deviceId;
    }

    /**
     * The key that marks the collar as walking; its value is SerializeUtil's form of "true" or
     * "false".
     */
    public static synchronized String getDeviceDogIsRunKey() {
        return "device:" + deviceId + ":dogIsRun";
    }

    /**
     * The key under which the collar leaves its latest message (JSON of DeviceMsgModel).
     */
    public static synchronized String getDeviceMsgKey() {
        return "device:" + deviceId + ":msg";
    }

    /**
     * The collar's latest message, or null when there is none (or no device, or no server).
     */
    public static synchronized DeviceMsgModel getDeviceMsg() {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        Jedis j = getRedis();
        if (j == null) {
            return null;
        }
        String value = j.get(getDeviceMsgKey());
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JSON.parseObject(value, DeviceMsgModel.class);
    }

    /**
     * Marks the collar as no longer walking (back to its slow rate), then closes the connection.
     * Runs on its own thread, as callers are on the main thread.
     */
    public static void updateDeviceRateAndCloseRedis() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (RedisUtils.class) {
                    try {
                        if (!TextUtils.isEmpty(deviceId)) {
                            Jedis j = getRedis();
                            if (j != null) {
                                j.set(getDeviceDogIsRunKey().getBytes(), SerializeUtil.serialize("false"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    close();
                }
            }
        }).start();
    }

    /**
     * Closes the connection (on its own thread); the next getRedis opens a new one.
     */
    public static void closeRedis() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (RedisUtils.class) {
                    close();
                }
            }
        }).start();
    }

    private static void close() {
        if (jedis != null) {
            try {
                jedis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            jedis = null;
        }
    }
}
