package com.jalrivex.user.volley;

import com.android.volley.VolleyError;

/**
 * 请求是否重试的策略。
 */
public interface RetryPolicy {

    /**
     * 返回当前超时（用于日志记录）。
     */
    int getCurrentTimeout();

    /**
     * 返回当前重试次数（用于日志记录）。
     */
    int getCurrentRetryCount();

    /**
     * 提供给策略下一次尝试，如果没有重试可用则为例外。
     */
    void retry(VolleyError error) throws VolleyError;
}
