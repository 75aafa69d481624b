/*
 * Part of the back-end stand-in: the walk area's routes (walking the dog, territory, pet wars, rankings, maps).
 * A walk is a row of the "walkRecords" table: saved when it starts, completed (distance, duration, calories and the
 * track "lon,lat;" newest first, as the app keeps it) when it ends; history, track, rankings and the territory summary
 * are read back from those rows.
 */
package com.jalrivex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalkRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        routes.put(StubServer.path(Constant.URL_User_saveWalkDog), call -> saveWalk(call, false));
        routes.put(StubServer.path(Constant.url_walkRecord_save_family), call -> saveWalk(call, true));
        routes.put(StubServer.path(Constant.URL_UPDATE_TERRITORY), this::finishWalk);
        routes.put(StubServer.path(Constant.url_walkRecord_update_family), this::finishWalk);
        routes.put(StubServer.path(Constant.URL_User_updatewalkTrack), this::finishWalk);
        routes.put(StubServer.path(Constant.URL_User_WalkDog_LIST), this::walkList);
        routes.put(StubServer.path(Constant.URL_User_getwalkTrack), this::walkTrack);
        routes.put(StubServer.path(Constant.URL_GET_WALK_RECORD), this::walkRecord);
        routes.put(StubServer.path(Constant.URL_GET_WALKDOG_RANKING_DISTANCE), call -> ranking(call, "distance"));
        routes.put(StubServer.path(Constant.URL_GET_WALKDOG_RANKING_TIME), call -> ranking(call, "time"));
        routes.put(StubServer.path(Constant.URL_GET_WALKDOG_RANKING_CAN), call -> ranking(call, "can"));
        routes.put(StubServer.path(Constant.URL_GET_WALKDOG_RANKING_AREA), call -> ranking(call, "area"));
        routes.put(StubServer.path(Constant.URL_GET_TERRITORY_NEARBY), this::territory);
        routes.put(StubServer.path(Constant.URL_ADD_TERRITORY_SCORE), this::collectTerritoryScore);
        routes.put(StubServer.path(Constant.URL_RESET_TERRITORY), call -> {
            // the user's finished walks so far leave the territory (hull skips them); the walks themselves stay
            Store.User user = call.user();
            if (user == null) {
                return Reply.error("TOKEN_INVALID", "请先登录");
            }
            for (JSONObject w : walks(call)) {
                if (user.userId.equals(w.getString("userId")) && w.getBooleanValue("finished")) {
                    w.put("territoryReset", true);
                }
            }
            return Reply.ok(null, "重置成功");
        });
        // walk pictures and sharing a track
        routes.put(StubServer.path(Constant.URL_User_UPLOAD_Walk_PIC), this::uploadWalkPic);
        routes.put(StubServer.path(Constant.URL_USER_UPLOAD_WALKFINISHPIC), this::uploadWalkPic);
        routes.put(StubServer.path(Constant.URL_User_UPLOAD_Walk_PIC_Bound), this::bindWalkPic);
        routes.put(StubServer.path(Constant.URL_User_Share_WalkTrack), this::shareWalkTrack);
        // the pets a walk or a war can take: the user's own pet list as the pets area serves it
        routes.put(StubServer.path(Constant.URL_USER_RESERVATION_BY_ID), call -> {
            // the user's pets, and the age brackets that a reservation asks for
            JSONObject reply = com.alibaba.fastjson.JSON.parseObject(String.valueOf(
                    routes.get(StubServer.path(Constant.URL_User_Pet_List)).handle(call)));
            JSONObject data = reply.getJSONObject("data");
            if (data != null) {
                com.alibaba.fastjson.JSONArray ages = new com.alibaba.fastjson.JSONArray();
                String[] names = {"1岁以下", "1-3岁", "3-7岁", "7岁以上"};
                for (int i = 0; i < names.length; i++) {
                    JSONObject age = new JSONObject(true);
                    age.put("petAgeId", String.valueOf(i + 1));
                    age.put("age", names[i]);
                    ages.add(age);
                }
                data.put("petAges", ages);
            }
            return reply.toJSONString();
        });
        // near friends
        routes.put(StubServer.path(Constant.URL_NearFriend_LIST), this::nearFriends);
        routes.put(StubServer.path(Constant.URL_User_NearBy_Details), this::nearbyDetails);
        routes.put(StubServer.path(Constant.URL_User_Send_Score), this::sendScore);
        // pet wars
        routes.put(StubServer.path(Constant.URL_GET_WAR_LIST), this::petWarList);
        // placing pets on the street
        routes.put(StubServer.path(Constant.URL_GET_USER_UNLOCK_UPGRADE), call -> {
            JSONObject data = new JSONObject(true);
            data.put("slotSecond", String.valueOf(SLOT_PRICES[0]));
            data.put("slotThird", String.valueOf(SLOT_PRICES[1]));
            return Reply.ok(data);
        });
        routes.put(StubServer.path(Constant.URL_GET_HOME_DATA), call -> homeData(call, routes));
        routes.put(StubServer.path(Constant.URL_OPEN_SOLT), this::openSlot);
        routes.put(StubServer.path(Constant.URL_SET_IN_INDEX_PETS), this::setInIndexPets);
        // where is my dog: the collar's last report, its alarm, its report rate, and the Wi-Fi/cell lookup
        routes.put(StubServer.path(Constant.URL_getLastDeviceMsg), this::lastDeviceMsg);
        routes.put(StubServer.path(Constant.URL_SAVE_ALARM_ON_OFF), this::toggleAlarm);
        routes.put(StubServer.path(Constant.SERVER + "changeRate/changeDeviceRate"), call -> {
            // TerritoryFragment passes the pet's card (PetInfoModel.getPetCard()), the bound collar's number
            JSONObject d = device(call, call.get("deviceId"));
            if (d == null) {
                return "fail";
            }
            d.put("highRate", Boolean.parseBoolean(call.get("isStart")));
            return "success";
        });
        routes.put(StubServer.path(Constant.SERVER + "position"), this::locate);
    }

    /** Cans that unlocking the second and the third street slot costs. */
    private static final int[] SLOT_PRICES = {50000, 100000};
    /** Cans that a territory grows for each walk until they are collected. */
    private static final int CANS_PER_WALK = 10;
    /** How far (km) the near-friends map and the territory map look around the caller. */
    private static final double NEARBY_KM = 5;

    private static List<JSONObject> walks(Call call) {
        return call.store().table("walkRecords");
    }

    private static JSONObject walk(Call call, String id) {
        for (JSONObject w : walks(call)) {
            if (w.getString("walkRecordId").equals(id)) {
                return w;
            }
        }
        return null;
    }

    /** The pet of the user's own pet list (the pets area's "pets" table), if it is there. */
    private static JSONObject pet(Call call, String petId) {
        for (JSONObject p : call.store().table("pets")) {
            if (petId.equals(p.getString("petId"))) {
                return p;
            }
        }
        return null;
    }

    private static double number(JSONObject o, String key) {
        try {
            return Double.parseDouble(String.valueOf(o.get(key)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String saveWalk(Call call, boolean family) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        if (call.get("petId").isEmpty()) {
            return Reply.error("NO_PET", "请选择宠物");
        }
        if (call.get("startTime").isEmpty()) {
            return Reply.error("NO_START_TIME", "缺少开始时间");
        }
        JSONObject w = new JSONObject(true);
        w.put("walkRecordId", call.store().nextId());
        w.put("userId", user.userId);
        w.put("petId", call.get("petId"));
        JSONObject pet = pet(call, call.get("petId"));
        w.put("petName", pet == null ? "" : pet.getString("petName"));
        w.put("smallPic", pet == null ? "" : petPic(call, pet));
        w.put("sex", pet == null ? "" : pet.getString("sex"));
        w.put("startTime", call.get("startTime"));
        w.put("endTime", "");
        w.put("distance", "0");
        w.put("durationTime", "0");
        w.put("calorie", "0");
        w.put("area", "0");
        w.put("mood", "1");
        w.put("points", call.get("lon") + "," + call.get("lat") + ";");
        w.put("isFamilyWalk", family ? "1" : "0");
        w.put("finished", false);
        walks(call).add(w);
        place(user, call.get("lat"), call.get("lon"));
        JSONObject data = new JSONObject(true);
        data.put("walkRecordId", w.getString("walkRecordId"));
        data.put("avatarSmallPic", user.profile.getString("smallAvatarPic"));
        data.put("avatarBigPic", user.profile.getString("bigAvatarPic"));
        double[] totals = totals(call, user.userId);
        data.put("totalTime", String.valueOf(totals[1]));
        data.put("totalDistance", String.valueOf(totals[0]));
        return Reply.ok(data);
    }

    private String finishWalk(Call call) {
        JSONObject w = walk(call, call.get("walkRecordId"));
        if (w == null) {
            return Reply.error("NO_WALK_RECORD", "遛宠记录不存在");
        }
        if (!call.get("distance").isEmpty()) {
            w.put("distance", call.get("distance"));
        }
        w.put("endTime", call.get("endTime"));
        w.put("durationTime", call.get("durationTime"));
        if (!call.get("calorie").isEmpty()) {
            w.put("calorie", call.get("calorie"));
        }
        if (!call.get("points").isEmpty()) {
            w.put("points", call.get("points"));
        }
        List<double[]> before = hull(call, w.getString("userId"));
        w.put("finished", true);
        List<double[]> after = hull(call, w.getString("userId"));
        // m², as the finish screen labels it: how much this walk grew the user's territory
        w.put("area", String.valueOf(Math.round(area(after) - area(before))));
        String[] last = w.getString("points").split(";")[0].split(",");
        Store.User walker = call.store().users.get(w.getString("userId"));
        if (walker != null && last.length == 2) {
            place(walker, last[1], last[0]);
        }
        JSONObject data = new JSONObject(true);
        data.put("walkRecordId", w.getString("walkRecordId"));
        data.put("score", String.valueOf(CANS_PER_WALK));
        data.put("area", w.getString("area"));
        return Reply.ok(data);
    }

    /** The user's finished walks, newest first, a page at a time. */
    private String walkList(Call call) {
        Store.User user = call.user();
        String userId = !call.get("userId").isEmpty() ? call.get("userId") : user == null ? "" : user.userId;
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject w : walks(call)) {
            if (userId.equals(w.getString("userId")) && w.getBooleanValue("finished")) {
                mine.add(0, w);
            }
        }
        int start = Math.max(0, call.getInt("start", 0));
        int size = call.getInt("pageSize", 10);
        JSONArray page = new JSONArray();
        for (int i = start; i < mine.size() && i < start + size; i++) {
            page.add(mine.get(i));
        }
        JSONObject data = new JSONObject(true);
        data.put("walkRecords", page);
        return Reply.ok(data);
    }

    /** One walk with its track, points in the order walked. */
    private String walkTrack(Call call) {
        JSONObject w = walk(call, call.get("walkRecordId"));
        if (w == null) {
            return Reply.error("NO_WALK_RECORD", "遛宠记录不存在");
        }
        JSONArray tracks = new JSONArray();
        String[] points = w.getString("points").split(";");
        for (int i = points.length - 1; i >= 0; i--) {
            String[] lonLat = points[i].split(",");
            if (lonLat.length != 2) {
                continue;
            }
            JSONObject t = new JSONObject(true);
            t.put("id", String.valueOf(tracks.size() + 1));
            t.put("createTime", w.getString("startTime"));
            t.put("walkRecordId", w.getString("walkRecordId"));
            t.put("longitude", lonLat[0]);
            t.put("latitude", lonLat[1]);
            tracks.add(t);
        }
        Store.User owner = call.store().users.get(w.getString("userId"));
        double[] totals = totals(call, w.getString("userId"));
        JSONObject data = new JSONObject(true);
        data.put("walkTracks", tracks);
        data.put("startTime", w.getString("startTime"));
        data.put("endTime", w.getString("endTime"));
        data.put("distance", w.getString("distance"));
        data.put("durationTime", w.getString("durationTime"));
        data.put("calorie", w.getString("calorie"));
        data.put("mood", w.getString("mood"));
        data.put("area", w.getString("area"));
        data.put("score", String.valueOf(w.getBooleanValue("finished") ? CANS_PER_WALK : 0));
        data.put("plunderScore", "0");
        data.put("petName", w.getString("petName"));
        data.put("nickName", owner == null ? "" : owner.profile.getString("nickName"));
        data.put("avatarSmallPic", owner == null ? "" : owner.profile.getString("smallAvatarPic"));
        data.put("avatarBigPic", owner == null ? "" : owner.profile.getString("bigAvatarPic"));
        data.put("totalTime", String.valueOf(totals[1]));
        data.put("totalDistance", String.valueOf(totals[0]));
        return Reply.ok(data);
    }

    /**
     * One walk's record as the finish screen draws it: the area its track encloses (convex hull, "points" as x/y),
     * its centre, and the pet's walk experience (each walked kilometre gives 10 of 100).
     */
    private String walkRecord(Call call) {
        JSONObject w = walk(call, call.get("walkRecordId"));
        if (w == null) {
            return Reply.error("NO_WALK_RECORD", "遛宠记录不存在");
        }
        List<double[]> track = points(w);
        List<double[]> hull = hull(track);
        JSONArray points = new JSONArray();
        for (double[] p : hull) {
            points.add(point(p));
        }
        boolean hasDevice = false;
        for (JSONObject d : call.store().table("devices")) {
            hasDevice |= w.getString("petId").equals(d.getString("petId"));
        }
        JSONObject data = new JSONObject(true);
        data.put("walkRecordId", w.getString("walkRecordId"));
        data.put("centerPoint", point(track.isEmpty() ? new double[]{0, 0} : center(hull)));
        data.put("points", points);
        data.put("addaArea", Math.round(area(hull)));
        data.put("hasDevice", hasDevice);
        data.put("isFamilyWalk", w.getString("isFamilyWalk"));
        data.put("petName", w.getString("petName"));
        data.put("petPic", w.getString("smallPic"));
        data.put("exp", Math.min(100, Math.round(number(w, "distance") * 10)));
        data.put("expMax", 100);
        return Reply.ok(data);
    }

    /** A user's finished walks: total km, total hours, count. */
    private static double[] totals(Call call, String userId) {
        double km = 0;
        double seconds = 0;
        int count = 0;
        for (JSONObject w : walks(call)) {
            if (userId.equals(w.getString("userId")) && w.getBooleanValue("finished")) {
                km += number(w, "distance");
                seconds += number(w, "durationTime");
                count++;
            }
        }
        return new double[]{km, seconds / 3600, count};
    }

    /**
     * Pets ranked by their finished walks: kilometres, hours, the cans the walks grew, or the territory they added (m²).
     * The caller's own pets are listed apart, with their place.
     */
    private String ranking(Call call, String kind) {
        Store.User user = call.user();
        String me = user == null ? call.get("userId") : user.userId;
        Map<String, JSONObject> byPet = new LinkedHashMap<>();
        for (JSONObject w : walks(call)) {
            if (!w.getBooleanValue("finished")) {
                continue;
            }
            JSONObject row = byPet.get(w.getString("petId"));
            if (row == null) {
                row = new JSONObject(true);
                row.put("petName", w.getString("petName"));
                row.put("nickName", w.getString("petName"));
                row.put("smallPic", w.getString("smallPic"));
                row.put("sex", w.getString("sex"));
                row.put("cityName", "");
                row.put("userId", w.getString("userId"));
                row.put("value", 0d);
                byPet.put(w.getString("petId"), row);
            }
            double add = kind.equals("distance") ? number(w, "distance")
                    : kind.equals("time") ? number(w, "durationTime") / 3600
                    : kind.equals("can") ? CANS_PER_WALK : number(w, "area");
            row.put("value", row.getDoubleValue("value") + add);
        }
        List<JSONObject> rows = new ArrayList<>(byPet.values());
        rows.sort(Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue("value")).reversed());
        JSONArray all = new JSONArray();
        JSONArray mine = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject r = rows.get(i);
            double value = r.getDoubleValue("value");
            r.put("petChart", i + 1);
            r.put("charts", i + 1);
            r.put("totalDistance", value);
            r.put("times", value);
            r.put("score", value);
            r.put("size", value);
            all.add(r);
            if (r.getString("userId").equals(me)) {
                mine.add(r);
            }
        }
        JSONObject data = new JSONObject(true);
        switch (kind) {
            case "distance":
                data.put("mileagesCharts", all);
                data.put("myMileagesCharts", mine);
                break;
            case "time":
                data.put("accompanyTimeList", all);
                data.put("myPetCharts", mine);
                break;
            case "can":
                data.put("scoreCharts", all);
                data.put("myCharts", mine.isEmpty() ? null : mine.get(0));
                break;
            default:
                data.put("territoryCharts", all);
                data.put("myCharts", mine.isEmpty() ? null : mine.get(0));
                break;
        }
        return Reply.ok(data);
    }

    /**
     * The territory screen: the user's totals, and the territories near the position sent (lon, lat): each user's
     * territory is the convex hull of the points of their finished walks, growing cans for each walk until collected.
     */
    private String territory(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        double lat = parse(call.get("lat"));
        double lon = parse(call.get("lon"));
        double[] totals = totals(call, user.userId);
        JSONArray territories = new JSONArray();
        double myArea = 0;
        for (Store.User u : call.store().users.values()) {
            List<double[]> hull = hull(call, u.userId);
            if (hull.size() < 3) {
                continue;
            }
            double[] center = center(hull);
            if (u == user) {
                myArea = area(hull);
            } else if (km(lat, lon, center[1], center[0]) > NEARBY_KM) {
                continue;
            }
            JSONObject t = new JSONObject(true);
            t.put("centerPoint", point(center));
            JSONArray points = new JSONArray();
            for (double[] p : hull) {
                points.add(point(p));
            }
            t.put("points", points);
            t.put("userId", Integer.parseInt(u.userId));
            t.put("nickName", AccountRoutes.profile(u).getString("nickName"));
            t.put("sex", u.profile.getString("sex"));
            t.put("smallPic", u.profile.getString("smallAvatarPic"));
            t.put("bigPic", u.profile.getString("bigAvatarPic"));
            t.put("growScore", uncollected(call, u.userId).size() * CANS_PER_WALK);
            territories.add(t);
        }
        boolean hasDevice = false;
        for (JSONObject d : call.store().table("devices")) {
            hasDevice |= user.userId.equals(d.getString("userId"));
        }
        JSONObject data = new JSONObject(true);
        data.put("area", String.valueOf(myArea / 1000000)); // km², as the territory screen shows it
        data.put("userScore", user.profile.getIntValue("score"));
        data.put("totalCnt", (int) totals[2]);
        data.put("totalTime", totals[1]);
        data.put("totalDistance", totals[0]);
        data.put("surplusStealCnt", "3");
        data.put("userTerritory", territories);
        data.put("msgList", new JSONArray());
        data.put("isHasDevice", hasDevice);
        return Reply.ok(data);
    }

    /** Collects the cans the user's territory has grown: they go to the user's score. */
    private String collectTerritoryScore(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        List<JSONObject> walks = uncollected(call, user.userId);
        int score = walks.size() * CANS_PER_WALK;
        for (JSONObject w : walks) {
            w.put("collected", true);
        }
        user.profile.put("score", user.profile.getIntValue("score") + score);
        JSONObject data = new JSONObject(true);
        data.put("score", score);
        return Reply.ok(data);
    }

    private static List<JSONObject> uncollected(Call call, String userId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject w : walks(call)) {
            if (userId.equals(w.getString("userId")) && w.getBooleanValue("finished") && !w.getBooleanValue("collected")) {
                list.add(w);
            }
        }
        return list;
    }

    /** The convex hull (lon, lat) of the points of the user's finished walks since their last reset (monotone chain). */
    private static List<double[]> hull(Call call, String userId) {
        List<double[]> pts = new ArrayList<>();
        for (JSONObject w : walks(call)) {
            if (userId.equals(w.getString("userId")) && w.getBooleanValue("finished") && !w.getBooleanValue("territoryReset")) {
                pts.addAll(points(w));
            }
        }
        return hull(pts);
    }

    /** The walk's track points (lon, lat) that hold a position. */
    private static List<double[]> points(JSONObject walk) {
        List<double[]> pts = new ArrayList<>();
        for (String p : walk.getString("points").split(";")) {
            String[] lonLat = p.split(",");
            if (lonLat.length == 2 && parse(lonLat[0]) != 0 && parse(lonLat[1]) != 0) {
                pts.add(new double[]{parse(lonLat[0]), parse(lonLat[1])});
            }
        }
        return pts;
    }

    private static List<double[]> hull(List<double[]> pts) {
        if (pts.size() < 3) {
            return new ArrayList<>(pts);
        }
        pts = new ArrayList<>(pts);
        pts.sort((a, b) -> a[0] != b[0] ? Double.compare(a[0], b[0]) : Double.compare(a[1], b[1]));
        List<double[]> hull = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            int start = hull.size();
            for (int i = 0; i < pts.size(); i++) {
                double[] p = pts.get(pass == 0 ? i : pts.size() - 1 - i);
                while (hull.size() >= start + 2 && cross(hull.get(hull.size() - 2), hull.get(hull.size() - 1), p) <= 0) {
                    hull.remove(hull.size() - 1);
                }
                hull.add(p);
            }
            hull.remove(hull.size() - 1);
        }
        return hull;
    }

    private static double cross(double[] o, double[] a, double[] b) {
        return (a[0] - o[0]) * (b[1] - o[1]) - (a[1] - o[1]) * (b[0] - o[0]);
    }

    private static double[] center(List<double[]> polygon) {
        double x = 0;
        double y = 0;
        for (double[] p : polygon) {
            x += p[0];
            y += p[1];
        }
        return new double[]{x / polygon.size(), y / polygon.size()};
    }

    /** The polygon's area in square metres (shoelace formula on a local flat projection); 0 below three points. */
    private static double area(List<double[]> polygon) {
        if (polygon.size() < 3) {
            return 0;
        }
        double[] c = center(polygon);
        double mx = 111320 * Math.cos(Math.toRadians(c[1]));
        double sum = 0;
        for (int i = 0; i < polygon.size(); i++) {
            double[] a = polygon.get(i);
            double[] b = polygon.get((i + 1) % polygon.size());
            sum += (a[0] - c[0]) * mx * (b[1] - c[1]) * 110540 - (b[0] - c[0]) * mx * (a[1] - c[1]) * 110540;
        }
        return Math.abs(sum) / 2;
    }

    private static JSONObject point(double[] lonLat) {
        JSONObject p = new JSONObject(true);
        p.put("x", lonLat[0]);
        p.put("y", lonLat[1]);
        return p;
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Distance in km between two positions (haversine). */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Keeps the user's last known position (from walks and the near-friends map). */
    private static void place(Store.User user, String lat, String lon) {
        if (parse(lat) != 0 || parse(lon) != 0) {
            user.profile.put("lat", lat);
            user.profile.put("lng", lon);
        }
    }

    /** The small picture of a stored pet (the pets area's "pics" table), or "". */
    private static String petPic(Call call, JSONObject pet) {
        String picId = pet.getString("petAcatarPicId");
        for (JSONObject pic : call.store().table("pics")) {
            if (picId != null && picId.equals(pic.getString("picId"))) {
                return pic.getString("smallPic");
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- walk pictures and sharing

    /** Keeps an uploaded walk picture (form field "pic"); the finish picture is bound to its walk at once. */
    private String uploadWalkPic(Call call) {
        if (!call.files.containsKey("pic")) {
            return Reply.error("NO_FILE", "请选择图片");
        }
        String id = call.store().nextId();
        String url = Constant.SERVER + "pics/" + id + ".jpg";
        JSONObject pic = new JSONObject(true);
        pic.put("picId", id);
        pic.put("bigPicName", url);
        pic.put("smallPicName", url);
        pic.put("bigPic", url);
        pic.put("smallPic", url);
        call.store().table("pics").add(pic);
        call.store().files.put("pics/" + id + ".jpg", call.files.get("pic"));
        JSONObject w = walk(call, call.get("walkRecordId"));
        if (w != null) {
            w.put("picId", id);
            w.put("pic", url);
        }
        return Reply.ok(pic, "上传成功");
    }

    private String bindWalkPic(Call call) {
        JSONObject w = walk(call, call.get("walkRecordId"));
        if (w == null) {
            return Reply.error("NO_WALK_RECORD", "遛宠记录不存在");
        }
        for (JSONObject pic : call.store().table("pics")) {
            if (call.get("picId").equals(pic.getString("picId"))) {
                w.put("picId", pic.getString("picId"));
                w.put("pic", pic.getString("bigPicName"));
                return Reply.ok(null);
            }
        }
        return Reply.error("NO_PIC", "图片不存在");
    }

    /** The share text of a walk: $1 is replaced by the minutes, $4 by the pet's name (FDWalkDogFinishMapActivity). */
    private String shareWalkTrack(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("title", "遛狗轨迹");
        data.put("contents", "我陪$4遛了$1分钟");
        data.put("url", Constant.URL_REQUEST_PREFIX1 + "walk_track_share");
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- near friends

    /** Users other than the caller whose last known position lies within NEARBY_KM of (lat, lon), nearest first. */
    private String nearFriends(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        double lat = parse(call.get("lat"));
        double lon = parse(call.get("lon"));
        place(user, call.get("lat"), call.get("lon"));
        List<JSONObject> near = new ArrayList<>();
        for (Store.User u : call.store().users.values()) {
            JSONObject p = AccountRoutes.profile(u);
            if (u == user || !p.containsKey("lat")) {
                continue;
            }
            double d = km(lat, lon, parse(p.getString("lat")), parse(p.getString("lng")));
            if (d > NEARBY_KM) {
                continue;
            }
            JSONObject f = new JSONObject(true);
            f.put("userId", u.userId);
            f.put("nickName", p.getString("nickName"));
            f.put("sex", String.valueOf(p.get("sex")));
            f.put("birthday", p.getString("birthday"));
            f.put("sign", p.getString("sign"));
            f.put("phone", u.phone);
            f.put("createTime", p.getString("createTime"));
            f.put("status", p.getString("status"));
            f.put("avatarSmallImg", p.getString("smallAvatarPic"));
            f.put("avatarBigImg", p.getString("bigAvatarPic"));
            f.put("lat", p.getString("lat"));
            f.put("lng", p.getString("lng"));
            f.put("distance", String.format("%.2f", d));
            f.put("petBreet", "");
            f.put("petAge", "");
            near.add(f);
        }
        near.sort(Comparator.comparingDouble(f -> parse(f.getString("distance"))));
        JSONArray users = new JSONArray();
        users.addAll(near);
        JSONObject data = new JSONObject(true);
        data.put("users", users);
        return Reply.ok(data);
    }

    /** A user's walks of the last seven days and the cans given to them in that time. */
    private String nearbyDetails(Call call) {
        String userId = call.get("userId");
        long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        int walks = 0;
        for (JSONObject w : walks(call)) {
            if (userId.equals(w.getString("userId")) && w.getBooleanValue("finished") && time(w.getString("startTime")) >= weekAgo) {
                walks++;
            }
        }
        int cans = 0;
        for (JSONObject g : call.store().table("scoreGifts")) {
            if (userId.equals(g.getString("userId")) && g.getLongValue("time") >= weekAgo) {
                cans += g.getIntValue("score");
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("weekWalkCnt", String.valueOf(walks));
        data.put("weekScoreCnt", String.valueOf(cans));
        return Reply.ok(data);
    }

    private static long time(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /** gaveScoreUser gives score cans of their own to userId. */
    private String sendScore(Call call) {
        Store.User giver = call.store().users.get(call.get("gaveScoreUser"));
        Store.User taker = call.store().users.get(call.get("userId"));
        if (giver == null || taker == null) {
            return Reply.error("NO_USER", "用户不存在");
        }
        int score = call.getInt("score", 0);
        if (score <= 0) {
            return Reply.error("BAD_SCORE", "请输入赠送数量");
        }
        if (giver.profile.getIntValue("score") < score) {
            return Reply.error("NOT_ENOUGH_SCORE", "罐头不足");
        }
        giver.profile.put("score", giver.profile.getIntValue("score") - score);
        taker.profile.put("score", taker.profile.getIntValue("score") + score);
        JSONObject g = new JSONObject(true);
        g.put("userId", taker.userId);
        g.put("gaveScoreUser", giver.userId);
        g.put("score", score);
        g.put("description", call.get("description"));
        g.put("time", System.currentTimeMillis());
        call.store().table("scoreGifts").add(g);
        return Reply.ok(null, "赠送成功");
    }

    // ---------------------------------------------------------------- pet wars

    /**
     * The pet-war board of a province: the pets of the users who opened the board there (the caller joins it), the
     * strongest on the top floor (rank 1 is the lowest); strength grows with level and walked kilometres.
     */
    private String petWarList(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        String province = call.get("province");
        user.profile.put("warProvince", province);
        List<JSONObject> fighters = new ArrayList<>();
        for (JSONObject pet : call.store().table("pets")) {
            Store.User owner = call.store().users.get(pet.getString("userId"));
            if (owner == null || !province.equals(owner.profile.getString("warProvince"))) {
                continue;
            }
            double km = 0;
            for (JSONObject w : walks(call)) {
                if (pet.getString("petId").equals(w.getString("petId")) && w.getBooleanValue("finished")) {
                    km += number(w, "distance");
                }
            }
            int level = Math.max(1, (int) number(pet, "level"));
            JSONObject f = new JSONObject(true);
            f.put("id", Integer.parseInt(pet.getString("petId")));
            f.put("userId", Integer.parseInt(owner.userId));
            f.put("name", pet.getString("petName"));
            f.put("level", level);
            f.put("hp", 100 + 20 * level);
            f.put("damage", 10 + 5 * level);
            f.put("speed", 10 + (int) Math.round(km));
            f.put("battlesCnt", 0);
            f.put("winCnt", 0);
            f.put("winningChance", 0);
            f.put("experience", (int) Math.min(100, Math.round(km * 10)));
            f.put("sex", (int) number(pet, "sex"));
            f.put("smallHeadPortraitName", petPic(call, pet));
            f.put("strength", level * 1000 + km);
            fighters.add(f);
        }
        fighters.sort(Comparator.comparingDouble(f -> f.getDoubleValue("strength")));
        JSONArray ranking = new JSONArray();
        for (int i = 0; i < fighters.size() && i < 100; i++) {
            JSONObject f = fighters.get(i);
            f.remove("strength");
            JSONObject owner = AccountRoutes.profile(call.store().users.get(f.getString("userId")));
            JSONObject r = new JSONObject(true);
            r.put("ranking", i + 1);
            r.put("rankingTitle", i < 30 ? "见习" : i < 70 ? "勇士" : "王者");
            r.put("nickName", owner.getString("nickName"));
            r.put("praiseCnt", owner.getIntValue("praiseCnt"));
            r.put("sex", owner.getIntValue("sex"));
            r.put("avatarSmallImg", owner.getString("smallAvatarPic"));
            r.put("cityName", owner.getString("city"));
            r.put("fightPet", f);
            ranking.add(r);
        }
        JSONObject data = new JSONObject(true);
        data.put("rankingList", ranking);
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- placing pets

    /** Cans that the street's container holds at each level (1 to 5), as the street screen counts them. */
    private static final int[] CONTAINER = {10, 50, 100, 200, 400};

    /**
     * The pet street (HomeDataParse): the user's cans and street slots, the cans their territory has grown and the
     * calories of today's walks (up to what the container holds), whether they walked today or in the last five
     * days, whether they signed in today, the users signed in, and the pets placed on the street, in their order.
     */
    private String homeData(Call call, Map<String, StubServer.Route> routes) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        JSONObject profile = AccountRoutes.profile(user);
        int level = Math.max(1, Math.min(CONTAINER.length, profile.getIntValue("containerLevel")));
        int max = CONTAINER[level - 1];
        long dayStart = time(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + " 00:00:00");
        int calories = 0;
        boolean today = false;
        boolean fiveDays = false;
        for (JSONObject w : walks(call)) {
            if (user.userId.equals(w.getString("userId")) && w.getBooleanValue("finished")) {
                long start = time(w.getString("startTime"));
                fiveDays |= start >= dayStart - 4L * 24 * 3600 * 1000;
                if (start >= dayStart) {
                    today = true;
                    calories += (int) number(w, "calorie");
                }
            }
        }
        boolean signed = false;
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (JSONObject r : call.store().table("signIns")) {
            signed |= user.userId.equals(r.getString("userId")) && date.equals(r.getString("date"));
        }
        // the placed pets as the pets area lists them
        JSONArray pets = com.alibaba.fastjson.JSON.parseObject(String.valueOf(
                routes.get(StubServer.path(Constant.URL_User_Pet_List)).handle(call))).getJSONObject("data")
                .getJSONArray("pets");
        List<JSONObject> placed = new ArrayList<>();
        for (int i = 0; i < pets.size(); i++) {
            JSONObject p = pets.getJSONObject(i);
            if (p.getBooleanValue("inIndex")) {
                p.put("todayIsWalked", today);
                p.put("fiveDaysIsWalked", fiveDays);
                placed.add(p);
            }
        }
        placed.sort(Comparator.comparingInt(p -> p.getIntValue("indexOrder")));
        JSONObject data = new JSONObject(true);
        data.put("nowTime", Store.now());
        data.put("nickName", profile.getString("nickName"));
        data.put("userSex", String.valueOf(profile.get("sex")));
        data.put("smallAvatarPic", profile.getString("smallAvatarPic"));
        data.put("bigAvatarPic", profile.getString("bigAvatarPic"));
        data.put("score", profile.getIntValue("score"));
        data.put("containerLevel", level);
        data.put("max", max);
        data.put("growScore", Math.min(max, uncollected(call, user.userId).size() * CANS_PER_WALK));
        data.put("growcalorie", Math.min(max, calories));
        data.put("petSlotCnt", profile.containsKey("petSlotCnt") ? profile.getIntValue("petSlotCnt") : 1);
        data.put("isSigned", signed);
        data.put("todayIsWalked", today);
        data.put("fiveDaysIsWalked", fiveDays);
        data.put("onlineUser", String.valueOf(new java.util.HashSet<>(call.store().tokens.values()).size()));
        data.put("inIndexPets", placed);
        return Reply.ok(data);
    }

    /** Unlocks the next street slot for its price in cans (the user starts with one slot). */
    private String openSlot(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        int slots = user.profile.containsKey("petSlotCnt") ? user.profile.getIntValue("petSlotCnt") : 1;
        if (slots > SLOT_PRICES.length) {
            return Reply.error("NO_MORE_SLOT", "槽位已全部解锁");
        }
        int price = SLOT_PRICES[slots - 1];
        if (user.profile.getIntValue("score") < price) {
            return Reply.error("NOT_ENOUGH_SCORE", "罐头不足");
        }
        user.profile.put("score", user.profile.getIntValue("score") - price);
        user.profile.put("petSlotCnt", slots + 1);
        JSONObject data = new JSONObject(true);
        data.put("petSlotCnt", slots + 1);
        return Reply.ok(data);
    }

    /** Places the pets named (comma-separated, in order) on the street; the user's other pets leave it. */
    private String setInIndexPets(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        List<String> ids = java.util.Arrays.asList(call.get("newPetId").split(","));
        for (JSONObject pet : call.store().table("pets")) {
            if (user.userId.equals(pet.getString("userId"))) {
                int at = ids.indexOf(pet.getString("petId"));
                pet.put("inIndex", at >= 0);
                pet.put("indexOrder", at);
            }
        }
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- where is my dog

    private static JSONObject device(Call call, String deviceId) {
        for (JSONObject d : call.store().table("devices")) {
            if (deviceId.equals(d.getString("deviceId"))) {
                return d;
            }
        }
        return null;
    }

    /** The collar's last report (DeviceMsgModel): a GPS fix ("A") when its position is known. */
    private String lastDeviceMsg(Call call) {
        JSONObject d = device(call, call.get("deviceId"));
        if (d == null) {
            return Reply.error("NO_DEVICE", "该设备未绑定");
        }
        // the collar's own latest message, as it left it in the shared walking state; without one it has no fix
        JSONObject m = Collars.lastMessage(d.getString("deviceId"));
        if (m == null) {
            m = new JSONObject(true);
            m.put("isLocation", "V");
        }
        m.put("deviceId", d.getString("deviceId"));
        for (String key : new String[]{"lat", "lon"}) {
            m.putIfAbsent(key, "");
        }
        m.putIfAbsent("electricity", String.valueOf(d.getIntValue("electricity")));
        for (String key : new String[]{"wifi1Name", "wifi1Mac", "wifi1Signal", "wifi2Name", "wifi2Mac", "wifi2Signal",
                "wifi3Name", "wifi3Mac", "wifi3Signal", "mccNationalCode", "mccNetNum", "areaCode1", "baseStationNo1",
                "signalIntensity1", "areaCode2", "baseStationNo2", "signalIntensity2", "areaCode3", "baseStationNo3",
                "signalIntensity3"}) {
            m.putIfAbsent(key, "");
        }
        m.putIfAbsent("addTime", d.getString("createTime"));
        return Reply.ok(m);
    }

    /** Turns the pet's collar alarm on or off; answers the new state (PethardwareModel.alarm). */
    private String toggleAlarm(Call call) {
        for (JSONObject d : call.store().table("devices")) {
            if (call.get("petId").equals(d.getString("petId"))) {
                d.put("isAlarm", !d.getBooleanValue("isAlarm"));
                JSONObject data = new JSONObject(true);
                data.put("alarm", d.getBooleanValue("isAlarm"));
                data.put("petId", call.get("petId"));
                return Reply.ok(data);
            }
        }
        return Reply.error("NO_DEVICE", "该宠物未绑定设备");
    }

    /**
     * The Wi-Fi / cell lookup (the outside locating service's "position" answer): a collar that reported one of
     * the Wi-Fi macs or the first cell station is found where it was; otherwise no result (status "0").
     */
    private String locate(Call call) {
        String macs = call.get("macs");
        String bts = call.get("bts");
        JSONObject answer = new JSONObject(true);
        for (JSONObject d : call.store().table("devices")) {
            boolean match = false;
            for (String key : new String[]{"wifi1Mac", "wifi2Mac", "wifi3Mac"}) {
                String mac = d.getString(key);
                match |= mac != null && !mac.isEmpty() && macs.contains(mac);
            }
            String station = d.getString("baseStationNo1");
            match |= station != null && !station.isEmpty() && bts.contains("," + station + ",");
            if (match && parse(d.getString("lat")) != 0) {
                JSONObject result = new JSONObject(true);
                result.put("location", d.getString("lon") + "," + d.getString("lat"));
                result.put("desc", d.getString("deviceName"));
                answer.put("status", "1");
                answer.put("info", "OK");
                answer.put("result", result);
                return answer.toJSONString();
            }
        }
        answer.put("status", "0");
        answer.put("info", "NO_RESULT");
        return answer.toJSONString();
    }
}
