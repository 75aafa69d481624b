/*
 * Builds request parameters for the app's shop, order, comment, payment and search endpoints and
 * hands each request to FDHttpUtil or FileImageUpload, whose FDDataCallBack receives the response.
 * Every method is static and keeps no state: it fills a fresh HashMap of string values and sends
 * it to a URL taken from Constant. Some methods add the user id read from file, or the location
 * and open city held in DataUtil. No method depends on another, so they may be called in any
 * order.
 */
package com.jalrivex.user.request;

import android.text.TextUtils;

import com.jalrivex.user.config.Constant;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.FileImageUpload;
import com.jalrivex.user.util.RuleUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.volley.http.FDHttpUtil;

import java.io.File;
import java.util.HashMap;

/**
 * 离线网络请求
 */

public class FDOfflineRequest {

    /**
     * This lookup and the three after it send no request body, only the fixed URL from Constant.
     */
    public static void getServerItem(FDDataCallBack callBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_server_item, callBack);
    }

    public static void getOpenCity(FDDataCallBack callBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_get_open_city, callBack);
    }

    public static void getServerBanner(FDDataCallBack callBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_server_banner, callBack);
    }

    public static void getHotSearch(FDDataCallBack callBack) {
        FDHttpUtil.requestWithoutRequestBody(Constant.url_shop_hot_search, callBack);
    }

    public static void getShopServiceCode(String shopId, String orderNo, FDDataCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("orderNo", orderNo);
        FDHttpUtil.request(map, Constant.url_shop_service_code, callBack);
    }

    public static void getShopOrder(String status, FDDataCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", status);
        FDHttpUtil.request(map, Constant.url_shop_order, callBack);
    }

    public static void cancelOrder(String id, FDDataCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        FDHttpUtil.request(map, Constant.url_shop_cancel_order, callBack);
    }

    /**
     * lastIndex is sent as addTime, so the caller passes the add time of the last comment it
     * already holds to get the next page; the user id comes from the stored file, not from a
     * parameter.
     */
    public static void getCommentQuery(String lastIndex, FDDataCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserUtil.getUserIdFromFile());
        map.put("addTime", lastIndex);
        FDHttpUtil.request(map, Constant.url_comment_query, callBack);
    }

    /**
     * The three scores, the content and the image URL are passed on as given strings without any
     * checks; userId again comes from the stored file.
     */
    public static void commentAdd(String shopId, String serverInfoId, String orderId, String environmentScore
            , String priceScore, String serverScore, String content, String imgUrl, FDDataCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("serverInfoId", serverInfoId);
        map.put("orderId", orderId);
        map.put("userId", UserUtil.getUserIdFromFile());
        map.put("environmentScore", environmentScore);
        map.put("priceScore", priceScore);
        map.put("serverScore", serverScore);
        map.put("content", content);
        map.put("imgUrl", imgUrl);
        FDHttpUtil.request(map, Constant.url_comment_add, callBack);
    }

    /**
     * The file goes to the family group picture upload URL under the field name avatarPic.
     */
    public static void uploadShowImage(File f, FDDataCallBack callBack) {
        FileImageUpload.request(f, Constant.url_familyGroup_upload_familyPic, "avatarPic", callBack);
    }

    public static void getAreaData(FDDataCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        // DataUtil.getUserOpenCity() must return a city here, since getId() is called on it
        // directly; the id is then turned into text.
        params.put("cityId", String.valueOf(DataUtil.getUserOpenCity().getId()));
        FDHttpUtil.request(params,Constant.url_get_area_data,callBack);
    }

    public static void searchShopList(String serverItemId, String areaId, String tradingAreaId, String distance
            , String orderCol, String keyWord, String lastIndex, String shopPay,FDDataCallBack callBack) {
        HashMap<String, String > params = new HashMap<>();
        // Coordinates come from the static DataUtil.locationLon and locationLat fields, so they
        // are whatever was last stored there, turned into text by String.valueOf.
        params.put("longitude", String.valueOf(DataUtil.locationLon));
        params.put("latitude", String.valueOf(DataUtil.locationLat));
        params.put("cityId", String.valueOf(DataUtil.getUserOpenCity().getId()));
        params.put("serverItemId", serverItemId);
        params.put("areaId", areaId);
        params.put("tradingAreaId", tradingAreaId);
        params.put("distance", distance);
        params.put("orderCol", orderCol);
        params.put("keyWord", keyWord);
        params.put("lastIndex", lastIndex);
        // shopPay is the only optional key: when it is null or empty it is left out entirely,
        // while the other filters are always put, even when null.
        if (!TextUtils.isEmpty(shopPay)) {
            params.put("shopPay", shopPay);
        }
       FDHttpUtil.request(params,Constant.url_search_shop_list,callBack);
    }

    public static void toBuy(boolean isPay, String password, String payPrice, String orderPrice, String shopId, String serverInfoId, String cnt, FDDataCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns the flag into "true" or "false".
        params.put("isPay", String.valueOf(isPay));
        // The password is passed through RuleUtils.cyPWSMD5 before it is put in the map.
        params.put("payPassword", RuleUtils.cyPWSMD5(password));
        params.put("payPrice", payPrice);
        params.put("orderPrice", orderPrice);
        params.put("shopId", shopId);
        // serverInfoId and cnt are sent only when isPay is false; with isPay true they are
        // ignored.
        if (!isPay) {
            params.put("serverInfoId", serverInfoId);
            params.put("cnt", cnt);
        }
        // Unlike the other calls in this class, this one uses the request overload that takes a
        // leading true.
        FDHttpUtil.request(true,params,Constant.url_shop_bone_pay,callBack);
    }


    public static void getPreOrder(boolean isPay, boolean isWxPay, String orderPrice, String shopId, String boneNum, String cashNum, String serverInfoId, String cnt,FDDataCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("isPay", String.valueOf(isPay));
        // The wallet choice becomes the text "wxpay" when isWxPay is true and "alipay" otherwise;
        // the same isPay rule as toBuy decides whether serverInfoId and cnt are sent.
        params.put("aliOrWx", isWxPay ? "wxpay" : "alipay");
        params.put("orderPrice", orderPrice);
        params.put("shopId", shopId);
        params.put("boneNum", boneNum);
        params.put("cashNum", cashNum);
        if (!isPay) {
            params.put("serverInfoId", serverInfoId);
            params.put("cnt", cnt);
        }
        FDHttpUtil.request(params,Constant.url_shop_get_pre_order,callBack);
    }

    /**
     * Reports a payment result for the given trade number; isSuccess is sent as the caller's text,
     * unchanged.
     */
    public static void appNotify(String outTradeNo, String isSuccess, FDDataCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        params.put("isSuccess", isSuccess);
        FDHttpUtil.request(params,Constant.url_shop_app_notify,callBack);
    }

    public static void storeDetails(String shopId,FDDataCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId",shopId);
        // The location keys here are lot and lat, unlike longitude and latitude in searchShopList,
        // though both read the same DataUtil fields.
        params.put("lot",String.valueOf(DataUtil.locationLon));
        params.put("lat",String.valueOf(DataUtil.locationLat));
        FDHttpUtil.request(params,Constant.url_shop_store_details,callBack);
    }
}
