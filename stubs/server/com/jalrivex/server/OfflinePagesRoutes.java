/*
 * Part of the back-end stand-in: the offline shops' web pages that OfflineWebViewActivity opens (config.Constant's
 * url_web_shop, url_web_appshopservicedetail, url_web_shop_order_detail and url_web_shop_buy_order_detail), in their
 * plainest form: HTML made from the tables that OfflineRoutes keeps ("offlineShops", "shopServices", "shopOrders").
 * Their controls call back into the app through the "openNative" interface that FDBaseWebView registers
 * (model/WebOpenJSInterface), each call's argument kept in the control's data-info attribute: native_buy(info) with
 * the purchase that OfflinePayOptionActivity reads (OfflinePayParam: shopId, serverInfoId, cnt, payPrice, orderPrice,
 * isPay), native_gotoComment(info) with the order as the order list hands it (ShopOrderEntity, which
 * OfflineCommentActivity reads), native_popMyOrder() and native_popWebPage(). The order pages show the order of the
 * user that the WebView's x-access-token header names, found by its number or by one of its service codes.
 */
package com.jalrivex.server;

import static com.jalrivex.server.Store.find;
import static com.jalrivex.server.Store.row;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.util.Map;

final class OfflinePagesRoutes implements StubServer.Area {

    /** The order status as OfflineRoutes numbers it: 0 cancelled, 1 unpaid, 2 to use, 3 to comment, 4 commented. */
    private static final String[] STATUS = {"已取消", "待付款", "待使用", "待评价", "已评价"};

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        routes.put(page(Constant.url_web_shop), this::shop);
        routes.put(page(Constant.url_web_appshopservicedetail), this::service);
        routes.put(page(Constant.url_web_shop_order_detail), this::order);
        routes.put(page(Constant.url_web_shop_buy_order_detail), this::order);
    }

    private static String page(String url) {
        return StubServer.path(url).replaceFirst("\\?.*", "");
    }

    /** The shop, its services (each with its page and a buy control) and, where the shop takes it, a bill to pay. */
    private String shop(Call call) {
        JSONObject shop = find(OfflineRoutes.catalogue(call, "offlineShops"), "shopId", call.get("shopId"));
        if (shop == null) {
            return html("商户", "<p>商户不存在</p>");
        }
        StringBuilder b = new StringBuilder(heading(shop));
        b.append("<h2>服务</h2>");
        for (JSONObject sv : OfflineRoutes.catalogue(call, "shopServices")) {
            if (sv.getIntValue("shopId") == shop.getIntValue("shopId")) {
                b.append("<p><a href=\"").append(esc(String.format(Constant.url_web_appshopservicedetail,
                        shop.getString("shopId"), sv.getString("serverInfoId")))).append("\">")
                        .append(esc(sv.getString("name"))).append("</a> ¥").append(esc(sv.getString("nowPrice")))
                        .append(' ').append(buy(shop, sv)).append("</p>");
            }
        }
        if (shop.getIntValue("shopPay") == 1) {
            // The bill: the amount the user types, handed over as payPrice and orderPrice.
            b.append("<h2>到店买单</h2><p><input id=\"amount\" type=\"number\" placeholder=\"消费金额\"> ")
                    .append("<button data-info=\"").append(esc(JSON.toJSONString(row("shopId", shop.getString("shopId"),
                            "isPay", true)))).append("\" onclick=\"var o = JSON.parse(this.dataset.info); ")
                    .append("o.payPrice = o.orderPrice = document.getElementById('amount').value; ")
                    .append("if (o.payPrice > 0) openNative.native_buy(JSON.stringify(o))\">买单</button></p>");
        }
        return html(shop.getString("shopName"), b.toString());
    }

    /** A service of the shop (shopId, serverId), with its buy control. */
    private String service(Call call) {
        JSONObject shop = find(OfflineRoutes.catalogue(call, "offlineShops"), "shopId", call.get("shopId"));
        JSONObject sv = find(OfflineRoutes.catalogue(call, "shopServices"), "serverInfoId", call.get("serverId"));
        if (shop == null || sv == null || sv.getIntValue("shopId") != shop.getIntValue("shopId")) {
            return html("服务", "<p>服务不存在</p>");
        }
        return html(sv.getString("name"), heading(shop) + "<h2>" + esc(sv.getString("name")) + "</h2><p>¥"
                + esc(sv.getString("nowPrice")) + " " + buy(shop, sv) + "</p>");
    }

    /** One of the user's orders: what was bought, its price, payment, state and service codes; comment once used. */
    private String order(Call call) {
        Store.User user = call.user();
        JSONObject order = null;
        for (JSONObject o : call.store().table("shopOrders")) {
            if (user != null && user.userId.equals(o.getString("userId"))
                    && (call.get("orderNo").equals(o.getString("orderNo")) || o.getJSONArray("serverCodes").stream()
                    .anyMatch(c -> call.get("orderNo").equals(((JSONObject) c).getString("orderNo"))))) {
                order = o;
            }
        }
        if (order == null) {
            return html("订单详情", user == null ? "<p>请先登录</p>" : "<p>订单不存在</p>");
        }
        StringBuilder b = new StringBuilder("<h1>").append(esc(order.getString("shopName"))).append("</h1>")
                .append("<p>").append(esc(order.getString("name"))).append(" × ").append(esc(order.getString("cnt")))
                .append("</p><p>订单号 ").append(esc(order.getString("orderNo")))
                .append("</p><p>下单时间 ").append(esc(order.getString("addTime")))
                .append("</p><p>金额 ¥").append(esc(order.getString("orderPrice")))
                .append("</p><p>状态 ").append(STATUS[order.getIntValue("status")]).append("</p>");
        if (order.getIntValue("status") >= 2) {
            b.append("<p>已付 肉骨头 ").append(esc(order.getString("boneNum"))).append(" + ¥")
                    .append(esc(order.getString("cashNum"))).append("</p>");
        }
        for (Object code : order.getJSONArray("serverCodes")) {
            b.append("<p>服务码 ").append(esc(((JSONObject) code).getString("orderNo"))).append("</p>");
        }
        if (order.getIntValue("status") == 3) {
            b.append("<p><button data-info=\"").append(esc(JSON.toJSONString(order)))
                    .append("\" onclick=\"openNative.native_gotoComment(this.dataset.info)\">评价</button></p>");
        }
        b.append("<p><button onclick=\"openNative.native_popMyOrder()\">我的订单</button></p>");
        return html("订单详情", b.toString());
    }

    private static String heading(JSONObject shop) {
        return "<h1>" + esc(shop.getString("shopName")) + "</h1><p>" + esc(shop.getString("areaName")) + " "
                + esc(shop.getString("tradingAreaName")) + " " + esc(shop.getString("address")) + "</p><p>人均 ¥"
                + esc(shop.getString("averagePrice")) + " " + esc(shop.getString("recommendServer")) + "</p>";
    }

    /** The buy control of one service (a unit at its price). */
    private static String buy(JSONObject shop, JSONObject sv) {
        JSONObject info = row("shopId", shop.getString("shopId"), "serverInfoId", sv.getString("serverInfoId"),
                "cnt", "1", "payPrice", sv.getString("nowPrice"), "orderPrice", sv.getString("nowPrice"), "isPay", false);
        return "<button data-info=\"" + esc(JSON.toJSONString(info))
                + "\" onclick=\"openNative.native_buy(this.dataset.info)\">购买</button>";
    }

    /** A page: the title, a back control (the app hides its own top bar for these pages), the body. */
    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><p><button onclick=\"openNative.native_popWebPage()\">返回</button></p>"
                + body + "</body></html>";
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
