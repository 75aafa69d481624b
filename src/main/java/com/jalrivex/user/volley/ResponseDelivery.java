package com.jalrivex.user.volley;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * 在响应到达时传送它们
 */
public interface ResponseDelivery {
    /**
     * 在主线程上转发响应结果。
     */
    void postResponse(Request<?> request, Response<?> response);

    /**
     *在主线程上转发响应以及在交付之后运行的runnable
     */
    void postResponse(Request<?> request, Response<?> response, Runnable runnable);

    /**
     * 在主线程上转发Volley错误的响应结果。
     */
    void postError(Request<?> request, VolleyError error);
}
