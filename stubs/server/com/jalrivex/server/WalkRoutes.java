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
        routes.put(StubServer.path(Constant.URL_GET_WALK_RECORD), this::walkTrack);
        routes.put(StubServer.path(Constant.URL_GET_WALKDOG_RANKING_DISTANCE), call -> ranking(call, "distance"));
        routes.put(StubServer.path(Constant.URL_GET_WALKDOG_RANKING_TIME), call -> ranking(call, "time"));
        routes.put(StubServer.path(Constant.URL_GET_WALKDOG_RANKING_CAN), call -> ranking(call, "can"));
        routes.put(StubServer.path(Constant.URL_GET_WALKDOG_RANKING_AREA), call -> ranking(call, "area"));
        routes.put(StubServer.path(Constant.URL_GET_TERRITORY_NEARBY), this::territory);
    }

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
        w.put("petName", pet == null ? "" : pet.getString("name"));
        w.put("smallPic", pet == null ? "" : pet.getString("smallHeadPortraitName"));
        w.put("sex", pet == null ? "" : pet.getString("sex"));
        w.put("startTime", call.get("startTime"));
        w.put("endTime", "");
        w.put("distance", "0");
        w.put("durationTime", "0");
        w.put("calorie", "0");
        w.put("mood", "1");
        w.put("points", call.get("lon") + "," + call.get("lat") + ";");
        w.put("isFamilyWalk", family ? "1" : "0");
        w.put("finished", false);
        walks(call).add(w);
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
        w.put("finished", true);
        JSONObject data = new JSONObject(true);
        data.put("walkRecordId", w.getString("walkRecordId"));
        data.put("score", "0");
        data.put("area", "0");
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
        data.put("area", "0");
        data.put("score", "0");
        data.put("plunderScore", "0");
        data.put("petName", w.getString("petName"));
        data.put("nickName", owner == null ? "" : owner.profile.getString("nickName"));
        data.put("avatarSmallPic", owner == null ? "" : owner.profile.getString("smallAvatarPic"));
        data.put("avatarBigPic", owner == null ? "" : owner.profile.getString("bigAvatarPic"));
        data.put("totalTime", String.valueOf(totals[1]));
        data.put("totalDistance", String.valueOf(totals[0]));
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
     * Pets ranked by their finished walks: kilometres, hours, or (cans and area, which the stand-in does not
     * award) the number of walks. The caller's own pets are listed apart, with their place.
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
                    : kind.equals("time") ? number(w, "durationTime") / 3600 : 1;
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

    /** The territory screen's summary of the user's finished walks (no territories are drawn by the stand-in). */
    private String territory(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return Reply.error("TOKEN_INVALID", "请先登录");
        }
        double[] totals = totals(call, user.userId);
        JSONObject data = new JSONObject(true);
        data.put("area", "0");
        data.put("userScore", user.profile.getIntValue("score"));
        data.put("totalCnt", (int) totals[2]);
        data.put("totalTime", totals[1]);
        data.put("totalDistance", totals[0]);
        data.put("surplusStealCnt", "3");
        data.put("userTerritory", new JSONArray());
        data.put("msgList", new JSONArray());
        data.put("isHasDevice", false);
        return Reply.ok(data);
    }
}
