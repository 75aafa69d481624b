/*
 * Part of the back-end stand-in: the shop area's routes (goods, cart, orders, payment, exchange, merchants).
 *
 * The catalogue that the back end's staff would keep (the goods and their types, shared with the home area's
 * tables "goods" and "goodsTypes"; the banner recommends; the regions; the merchants with their services and
 * albums; the activity centre; the reasons for cancelling a reservation) lives in tables of the Store, filled with a
 * small first content on first use; the test hook "stub/shop/add" adds a row to one of them, as the staff would.
 * Per user: delivery addresses, favourite goods, goods orders (made by the pay screen's pre-order, unpaid until the
 * payment service notifies success, which the billing stand-ins never do), the shipping address of the older screens,
 * reservations at merchants (with their cancellation), pay records, coupons ("couponUsers"), bone-coin records of
 * the user's devices and bone purchases.
 */
package com.jalrivex.server;

import static com.jalrivex.server.Reply.notLoggedIn;
import static com.jalrivex.server.Store.find;
import static com.jalrivex.server.Store.now;
import static com.jalrivex.server.Store.row;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ShopRoutes implements StubServer.Area {

    /** The catalogue tables that the test hook may add to. */
    private static final List<String> CATALOGUE = Arrays.asList("goods", "goodsTypes", "shopRecommends",
            "merchants", "activities", "cancelReasons", "couponUsers", "coinRecords", "consumerItems");
    private static final int PAGE = 10;

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        // goods
        routes.put(StubServer.path(Constant.url_goods_index), this::goodsIndex);
        routes.put(StubServer.path(Constant.url_getGoodsTypes), this::goodsTypes);
        routes.put(StubServer.path(Constant.url_getByTypeAndPetx), this::goodsByType);
        routes.put(StubServer.path(Constant.url_getGoodsDetails), this::goodsDetails);
        routes.put(StubServer.path(Constant.url_shop_search_goods), this::searchGoods);
        routes.put(StubServer.path(Constant.url_goodsCollect_add), call -> favGoods(call, true));
        routes.put(StubServer.path(Constant.url_goodsCollect_cancel), call -> favGoods(call, false));
        routes.put(StubServer.path(Constant.url_goodsCollect_list), this::favList);
        // delivery addresses and regions
        routes.put(StubServer.path(Constant.url_userAddress_list), this::addressList);
        routes.put(StubServer.path(Constant.url_userAddress_add), call -> saveAddress(call, false));
        routes.put(StubServer.path(Constant.url_userAddress_update), call -> saveAddress(call, true));
        routes.put(StubServer.path(Constant.url_userAddress_delete), this::deleteAddress);
        routes.put(StubServer.path(Constant.url_userAddress_setDefalt), this::defaultAddress);
        routes.put(StubServer.path(Constant.URL_GET_ALL_PROVINCE), this::provinces);
        routes.put(StubServer.path(Constant.URL_GET_CITIES_BY_PROVINCE), this::cities);
        routes.put(StubServer.path(Constant.URL_GET_DISTRICTS_BY_CITY), this::districts);
        routes.put(StubServer.path(Constant.URL_GET_SHIPPING_ADDRESS), this::shippingAddress);
        routes.put(StubServer.path(Constant.URL_UPDATE_SHIPPING_ADDRESS), this::updateShippingAddress);
        // goods orders and payment
        routes.put(StubServer.path(Constant.url_getPreOrder), call -> preOrder(call, false));
        routes.put(StubServer.path(Constant.url_getwxPreOrder), call -> preOrder(call, true));
        routes.put(StubServer.path(Constant.url_app_notify), this::payNotify);
        routes.put(StubServer.path(Constant.url_app_wxnotify), this::payNotify);
        routes.put(StubServer.path(Constant.url_toBuy), this::buyWithBones);
        routes.put(StubServer.path(Constant.url_orderRecord), this::orderRecord);
        routes.put(StubServer.path(Constant.url_cancel_order), this::cancelGoodsOrder);
        routes.put(StubServer.path(Constant.url_get_by_express_number), this::express);
        // bone coins and bone purchases
        routes.put(StubServer.path(Constant.URL_coinRecordList), this::coinRecords);
        routes.put(StubServer.path(Constant.URL_extractDeviceCoin), this::extractCoins);
        routes.put(StubServer.path(Constant.URL_subscription), this::subscription);
        routes.put(StubServer.path(Constant.URL_User_Cards_Data), this::cards);
        // merchants, reservations, pay records, activities
        routes.put(StubServer.path(Constant.URL_MERACHANT_LIST), this::merchantList);
        routes.put(StubServer.path(Constant.URL_SEARCH_MERACHANT), this::searchMerchants);
        routes.put(StubServer.path(Constant.URL_SEARCH_MERACHANT_LIST), this::searchMerchants);
        routes.put(StubServer.path(Constant.URL_MERACHANT_Home_Page), this::merchantHome);
        routes.put(StubServer.path(Constant.URL_MERACHANT_Detail_Albums), this::merchantAlbums);
        routes.put(StubServer.path(Constant.URL_MERACHANT_MyService_LIST), this::merchantServices);
        routes.put(StubServer.path(Constant.URL_MERACHANT_Share), this::merchantShare);
        routes.put(StubServer.path(Constant.URL_ORDERINFO_SAVE), this::saveReservation);
        routes.put(StubServer.path(Constant.URL_CHOOSE_SHOP_RESERVATION), this::chooseMerchant);
        routes.put(StubServer.path(Constant.URL_User_Order_Data), this::reservations);
        routes.put(StubServer.path(Constant.URL_User_Cancel_Order_Reason_List), this::cancelReasons);
        routes.put(StubServer.path(Constant.URL_User_Cancel_Order), this::cancelReservation);
        routes.put(StubServer.path(Constant.URL_User_Delete_Order), this::deleteReservation);
        routes.put(StubServer.path(Constant.URL_User_Save_PayRecord), this::savePayRecord);
        routes.put(StubServer.path(Constant.URL_User_Update_PayRecord), this::updatePayRecord);
        routes.put(StubServer.path(Constant.URL_User_Get_User_Pay_Orders), this::payOrders);
        // the kinds of consumption a payment in a merchant's shop is for
        routes.put(StubServer.path(Constant.URL_User_Get_ConsumerItems),
                call -> Reply.ok(row("consumerItems", catalogue(call, "consumerItems"))));
        routes.put(StubServer.path(Constant.URL_All_Activity_Data), this::activities);
        // Test hook, not an app route: the staff ship a goods order (state 4) with the carrier's number, company and
        // logistics entries ("time|text;time|text", newest first), as the express route then reports them.
        routes.put("stub/shop/ship", call -> {
            JSONObject order = find(call.store().table("goodsOrders"), "orderId", call.get("orderId"));
            if (order == null) {
                return Reply.error("NO_ORDER", "订单不存在");
            }
            order.put("state", 4);
            order.put("courierNumber", call.get("courierNumber"));
            order.put("expressCompanyInfo", row("companyName", call.get("companyName"),
                    "companyPhone", call.get("companyPhone"), "website", call.get("website")));
            JSONArray logistics = new JSONArray();
            for (String entry : call.get("logistics").split(";")) {
                String[] parts = entry.split("\\|", 2);
                if (parts.length == 2) {
                    logistics.add(row("time", parts[0], "context", parts[1]));
                }
            }
            order.put("expressLogisticsList", logistics);
            return Reply.ok(order);
        });
        // Test hook, not an app route: adds a row (the other parameters) to a catalogue table.
        routes.put("stub/shop/add", call -> {
            String table = call.get("table");
            if (!CATALOGUE.contains(table)) {
                return Reply.error("NO_TABLE", "no catalogue table " + table);
            }
            List<JSONObject> rows = catalogue(call, table);
            JSONObject row = new JSONObject(true);
            for (Map.Entry<String, String> e : call.params.entrySet()) {
                if (!e.getKey().equals("table")) {
                    row.put(e.getKey(), e.getValue());
                }
            }
            rows.add(row);
            return Reply.ok(row);
        });
    }

    // ---- the catalogue ----

    private static List<JSONObject> catalogue(Call call, String name) {
        Store store = call.store();
        if (store.table("shopSeeded").isEmpty()) {
            store.table("shopSeeded").add(new JSONObject());
            seed(store);
        }
        return store.table(name);
    }

    private static void seed(Store store) {
        addIfEmpty(store, "goodsTypes", row("typeId", 1, "typeName", "主粮", "img", ""),
                row("typeId", 2, "typeName", "零食", "img", ""), row("typeId", 3, "typeName", "用品", "img", ""));
        addIfEmpty(store, "goods",
                row("goodsId", 1, "goodsName", "全价成犬粮 2kg", "title", "全价成犬粮 2kg", "price", "99.00",
                        "originalPrice", "129.00", "previewPic", "", "isHot", 1, "type", 1, "propertiesId", "1"),
                row("goodsId", 2, "goodsName", "鸡肉磨牙棒", "title", "鸡肉磨牙棒", "price", "19.90",
                        "originalPrice", "25.00", "previewPic", "", "isHot", 1, "type", 2, "propertiesId", "1"));
        for (JSONObject g : store.table("goods")) {
            // the dog food and the chews of the first content are for dogs (the 汪星人 tab)
            if (g.getIntValue("goodsId") <= 2) {
                g.putIfAbsent("petType", 1);
            }
        }
        if (store.table("goods").size() < 3) {
            store.table("goods").add(row("goodsId", 3, "goodsName", "宠物牵引绳", "title", "宠物牵引绳", "price", "39.00",
                    "originalPrice", "49.00", "previewPic", "", "isHot", 1, "type", 3, "petType", 1,
                    "desception", "反光尼龙织带，适合中小型犬",
                    "goodsSpecsList", specs(3, "39.00", "S 号", "M 号", "L 号")));
        }
        store.table("shopRecommends").add(row("recommendId", 1, "goodsId", 1, "position", 1, "pic", "", "addTime", now()));
        store.table("shopRecommends").add(row("recommendId", 2, "goodsId", 3, "position", 2, "pic", "", "addTime", now()));
        store.table("regions").add(region("110000", "北京市", "0"));
        store.table("regions").add(region("110100", "北京市", "110000"));
        store.table("regions").add(region("110105", "朝阳区", "110100"));
        store.table("regions").add(region("110108", "海淀区", "110100"));
        store.table("regions").add(region("440000", "广东省", "0"));
        store.table("regions").add(region("440100", "广州市", "440000"));
        store.table("regions").add(region("440106", "天河区", "440100"));
        store.table("regions").add(region("440300", "深圳市", "440000"));
        store.table("regions").add(region("440305", "南山区", "440300"));
        // the service type ids as the app's screens name them: 1 寄养, 2 洗护, 3 造型, 4 摄影, 5 训练, 6 医疗
        store.table("merchants").add(merchant(101, "爱宠之家宠物店", "北京市朝阳区望京西路 8 号", "01064700001",
                116.4806, 39.9960, "1", new String[][]{{"2", "洗护", "58"}, {"1", "寄养", "80"}, {"3", "造型", "120"}}));
        store.table("merchants").add(merchant(102, "毛孩子宠物医院", "北京市海淀区中关村大街 27 号", "01062500002",
                116.3162, 39.9841, "6", new String[][]{{"6", "医疗", "100"}, {"2", "洗护", "68"}}));
        store.table("activities").add(row("activityId", "1", "title", "春季驱虫周", "description", "到店驱虫享八折",
                "bigPicName", "", "smallPicName", "", "startTime", "2026-03-01", "endTime", "2026-03-31",
                "createTime", "2026-02-20 10:00:00", "url", Constant.URL_REQUEST_PREFIX1 + "activity/1"));
        store.table("activities").add(row("activityId", "2", "title", "萌宠摄影大赛", "description", "上传照片赢狗粮",
                "bigPicName", "", "smallPicName", "", "startTime", "2026-04-01", "endTime", "2026-04-30",
                "createTime", "2026-03-20 10:00:00", "url", Constant.URL_REQUEST_PREFIX1 + "activity/2"));
        for (String kind : new String[] {"狗粮", "猫粮", "零食", "玩具", "洗护", "美容", "医疗", "寄养", "其它"}) {
            store.table("consumerItems").add(row("ciId", String.valueOf(store.table("consumerItems").size() + 1),
                    "ciName", kind));
        }
        store.table("cancelReasons").add(row("reasonId", "1", "reason", "时间有变，无法到店"));
        store.table("cancelReasons").add(row("reasonId", "2", "reason", "选错了服务项目"));
        store.table("cancelReasons").add(row("reasonId", "3", "reason", "已在别家预约"));
    }

    private static JSONArray specs(int goodsId, String price, String... names) {
        JSONArray list = new JSONArray();
        int id = goodsId * 10;
        for (String name : names) {
            list.add(row("speceId", ++id, "goodsId", String.valueOf(goodsId), "goodsSpecs", name,
                    "specsPrice", Double.parseDouble(price), "regularPrice", price, "returnForce", "1",
                    "hasStock", true, "addTime", now()));
        }
        return list;
    }

    private static JSONObject region(String id, String name, String parent) {
        return row("id", id, "name", name, "parentId", parent);
    }

    private static JSONObject merchant(int id, String name, String address, String phone, double lng, double lat,
                                       String type, String[][] services) {
        JSONObject m = row("storeId", String.valueOf(id), "storeName", name, "address", address, "mobPhone", phone,
                "storePhone", phone, "longitude", String.valueOf(lng), "latitude", String.valueOf(lat), "type", type,
                "businessTime", "09:00-21:00", "storeDescription", name + "，用心照顾每一只毛孩子。",
                "storeBigImg", "", "createTime", "2026-01-01 09:00:00");
        JSONArray typeList = new JSONArray();
        JSONArray expands = new JSONArray();
        int n = 0;
        for (String[] s : services) {
            typeList.add(row("commodityTypeId", s[0], "title", s[1], "description", s[1] + "服务",
                    "bigPicName", "", "smallPicName", "", "smallImg", "", "bigImg", ""));
            expands.add(row("commodityId", id * 10 + (++n), "typeId", s[0], "storeId", String.valueOf(id),
                    "title", s[1], "price", s[2], "activityPrice", s[2], "serviceDescription", s[1] + "服务",
                    "bigPicName", "", "smallPicName", ""));
        }
        m.put("typeList", typeList);
        m.put("commodityExpands", expands);
        m.put("storeAlbums", new JSONArray());
        return m;
    }

    private static void addIfEmpty(Store store, String table, JSONObject... rows) {
        if (store.table(table).isEmpty()) {
            store.table(table).addAll(Arrays.asList(rows));
        }
    }

    private static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The rows of a table that belong to the user, newest first. */
    private static List<JSONObject> mine(Call call, String table, Store.User user) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : call.store().table(table)) {
            if (user.userId.equals(r.getString("userId"))) {
                rows.add(r);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    /** One page of rows (newest first) after the row whose addTime is the cursor. */
    private static List<JSONObject> page(List<JSONObject> rows, String cursor) {
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            from = rows.size();
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (cursor.equals(rows.get(i).getString("addTime"))) {
                    from = i + 1;
                    break;
                }
            }
        }
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE, rows.size())));
    }

    // ---- goods ----

    /** A goods row as the app reads it: the fields the shop screens need filled in from what the staff entered. */
    private static JSONObject goods(JSONObject g) {
        JSONObject o = (JSONObject) g.clone();
        String price = o.getString("price") == null ? "0" : o.getString("price");
        o.putIfAbsent("title", o.getString("goodsName"));
        o.putIfAbsent("desception", o.getString("goodsName"));
        o.putIfAbsent("originalPrice", price);
        o.putIfAbsent("regularPrice", price);
        o.putIfAbsent("previewPic", "");
        o.putIfAbsent("bannerPic1", o.getString("previewPic"));
        o.putIfAbsent("bannerPic2", o.getString("previewPic"));
        o.putIfAbsent("bannerPic3", o.getString("previewPic"));
        o.putIfAbsent("detailPic1", "");
        o.putIfAbsent("detailPic2", "");
        o.putIfAbsent("detailPic3", "");
        o.putIfAbsent("specs", "");
        o.putIfAbsent("goodsWeight", "");
        o.putIfAbsent("petType", 0);
        o.putIfAbsent("monthSales", "0");
        o.putIfAbsent("returnForce", "1");
        o.putIfAbsent("returnBone", "0");
        o.putIfAbsent("addTime", "2026-01-01 09:00:00");
        o.putIfAbsent("isSale", true);
        if (o.get("goodsSpecsList") == null) {
            o.put("goodsSpecsList", specs(o.getIntValue("goodsId"), price, "默认"));
        } else if (o.get("goodsSpecsList") instanceof String) {
            o.put("goodsSpecsList", JSON.parseArray(o.getString("goodsSpecsList")));
        }
        return o;
    }

    private static JSONObject goodsById(Call call, String goodsId) {
        JSONObject g = find(catalogue(call, "goods"), "goodsId", goodsId);
        return g == null ? null : goods(g);
    }

    private static JSONArray allGoods(Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject g : catalogue(call, "goods")) {
            list.add(goods(g));
        }
        return list;
    }

    private String goodsIndex(Call call) {
        JSONObject data = new JSONObject(true);
        Store.User user = call.user();
        data.put("boneCnt", user == null ? "0" : HomeRoutes.bones(call, user.userId).toPlainString());
        data.put("recommends", catalogue(call, "shopRecommends"));
        JSONArray hot = new JSONArray();
        for (Object g : allGoods(call)) {
            if (((JSONObject) g).getIntValue("isHot") == 1) {
                hot.add(g);
            }
        }
        data.put("hotGoods", hot);
        return Reply.ok(data);
    }

    private String goodsTypes(Call call) {
        return Reply.ok(row("typeList", catalogue(call, "goodsTypes")));
    }

    private String goodsByType(Call call) {
        JSONArray list = new JSONArray();
        for (Object o : allGoods(call)) {
            JSONObject g = (JSONObject) o;
            if (!call.get("type").equals(g.getString("type"))) {
                continue;
            }
            if (!call.get("petType").isEmpty() && !call.get("petType").equals(g.getString("petType"))) {
                continue;
            }
            list.add(g);
        }
        return Reply.ok(row("goodsList", list));
    }

    private String goodsDetails(Call call) {
        JSONObject g = goodsById(call, call.get("goodsId"));
        if (g == null || !g.getBooleanValue("isSale")) {
            return Reply.error("GOODS_NOT_SALE", "商品已下架");
        }
        Store.User user = call.user();
        boolean collect = user != null && favRow(call, user, g.getString("goodsId")) != null;
        return Reply.ok(row("goods", g, "collect", collect));
    }

    private String searchGoods(Call call) {
        JSONArray list = new JSONArray();
        String key = call.get("goodsName").trim();
        for (Object o : allGoods(call)) {
            JSONObject g = (JSONObject) o;
            if (!key.isEmpty() && (g.getString("goodsName").contains(key) || g.getString("title").contains(key))) {
                list.add(g);
            }
        }
        if (list.isEmpty()) {
            return Reply.error("NO_GOODS", "无类似商品");
        }
        return Reply.ok(row("goodsSearchList", list));
    }

    private static JSONObject favRow(Call call, Store.User user, String goodsId) {
        for (JSONObject r : call.store().table("goodsFavs")) {
            if (user.userId.equals(r.getString("userId")) && goodsId.equals(r.getString("goodsId"))) {
                return r;
            }
        }
        return null;
    }

    private String favGoods(Call call, boolean add) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        String goodsId = call.get("goodsId");
        if (goodsById(call, goodsId) == null) {
            return Reply.error("NO_GOODS", "商品不存在");
        }
        JSONObject fav = favRow(call, user, goodsId);
        if (add && fav == null) {
            call.store().table("goodsFavs").add(row("userId", user.userId, "goodsId", goodsId, "addTime", now()));
        } else if (!add && fav != null) {
            call.store().table("goodsFavs").remove(fav);
        }
        return Reply.ok(null, add ? "收藏成功" : "已取消收藏");
    }

    private String favList(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        for (JSONObject fav : page(mine(call, "goodsFavs", user), call.get("addTime"))) {
            JSONObject g = goodsById(call, fav.getString("goodsId"));
            if (g != null) {
                g.put("addTime", fav.getString("addTime"));
                list.add(g);
            }
        }
        return Reply.ok(row("goodsList", list));
    }

    // ---- addresses and regions ----

    private String addressList(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> rows = mine(call, "addresses", user);
        Collections.reverse(rows);
        return Reply.ok(row("addressList", rows));
    }

    private String saveAddress(Call call, boolean update) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (String key : new String[]{"name", "phone", "province", "detailedAddress"}) {
            if (call.get(key).trim().isEmpty()) {
                return Reply.error("PARAM_EMPTY", "请填写完整的收货地址");
            }
        }
        JSONObject address;
        if (update) {
            address = find(mine(call, "addresses", user), "addressId", call.get("addressId"));
            if (address == null) {
                return Reply.error("NO_ADDRESS", "地址不存在");
            }
        } else {
            address = row("addressId", Integer.parseInt(call.store().nextId()), "userId", user.userId,
                    "isDefault", mine(call, "addresses", user).isEmpty() ? 1 : 0);
            call.store().table("addresses").add(address);
        }
        for (String key : new String[]{"name", "phone", "province", "city", "area", "detailedAddress"}) {
            address.put(key, call.get(key));
        }
        return Reply.ok(address, update ? "修改成功" : "添加成功");
    }

    private String deleteAddress(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject address = find(mine(call, "addresses", user), "addressId", call.get("addressId"));
        if (address != null) {
            call.store().table("addresses").remove(address);
        }
        return Reply.ok(null, "删除成功");
    }

    private String defaultAddress(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (JSONObject a : mine(call, "addresses", user)) {
            a.put("isDefault", call.get("addressId").equals(a.getString("addressId")) ? 1 : 0);
        }
        return Reply.ok(null, "设置成功");
    }

    private static JSONArray regions(Call call, String parent) {
        JSONArray list = new JSONArray();
        for (JSONObject r : catalogue(call, "regions")) {
            if (parent.equals(r.getString("parentId"))) {
                JSONObject o = row("id", r.getString("id"), "name", r.getString("name"));
                JSONArray subs = new JSONArray();
                for (JSONObject s : call.store().table("regions")) {
                    if (r.getString("id").equals(s.getString("parentId"))) {
                        subs.add(row("id", s.getString("id"), "name", s.getString("name")));
                    }
                }
                o.put("subs", subs);
                list.add(o);
            }
        }
        return list;
    }

    private String provinces(Call call) {
        JSONArray list = regions(call, "0");
        return Reply.ok(row("provinceList", list, "areaList", list));
    }

    private String cities(Call call) {
        String id = call.get("provinceId").isEmpty() ? call.get("id") : call.get("provinceId");
        JSONArray list = regions(call, id);
        return Reply.ok(row("cityList", list, "areaList", list));
    }

    private String districts(Call call) {
        String id = call.get("cityId").isEmpty() ? call.get("id") : call.get("cityId");
        return Reply.ok(row("areaList", regions(call, id)));
    }

    private String shippingAddress(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject a = user.profile.getJSONObject("shippingAddress");
        return Reply.ok(a == null ? new JSONObject() : a);
    }

    private String updateShippingAddress(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject a = new JSONObject(true);
        for (String key : new String[]{"consignee", "phone", "city", "region", "detailedAddress", "postcodes", "fullAddress"}) {
            a.put(key, call.get(key));
        }
        user.profile.put("shippingAddress", a);
        return Reply.ok(a, "保存成功");
    }

    // ---- goods orders ----

    /** A new goods order (state 0, unpaid) for the goods, count and spec chosen, to the receiver given. */
    private static JSONObject newOrder(Call call, Store.User user, JSONObject g, int payType) {
        int num = Math.max(1, call.getInt("goodsNum", 1));
        double price = Double.parseDouble(call.get("goodsPrice").isEmpty() ? g.getString("price") : call.get("goodsPrice"));
        JSONObject order = row("orderId", call.store().nextId(), "userId", user.userId, "state", 0, "payType", payType,
                "goodsId", g.getIntValue("goodsId"), "goodsName", g.getString("goodsName"), "goodsImg", g.getString("previewPic"),
                "goodsNum", num, "goodsSpecs", call.get("goodsSpecs"), "goodsPrice", price,
                "boneCnt", call.get("boneCnt").isEmpty() ? "0" : call.get("boneCnt"),
                "cnyCnt", call.get("cnyCnt").isEmpty() ? money(num * price) : call.get("cnyCnt"),
                "receiver", call.get("receiver"), "phone", call.get("phone"), "address", call.get("address"),
                "courierNumber", "", "sale", g.getBooleanValue("isSale"), "addTime", now());
        call.store().table("goodsOrders").add(order);
        return order;
    }

    private String preOrder(Call call, boolean wx) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject g = goodsById(call, call.get("goodsId"));
        if (g == null || !g.getBooleanValue("isSale")) {
            return Reply.error("GOODS_NOT_SALE", "商品已下架");
        }
        if (call.get("receiver").isEmpty() || call.get("address").isEmpty()) {
            return Reply.error("NO_ADDRESS", "请先填写收货地址");
        }
        JSONObject order = newOrder(call, user, g, wx ? 3 : 2);
        String outTradeNo = "SO" + order.getString("orderId");
        order.put("outTradeNo", outTradeNo);
        JSONObject data = row("outTradeNo", outTradeNo);
        if (wx) {
            // The WeChat Pay order info built here has an empty appid, partnerid and sign, with
            // the trade number as prepay id and the order id as nonce string. A prepay order from
            // WeChat Pay's app payment carries the merchant's app id, partner id and a sign
            // computed over these fields.
            data.put("wxpayOrderInfo", row("appid", "", "partnerid", "", "prepayid", outTradeNo,
                    "noncestr", order.getString("orderId"), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", ""));
        } else {
            // The Alipay order string built here holds only the trade number, subject and total
            // fee, with no sign or sign_type. An order string handed to the Alipay app SDK carries
            // both.
            data.put("alipayOrderInfo", "out_trade_no=\"" + outTradeNo + "\"&subject=\"" + g.getString("goodsName")
                    + "\"&total_fee=\"" + order.getString("cnyCnt") + "\"");
        }
        return Reply.ok(data);
    }

    /** The payment service's answer for an order: only a success marks it paid (state 2); otherwise it stays unpaid. */
    private String payNotify(Call call) {
        JSONObject order = find(call.store().table("goodsOrders"), "outTradeNo", call.get("outTradeNo"));
        if (order == null) {
            return Reply.error("NO_ORDER", "订单不存在");
        }
        if ("true".equals(call.get("isSuccess")) && order.getIntValue("state") == 0) {
            order.put("state", 2);
        }
        return Reply.ok(row("goodsOrder", order, "orderDetail", order));
    }

    /** Pays from the user's bones (the bone ledger, as the home area keeps it) after the pay password. */
    private String buyWithBones(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject g = goodsById(call, call.get("goodsId"));
        if (g == null || !g.getBooleanValue("isSale")) {
            return Reply.error("GOODS_NOT_SALE", "商品已下架");
        }
        String password = user.profile.getString("payPassword");
        if (password == null || password.isEmpty()) {
            return Reply.error("NO_PASSWORD", "尚未设置支付密码");
        }
        if (!password.equals(call.get("payPassword"))) {
            return Reply.error("PASSWORD_ERROR", "支付密码错误");
        }
        int num = Math.max(1, call.getInt("goodsNum", 1));
        double sum = num * Double.parseDouble(call.get("goodsPrice").isEmpty() ? g.getString("price") : call.get("goodsPrice"));
        double bones = HomeRoutes.bones(call, user.userId).doubleValue();
        if (bones < sum) {
            JSONObject reply = row("success", false, "level", "error", "error_code", "BONE_IS_NOT_ENOUGH",
                    "message", "肉骨头不足", "data", row("boneCnt", money(bones), "cnyCnt", money(sum - bones)));
            return reply.toJSONString();
        }
        OfflineRoutes.spend(call, user, new BigDecimal(money(sum)), "商城购物");
        JSONObject order = newOrder(call, user, g, 1);
        order.put("boneCnt", money(sum));
        order.put("cnyCnt", "0");
        order.put("state", 2);
        return Reply.ok(row("orderDetail", order, "goodsOrder", order));
    }

    private String orderRecord(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        return Reply.ok(row("orderList", page(mine(call, "goodsOrders", user), call.get("addTime"))));
    }

    private String cancelGoodsOrder(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = find(mine(call, "goodsOrders", user), "orderId", call.get("orderId"));
        if (order == null) {
            return Reply.error("NO_ORDER", "订单不存在");
        }
        if (order.getIntValue("state") != 0) {
            return Reply.error("ORDER_STATE", "订单已支付，无法取消");
        }
        order.put("state", 5);
        return Reply.ok(order, "订单已取消");
    }

    /** The logistics of a shipped order, as the carrier reported them (none until the order is shipped). */
    private String express(Call call) {
        JSONObject order = find(call.store().table("goodsOrders"), "courierNumber", call.get("courierNumber"));
        JSONObject data = new JSONObject(true);
        data.put("expressCompanyInfo", order == null ? null : order.getJSONObject("expressCompanyInfo"));
        JSONArray list = order == null ? null : order.getJSONArray("expressLogisticsList");
        data.put("expressLogisticsList", list == null ? new JSONArray() : list);
        return Reply.ok(data);
    }

    // ---- bone coins, bone purchases, coupons ----

    private String coinRecords(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> rows = new ArrayList<>();
        double total = 0;
        for (JSONObject r : catalogue(call, "coinRecords")) {
            if (!call.get("deviceId").equals(r.getString("deviceId"))) {
                continue;
            }
            if ("1".equals(r.getString("type"))) {
                total += r.getDoubleValue("number");
            }
            if (call.get("type").equals(r.getString("type"))) {
                rows.add(r);
            }
        }
        Collections.reverse(rows);
        int from = 0;
        int fromId = call.getInt("fromId", 0);
        if (fromId != 0) {
            from = rows.size();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getIntValue("id") == fromId) {
                    from = i + 1;
                }
            }
        }
        List<JSONObject> pageRows = rows.subList(from, Math.min(from + PAGE, rows.size()));
        return Reply.ok(row("totalCnt", total, "record", new ArrayList<>(pageRows)));
    }

    private String extractCoins(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        double coins;
        try {
            coins = Double.parseDouble(call.get("coins"));
        } catch (NumberFormatException e) {
            return Reply.error("PARAM_ERROR", "请输入提取数量");
        }
        double balance = 0;
        for (JSONObject r : catalogue(call, "coinRecords")) {
            if (call.get("deviceId").equals(r.getString("deviceId"))) {
                balance += ("1".equals(r.getString("type")) ? 1 : -1) * r.getDoubleValue("number");
            }
        }
        if (coins <= 0 || coins > balance) {
            return Reply.error("COIN_NOT_ENOUGH", "可提取的肉骨头不足");
        }
        JSONObject record = row("id", Integer.parseInt(call.store().nextId()), "deviceId", call.get("deviceId"),
                "userId", user.userId, "type", "0", "number", coins, "createTime", now(),
                "blockchainAddr", call.get("blockchainAddr"));
        call.store().table("coinRecords").add(record);
        return Reply.ok(record, "提取成功");
    }

    /** A bone purchase (the exchange screens): the SMS code sent to the user's phone confirms it. */
    private String subscription(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        String issued = call.store().smsCodes.get(user.phone);
        if (issued == null || !issued.equals(call.get("securityCode"))) {
            return Reply.error("SECURITY_CODE_ERROR", "验证码错误");
        }
        call.store().smsCodes.remove(user.phone);
        JSONObject purchase = row("id", call.store().nextId(), "userId", user.userId, "score", call.get("score"),
                "blockchainAddr", call.get("blockchainAddr"), "createTime", now());
        call.store().table("bonePurchases").add(purchase);
        return Reply.ok(purchase, "购买成功");
    }

    private String cards(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        for (JSONObject c : catalogue(call, "couponUsers")) {
            if (user.userId.equals(c.getString("userId"))) {
                JSONObject card = (JSONObject) c.clone();
                // a card is expired once its end date has passed
                String end = c.getString("effEndDate");
                card.put("isExpired", end != null && !end.isEmpty() && end.compareTo(now()) < 0);
                list.add(card);
            }
        }
        return Reply.ok(row("couponUsers", list));
    }

    // ---- merchants ----

    private static double distance(JSONObject m, double lng, double lat) {
        double dLat = Math.toRadians(m.getDoubleValue("latitude") - lat);
        double dLng = Math.toRadians(m.getDoubleValue("longitude") - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(m.getDoubleValue("latitude"))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * A merchant as the lists read it, with its distance (km, as the lists show it) from the position asked from, or
     * else from the user's last known position; "" when neither is known.
     */
    private static JSONObject listed(JSONObject m, Call call) {
        JSONObject o = (JSONObject) m.clone();
        o.remove("commodityExpands");
        o.remove("storeAlbums");
        double lng = parse(call.get("lng"));
        double lat = parse(call.get("lat"));
        Store.User user = call.user();
        if (!known(lng, lat) && user != null) {
            // no position sent (or the location SDK's 4.9E-324): the user's last known one, if any
            lng = parse(user.profile.getString("lng"));
            lat = parse(user.profile.getString("lat"));
        }
        o.put("distance", !known(lng, lat) ? "" : BigDecimal.valueOf(distance(m, lng, lat) / 1000).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    private static boolean known(double lng, double lat) {
        return Math.abs(lng) > 1e-9 || Math.abs(lat) > 1e-9;
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static boolean offers(JSONObject m, String typeId) {
        if (typeId.isEmpty() || "0".equals(typeId)) {
            return true;
        }
        for (Object t : m.getJSONArray("typeList")) {
            if (typeId.equals(((JSONObject) t).getString("commodityTypeId"))) {
                return true;
            }
        }
        return false;
    }

    private String merchantList(Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject m : catalogue(call, "merchants")) {
            if (offers(m, call.get("typeId"))) {
                list.add(listed(m, call));
            }
        }
        int start = call.getInt("start", 0);
        int size = call.getInt("pageSize", 0);
        if (size > 0) {
            int from = Math.min(start, list.size());
            list = new JSONArray(list.subList(from, Math.min(from + size, list.size())));
        }
        return Reply.ok(row("storeList", list));
    }

    private String searchMerchants(Call call) {
        JSONArray list = new JSONArray();
        String key = call.get("keyWord").trim();
        for (JSONObject m : catalogue(call, "merchants")) {
            if (!key.isEmpty() && (m.getString("storeName").contains(key) || m.getString("address").contains(key))
                    && offers(m, call.get("typeId"))) {
                list.add(listed(m, call));
            }
        }
        return Reply.ok(row("storeList", list));
    }

    private static JSONObject merchantById(Call call) {
        return find(catalogue(call, "merchants"), "storeId", call.get("storeId"));
    }

    private String merchantHome(Call call) {
        JSONObject m = merchantById(call);
        if (m == null) {
            return Reply.error("NO_STORE", "商户不存在");
        }
        return Reply.ok(listed(m, call));
    }

    private String merchantAlbums(Call call) {
        JSONObject m = merchantById(call);
        if (m == null) {
            return Reply.error("NO_STORE", "商户不存在");
        }
        JSONArray phones = new JSONArray();
        phones.add(m.getString("mobPhone"));
        return Reply.ok(row("storeAlbums", m.getJSONArray("storeAlbums"), "phones", phones));
    }

    private String merchantServices(Call call) {
        JSONObject m = merchantById(call);
        if (m == null) {
            return Reply.error("NO_STORE", "商户不存在");
        }
        return Reply.ok(row("commodityExpands", m.getJSONArray("commodityExpands")));
    }

    private String merchantShare(Call call) {
        JSONObject m = merchantById(call);
        if (m == null) {
            return Reply.error("NO_STORE", "商户不存在");
        }
        return Reply.ok(row("title", m.getString("storeName"), "descrptions", m.getString("storeDescription"),
                "pic", m.getString("storeBigImg"), "url", Constant.URL_REQUEST_PREFIX1 + "store/" + m.getString("storeId")));
    }

    // ---- reservations ----

    private static String serviceName(Call call, JSONObject m, String typeId) {
        if (m != null) {
            for (Object t : m.getJSONArray("typeList")) {
                if (typeId.equals(((JSONObject) t).getString("commodityTypeId"))) {
                    return ((JSONObject) t).getString("title");
                }
            }
        }
        for (JSONObject other : catalogue(call, "merchants")) {
            for (Object t : other.getJSONArray("typeList")) {
                if (typeId.equals(((JSONObject) t).getString("commodityTypeId"))) {
                    return ((JSONObject) t).getString("title");
                }
            }
        }
        return "";
    }

    private static void atMerchant(Call call, JSONObject order, JSONObject m) {
        order.put("storeId", m == null ? "" : m.getString("storeId"));
        order.put("storeName", m == null ? "" : m.getString("storeName"));
        order.put("storePhone", m == null ? "" : m.getString("mobPhone"));
        String service = serviceName(call, m, order.getString("commodityTypeId"));
        order.put("commodityTypeName", service);
        order.put("serviceDescription", service);
    }

    /** A reservation: waiting for the merchant's confirmation (status 0), unpaid. */
    private String saveReservation(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (call.get("inTime").isEmpty()) {
            return Reply.error("PARAM_EMPTY", "请选择到店时间");
        }
        if (call.get("phone").isEmpty()) {
            return Reply.error("PARAM_EMPTY", "请输入主人的手机号");
        }
        JSONObject order = row("orderId", call.store().nextId(), "userId", user.userId, "status", "0", "payStatus", 0,
                "commodityTypeId", call.get("typeId"), "inTime", call.get("inTime"), "outTime", call.get("outTime"),
                "petAddress", call.get("petAddress"), "leaveMsg", call.get("leaveMsg"),
                "isShuttle", "true".equals(call.get("isShuttle")), "isCare", false, "petId", call.get("petId"),
                "petAge", call.get("petAge"), "phone", call.get("phone"), "lon", call.get("lng"), "lat", call.get("lat"),
                "remark", "", "activityPrice", "", "createTime", now(), "orderTime", now(), "modifyTime", now());
        atMerchant(call, order, find(catalogue(call, "merchants"), "storeId", call.get("storeId")));
        call.store().table("reservations").add(order);
        return Reply.ok(order, "预约成功");
    }

    private String chooseMerchant(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = find(mine(call, "reservations", user), "orderId", call.get("orderId"));
        JSONObject m = merchantById(call);
        if (order == null || m == null) {
            return Reply.error("NO_ORDER", "订单不存在");
        }
        atMerchant(call, order, m);
        order.put("modifyTime", now());
        return Reply.ok(order, "预约成功");
    }

    private String reservations(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        return Reply.ok(row("userOrders", mine(call, "reservations", user)));
    }

    private String cancelReasons(Call call) {
        return Reply.ok(row("reasons", catalogue(call, "cancelReasons")));
    }

    /** Cancels a reservation with the reason chosen: status 4, the reason kept as its remark. */
    private String cancelReservation(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = find(mine(call, "reservations", user), "orderId", call.get("orderId"));
        if (order == null) {
            return Reply.error("NO_ORDER", "订单不存在");
        }
        JSONObject reason = find(catalogue(call, "cancelReasons"), "reasonId", call.get("reasonId"));
        if (reason == null) {
            return Reply.error("NO_REASON", "请选择取消原因");
        }
        order.put("status", "4");
        order.put("remark", reason.getString("reason"));
        order.put("modifyTime", now());
        return Reply.ok(order, "已取消");
    }

    private String deleteReservation(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject order = find(mine(call, "reservations", user), "orderId", call.get("orderId"));
        if (order != null) {
            call.store().table("reservations").remove(order);
        }
        return Reply.ok(null, "删除成功");
    }

    // ---- pay records ----

    private String savePayRecord(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject m = merchantById(call);
        JSONObject record = row("payRecordId", call.store().nextId(), "userId", user.userId,
                "storeId", call.get("storeId"), "storeName", m == null ? "" : m.getString("storeName"),
                "storePhone", m == null ? "" : m.getString("mobPhone"), "bigStoreImg", "", "smallStoreImg", "",
                "orderId", call.get("orderId"), "couponUserId", call.get("couponUserId"),
                "payMoney", call.get("payMoney"), "consumeMoney", call.get("consumeMoney"),
                "consumerItem", call.get("consumerItem"), "payType", call.get("payType"),
                "moneyType", call.get("moneyType"), "payStatus", call.get("payStatus").isEmpty() ? "0" : call.get("payStatus"),
                "createTime", now(), "payTime", "");
        JSONObject order = call.get("orderId").isEmpty() ? null
                : find(mine(call, "reservations", user), "orderId", call.get("orderId"));
        record.put("petBreet", order == null || order.getString("petBreet") == null ? "" : order.getString("petBreet"));
        if ("1".equals(record.getString("payStatus"))) {
            record.put("payTime", now());
            if (order != null) {
                order.put("payStatus", 1);
            }
        }
        call.store().table("payRecords").add(record);
        return Reply.ok(record);
    }

    private String updatePayRecord(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject record = find(mine(call, "payRecords", user), "payRecordId", call.get("payRecordId"));
        if (record == null) {
            return Reply.error("NO_RECORD", "支付记录不存在");
        }
        record.put("payStatus", call.get("payStatus"));
        if ("1".equals(call.get("payStatus"))) {
            record.put("payTime", now());
        }
        return Reply.ok(record);
    }

    /** The user's pay records: store payments, and the payments of reservations joined with their order. */
    private String payOrders(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONArray payRecords = new JSONArray();
        JSONArray petOrders = new JSONArray();
        for (JSONObject r : mine(call, "payRecords", user)) {
            JSONObject order = r.getString("orderId").isEmpty() ? null
                    : find(mine(call, "reservations", user), "orderId", r.getString("orderId"));
            if (order == null) {
                payRecords.add(r);
            } else {
                JSONObject joined = (JSONObject) order.clone();
                joined.putAll(r);
                joined.put("status", order.getString("status"));
                joined.put("title", order.getString("serviceDescription"));
                joined.put("shopName", order.getString("storeName"));
                joined.put("userPhone", order.getString("phone"));
                petOrders.add(joined);
            }
        }
        return Reply.ok(row("payRecords", payRecords, "petOrders", petOrders));
    }

    private String activities(Call call) {
        return Reply.ok(row("activitys", catalogue(call, "activities")));
    }
}
