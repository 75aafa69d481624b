/*
 * Defines a key-addressed cache of response entries and the Entry record that holds a body, a
 * validation tag, the server date, a header map and two expiry times. Entry compares ttl and
 * softTtl against the wall clock, so both hold absolute epoch milliseconds rather than durations.
 */
package com.jalrivex.user.volley;

import java.util.Collections;
import java.util.Map;

public interface Cache {

    /**
     * 从缓存中检索资源
     */
    Cache.Entry get(String key);

    /**
     * 添加或者替换一个条目到缓存中
     */
    void put(String key, Cache.Entry entry);

    /**
     * 初始化缓存的内容
     */
    void initialize();

    /**
     * 使给定的缓存条目无效。
     */
    void invalidate(String key, boolean fullExpire);

    /**
     * 删除数据
     */
    void remove(String key);

    /**
     * 清除缓存数据
     */
    void clear();

    /**
     * 使用在缓存中检索资源的元数据来填充条目。
     */
    class Entry {
        /**
         * 资源的二进制内容
         */
        public byte[] data;

        /**
         * HTTP服务器返回的用于验证缓存条目的ETag
         */
        public String etag;

        /**
         * 服务器返回的资源的“日期”，作为毫秒记录
         */
        public long serverDate;

        /**
         * 缓存条目的TTL，作为毫秒记录。
         */
        public long ttl;

        /**
         * 缓存条目软TTL，作为毫秒记录。
         */
        public long softTtl;

        /**
         * 应答标头映射。
         */
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         *接口已过期
         */
        public boolean isExpired() {
            // True once the absolute ttl has passed; for example, ttl 1000 with a current time of
            // 2000 gives true.
            return this.ttl < System.currentTimeMillis();
        }

        /**
         * 以确定条目是否新鲜或需要服务器的刷新条款
         */
        public boolean refreshNeeded() {
            // Same test against softTtl, so an entry can need a refresh while its hard ttl is
            // still in the future.
            return this.softTtl < System.currentTimeMillis();
        }
    }

}
