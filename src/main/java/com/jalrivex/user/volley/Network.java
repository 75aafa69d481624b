package com.jalrivex.user.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * 一个Network允许执行Request的请求
 */
public interface Network {
    /**
     * 执行指定的请求
     */
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
