/*
 * Part of the back-end stand-in: the offline shops area's routes (cities, shops, services, coupons, payment, comments).
 *
 * The catalogue that the back end's staff (and the shops) would keep — open cities and their districts and business
 * areas, the service items, the banners, the hot search words, the shops and the services each sells — lives in tables
 * of the Store, filled with a small first content on first use; the test hook "stub/offline/add" adds a row to one of
 * them. Per user: the shop orders that paying writes ("shopOrders", with their service codes), the comments on them
 * ("shopComments"), and pre-orders waiting for the payment service ("shopPreOrders"). Shops are searched, filtered
 * and sorted from the table; a shop's score and comment count are those of its comments.
 * Payment: bones come from the user's bone ledger ("boneRecords", as the home area keeps it: collected bones less the
 * spent ones), after the pay password ("payPassword" of the profile, as the family area sets it); cash goes through
 * the payment service, whose stand-in answers unpaid, so a pre-order stays unpaid
 * unless shop_app_notify reports success.
 */
package com.jalrivex.server;

import static com.jalrivex.server.Reply.notLoggedIn;
import static com.jalrivex.server.Store.find;
import static com.jalrivex.server.Store.now;
import static com.jalrivex.server.Store.row;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OfflineRoutes implements StubServer.Area {

    private static final List<String> CATALOGUE = Arrays.asList("offlineCities", "offlineAreas", "serverItems",
            "serverBanners", "shopHotSearch", "offlineShops", "shopServices");
    private static final int PAGE = 10;

    /** Order status: 0 cancelled, 1 unpaid, 2 paid (codes to use), 3 used (to comment), 4 commented. */
    private static final int CANCELLED = 0, UNPAID = 1, TO_USE = 2, TO_COMMENT = 3, COMMENTED = 4;

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        routes.put(StubServer.path(Constant.url_get_open_city), call -> Reply.ok(row("openCityList",
                catalogue(call, "offlineCities"))));
        routes.put(StubServer.path(Constant.url_server_item), call -> Reply.ok(row("serverItemList",
                catalogue(call, "serverItems"))));
        routes.put(StubServer.path(Constant.url_server_banner), call -> Reply.ok(row("serverBannerList",
                catalogue(call, "serverBanners"))));
        routes.put(StubServer.path(Constant.url_shop_hot_search), call -> Reply.ok(row("hotSearchList",
                catalogue(call, "shopHotSearch"))));
        routes.put(StubServer.path(Constant.url_get_area_data), this::areaData);
        routes.put(StubServer.path(Constant.url_search_shop_list), this::searchShops);
        routes.put(StubServer.path(Constant.url_shop_store_details), this::storeDetails);
        routes.put(StubServer.path(Constant.url_shop_bone_pay), this::bonePay);
        routes.put(StubServer.path(Constant.url_shop_get_pre_order), this::preOrder);
        routes.put(StubServer.path(Constant.url_shop_app_notify), this::appNotify);
        routes.put(StubServer.path(Constant.url_shop_order), this::orders);
        routes.put(StubServer.path(Constant.url_shop_cancel_order), this::cancelOrder);
        routes.put(StubServer.path(Constant.url_shop_service_code), this::serviceCodes);
        routes.put(StubServer.path(Constant.url_comment_add), this::addComment);
        routes.put(StubServer.path(Constant.url_comment_query), this::comments);
        routes.put(StubServer.path(Constant.invest_store), this::investStores);
        routes.put(StubServer.path(Constant.operating_condition), call -> operating(call, false));
        routes.put(StubServer.path(Constant.profits), call -> operating(call, true));
        routes.put(StubServer.path(Constant.url_forceRecord), this::forceRecords);
        // Shared with the shop area's PayOptionActivity: kept if another area serves them. (Comment pictures are uploaded
        // through the family area's picture upload route.)
        routes.putIfAbsent(StubServer.path(Constant.url_get_my_bone), this::myBone);
        routes.putIfAbsent(StubServer.path(Constant.url_check_pay_password), this::checkPayPassword);
        // Test hook, not an app route: adds a row (the other parameters) to a catalogue table, as the staff would.
        routes.put("stub/offline/add", call -> {
            String table = call.get("table");
            if (!CATALOGUE.contains(table)) {
                return Reply.error("NO_TABLE", "no catalogue table " + table);
            }
            JSONObject r = new JSONObject(true);
            for (Map.Entry<String, String> e : call.params.entrySet()) {
                if (!e.getKey().equals("table")) {
                    String v = e.getValue();
                    r.put(e.getKey(), v != null && (v.startsWith("[") || v.startsWith("{")) ? JSONObject.parse(v) : v);
                }
            }
            catalogue(call, table).add(r);
            return Reply.ok(r);
        });
        // Test hook, not an app route: the shop marks a paid order as used (the customer showed the service code).
        routes.put("stub/offline/useOrder", call -> {
            JSONObject order = find(call.store().table("shopOrders"), "orderNo", call.get("orderNo"));
            if (order == null || order.getIntValue("status") != TO_USE) {
                return Reply.error("NO_ORDER", "订单不可核销");
            }
            order.put("status", TO_COMMENT);
            return Reply.ok(order);
        });
        // Test hook, not an app route: dates an order (by its trade number) as if it had been made at addTime.
        routes.put("stub/offline/orderTime", call -> {
            JSONObject order = find(call.store().table("shopOrders"), "outTradeNo", call.get("outTradeNo"));
            if (order == null) {
                return Reply.error("NO_ORDER", "订单不存在");
            }
            order.put("addTime", call.get("addTime"));
            return Reply.ok(order);
        });
    }

    // ---- the catalogue ----

    static List<JSONObject> catalogue(Call call, String name) {
        Store store = call.store();
        if (store.table("offlineSeeded").isEmpty()) {
            store.table("offlineSeeded").add(new JSONObject());
            seed(store);
        }
        return store.table(name);
    }

    private static void seed(Store store) {
        store.table("offlineCities").add(row("id", 1, "name", "北京"));
        store.table("offlineCities").add(row("id", 2, "name", "上海"));
        store.table("offlineAreas").add(row("id", 11, "name", "朝阳区", "cityId", 1, "businessAreas", new JSONArray(
                Arrays.asList(row("id", 111, "name", "三里屯", "areaId", 11), row("id", 112, "name", "望京", "areaId", 11)))));
        store.table("offlineAreas").add(row("id", 12, "name", "海淀区", "cityId", 1, "businessAreas", new JSONArray(
                Arrays.asList(row("id", 121, "name", "中关村", "areaId", 12)))));
        store.table("offlineAreas").add(row("id", 21, "name", "浦东新区", "cityId", 2, "businessAreas", new JSONArray(
                Arrays.asList(row("id", 211, "name", "陆家嘴", "areaId", 21)))));
        // The same first service items as the home area's catalogue (one table for both).
        if (store.table("serverItems").isEmpty()) {
            store.table("serverItems").add(row("serverItemId", 1, "serverName", "美容", "serverImg", ""));
            store.table("serverItems").add(row("serverItemId", 2, "serverName", "寄养", "serverImg", ""));
            store.table("serverItems").add(row("serverItemId", 3, "serverName", "医疗", "serverImg", ""));
        }
        store.table("serverBanners").add(row("bannerImg", "", "bannerName", "宠物美容季",
                "url", Constant.URL_REQUEST_PREFIX1 + "offline/beauty"));
        store.table("shopHotSearch").add(row("id", 1, "keyName", "洗澡", "orderBy", 1, "addTime", "2026-01-01 00:00:00"));
        store.table("shopHotSearch").add(row("id", 2, "keyName", "寄养", "orderBy", 2, "addTime", "2026-01-01 00:00:00"));
        addShop(store, 1, "萌宠美容馆", 1, 11, 111, "1", 1, "工体北路8号", 39.934, 116.454, "洗澡美容", "88");
        addShop(store, 2, "爱宠寄养中心", 1, 11, 112, "2", 0, "望京街10号", 39.996, 116.481, "寄养", "120");
        addShop(store, 3, "安心宠物医院", 1, 12, 121, "1,3", 1, "中关村大街1号", 39.983, 116.316, "体检", "200");
        addShop(store, 4, "滨江宠物会所", 2, 21, 211, "1,2", 1, "世纪大道100号", 31.235, 121.506, "洗澡美容", "150");
        addService(store, 101, 1, "精致洗护", 1, "68.00");
        addService(store, 102, 1, "洗护美容套餐", 2, "168.00");
        addService(store, 201, 2, "寄养一天", 1, "80.00");
        addService(store, 301, 3, "全面体检", 1, "199.00");
        addService(store, 401, 4, "洗澡", 1, "90.00");
    }

    private static void addShop(Store store, int id, String name, int cityId, int areaId, int tradingAreaId,
                                String serverItemIds, int shopPay, String address, double lat, double lon,
                                String recommend, String averagePrice) {
        String areaName = "";
        String tradingName = "";
        for (JSONObject a : store.table("offlineAreas")) {
            if (a.getIntValue("id") == areaId) {
                areaName = a.getString("name");
                for (Object b : a.getJSONArray("businessAreas")) {
                    if (((JSONObject) b).getIntValue("id") == tradingAreaId) {
                        tradingName = ((JSONObject) b).getString("name");
                    }
                }
            }
        }
        store.table("offlineShops").add(row("shopId", id, "shopName", name, "shopPic", "", "cityId", cityId,
                "areaId", areaId, "areaName", areaName, "tradingAreaId", tradingAreaId, "tradingAreaName", tradingName,
                "serverItemIds", serverItemIds, "shopPay", shopPay, "address", address, "latitude", lat,
                "longitude", lon, "recommendServer", recommend, "averagePrice", averagePrice, "isDirectSale", 1,
                "addTime", "2026-01-0" + id + " 10:00:00"));
    }

    private static void addService(Store store, int id, int shopId, String name, int type, String price) {
        store.table("shopServices").add(row("serverInfoId", id, "shopId", shopId, "name", name, "type", type,
                "nowPrice", price, "serverImg", ""));
    }

    // ---- cities, shops ----

    private static int cityId(Call call) {
        return call.getInt("cityId", 0);
    }

    private String areaData(Call call) {
        List<JSONObject> areas = new ArrayList<>();
        for (JSONObject a : catalogue(call, "offlineAreas")) {
            if (a.getIntValue("cityId") == cityId(call)) {
                areas.add(a);
            }
        }
        return Reply.ok(row("areaDataList", areas));
    }

    /** A shop as the list shows it: its score and comment count from its comments, its distance from the caller. */
    private static JSONObject shopItem(Call call, JSONObject shop) {
        JSONObject item = (JSONObject) shop.clone();
        int n = 0;
        double sum = 0;
        for (JSONObject c : call.store().table("shopComments")) {
            if (c.getIntValue("shopId") == shop.getIntValue("shopId")) {
                n++;
                sum += (score(c, "environmentScore") + score(c, "serverScore") + score(c, "priceScore")) / 3;
            }
        }
        item.put("commentNum", n);
        item.put("averageScore", n == 0 ? 0 : Math.round(sum / n * 10) / 10.0);
        item.put("distance", distance(call, shop));
        return item;
    }

    private static double score(JSONObject comment, String name) {
        try {
            return Double.parseDouble(comment.getString(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Metres from the caller's position (longitude, latitude) to the shop; 0 when the caller gave none. */
    private static int distance(Call call, JSONObject shop) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(call.get("latitude"));
            lon = Double.parseDouble(call.get("longitude"));
        } catch (NumberFormatException e) {
            return 0;
        }
        if (lat == 0 && lon == 0) {
            return 0;
        }
        double dLat = Math.toRadians(shop.getDoubleValue("latitude") - lat);
        double dLon = Math.toRadians(shop.getDoubleValue("longitude") - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(shop.getDoubleValue("latitude"))) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) (6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /**
     * Shops of the city, filtered by service item, district or business area, distance (km from the caller),
     * pay-at-shop and key word, sorted
     * (MRPX: newest first; JLZJ: nearest; PFZG: best score), a page after the lastIndex cursor (DIndex: the row's
     * position in the sorted result, from 1). serverItemId -1 is the user's favourite shops (none kept: the shop
     * page that would add one is a web page).
     */
    private String searchShops(Call call) {
        List<JSONObject> found = new ArrayList<>();
        String item = call.get("serverItemId");
        String keyWord = call.get("keyWord").trim();
        for (JSONObject shop : catalogue(call, "offlineShops")) {
            if ("-1".equals(item)) {
                Store.User user = call.user();
                List<Object> favs = user == null ? null : user.profile.getJSONArray("favShops");
                if (favs == null || !favs.contains(shop.getIntValue("shopId"))) {
                    continue;
                }
            } else if (shop.getIntValue("cityId") != cityId(call)) {
                continue;
            }
            if (!item.isEmpty() && !"null".equals(item) && !"-1".equals(item)
                    && !Arrays.asList(shop.getString("serverItemIds").split(",")).contains(item)) {
                continue;
            }
            if (!call.get("areaId").isEmpty() && !"null".equals(call.get("areaId"))
                    && !call.get("areaId").equals(shop.getString("areaId"))) {
                continue;
            }
            if (!call.get("tradingAreaId").isEmpty() && !"null".equals(call.get("tradingAreaId"))
                    && !call.get("tradingAreaId").equals(shop.getString("tradingAreaId"))) {
                continue;
            }
            if ("1".equals(call.get("shopPay")) && shop.getIntValue("shopPay") != 1) {
                continue;
            }
            int km = call.getInt("distance", 0);
            if (km > 0 && distance(call, shop) > km * 1000) {
                continue;
            }
            if (!keyWord.isEmpty() && !"null".equals(keyWord) && !shop.getString("shopName").contains(keyWord)
                    && !shop.getString("recommendServer").contains(keyWord) && !serviceNamed(call, shop, keyWord)) {
                continue;
            }
            found.add(shopItem(call, shop));
        }
        String order = call.get("orderCol");
        if ("JLZJ".equals(order)) {
            found.sort(Comparator.comparingInt(s -> s.getIntValue("distance")));
        } else if ("PFZG".equals(order)) {
            found.sort((a, b) -> Double.compare(b.getDoubleValue("averageScore"), a.getDoubleValue("averageScore")));
        } else {
            found.sort((a, b) -> b.getString("addTime").compareTo(a.getString("addTime")));
        }
        int after = call.getInt("lastIndex", 0);
        List<JSONObject> page = new ArrayList<>();
        for (int i = after; i < found.size() && page.size() < PAGE; i++) {
            JSONObject s = found.get(i);
            s.put("DIndex", i + 1);
            page.add(s);
        }
        JSONObject data = row("shopSearchList", page, "goodsSearchList", new JSONArray());
        return Reply.ok(data);
    }

    private static boolean serviceNamed(Call call, JSONObject shop, String keyWord) {
        for (JSONObject s : catalogue(call, "shopServices")) {
            if (s.getIntValue("shopId") == shop.getIntValue("shopId") && s.getString("name").contains(keyWord)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject shop(Call call, String shopId) {
        return find(catalogue(call, "offlineShops"), "shopId", shopId);
    }

    private String storeDetails(Call call) {
        JSONObject shop = shop(call, call.get("shopId"));
        if (shop == null) {
            return Reply.error("NO_SHOP", "商户不存在");
        }
        JSONObject s = shopItem(call, shop);
        List<JSONObject> services = new ArrayList<>();
        for (JSONObject sv : catalogue(call, "shopServices")) {
            if (sv.getIntValue("shopId") == shop.getIntValue("shopId")) {
                services.add(sv);
            }
        }
        s.put("serverInfoList", services);
        s.put("lot", call.get("lot"));
        return Reply.ok(row("shop", s));
    }

    // ---- paying at the shop ----

    /**
     * What is bought: a service of the shop (isPay false: cnt of serverInfoId, its price times cnt) or a bill paid at
     * the shop (isPay true: the amount the user typed on the shop page). Null with the reason when it doesn't hold.
     */
    private static String checkPurchase(Call call, JSONObject[] serviceOut) {
        JSONObject shop = shop(call, call.get("shopId"));
        if (shop == null) {
            return "商户不存在";
        }
        if (!"true".equals(call.get("isPay"))) {
            JSONObject service = find(catalogue(call, "shopServices"), "serverInfoId", call.get("serverInfoId"));
            if (service == null || service.getIntValue("shopId") != shop.getIntValue("shopId")) {
                return "服务不存在";
            }
            if (call.getInt("cnt", 0) < 1) {
                return "请选择数量";
            }
            serviceOut[0] = service;
        }
        BigDecimal price = amount(call.get("orderPrice"));
        if (price.signum() <= 0) {
            return "请输入金额";
        }
        return null;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static JSONObject newOrder(Call call, Store.User user, JSONObject service, String boneNum, String cashNum,
                                       int status) {
        JSONObject shop = shop(call, call.get("shopId"));
        JSONObject order = row("orderId", Integer.parseInt(call.store().nextId()),
                "orderNo", "SO" + System.currentTimeMillis() + call.store().nextId(), "userId", user.userId,
                "shopId", shop.getIntValue("shopId"), "shopName", shop.getString("shopName"),
                "shopImg", shop.getString("shopPic"), "areaName", shop.getString("areaName"),
                "tradingArea", shop.getString("tradingAreaName"),
                "serverInfoId", service == null ? 0 : service.getIntValue("serverInfoId"),
                "name", service == null ? "到店买单" : service.getString("name"),
                "serverImg", service == null ? "" : service.getString("serverImg"),
                "cnt", service == null ? 1 : call.getInt("cnt", 1),
                "nowPrice", service == null ? amount(call.get("orderPrice")).toPlainString() : service.getString("nowPrice"),
                "orderType", service == null ? 3 : service.getIntValue("type"),
                "orderPrice", amount(call.get("orderPrice")).toPlainString(), "boneNum", boneNum, "cashNum", cashNum,
                "status", status, "addTime", now(), "serverCodes", new JSONArray());
        call.store().table("shopOrders").add(order);
        return order;
    }

    /** A paid order: a service order gets one service code a unit (to use, then to comment); a bill is used at once. */
    private static JSONObject paid(Call call, JSONObject order) {
        JSONArray codes = new JSONArray();
        if (order.getIntValue("orderType") == 3) {
            order.put("status", TO_COMMENT);
        } else {
            order.put("status", TO_USE);
            for (int i = 0; i < order.getIntValue("cnt"); i++) {
                // Each code stands as its own number (orderNo), which the shop checks when the service is used.
                codes.add(row("orderNo", String.format("%012d", Long.parseLong(call.store().nextId()) * 7919L
                        % 1_000_000_000_000L), "name", order.getString("name"), "parentOrderNo", order.getString("orderNo")));
            }
        }
        order.put("serverCodes", codes);
        JSONObject result = row("name", order.getString("name"), "shopName", order.getString("shopName"));
        if (codes.isEmpty()) {
            result.put("shopOrder", order);
        } else {
            result.put("serverCodes", codes);
        }
        return result;
    }

    private String bonePay(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject[] service = new JSONObject[1];
        String wrong = checkPurchase(call, service);
        if (wrong != null) {
            return Reply.error("PARAM_ERROR", wrong);
        }
        String password = user.profile.getString("payPassword");
        if (password == null || password.isEmpty()) {
            return Reply.error("NO_PASSWORD", "尚未设置支付密码");
        }
        if (!password.equals(call.get("payPassword"))) {
            return Reply.error("PASSWORD_ERROR", "支付密码错误");
        }
        BigDecimal sum = amount(call.get("payPrice"));
        if (sum.signum() <= 0) {
            sum = amount(call.get("orderPrice"));
        }
        BigDecimal bones = bones(call, user);
        if (bones.compareTo(sum) < 0) {
            // Not enough: the app pays the rest in cash (boneNum from the bones, cashNum the difference). The app reads
            // this reply in its data callback, so it is delivered as an answer ("success") carrying the error code.
            JSONObject reply = row("success", true, "level", "warn", "error_code", "BONE_IS_NOT_ENOUGH",
                    "message", "肉骨头不足", "data", row("boneNum", bones.toPlainString(),
                            "cashNum", sum.subtract(bones).toPlainString()));
            return reply.toJSONString();
        }
        spend(call, user, sum, "线下商户消费");
        JSONObject order = newOrder(call, user, service[0], sum.toPlainString(), "0", UNPAID);
        return Reply.ok(paid(call, order), "支付成功");
    }

    /** An unpaid order and its trade number for the payment service (whose stand-in answers unpaid). */
    private String preOrder(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject[] service = new JSONObject[1];
        String wrong = checkPurchase(call, service);
        if (wrong != null) {
            return Reply.error("PARAM_ERROR", wrong);
        }
        String bone = amount(call.get("boneNum")).toPlainString();
        String cash = amount(call.get("cashNum")).toPlainString();
        JSONObject order = newOrder(call, user, service[0], bone, cash, UNPAID);
        String outTradeNo = "T" + order.getString("orderNo");
        order.put("outTradeNo", outTradeNo);
        JSONObject data = row("outTradeNo", outTradeNo);
        if ("wxpay".equals(call.get("aliOrWx"))) {
            data.put("wxpayOrderInfo", row("appid", "", "noncestr", outTradeNo, "partnerid", "", "prepayid", outTradeNo,
                    "sign", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        } else {
            data.put("alipayOrderInfo", "out_trade_no=" + outTradeNo + "&total_amount=" + cash);
        }
        return Reply.ok(data);
    }

    private String appNotify(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = find(mine(call, "shopOrders", user), "outTradeNo", call.get("outTradeNo"));
        if (order == null) {
            return Reply.error("NO_ORDER", "订单不存在");
        }
        if (!"true".equals(call.get("isSuccess")) || order.getIntValue("status") != UNPAID) {
            return Reply.ok(row("shopOrder", order, "shopName", order.getString("shopName")));
        }
        BigDecimal bone = amount(order.getString("boneNum"));
        if (bone.signum() > 0) {
            spend(call, user, bone.min(bones(call, user)), "线下商户消费");
        }
        return Reply.ok(paid(call, order));
    }

    // ---- my orders, codes, comments ----

    /** status: none gives every order (shopOrders); "2" to use, "3" to comment (orderByTypeList); newest first. */
    private String orders(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> mine = mine(call, "shopOrders", user);
        mine.sort((a, b) -> Integer.compare(b.getIntValue("orderId"), a.getIntValue("orderId")));
        String status = call.get("status");
        if (status.isEmpty() || "null".equals(status)) {
            return Reply.ok(row("shopOrders", mine, "orderByTypeList", new JSONArray()));
        }
        List<JSONObject> typed = new ArrayList<>();
        for (JSONObject o : mine) {
            if (status.equals(o.getString("status"))) {
                typed.add(o);
            }
        }
        return Reply.ok(row("orderByTypeList", typed, "shopOrders", new JSONArray()));
    }

    private String cancelOrder(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = find(mine(call, "shopOrders", user), "orderId", call.get("id"));
        if (order == null) {
            return Reply.error("NO_ORDER", "订单不存在");
        }
        if (order.getIntValue("status") != UNPAID) {
            return Reply.error("ORDER_STATE", "订单已支付，无法取消");
        }
        order.put("status", CANCELLED);
        return Reply.ok(order, "订单已取消");
    }

    private String serviceCodes(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = find(mine(call, "shopOrders", user), "orderNo", call.get("orderNo"));
        if (order == null || !call.get("shopId").equals(order.getString("shopId"))) {
            return Reply.error("NO_ORDER", "订单不存在");
        }
        return Reply.ok(row("serviceCodeByNoList", order.getJSONArray("serverCodes")));
    }

    private String addComment(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = find(mine(call, "shopOrders", user), "orderId", call.get("orderId"));
        if (order == null) {
            return Reply.error("NO_ORDER", "订单不存在");
        }
        if (order.getIntValue("status") != TO_COMMENT) {
            return Reply.error("ORDER_STATE", order.getIntValue("status") == COMMENTED ? "该订单已评价" : "该订单暂不能评价");
        }
        for (String s : new String[]{"environmentScore", "priceScore", "serverScore"}) {
            double v = score(row(s, call.get(s)), s);
            if (v < 1 || v > 5) {
                return Reply.error("PARAM_ERROR", "请为商户评分");
            }
        }
        if (call.get("content").trim().isEmpty()) {
            return Reply.error("PARAM_ERROR", "请填写评价内容");
        }
        order.put("status", COMMENTED);
        order.put("environmentScore", call.get("environmentScore"));
        order.put("priceScore", call.get("priceScore"));
        order.put("serverScore", call.get("serverScore"));
        order.put("content", call.get("content"));
        call.store().table("shopComments").add(row("commentId", Integer.parseInt(call.store().nextId()),
                "userId", user.userId, "orderId", order.getIntValue("orderId"), "shopId", order.getIntValue("shopId"),
                "serverInfoId", order.getIntValue("serverInfoId"), "shopName", order.getString("shopName"),
                "shopImg", order.getString("shopImg"), "areaName", order.getString("areaName"),
                "tradingArea", order.getString("tradingArea"), "name", order.getString("name"),
                "environmentScore", call.get("environmentScore"), "priceScore", call.get("priceScore"),
                "serverScore", call.get("serverScore"), "content", call.get("content"), "imgs", call.get("imgUrl"),
                "addTime", now()));
        return Reply.ok(null, "评价成功");
    }

    /** The user's comments, newest first, a page older than addTime; commentCnt is the whole count. */
    private String comments(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> mine = mine(call, "shopComments", user);
        mine.sort((a, b) -> Integer.compare(b.getIntValue("commentId"), a.getIntValue("commentId")));
        String before = call.get("addTime");
        List<JSONObject> page = new ArrayList<>();
        boolean past = before.isEmpty();
        for (JSONObject c : mine) {
            if (page.size() >= PAGE) {
                break;
            }
            if (past) {
                page.add(c);
            } else if (c.getString("addTime").equals(before)) {
                past = true;
            }
        }
        return Reply.ok(row("commentList", page, "commentCnt", mine.size()));
    }

    // ---- shop operation ----

    /**
     * The shops that the user operates (type 0, with userId) or that take investment (the home page's list):
     * the shops of the agent's city — cityId is the city's id or name — or of every city when none is given.
     */
    private String investStores(Call call) {
        String city = call.get("cityId").replace("市", "");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject shop : catalogue(call, "offlineShops")) {
            JSONObject c = find(catalogue(call, "offlineCities"), "id", shop.getString("cityId"));
            String cityName = c == null ? "" : c.getString("name");
            if (!city.isEmpty() && !city.equals(shop.getString("cityId")) && !cityName.contains(city)) {
                continue;
            }
            if (!call.get("areaId").isEmpty() && !call.get("areaId").equals(shop.getString("areaId"))) {
                continue;
            }
            list.add(row("storeId", shop.getString("shopId"), "storeName", shop.getString("shopName"),
                    "storeAddress", cityName + shop.getString("areaName") + shop.getString("address")));
        }
        return Reply.ok(row("investStoreList", list));
    }

    /**
     * A shop's takings by month, grouped by year (the newest first): the paid orders' prices (totalAomunt), and the
     * profit, the 30% share that the operators get of them (totalProfit). The month's breakdown: the app's orders
     * (gsOrder, their count; gsAmount, their prices; gsDiscount, the bones paid; gsIncome, the cash paid); the shop's
     * counter sales and stock movements (mc*, cgsh, dbrk, qtck, pccy), which no one records here, are 0.
     */
    private String operating(Call call, boolean profits) {
        Map<Integer, Map<Integer, List<JSONObject>>> paid = new LinkedHashMap<>();
        Map<Integer, Map<Integer, BigDecimal>> years = new LinkedHashMap<>();
        for (JSONObject o : call.store().table("shopOrders")) {
            if (!call.get("storeId").equals(o.getString("shopId")) || o.getIntValue("status") < TO_USE) {
                continue;
            }
            Calendar when = Calendar.getInstance();
            try {
                when.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.getString("addTime")));
            } catch (Exception e) {
                continue;
            }
            years.computeIfAbsent(when.get(Calendar.YEAR), y -> new LinkedHashMap<>())
                    .merge(when.get(Calendar.MONTH) + 1, amount(o.getString("orderPrice")), BigDecimal::add);
            paid.computeIfAbsent(when.get(Calendar.YEAR), y -> new LinkedHashMap<>())
                    .computeIfAbsent(when.get(Calendar.MONTH) + 1, m -> new ArrayList<>()).add(o);
        }
        List<Integer> order = new ArrayList<>(years.keySet());
        order.sort(Comparator.reverseOrder());
        JSONArray data = new JSONArray();
        for (Integer year : order) {
            JSONArray months = new JSONArray();
            for (Map.Entry<Integer, BigDecimal> m : years.get(year).entrySet()) {
                BigDecimal profit = m.getValue().multiply(new BigDecimal("0.3")).setScale(2, RoundingMode.HALF_UP);
                BigDecimal bones = BigDecimal.ZERO;
                BigDecimal cash = BigDecimal.ZERO;
                List<JSONObject> orders = paid.get(year).get(m.getKey());
                for (JSONObject o : orders) {
                    bones = bones.add(amount(o.getString("boneNum")));
                    cash = cash.add(amount(o.getString("cashNum")));
                }
                JSONObject month = row("storeId", call.get("storeId"), "yearNum", year, "mouthNum", m.getKey(),
                        "totalAomunt", m.getValue().toPlainString(), "totalProfit", profit.toPlainString(),
                        "isOpen", 1, "isOver", 0, "type", 1, "gsOrder", String.valueOf(orders.size()),
                        "gsAmount", m.getValue().toPlainString(), "gsDiscount", bones.toPlainString(),
                        "gsIncome", cash.toPlainString(), "mcOrder", "0");
                for (String none : new String[]{"mcAmount", "mcGiftAmount", "cgshAmount", "dbrkAmount", "qtckAmount",
                        "pccyAmount"}) {
                    month.put(none, "0.00");
                }
                months.add(month);
            }
            data.add(months);
        }
        return Reply.ok(row("investStoreDataList", data));
    }

    /**
     * The user's force records (the home area's "forceRecords" ledger), newest first, a page after the cursor
     * forceRecordId (0: the first page); totalForce is the base force of 10 plus the records.
     */
    private String forceRecords(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> mine = mine(call, "forceRecords", user);
        int total = 10;
        List<JSONObject> all = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JSONObject r = mine.get(i);
            total += r.getIntValue("force");
            all.add(row("forceRecordId", i + 1, "type", r.getIntValue("type"), "timeLimitType",
                    r.getIntValue("timeLimitType"), "number", r.getString("force"),
                    "addTime", r.getString("addTime"), "source", r.getString("remark"), "expiryTime", ""));
        }
        int after = call.getInt("forceRecordId", 0);
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject r : all) {
            if (page.size() < PAGE && (after == 0 || r.getIntValue("forceRecordId") < after)) {
                page.add(r);
            }
        }
        return Reply.ok(row("totalForce", String.valueOf(total), "forceRecordList", page));
    }

    // ---- bones, pay password (shared) ----

    private String myBone(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        return Reply.ok(row("userForce", row("boneCnt", bones(call, user).toPlainString(),
                "userId", Integer.parseInt(user.userId), "allForce", "10", "foreverForce", "10")));
    }

    private String checkPayPassword(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        String password = user.profile.getString("payPassword");
        if (password == null || password.isEmpty()) {
            return Reply.error("NO_PASSWORD", "尚未设置支付密码");
        }
        return Reply.ok(null);
    }

    // ---- helpers ----

    /** The user's bones: the ledger's collected records (type 1) less the spent ones (type 0). */
    private static BigDecimal bones(Call call, Store.User user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject r : mine(call, "boneRecords", user)) {
            BigDecimal n = amount(r.getString("number"));
            sum = r.getIntValue("type") == 0 ? sum.subtract(n) : sum.add(n);
        }
        return sum;
    }

    static void spend(Call call, Store.User user, BigDecimal number, String remark) {
        call.store().table("boneRecords").add(row("boneRecordId", Integer.parseInt(call.store().nextId()),
                "userId", user.userId, "type", 0, "number", number.toPlainString(), "remark", remark,
                "addTime", now()));
    }

    private static List<JSONObject> mine(Call call, String table, Store.User user) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : call.store().table(table)) {
            if (user.userId.equals(r.getString("userId"))) {
                rows.add(r);
            }
        }
        return rows;
    }
}
