/*
 * Turns a response string into typed objects: it parses the text as JSON, takes its data member as
 * a string, and has fastjson bind that string, or one named member inside it, to the requested
 * class. Each parser in this package wraps these helpers for one response type.
 */
package com.jalrivex.user.petfile.jsonparser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

class BaseParser {
    public static <T> T getData(String result,Class<T> tClass){
        String data = JSONObject.parseObject(result).getString("data");
        return JSON.parseObject(data, tClass);
    }


    /**
     *
     * @param result 字符串
     * @param key 一些数据的集合Tag 如 resource 、 data。。。
     * @param tClass 泛型的类型
     * @param <T> 返回的数据类型
     */
    public static <T> T getActualData(String result, String key, Class<T> tClass){
        String data = JSONObject.parseObject(result).getString("data");
        String actualData = JSONObject.parseObject(data).getString(key);
        return JSON.parseObject(actualData, tClass);
    }

    /**
     * Uses the same two-step lookup as getActualData, with the list type passed in as the class.
     */
    public static <T> List<T> getActualDataList(String result, String key, Class<List<T>> tClass){
        String data = JSONObject.parseObject(result).getString("data");
        String actualData = JSONObject.parseObject(data).getString(key);
        return JSON.parseObject(actualData, tClass);
    }
}
