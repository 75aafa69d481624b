/*
 * Part of the back-end stand-in: the pets area's routes (pet profiles, my information, pet files, breeds, collars and devices).
 * State: the table "pets" (shared with AccountRoutes' first-login pet and WalkRoutes), "pics" (uploaded pictures),
 * "devices" (collars bound to a user), "safeAreas", "petFiles", "petOwnerMsgs", "youngPets" and "youngPetCollections";
 * it reads the family area's "groupUsers" (a team member's collar answers its device info).
 * The breed and bloodline catalogues are the back office's reference data (the breed ids and names are those the app's
 * own breed picker, activity.FDChoosePetBreed, shows).
 */
package com.jalrivex.server;

import static com.jalrivex.server.Reply.notLoggedIn;
import static com.jalrivex.server.Store.now;
import static com.jalrivex.server.Store.row;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class PetRoutes implements StubServer.Area {

    /** Breed catalogue: id, name, type (1 dog, 2 cat). */
    private static final Object[][] BREEDS = {
            {75, "哈士奇", 1}, {136, "萨摩耶", 1}, {67, "贵宾", 1}, {138, "松狮", 1}, {21, "边牧", 1}, {85, "吉娃娃", 1},
            {53, "德牧", 1}, {41, "柴犬", 1}, {79, "蝴蝶犬", 1}, {23, "博美", 1}, {55, "杜宾", 1}, {88, "柯基", 1},
            {84, "金毛", 1}, {159, "雪纳瑞", 1}, {20, "巴哥", 1}, {49, "斗牛", 1}, {99, "拉布拉多", 1}, {118, "牛头梗", 1},
            {178, "其他狗", 1},
            {186, "布偶猫", 2}, {215, "暹罗猫", 2}, {210, "苏格兰折耳猫", 2}, {218, "英国短毛猫", 2}, {184, "波斯猫", 2},
            {190, "俄罗斯蓝猫", 2}, {197, "美国短毛猫", 2}, {223, "加菲猫", 2}, {204, "孟买猫", 2}, {180, "埃及猫", 2},
            {222, "土耳其梵猫", 2}, {205, "挪威森林猫", 2}, {221, "其他猫", 2},
    };
    private static final String[] TYPES = {"", "狗", "猫"};
    private static final Object[][] BLOODLINES = {{1, "宠物级"}, {2, "单血统"}, {3, "双血统"}};
    /** The cities by the ids of the app's address file (res/xml/address.xml), which my information sends. */
    private static final Object[][] CITIES = {{1, "北京市"}, {2, "上海市"}, {3, "广州市"}, {4, "深圳市"}, {5, "杭州市"},
            {6, "成都市"}, {7, "南京市"}, {8, "武汉市"}};

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        // ---- my pets ----
        routes.put(StubServer.path(Constant.URL_User_Add_Pet), this::addPet);
        routes.put(StubServer.path(Constant.URL_User_Update_Pet), this::updatePet);
        routes.put(StubServer.path(Constant.URL_User_Delete_Pet), this::deletePet);
        routes.put(StubServer.path(Constant.URL_User_Pet_List), call -> {
            Store.User user = call.user();
            return user == null ? notLoggedIn() : petList(call, user.userId);
        });
        routes.put(StubServer.path(Constant.URL_PET_LIST_BY_USER), call -> petList(call, call.get("userId")));
        routes.put(StubServer.path(Constant.URL_User_Get_Pet_Details), call -> {
            JSONObject pet = pet(call, call.get("petId"));
            return pet == null ? Reply.error("NO_PET", "宠物不存在") : Reply.ok(view(call, pet));
        });
        routes.put(StubServer.path(Constant.URL_USER_PETDATA), call -> {
            // the scanned code is a collar's number: the pet it is bound to; a new collar is free to bind (no pet yet)
            JSONObject pet = null;
            for (JSONObject d : call.store().table("devices")) {
                if (call.get("petCard").equals(d.getString("deviceId")) && d.getString("petId") != null) {
                    pet = pet(call, d.getString("petId"));
                }
            }
            if (pet == null && call.get("petCard").matches("\\d+") && anyDevice(call, call.get("petCard")) == null) {
                return Reply.ok(row("petCard", call.get("petCard")));
            }
            return pet == null ? Reply.error("NO_PET", "未找到该宠物") : Reply.ok(view(call, pet));
        });
        // ---- breeds ----
        routes.put(StubServer.path(Constant.URL_User_Get_Pet_Type), call -> {
            JSONArray types = new JSONArray();
            types.add(TYPES[1]);
            types.add(TYPES[2]);
            return Reply.ok(row("types", types));
        });
        routes.put(StubServer.path(Constant.URL_User_Get_Pet_Breet), call -> {
            JSONArray breets = new JSONArray();
            for (Object[] b : BREEDS) {
                if (TYPES[(Integer) b[2]].equals(call.get("type"))) {
                    breets.add(row("id", String.valueOf(b[0]), "petType", TYPES[(Integer) b[2]], "petBreet", b[1]));
                }
            }
            return Reply.ok(row("breets", breets));
        });
        routes.put(StubServer.path(Constant.URL_User_Get_PetBreetId_ByName), call -> {
            for (Object[] b : BREEDS) {
                if (b[1].equals(call.get("breetName"))) {
                    return Reply.ok(row("petType", TYPES[(Integer) b[2]], "petBreet", b[1], "petBreetId", String.valueOf(b[0])));
                }
            }
            return Reply.error("NO_BREET", "未找到该品种");
        });
        routes.put(StubServer.path(Constant.pet_breed), call -> {
            JSONArray parents = new JSONArray();
            for (int type = 1; type <= 2; type++) {
                JSONArray children = new JSONArray();
                for (Object[] b : BREEDS) {
                    if ((Integer) b[2] == type) {
                        children.add(row("breedId", b[0], "breedName", b[1], "breedPic", "", "parentBreedId", type, "rank", 0,
                                "isDelete", false, "addTime", now()));
                    }
                }
                parents.add(row("breedId", type, "breedName", TYPES[type], "breedPic", "", "parentBreedId", 0, "rank", type,
                        "isDelete", false, "addTime", now(), "petBreeds", children));
            }
            return Reply.ok(row("petBreeds", parents));
        });
        routes.put(StubServer.path(Constant.pet_bloodline), call -> {
            JSONArray list = new JSONArray();
            for (Object[] b : BLOODLINES) {
                list.add(row("bloodlineId", b[0], "bloodlineName", b[1]));
            }
            return Reply.ok(row("petBloodlines", list));
        });
        // ---- pictures ----
        routes.put(StubServer.path(Constant.URL_User_UPDATE_PET_ICON), call -> upload(call, "headPortrait"));
        routes.put(StubServer.path(Constant.URL_User_UPLOAD_SHOW_PIC), call -> upload(call, "showPic"));
        routes.put(StubServer.path(Constant.URL_User_UPDATE_USER_ICON), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String reply = upload(call, "avatarPic");
            if (!call.files.containsKey("avatarPic")) {
                return reply;
            }
            JSONObject pic = last(call.store().table("pics"));
            JSONObject profile = AccountRoutes.profile(user);
            profile.put("bigAvatarPic", pic.getString("bigPic"));
            profile.put("smallAvatarPic", pic.getString("smallPic"));
            profile.getJSONArray("userAlbum").add(row("picId", pic.getString("picId"),
                    "bigPicName", pic.getString("bigPic"), "smallPicName", pic.getString("smallPic")));
            return reply;
        });
        routes.put(StubServer.path(Constant.URL_USER_DELETE_FROM_ALBUM), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONObject profile = AccountRoutes.profile(user);
            JSONArray album = profile.getJSONArray("userAlbum");
            // picId "0" is the current avatar (the parse classes put it first in the album under that id)
            boolean avatar = "0".equals(call.get("picId"));
            String avatarPic = profile.getString("bigAvatarPic");
            for (Iterator<Object> it = album.iterator(); it.hasNext(); ) {
                JSONObject pic = (JSONObject) it.next();
                if (avatar ? pic.getString("bigPicName").equals(avatarPic) : call.get("picId").equals(pic.getString("picId"))) {
                    it.remove();
                    if (avatar) {
                        profile.put("bigAvatarPic", "");
                        profile.put("smallAvatarPic", "");
                    }
                    return Reply.ok(null, "删除成功");
                }
            }
            return Reply.error("NO_PIC", "图片不存在");
        });
        // ---- my information ----
        routes.put(StubServer.path(Constant.URL_User_Update_MyInformation_new), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONObject profile = AccountRoutes.profile(user);
            for (String key : new String[]{"nickName", "birthday", "sex", "sign", "job", "affectiveState", "interests",
                    "favoritePet", "petsTime"}) {
                if (call.params.containsKey(key) && call.params.get(key) != null) {
                    profile.put(key, call.get(key));
                }
            }
            if (call.params.get("city") != null) {
                profile.put("cityId", call.get("city"));
                profile.put("city", call.get("city"));
                for (Object[] c : CITIES) {
                    if (String.valueOf(c[0]).equals(call.get("city"))) {
                        profile.put("city", c[1]);
                    }
                }
            }
            return Reply.ok(profile, "修改成功");
        });
        routes.put(StubServer.path(Constant.pet_owner_msg_changer), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            AccountRoutes.profile(user).put("personalInfo", call.getInt("change", 1));
            return Reply.ok(null);
        });
        // ---- pet files ----
        routes.put(StubServer.path(Constant.pet_files), call -> call.params.containsKey("nickName") ? createFile(call) : files(call));
        routes.put(StubServer.path(Constant.pet_file_detail), call -> {
            JSONObject file = file(call, call.get("petId"));
            return file == null ? Reply.error("NO_FILE", "档案不存在") : Reply.ok(row("petFile", file));
        });
        routes.put(StubServer.path(Constant.pet_file_update), call -> {
            JSONObject file = file(call, call.get("petId"));
            if (file == null) {
                return Reply.error("NO_FILE", "档案不存在");
            }
            if (call.get("nickName").trim().isEmpty()) {
                return Reply.error("NO_NICKNAME", "请输入宠物昵称");
            }
            file.put("nickName", call.get("nickName"));
            if (!call.get("headPic").isEmpty()) {
                file.put("headPic", call.get("headPic"));
            }
            return Reply.ok(row("petFile", file), "修改成功");
        });
        routes.put(StubServer.path(Constant.pet_file_delete), call -> {
            JSONObject file = file(call, call.get("petId"));
            if (file == null) {
                return Reply.error("NO_FILE", "档案不存在");
            }
            call.store().table("petFiles").remove(file);
            return Reply.ok(null, "删除成功");
        });
        routes.put(StubServer.path(Constant.transfer_ownership), this::transfer);
        routes.put(StubServer.path(Constant.pet_owner_msg), this::ownerMessages);
        // ---- young pet world ----
        routes.put(StubServer.path(Constant.URL_User_Get_Young_Pet_World_List), call -> {
            JSONArray list = new JSONArray();
            for (JSONObject p : youngPets(call)) {
                boolean breed = call.get("petBreet").isEmpty() || "全部".equals(call.get("petBreet"))
                        || call.get("petBreet").equals(p.getString("petBreetName"));
                boolean descent = call.get("descent").isEmpty() || "全部".equals(call.get("descent"))
                        || call.get("descent").equals(p.getString("descent"));
                if (breed && descent) {
                    list.add(p);
                }
            }
            return Reply.ok(row("petCollections", page(call, list)));
        });
        routes.put(StubServer.path(Constant.URL_User_Get_User_Pet_Collection_List), call -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : call.store().table("youngPetCollections")) {
                if (c.getString("userId").equals(call.get("userId"))) {
                    JSONObject p = youngPet(call, c.getString("petSellId"));
                    if (p != null) {
                        list.add(p);
                    }
                }
            }
            return Reply.ok(row("petCollections", page(call, list)));
        });
        routes.put(StubServer.path(Constant.URL_User_Save_Or_Cancel_Young_Pet), call -> {
            if (youngPet(call, call.get("petSellId")) == null) {
                return Reply.error("NO_PET", "该宠物不存在");
            }
            List<JSONObject> collections = call.store().table("youngPetCollections");
            for (JSONObject c : collections) {
                if (c.getString("userId").equals(call.get("userId")) && c.getString("petSellId").equals(call.get("petSellId"))) {
                    collections.remove(c);
                    return Reply.ok(row("isCollect", false), "已取消收藏");
                }
            }
            collections.add(row("userId", call.get("userId"), "petSellId", call.get("petSellId")));
            return Reply.ok(row("isCollect", true), "收藏成功");
        });
        routes.put(StubServer.path(Constant.URL_User_Add_Young_Pet_World_Praise_Cnt), call -> count(call, "praiseCnt"));
        routes.put(StubServer.path(Constant.URL_User_Add_Young_Pet_World_Care_Cnt), call -> count(call, "careCnt"));
        // ---- collars and devices ----
        routes.put(StubServer.path(Constant.URL_User_Add_Pet_DeviceBind), this::addDevice);
        routes.put(StubServer.path(Constant.URL_User_Update_Pet_DeviceBind), call -> {
            JSONObject d = device(call, call.get("deviceId"));
            if (d == null) {
                return Reply.error("NO_DEVICE", "该项圈未绑定");
            }
            for (JSONObject other : devices(call)) {
                if (other != d && !call.get("petId").isEmpty() && call.get("petId").equals(other.getString("petId"))) {
                    other.put("petId", ""); // a pet wears one collar: the one it wore before is freed
                }
            }
            for (String key : new String[]{"safeArea", "petId"}) {
                if (!call.get(key).isEmpty()) {
                    d.put(key, call.get(key));
                }
            }
            if (!call.get("isAlarm").isEmpty()) {
                d.put("isAlarm", Boolean.parseBoolean(call.get("isAlarm")));
            }
            if (!call.get("isAntiTheft").isEmpty()) {
                d.put("isAntiTheft", Boolean.parseBoolean(call.get("isAntiTheft")));
            }
            return Reply.ok(row("deviceBind", d), "修改成功");
        });
        routes.put(StubServer.path(Constant.URL_User_Del_Pet_DeviceBind), call -> unbind(call, call.get("deviceId")));
        routes.put(StubServer.path(Constant.URL_relieveBind), call -> {
            JSONObject d = device(call, call.get("deviceId"));
            if (d == null) {
                return Reply.error("NO_DEVICE", "该设备未绑定");
            }
            String issued = call.store().smsCodes.get(call.get("email"));
            if (issued == null || !issued.equals(call.get("emailCode"))) {
                return Reply.error("CODE_ERROR", "验证码错误");
            }
            call.store().smsCodes.remove(call.get("email"));
            return unbind(call, call.get("deviceId"));
        });
        routes.put(StubServer.path(Constant.URL_User_Get_Peth_Hardware), call -> {
            for (JSONObject d : devices(call)) {
                if (call.get("petId").equals(d.getString("petId"))) {
                    return Reply.ok(row("deviceBind", d));
                }
            }
            return Reply.ok(row("deviceBind", null));
        });
        routes.put(StubServer.path(Constant.URL_USER_WHERRDOGDATA), call -> {
            JSONArray list = new JSONArray();
            for (JSONObject d : devices(call)) {
                JSONObject pet = pet(call, d.getString("petId"));
                JSONObject shown = pet == null ? null : view(call, pet);
                JSONObject row = new JSONObject(true);
                row.putAll(d);
                row.put("id", d.getString("deviceId"));
                row.put("petName", shown == null ? "" : shown.getString("petName"));
                row.put("bigPic", shown == null ? "" : shown.getString("bigHeadPortraitName"));
                row.put("alarm", d.getBooleanValue("isAlarm"));
                row.put("isOpen", true);
                row.put("safeAreaList", safeAreas(call, d.getString("deviceId")));
                list.add(row);
            }
            return Reply.ok(row("deviceBinds", list));
        });
        routes.put(StubServer.path(Constant.URL_getBindDevices), call -> {
            JSONArray list = new JSONArray();
            list.addAll(devices(call));
            return Reply.ok(row("deviceBinds", list));
        });
        routes.put(StubServer.path(Constant.URL_getNotBindPetDevices), call -> {
            JSONArray list = new JSONArray();
            for (JSONObject d : devices(call)) {
                if (d.getString("petId").isEmpty()) {
                    list.add(d);
                }
            }
            return Reply.ok(row("deviceBinds", list));
        });
        routes.put(StubServer.path(Constant.URL_deviceBindPet), call -> {
            JSONObject d = device(call, call.get("deviceId"));
            if (d == null) {
                return Reply.error("NO_DEVICE", "该设备未绑定");
            }
            if (pet(call, call.get("petId")) == null) {
                return Reply.error("NO_PET", "宠物不存在");
            }
            // a pet wears one collar: the one it wore before is freed
            for (JSONObject other : devices(call)) {
                if (call.get("petId").equals(other.getString("petId"))) {
                    other.put("petId", "");
                }
            }
            d.put("petId", call.get("petId"));
            return Reply.ok(row("deviceBind", d), "绑定成功");
        });
        routes.put(StubServer.path(Constant.url_getDeviceMsg), call -> {
            JSONObject d = device(call, call.get("deviceId"));
            d = d != null ? d : teamDevice(call, call.get("deviceId"));
            if (d == null) {
                return Reply.error("NO_DEVICE", "该设备未绑定");
            }
            JSONArray areas = new JSONArray();
            for (Object o : safeAreas(call, d.getString("deviceId"))) {
                JSONObject a = (JSONObject) o;
                areas.add(row("areaName", a.get("areaName"), "safeAreaId", a.getIntValue("id"), "latitude", a.get("latitude"),
                        "longitude", a.get("longitude"), "range", a.getString("range"), "petId", a.getIntValue("petId")));
            }
            JSONObject bind = new JSONObject(true);
            bind.putAll(d);
            bind.put("petId", num(d.getString("petId")));
            return Reply.ok(row("deviceBind", bind, "safeAreas", areas,
                    "force", row("addTime", d.get("createTime"), "number", d.get("coinCnt"), "expiryTime", d.get("expiredTime"))));
        });
        routes.put(StubServer.path(Constant.url_updatePhone), call -> {
            JSONObject d = device(call, call.get("deviceId"));
            if (d == null) {
                return Reply.error("NO_DEVICE", "该设备未绑定");
            }
            if (!call.get("phone").matches("1\\d{10}")) {
                return Reply.error("PHONE_ERROR", "请输入正确的设备号码");
            }
            d.put("phone", call.get("phone"));
            d.put("familyPhones", call.get("familyPhones"));
            return Reply.ok(row("deviceBind", d), "设置成功");
        });
        // The device-side service (not under the API prefix): it answers in plain text or a bare JSON object.
        routes.put(StubServer.path(Constant.SERVER + "changeRate/setFamilyNumber"), call -> {
            JSONObject d = anyDevice(call, call.get("deviceId"));
            if (d == null) {
                return "fail";
            }
            d.put("familyPhones", call.get("phones"));
            return "success";
        });
        routes.put(StubServer.path(Constant.SERVER + "changeRate/positioning"), call -> {
            JSONObject d = anyDevice(call, call.get("deviceId"));
            if (d == null) {
                return Reply.error("NO_DEVICE", "该设备未绑定");
            }
            Collars.located(d);
            return Reply.ok(row("deviceId", d.get("deviceId"), "lat", d.get("lat"), "lon", d.get("lon"),
                    "electricity", d.get("electricity"), "time", now()));
        });
        routes.put(StubServer.path(Constant.URL_ADD_SAFE_AREA), call -> {
            if (anyDevice(call, call.get("deviceId")) == null) {
                return Reply.error("NO_DEVICE", "该设备未绑定");
            }
            JSONObject a = row("id", call.store().nextId(), "deviceId", call.get("deviceId"), "petId", call.get("petId"),
                    "areaName", call.get("areaName"), "latitude", dbl(call.get("lat")), "longitude", dbl(call.get("lon")),
                    "range", call.get("range"));
            call.store().table("safeAreas").add(a);
            return Reply.ok(a, "保存成功");
        });
        routes.put(StubServer.path(Constant.URL_UPDATE_SAFE_AREA), call -> {
            for (JSONObject a : call.store().table("safeAreas")) {
                if (a.getString("id").equals(call.get("safeAreaId"))) {
                    a.put("areaName", call.get("areaName"));
                    a.put("latitude", dbl(call.get("lat")));
                    a.put("longitude", dbl(call.get("lon")));
                    a.put("range", call.get("range"));
                    return Reply.ok(a, "保存成功");
                }
            }
            return Reply.error("NO_AREA", "安全区域不存在");
        });
    }

    // ---------------------------------------------------------------- pets

    private String addPet(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (call.get("petName").trim().isEmpty()) {
            return Reply.error("NO_PET_NAME", "请填写宠物昵称");
        }
        JSONObject pet = new JSONObject(true);
        pet.put("petId", call.store().nextId());
        pet.put("userId", user.userId);
        call.store().table("pets").add(pet);
        fill(call, pet);
        return Reply.ok(view(call, pet), "添加成功");
    }

    private String updatePet(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject pet = pet(call, call.get("petId"));
        if (pet == null || !user.userId.equals(pet.getString("userId"))) {
            return Reply.error("NO_PET", "宠物不存在");
        }
        if (call.get("petName").trim().isEmpty()) {
            return Reply.error("NO_PET_NAME", "请填写宠物昵称");
        }
        fill(call, pet);
        return Reply.ok(view(call, pet), "修改成功");
    }

    /** Copies the fields that the add and update forms send onto the stored pet; a field sent empty keeps its stored value. */
    private void fill(Call call, JSONObject pet) {
        keep(pet, "petName", call.get("petName"));
        keep(pet, "birthday", dateTime(call.get("birthday")));
        keep(pet, "petBreetId", call.get("petBreet"));
        keep(pet, "sex", call.get("sex"));
        keep(pet, "describe", call.get("describe"));
        keep(pet, "weight", call.get("weight"));
        keep(pet, "height", call.get("height"));
        keep(pet, "homeTime", dateTime(call.get("homeTime")));
        String picId = call.get("headPortraitId");
        if (!picId.isEmpty()) {
            pet.put("petAcatarPicId", picId);
        }
    }

    private static void keep(JSONObject pet, String key, String value) {
        if (!value.isEmpty() || !pet.containsKey(key)) {
            pet.put(key, value);
        }
    }

    /** A "yyyy-MM-dd HH:mm:ss" the forms send; with no date part (" 00:00:00", a date left unset) nothing is kept. */
    private static String dateTime(String value) {
        return value.trim().matches("\\d{4}-\\d{1,2}-\\d{1,2}( .*)?") ? value.trim() : "";
    }

    private String deletePet(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject pet = pet(call, call.get("petId"));
        if (pet == null || !user.userId.equals(pet.getString("userId"))) {
            return Reply.error("NO_PET", "宠物不存在");
        }
        call.store().table("pets").remove(pet);
        for (JSONObject d : call.store().table("devices")) {
            if (pet.getString("petId").equals(d.getString("petId"))) {
                d.put("petId", "");
            }
        }
        return Reply.ok(null, "删除成功");
    }

    private String petList(Call call, String userId) {
        JSONArray pets = new JSONArray();
        for (JSONObject p : call.store().table("pets")) {
            if (userId.equals(p.getString("userId"))) {
                pets.add(view(call, p));
            }
        }
        return Reply.ok(row("pets", pets));
    }

    /** The breed's type (1 dog, 2 cat), 0 for a breed not in the catalogue. */
    static int breedType(String breedId) {
        for (Object[] b : BREEDS) {
            if (String.valueOf(b[0]).equals(breedId)) {
                return (Integer) b[2];
            }
        }
        return 0;
    }

    static JSONObject pet(Call call, String petId) {
        for (JSONObject p : call.store().table("pets")) {
            if (petId.equals(p.getString("petId"))) {
                return p;
            }
        }
        return null;
    }

    /** A stored pet in the shape that FDPetInfoParse, PetInfoParse and MePetInfoParse read. */
    private JSONObject view(Call call, JSONObject p) {
        JSONObject v = new JSONObject(true);
        v.putAll(p);
        v.put("name", p.getString("petName"));
        v.put("petName", p.getString("petName"));
        String breedId = String.valueOf(p.get("petBreetId") == null ? "" : p.get("petBreetId"));
        String breedName = "";
        for (Object[] b : BREEDS) {
            if (String.valueOf(b[0]).equals(breedId)) {
                breedName = (String) b[1];
            }
        }
        v.put("petBreetName", breedName);
        if (v.get("sex") == null) {
            v.put("sex", p.get("petSex") == null ? "" : String.valueOf(p.get("petSex")));
        }
        JSONObject pic = picture(call, p.getString("petAcatarPicId"));
        v.put("bigHeadPortraitName", pic == null ? "" : pic.getString("bigPic"));
        v.put("smallHeadPortraitName", pic == null ? "" : pic.getString("smallPic"));
        // the pet's card is the number of the collar bound to it (empty without one)
        String card = "";
        for (JSONObject d : call.store().table("devices")) {
            if (p.getString("petId").equals(d.getString("petId"))) {
                card = d.getString("deviceId");
            }
        }
        v.put("isHasDevice", !card.isEmpty());
        v.put("petCard", card);
        for (String key : new String[]{"birthday", "describe", "weight", "height", "homeTime", "petCard"}) {
            v.putIfAbsent(key, "");
        }
        v.putIfAbsent("level", "1");
        return v;
    }

    // ---------------------------------------------------------------- pictures

    private String upload(Call call, String field) {
        if (!call.files.containsKey(field)) {
            return Reply.error("NO_FILE", "请选择图片");
        }
        String id = call.store().nextId();
        String url = Constant.SERVER + "pics/" + id + ".jpg";
        JSONObject pic = row("picId", id, "bigPic", url, "smallPic", url, "bigPicUrl", url, "smallPicUrl", url,
                "bigPicName", url, "smallPicName", url, "size", call.files.get(field).length);
        call.store().table("pics").add(pic);
        call.store().files.put("pics/" + id + ".jpg", call.files.get(field));
        return Reply.ok(pic, "上传成功");
    }

    private static JSONObject picture(Call call, String picId) {
        if (picId == null) {
            return null;
        }
        for (JSONObject p : call.store().table("pics")) {
            if (picId.equals(p.getString("picId"))) {
                return p;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- pet files

    private String createFile(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (call.get("nickName").trim().isEmpty()) {
            return Reply.error("NO_NICKNAME", "请输入宠物昵称");
        }
        String breedName = null;
        for (Object[] b : BREEDS) {
            if (String.valueOf(b[0]).equals(call.get("breedId"))) {
                breedName = (String) b[1];
            }
        }
        if (breedName == null) {
            return Reply.error("NO_BREED", "请选择宠物品种");
        }
        String bloodlineName = "";
        for (Object[] b : BLOODLINES) {
            if (String.valueOf(b[0]).equals(call.get("bloodlineId"))) {
                bloodlineName = (String) b[1];
            }
        }
        JSONObject file = row("petId", call.store().nextId(), "userId", user.userId, "nickName", call.get("nickName"),
                "gender", call.getInt("gender", 1), "headPic", call.get("headPic"), "birthdate", call.get("birthdate"),
                "breedId", call.getInt("breedId", 0), "breedName", breedName, "bloodlineId", call.getInt("bloodlineId", 0),
                "bloodlineName", bloodlineName, "state", 1);
        call.store().table("petFiles").add(file);
        return Reply.ok(row("petFile", file), "建档成功");
    }

    private String files(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        for (JSONObject f : call.store().table("petFiles")) {
            if (user.userId.equals(f.getString("userId"))) {
                list.add(f);
            }
        }
        return Reply.ok(row("petFiles", list));
    }

    private static JSONObject file(Call call, String petId) {
        Store.User user = call.user();
        for (JSONObject f : call.store().table("petFiles")) {
            if (f.getString("petId").equals(petId) && user != null && user.userId.equals(f.getString("userId"))) {
                return f;
            }
        }
        return null;
    }

    /** Hands a pet file to another registered user, checked by the SMS code sent to the owner's phone. */
    private String transfer(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject file = file(call, call.get("petId"));
        if (file == null) {
            return Reply.error("NO_FILE", "档案不存在");
        }
        String issued = call.store().smsCodes.get(user.phone);
        if (issued == null || !issued.equals(call.get("code"))) {
            return Reply.error("CODE_ERROR", "验证码错误");
        }
        Store.User newOwner = call.store().users.get(call.get("newUserId"));
        if (newOwner == null || newOwner == user) {
            return Reply.error("NO_USER", "新主人宠缘ID不存在");
        }
        call.store().smsCodes.remove(user.phone);
        file.put("userId", newOwner.userId);
        file.put("ownerName", call.get("newUserName"));
        return Reply.ok(row("petFile", file), "过户成功");
    }

    /** The owner's signatures on his pet files: read (GET) or saved as a JSON list (POST). */
    private String ownerMessages(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> table = call.store().table("petOwnerMsgs");
        if (call.body.startsWith("[")) {
            JSONArray posted = JSON.parseArray(call.body);
            for (Object o : posted) {
                JSONObject m = (JSONObject) o;
                JSONObject stored = ownerMessage(call, user, m.getString("petId"));
                if (stored == null) {
                    return Reply.error("NO_FILE", "档案不存在");
                }
                stored.put("content", m.getString("content"));
            }
            return Reply.ok(null, "保存成功");
        }
        JSONArray list = new JSONArray();
        for (JSONObject f : call.store().table("petFiles")) {
            if (user.userId.equals(f.getString("userId"))) {
                list.add(ownerMessage(call, user, f.getString("petId")));
            }
        }
        return Reply.ok(row("petOwnerMessages", list));
    }

    private JSONObject ownerMessage(Call call, Store.User user, String petId) {
        JSONObject file = null;
        for (JSONObject f : call.store().table("petFiles")) {
            if (f.getString("petId").equals(petId) && user.userId.equals(f.getString("userId"))) {
                file = f;
            }
        }
        if (file == null) {
            return null;
        }
        for (JSONObject m : call.store().table("petOwnerMsgs")) {
            if (petId.equals(m.getString("petId"))) {
                m.put("nickName", file.get("nickName"));
                m.put("headPic", file.get("headPic"));
                return m;
            }
        }
        JSONObject m = row("petId", petId, "messageId", num(call.store().nextId()), "headPic", file.get("headPic"),
                "nickName", file.get("nickName"), "content", "");
        call.store().table("petOwnerMsgs").add(m);
        return m;
    }

    // ---------------------------------------------------------------- young pet world

    /** Young pets that the shops offer (the back office's listing), created once. */
    private static List<JSONObject> youngPets(Call call) {
        List<JSONObject> table = call.store().table("youngPets");
        if (table.isEmpty()) {
            Object[][] rows = {{"柯基", "双血统", "1", "2800"}, {"布偶猫", "单血统", "0", "4500"}, {"金毛", "宠物级", "1", "1800"}};
            for (Object[] r : rows) {
                String id = call.store().nextId();
                table.add(row("petSellId", id, "storeId", "1", "storeName", "宠缘宠物店", "birthday", "2026-09-01",
                        "sex", r[2], "descent", r[1], "amount", "1", "price", r[3], "vaccine", "已接种",
                        "description", r[0] + "幼宠", "createTime", now(), "publishTime", now(), "petBreetName", r[0],
                        "bigPic", "", "smallPic", "", "praiseCnt", "0", "careCnt", "0", "address", "北京市朝阳区", "userId", ""));
            }
        }
        return table;
    }

    private static JSONObject youngPet(Call call, String id) {
        for (JSONObject p : youngPets(call)) {
            if (p.getString("petSellId").equals(id)) {
                return p;
            }
        }
        return null;
    }

    private String count(Call call, String field) {
        JSONObject p = youngPet(call, call.get("petSellId"));
        if (p == null) {
            return Reply.error("NO_PET", "该宠物不存在");
        }
        p.put(field, String.valueOf(num(p.getString(field)) + 1));
        return Reply.ok(row(field, p.get(field)));
    }

    private static JSONArray page(Call call, JSONArray list) {
        int start = Math.max(0, call.getInt("start", 0));
        int size = call.getInt("pageSize", list.size());
        JSONArray page = new JSONArray();
        for (int i = start; i < list.size() && i < start + size; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    // ---------------------------------------------------------------- devices

    private String addDevice(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        String deviceId = call.get("deviceId");
        if (!deviceId.matches("\\d+")) {
            return Reply.error("DEVICE_ERROR", "请输入正确的项圈ID");
        }
        for (JSONObject d : call.store().table("devices")) {
            if (deviceId.equals(d.getString("deviceId"))) {
                return Reply.error("DEVICE_BOUND", "该项圈已被绑定");
            }
        }
        JSONObject d = row("deviceId", deviceId, "userId", user.userId,
                "deviceName", call.get("deviceName").isEmpty() ? "设备" + deviceId : call.get("deviceName"),
                "petId", call.get("petId"), "safeArea", call.get("safeArea").isEmpty() ? "100" : call.get("safeArea"),
                "isAlarm", Boolean.parseBoolean(call.get("isAlarm")), "isAntiTheft", Boolean.parseBoolean(call.get("isAntiTheft")),
                "email", "", "phone", "", "familyPhones", "", "coinCnt", 0, "electricity", 100, "lat", "", "lon", "",
                "createTime", now(), "expiredTime", oneYearOn());
        call.store().table("devices").add(d);
        return Reply.ok(row("deviceBind", d), "绑定成功");
    }

    /** A collar's end date: a year from its binding. */
    private static String oneYearOn() {
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(expiry.getTime());
    }

    private String unbind(Call call, String deviceId) {
        JSONObject d = device(call, deviceId);
        if (d == null) {
            return Reply.error("NO_DEVICE", "该项圈未绑定");
        }
        call.store().table("devices").remove(d);
        call.store().table("safeAreas").removeIf(a -> deviceId.equals(a.getString("deviceId")));
        call.store().table("boundDevices").removeIf(b -> deviceId.equals(b.getString("deviceId")));
        return Reply.ok(null, "解绑成功");
    }

    /** The logged-in user's collars; those bound by mail (AccountRoutes' "boundDevices") are added on first read. */
    private static List<JSONObject> devices(Call call) {
        Store.User user = call.user();
        List<JSONObject> mine = new java.util.ArrayList<>();
        if (user == null) {
            return mine;
        }
        List<JSONObject> table = call.store().table("devices");
        for (JSONObject b : call.store().table("boundDevices")) {
            if (user.userId.equals(b.getString("userId")) && anyDevice(call, b.getString("deviceId")) == null) {
                table.add(row("deviceId", b.getString("deviceId"), "userId", user.userId, "deviceName", "设备" + b.getString("deviceId"),
                        "petId", "", "safeArea", "100", "isAlarm", false, "isAntiTheft", false, "email", b.getString("email"),
                        "phone", "", "familyPhones", "", "coinCnt", 0, "electricity", 100, "lat", "", "lon", "",
                        "createTime", now(), "expiredTime", oneYearOn()));
            }
        }
        for (JSONObject d : table) {
            if (user.userId.equals(d.getString("userId"))) {
                mine.add(Collars.located(d));
            }
        }
        return mine;
    }

    private static JSONObject device(Call call, String deviceId) {
        for (JSONObject d : devices(call)) {
            if (d.getString("deviceId").equals(deviceId)) {
                return d;
            }
        }
        return null;
    }

    /** A collar of a user who shares a family team (FamilyRoutes' "groupUsers") with the logged-in user, or null. */
    private static JSONObject teamDevice(Call call, String deviceId) {
        JSONObject d = anyDevice(call, deviceId);
        Store.User user = call.user();
        List<JSONObject> members = call.store().table("groupUsers");
        for (JSONObject mine : members) {
            for (JSONObject theirs : members) {
                if (d != null && user != null && user.userId.equals(mine.getString("userId"))
                        && d.getString("userId").equals(theirs.getString("userId"))
                        && mine.getIntValue("groupId") == theirs.getIntValue("groupId")) {
                    return Collars.located(d);
                }
            }
        }
        return null;
    }

    /** A collar whoever holds it (the device-side service is called without a token). */
    private static JSONObject anyDevice(Call call, String deviceId) {
        for (JSONObject d : call.store().table("devices")) {
            if (d.getString("deviceId").equals(deviceId)) {
                return d;
            }
        }
        return null;
    }

    private static JSONArray safeAreas(Call call, String deviceId) {
        JSONArray list = new JSONArray();
        for (JSONObject a : call.store().table("safeAreas")) {
            if (deviceId.equals(a.getString("deviceId"))) {
                list.add(a);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject last(List<JSONObject> table) {
        return table.get(table.size() - 1);
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
