/*
 * Part of the back-end stand-in: the home area's routes (main screen, version check, kingdom home, force and bone tasks,
 * college, the me tab).
 *
 * The catalogue that the back end's staff would keep (the app version, banners, system notices, menu entries, the goods
 * types and service items, the college's questions and articles) lives in tables of the Store, filled with a small
 * first content on first use; the test hook "stub/home/add" adds a row to one of them, as the staff would. Rows that a
 * screen shows only as a picture (banners, goods properties) and the articles' small pictures carry the address of a plain placeholder picture that
 * "home/picture" serves.
 * Per user: the force (10 to start with, plus the rows of "forceRecords", which the daily sign-in adds to), the bones
 * that the force produces once a day ("userBones", to be collected), and the bone records ("boneRecords") that
 * collecting writes (the test hook "stub/home/reward" writes one, as the back office would; a transfer into the capital
 * account, in the family area, takes bones off); the bone count is the sum of the records.
 * Per pet (on its row of "pets"): when its nest last started filling ("harvestTime"), its experience and level, which
 * the nest's harvest adds to.
 */
package com.jalrivex.server;

import static com.jalrivex.server.Reply.notLoggedIn;
import static com.jalrivex.server.Store.now;
import static com.jalrivex.server.Store.row;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class HomeRoutes implements StubServer.Area {

    /** The catalogue tables that the test hook may add to. */
    private static final List<String> CATALOGUE = Arrays.asList("appVersions", "homeBanners", "systemNotices",
            "goodsTypes", "serverItems", "goodsProperties", "goods", "cyAsks", "petInformation", "articles");

    private static final int BASE_FORCE = 10;
    private static final int[] SIGN_FORCE = {1, 2, 3, 4, 5, 6, 7};
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The pet nest: what it makes an hour (the rates PetNestHelp shows for a pet with no shape, PetUtil's 小型), what it
     * holds at most (its MAX, PetUtil.getCapacityByLevel(5)), and the experience a pet level takes (the nest's own
     * figure when none is sent).
     */
    private static final int NEST_CANS_PER_HOUR = 3, NEST_CALORIES_PER_HOUR = 3, NEST_MAX = 400, UPGRADE = 100;

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        routes.put(StubServer.path(Constant.URL_APP_VERSION_GET), this::appVersion);
        routes.put(StubServer.path(Constant.get_system_notice), this::systemNotice);
        routes.put(StubServer.path(Constant.url_new_home), this::kingdomHome);
        routes.put(StubServer.path(Constant.url_good_recommendation), this::goodRecommendation);
        routes.put(StubServer.path(Constant.url_properties_goods_list), this::propertiesGoods);
        routes.put(StubServer.path(Constant.url_new_index), this::forceHome);
        routes.put(StubServer.path(Constant.url_new_collect), this::collect);
        routes.put(StubServer.path(Constant.url_collectAll), this::collectAll);
        routes.put(StubServer.path(Constant.url_force_rank), this::forceRank);
        routes.put(StubServer.path(Constant.url_boneRecord), this::boneRecords);
        routes.put(StubServer.path(Constant.url_is_complete_user_data), this::isCompleteUserData);
        routes.put(StubServer.path(Constant.url_sign_index), this::signIndex);
        routes.put(StubServer.path(Constant.URL_Sign_In), this::signIn);
        // the pet home's count of cans, read back after 收获 or 签到 (HomeNewFragment.updateScoreByRequest)
        routes.put(StubServer.path(Constant.URL_User_Get_User_Assets), call -> call.user() == null ? notLoggedIn()
                : Reply.ok(row("score", AccountRoutes.profile(call.user()).getIntValue("score"))));
        // the located city that the pet home and the street upload (savecityName), kept as the profile's city
        routes.put(StubServer.path(Constant.URL_User_Update_CityName), call -> {
            if (call.user() == null) {
                return notLoggedIn();
            }
            AccountRoutes.profile(call.user()).put("city", call.get("cityName"));
            return Reply.ok(null);
        });
        routes.put(StubServer.path(Constant.url_cy_ask_list), this::cyAskList);
        routes.put(StubServer.path(Constant.url_petInformation_list), this::petInformationList);
        routes.put(StubServer.path(Constant.URL_GET_ARTICLE_BY_TYPE), this::articles);
        routes.put(StubServer.path(Constant.URL_GET_COUNT_ME), this::countMe);
        routes.put(StubServer.path(Constant.URL_Get_UserInfo_New), call -> userInfoNew(call, routes));
        routes.put(StubServer.path(Constant.URL_Get_Pet_Knowledge), this::petKnowledge);
        routes.put(StubServer.path(Constant.URL_PET_RECEIVE_EXPERIENCE), this::harvest);
        // The placeholder pictures of the catalogue rows that a screen shows only as a picture (banners, goods
        // properties).
        routes.put("home/picture", call -> call.get("color").matches("[0-9A-Fa-f]{6}") ? solidPng(call.get("color"))
                : Reply.error("NO_PIC", "图片不存在"));
        // Test hook, not an app route: adds a row (the other parameters) to a catalogue table.
        routes.put("stub/home/add", call -> {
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
        // Test hook, not an app route: the back office rewards the logged-in user with bones ("number"), a record
        // of the bone ledger as collecting writes it.
        routes.put("stub/home/reward", call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            call.store().table("boneRecords").add(row("boneRecordId", Integer.parseInt(call.store().nextId()),
                    "userId", user.userId, "type", 1, "number", call.get("number"), "remark", "奖励", "addTime", now()));
            return Reply.ok(row("boneCnt", plain(bones(call, user.userId))));
        });
    }

    // ---- the catalogue ----

    /** A catalogue table, given its first content when the stand-in first uses it. */
    static List<JSONObject> catalogue(Call call, String name) {
        Store store = call.store();
        if (store.table("homeSeeded").isEmpty()) {
            store.table("homeSeeded").add(new JSONObject());
            seed(store);
        }
        return store.table(name);
    }

    private static void seed(Store store) {
        store.table("appVersions").add(row("versionCode", "1.0", "isForce", 0,
                "description", "1.0版本：遛狗、宠物档案、宠物之家、商城与线下服务。", "url", "", "updateMode", 0, "userType", "1"));
        store.table("homeBanners").add(row("bannerBigImg", picture("FFB74D"), "type", 1, "descriptions", "宠缘小课堂",
                "url", ""));
        store.table("homeBanners").add(row("bannerBigImg", picture("81C784"), "type", 2, "descriptions", "新手指南",
                "url", Constant.URL_REQUEST_PREFIX1 + "guide"));
        store.table("systemNotices").add(row("noticeId", 1, "title", "欢迎来到宠缘王国", "content",
                "完成任务可以提升算力，算力越高产出的肉骨头越多。", "showType", 0));
        addIfEmpty(store, "goodsTypes", row("typeId", 1, "typeName", "主粮", "img", ""),
                row("typeId", 2, "typeName", "零食", "img", ""), row("typeId", 3, "typeName", "用品", "img", ""));
        addIfEmpty(store, "serverItems", row("serverItemId", 1, "serverName", "美容", "serverImg", ""),
                row("serverItemId", 2, "serverName", "寄养", "serverImg", ""),
                row("serverItemId", 3, "serverName", "医疗", "serverImg", ""));
        store.table("goodsProperties").add(row("type", 1, "id", 1, "name", "精选主粮", "url", "",
                "imgUrl", picture("64B5F6")));
        store.table("goodsProperties").add(row("type", 2, "id", 2, "name", "养宠知识", "url",
                Constant.URL_REQUEST_PREFIX1 + "knowledge", "imgUrl", picture("BA68C8")));
        addIfEmpty(store, "goods",
                row("goodsId", 1, "goodsName", "全价成犬粮 2kg", "title", "全价成犬粮 2kg", "price", "99.00",
                        "originalPrice", "129.00", "previewPic", "", "isHot", 1, "type", 1, "propertiesId", "1"),
                row("goodsId", 2, "goodsName", "鸡肉磨牙棒", "title", "鸡肉磨牙棒", "price", "19.90",
                        "originalPrice", "25.00", "previewPic", "", "isHot", 1, "type", 2, "propertiesId", "1"));
        store.table("cyAsks").add(row("question", "肉骨头是什么？", "answer", "肉骨头是宠缘链的数字资产，由算力产出。"));
        store.table("cyAsks").add(row("question", "怎样提升算力？", "answer", "完成算力任务，例如每日签到、完善资料。"));
        store.table("petInformation").add(row("title", "春季养宠须知", "content", "春季注意驱虫。",
                "url", Constant.URL_REQUEST_PREFIX1 + "information/1"));
        store.table("articles").add(row("type", "1", "title", "狗狗的饮食", "content", "少盐少油。",
                "url", Constant.URL_REQUEST_PREFIX1 + "article/1", "smallImgUrl", picture("4DB6AC")));
    }

    /** The address of the plain placeholder picture (a solid colour, RRGGBB) that the stand-in serves. */
    static String picture(String color) {
        return StubServer.baseUrl() + "home/picture?color=" + color;
    }

    /** A small PNG of one solid colour. */
    private static byte[] solidPng(String color) {
        BufferedImage image = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, Integer.parseInt(color, 16));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static void addIfEmpty(Store store, String table, JSONObject... rows) {
        if (store.table(table).isEmpty()) {
            store.table(table).addAll(Arrays.asList(rows));
        }
    }

    private static JSONObject last(List<JSONObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** The newest version of the app kind asked for (userType); the app offers an update when it is newer. */
    private String appVersion(Call call) {
        JSONObject newest = null;
        for (JSONObject v : catalogue(call, "appVersions")) {
            String type = v.getString("userType");
            if (type == null || type.isEmpty() || type.equals(call.get("userType"))) {
                newest = v;
            }
        }
        if (newest == null) {
            return Reply.error("NO_VERSION", "暂无版本信息");
        }
        return Reply.ok(newest);
    }

    private String systemNotice(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("systemNotice", last(catalogue(call, "systemNotices")));
        return Reply.ok(data);
    }

    private String kingdomHome(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("banners", catalogue(call, "homeBanners"));
        JSONArray asks = new JSONArray();
        for (JSONObject ask : catalogue(call, "cyAsks")) {
            asks.add(row("title", ask.getString("question")));
        }
        data.put("cyAsks", asks);
        data.put("goodsTypes", catalogue(call, "goodsTypes"));
        data.put("serverItems", catalogue(call, "serverItems"));
        data.put("goodsProperties", catalogue(call, "goodsProperties"));
        return Reply.ok(data);
    }

    /** The hot goods of the shop's goods, newest first. */
    private String goodRecommendation(Call call) {
        JSONArray list = new JSONArray();
        List<JSONObject> goods = catalogue(call, "goods");
        for (int i = goods.size() - 1; i >= 0; i--) {
            if ("1".equals(String.valueOf(goods.get(i).get("isHot")))) {
                list.add(goods.get(i));
            }
        }
        return Reply.ok(list);
    }

    /** The goods of a goods property (SuperListActivity), ten a page. */
    private String propertiesGoods(Call call) {
        List<JSONObject> match = new ArrayList<>();
        for (JSONObject g : catalogue(call, "goods")) {
            if (call.get("propertiesId").equals(String.valueOf(g.get("propertiesId")))) {
                match.add(g);
            }
        }
        int page = Math.max(1, call.getInt("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * 10; i < match.size() && i < page * 10; i++) {
            list.add(match.get(i));
        }
        JSONObject data = new JSONObject(true);
        data.put("propertiesGoodsList", list);
        return Reply.ok(data);
    }

    private String cyAskList(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("cyAskList", catalogue(call, "cyAsks"));
        return Reply.ok(data);
    }

    private String petInformationList(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("petInformationList", catalogue(call, "petInformation"));
        return Reply.ok(data);
    }

    private String articles(Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject a : catalogue(call, "articles")) {
            if (call.get("type").equals(String.valueOf(a.get("type")))) {
                // the knowledge list (PetKnowModel) reads the text as "desception", the college (CollegeEntity) as "content"
                list.add(((JSONObject) a.clone()).fluentPut("desception", a.get("content")));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("petKnowledgeList", list);
        return Reply.ok(data);
    }

    /** The pet home's knowledge box: the library's articles, with their text as the description the box reads. */
    private String petKnowledge(Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject a : catalogue(call, "articles")) {
            list.add(row("title", a.getString("title"), "desception", a.getString("content"), "url", a.getString("url"),
                    "smallImgUrl", a.getString("smallImgUrl")));
        }
        JSONObject data = new JSONObject(true);
        data.put("petKnowledgeList", list);
        return Reply.ok(data);
    }

    /**
     * The pet home's user panel and pet nest (HomeNewFragment reads it into FDNewUserInfo): the user as the profile
     * holds them, and the user's first pet as the pets area lists it (petId 0 without a pet); a pet of a cat breed is
     * a cat (catOrDog 0), else a dog (1); togetherDay counts the days since the pet came home; todayIsWalked and
     * fiveDaysIsWalked tell whether its latest walk started today, or within five days.
     */
    private String userInfoNew(Call call, Map<String, StubServer.Route> routes) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject profile = AccountRoutes.profile(user);
        JSONObject data = row("userId", Integer.parseInt(user.userId), "nickName", profile.getString("nickName"),
                "userSex", profile.getIntValue("sex"), "smallAvatarPic", profile.getString("smallAvatarPic"),
                "score", profile.getIntValue("score"), "isSigned", signedToday(call, user.userId), "petId", 0);
        JSONArray pets = JSONObject.parseObject(String.valueOf(routes.get(StubServer.path(Constant.URL_User_Pet_List))
                .handle(call))).getJSONObject("data").getJSONArray("pets");
        if (!pets.isEmpty()) {
            JSONObject pet = pets.getJSONObject(0);
            data.put("petId", pet.getIntValue("petId"));
            data.put("name", pet.getString("petName"));
            data.put("sex", pet.getString("sex"));
            data.put("catOrDog", PetRoutes.breedType(pet.getString("petBreetId")) == 2 ? 0 : 1);
            data.put("level", pet.getIntValue("level"));
            data.put("experience", pet.getIntValue("experience"));
            data.put("upgrade", UPGRADE);
            nestStart(PetRoutes.pet(call, pet.getString("petId")));
            data.put("petCard", pet.getString("petCard"));
            Long home = homeTime(pet);
            data.put("togetherDay", home == null ? 0 : Math.max(0, (System.currentTimeMillis() - home) / DAY));
            long walked = lastWalk(call, pet.getString("petId"));
            data.put("todayIsWalked", today().equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(walked))));
            data.put("fiveDaysIsWalked", System.currentTimeMillis() - walked < 5 * DAY);
        }
        return Reply.ok(data);
    }

    /** When the pet's latest walk (a row of the walk area's "walkRecords") started; 0 when it has none. */
    private static long lastWalk(Call call, String petId) {
        long last = 0;
        for (JSONObject w : call.store().table("walkRecords")) {
            if (petId.equals(w.getString("petId"))) {
                try {
                    last = Math.max(last, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(w.getString("startTime")).getTime());
                } catch (java.text.ParseException | NullPointerException noStartTime) {
                    // a walk without a readable start counts as none
                }
            }
        }
        return last;
    }

    /**
     * Since when the pet's nest has been filling: its last harvest; before the first, the day the pet came home, else
     * the moment its nest was first shown.
     */
    private static long nestStart(JSONObject pet) {
        if (!pet.containsKey("harvestTime")) {
            Long home = homeTime(pet);
            pet.put("harvestTime", home == null ? System.currentTimeMillis() : home);
        }
        return pet.getLongValue("harvestTime");
    }

    /** The day the pet came home (its "homeTime", yyyy-MM-dd), or null when it has none. */
    private static Long homeTime(JSONObject pet) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(pet.getString("homeTime")).getTime();
        } catch (java.text.ParseException | NullPointerException noHomeTime) {
            return null;
        }
    }

    /**
     * The nest's 收获 (PetReceiveExModel): what the pet produced since its nest started filling, at the rates the nest
     * shows and up to its MAX, and no more than the app counted ("score" cans, "calorie" calories). The cans go to the
     * user's cans, the calories to the pet's experience (a level for each UPGRADE of it); the nest starts again.
     */
    private String harvest(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject pet = PetRoutes.pet(call, call.get("petId"));
        if (pet == null || !user.userId.equals(pet.getString("userId"))) {
            return Reply.error("NO_PET", "宠物不存在");
        }
        long now = System.currentTimeMillis();
        long seconds = (now - nestStart(pet)) / 1000;
        int cans = (int) Math.min(Math.min(NEST_MAX, seconds * NEST_CANS_PER_HOUR / 3600), call.getInt("score", 0));
        int calories = (int) Math.min(Math.min(NEST_MAX, seconds * NEST_CALORIES_PER_HOUR / 3600), call.getInt("calorie", 0));
        pet.put("harvestTime", now);
        JSONObject profile = AccountRoutes.profile(user);
        profile.put("score", profile.getIntValue("score") + cans);
        int experience = pet.getIntValue("experience") + calories;
        int level = Math.max(1, pet.getIntValue("level")) + experience / UPGRADE;
        pet.put("experience", experience % UPGRADE);
        pet.put("level", level);
        return Reply.ok(row("score", profile.getIntValue("score"), "petId", pet.getIntValue("petId"), "level", level,
                "experience", experience % UPGRADE, "upgrade", UPGRADE));
    }

    // ---- force and bones ----

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static List<JSONObject> mine(Call call, String table, String userId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : call.store().table(table)) {
            if (userId.equals(r.getString("userId"))) {
                rows.add(r);
            }
        }
        return rows;
    }

    private static int force(Call call, String userId) {
        int force = BASE_FORCE;
        for (JSONObject r : mine(call, "forceRecords", userId)) {
            force += r.getIntValue("force");
        }
        return force;
    }

    /** The user's bones: the collected records (type 1) less the spent ones (type 0); the family area reads it too. */
    static BigDecimal bones(Call call, String userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject r : mine(call, "boneRecords", userId)) {
            BigDecimal n = new BigDecimal(r.getString("number"));
            sum = r.getIntValue("type") == 0 ? sum.subtract(n) : sum.add(n);
        }
        return sum;
    }

    private static String plain(BigDecimal d) {
        return d.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** Once a day the user's force produces three bones, each worth a tenth of the force. */
    private static void produceBones(Call call, Store.User user) {
        List<JSONObject> uncollected = mine(call, "userBones", user.userId);
        if (!uncollected.isEmpty()) {
            return;
        }
        long lastProduced = 0;
        for (JSONObject r : mine(call, "boneProduction", user.userId)) {
            lastProduced = Math.max(lastProduced, r.getLongValue("time"));
        }
        if (System.currentTimeMillis() - lastProduced < DAY) {
            return;
        }
        call.store().table("boneProduction").add(row("userId", user.userId, "time", System.currentTimeMillis()));
        String number = plain(BigDecimal.valueOf(force(call, user.userId)).divide(BigDecimal.TEN, 2, RoundingMode.DOWN));
        for (int i = 0; i < 3; i++) {
            call.store().table("userBones").add(row("userProduceBoneId", Integer.parseInt(call.store().nextId()),
                    "userId", user.userId, "number", number, "addTime", now()));
        }
    }

    private static boolean signedToday(Call call, String userId) {
        for (JSONObject r : mine(call, "signIns", userId)) {
            if (today().equals(r.getString("date"))) {
                return true;
            }
        }
        return false;
    }

    /** Days signed in a row, up to today (or up to yesterday when today is not signed yet). */
    private static int signDays(Call call, String userId) {
        JSONObject lastSign = last(mine(call, "signIns", userId));
        if (lastSign == null) {
            return 0;
        }
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - DAY));
        String date = lastSign.getString("date");
        return date.equals(today()) || date.equals(yesterday) ? lastSign.getIntValue("days") : 0;
    }

    private static JSONArray rankList(Call call) {
        List<Store.User> users = new ArrayList<>(call.store().users.values());
        users.sort((a, b) -> Integer.compare(force(call, b.userId), force(call, a.userId)));
        JSONArray list = new JSONArray();
        for (Store.User u : users) {
            String nickName = u.profile.getString("nickName");
            list.add(row("userId", Integer.parseInt(u.userId), "nickName", nickName == null || nickName.isEmpty()
                    ? u.phone : nickName, "force", String.valueOf(force(call, u.userId))));
        }
        return list;
    }

    /** The force home: counts, banners, the bones to collect, the notice and the rank. */
    private String forceHome(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        produceBones(call, user);
        JSONObject data = new JSONObject(true);
        data.put("allForce", String.valueOf(force(call, user.userId)));
        data.put("signed", signedToday(call, user.userId));
        data.put("boneCnt", plain(bones(call, user.userId)));
        data.put("banners", catalogue(call, "homeBanners"));
        JSONArray bones = new JSONArray();
        for (JSONObject b : mine(call, "userBones", user.userId)) {
            bones.add(row("userProduceBoneId", b.getIntValue("userProduceBoneId")));
        }
        data.put("userBones", bones);
        JSONArray msgs = new JSONArray();
        JSONObject notice = last(catalogue(call, "systemNotices"));
        if (notice != null) {
            msgs.add(row("content", notice.getString("content")));
        }
        data.put("msgList", msgs);
        data.put("rankListMaps", rankList(call));
        return Reply.ok(data);
    }

    private static void collectBone(Call call, Store.User user, JSONObject bone) {
        call.store().table("userBones").remove(bone);
        call.store().table("boneRecords").add(row("boneRecordId", Integer.parseInt(call.store().nextId()),
                "userId", user.userId, "type", 1, "number", bone.getString("number"), "remark", "收取肉骨头",
                "addTime", now()));
    }

    private String collect(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (JSONObject bone : mine(call, "userBones", user.userId)) {
            if (call.get("userProduceBoneId").equals(bone.getString("userProduceBoneId"))) {
                collectBone(call, user, bone);
                JSONObject data = new JSONObject(true);
                data.put("boneCnt", plain(bones(call, user.userId)));
                return Reply.ok(data, "收取成功");
            }
        }
        return Reply.error("NO_BONE", "肉骨头已收取或已消失");
    }

    private String collectAll(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> bones = mine(call, "userBones", user.userId);
        if (bones.isEmpty()) {
            return Reply.error("NO_BONE", "暂无可收取的肉骨头");
        }
        for (JSONObject bone : bones) {
            collectBone(call, user, bone);
        }
        JSONObject data = new JSONObject(true);
        data.put("boneCnt", plain(bones(call, user.userId)));
        return Reply.ok(data, "收取成功");
    }

    private String forceRank(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject data = new JSONObject(true);
        data.put("rankListMaps", rankList(call));
        data.put("allForce", String.valueOf(force(call, user.userId)));
        return Reply.ok(data);
    }

    /** The user's bone records, newest first, ten after the record id given (0: from the newest). */
    private String boneRecords(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> records = mine(call, "boneRecords", user.userId);
        int after = call.getInt("boneRecordId", 0);
        JSONArray page = new JSONArray();
        boolean started = after == 0;
        for (int i = records.size() - 1; i >= 0 && page.size() < 10; i--) {
            JSONObject r = records.get(i);
            if (started) {
                page.add(r);
            } else if (r.getIntValue("boneRecordId") == after) {
                started = true;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("totalBone", plain(bones(call, user.userId)));
        data.put("boneRecordList", page);
        return Reply.ok(data);
    }

    /** Success when the user filled in the profile (first-login information: nickname and sex). */
    private String isCompleteUserData(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (!user.profile.getBooleanValue("isPerfect")) {
            return Reply.error("NO_COMPLETE", "请完善个人资料");
        }
        return Reply.ok(null);
    }

    private static JSONObject signConfig() {
        return row("one", SIGN_FORCE[0], "two", SIGN_FORCE[1], "three", SIGN_FORCE[2], "four", SIGN_FORCE[3],
                "five", SIGN_FORCE[4], "six", SIGN_FORCE[5], "seven", SIGN_FORCE[6]);
    }

    private String signIndex(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject data = new JSONObject(true);
        data.put("days", signDays(call, user.userId));
        data.put("isSigned", signedToday(call, user.userId));
        data.put("signConfig", signConfig());
        return Reply.ok(data);
    }

    /** The daily sign-in: days in a row go up by one, and the force and the cans ("score") by that day's reward. */
    private String signIn(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (signedToday(call, user.userId)) {
            return Reply.error("SIGNED", "今天已经签到过了");
        }
        int days = signDays(call, user.userId) + 1;
        call.store().table("signIns").add(row("userId", user.userId, "date", today(), "days", days));
        // the sign-in's force is time-limited (type 2) and added (timeLimitType 1), as the app's toast says it
        int reward = SIGN_FORCE[Math.min(days, 7) - 1];
        call.store().table("forceRecords").add(row("userId", user.userId, "type", 2, "timeLimitType", 1,
                "force", reward, "remark", "签到", "addTime", now()));
        JSONObject profile = AccountRoutes.profile(user);
        profile.put("score", profile.getIntValue("score") + reward);
        JSONObject data = new JSONObject(true);
        data.put("days", days);
        data.put("score", reward);
        return Reply.ok(data, "签到成功");
    }

    /**
     * The me tab's counts: unread messages (rows of "userMessages" not read yet, and the system notices that the
     * community area has not listed to the user yet), at the top level as UserMsgEntity reads them.
     */
    private String countMe(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        int unread = 0;
        int unreadKefu = 0;
        for (JSONObject m : mine(call, "userMessages", user.userId)) {
            if (!m.getBooleanValue("read")) {
                if (Constant.CHAT_KEFU_ID.equals(m.getString("from"))) {
                    unreadKefu++;
                } else {
                    unread++;
                }
            }
        }
        unread += CommunityRoutes.unreadNotices(call, user.userId);
        JSONObject reply = JSONObject.parseObject(Reply.ok(row("praiseCnt", user.profile.getIntValue("praiseCnt"),
                "score", user.profile.getIntValue("score"))));
        reply.put("unReadMsgCount", unread);
        reply.put("unReadKefuMsgCount", unreadKefu);
        return reply.toJSONString();
    }
}
