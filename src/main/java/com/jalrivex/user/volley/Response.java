/*
 * Holds the outcome of one parsed request: either a result with optional cache metadata, or a
 * VolleyError. The constructors are private and reached only through success and error. A success
 * always has a null error, and an error response always has a null result and cache entry.
 */
package com.jalrivex.user.volley;

import com.android.volley.VolleyError;

/**
 * 统一的从一次请求中收到的数据的封装
 */
public class Response<T> {

    /**
     * 响应完成的回调接口
     */
    public interface Listener<T> {
        /**
         * 获取响应数据和相应的缓存条目的可选元数据。立刻在主线程。
         */
        void onResponse(T response);
    }

    /**
     * 错误接口
     */
    public interface ErrorListener {
        /**
         * 回调错误在主线程
         */
        void onErrorResponse(VolleyError error);
    }

    /**
     * 成功解析
     */
    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<T>(result, cacheEntry);
    }

    /**
     * 解析发生错误
     */
    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(error);
    }

    /**
     * 一个标志者，当是真的时候，这个响应是一个中间响应，要发送一个完成它的补充。
     */
    public boolean intermediate = false;

    /**
     * 返回的响应数据
     */
    public final T result;

    /**
     * 响应获取到的元数据，或者null如果没有缓存或者交付被短期缓存
     */
    public final Cache.Entry cacheEntry;

    /**
     * 相应的错误详情
     */
    public final VolleyError error;

    /**
     * 如果错误为null，就返回true
     */
    public boolean isSuccess() {
        // Success is judged only by error, so success(null, entry) still returns true.
        return error == null;
    }

    private Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
