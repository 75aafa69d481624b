/*
 * Part of the back-end stand-in: the account area's routes (register, log in, passwords, the user's own profile, settings).
 * SMS (and mail) codes are issued here for every screen that asks for one, and kept in Store.smsCodes by phone (or mail).
 */
package com.jalrivex.server;

import static com.jalrivex.server.Reply.notLoggedIn;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * register fills the shared route table with lambdas that read a Call and return a JSON string
 * made by Reply. Each route checks its inputs in turn and returns an error code at the first
 * failure. issueCode keeps one six-digit random code per phone or mail, replacing any earlier
 * code, and useCode removes it only on an exact match, so each code works once. The captcha step
 * removes the challenge before comparing its MD5 hex with the validate value, so a wrong answer
 * also uses the challenge up. profile writes its defaults into the user's own profile object, so
 * every edit made through it stays in the store.
 */
final class AccountRoutes implements StubServer.Area {

    /** GeeTest challenges handed out and not yet used. */
    private final Set<String> challenges = new HashSet<>();
    private final Random random = new Random();

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        // GeeTest's first step (VerifyHelper's captchaURL): a challenge, at the top level as the SDK reads it.
        routes.put(StubServer.path(Constant.URL_REQUEST_PREFIX + "geetest/gtRegister"), call -> {
            String challenge = UUID.randomUUID().toString().replace("-", "");
            challenges.add(challenge);
            JSONObject reply = new JSONObject(true);
            reply.put("success", 1);
            reply.put("gt", "stand-in");
            reply.put("challenge", challenge);
            reply.put("new_captcha", true);
            return reply.toJSONString();
        });
        // GeeTest's second step (VerifyHelper's validateURL): a passed captcha sends the SMS code to the phone.
        routes.put(StubServer.path(Constant.URL_REQUEST_PREFIX + "user/send_code_for_register"), call -> {
            String challenge = call.get("geetest_challenge");
            if (!challenges.remove(challenge) || !md5(challenge).equals(call.get("geetest_validate"))) {
                return Reply.error("GEETEST_FAILED", "验证失败，请重试");
            }
            if (call.get("phone").isEmpty()) {
                return Reply.error("NO_PHONE", "请填写手机号");
            }
            issueCode(call, call.get("phone"));
            return Reply.ok(null, "验证码已发送");
        });
        routes.put(StubServer.path(Constant.url_send_code_by_phone), call -> {
            if (call.get("phone").isEmpty()) {
                return Reply.error("NO_PHONE", "请填写手机号");
            }
            issueCode(call, call.get("phone"));
            return Reply.ok(null, "验证码已发送");
        });
        routes.put(StubServer.path(Constant.url_send_security_code_by_user), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            issueCode(call, user.phone);
            return Reply.ok(null, "验证码已发送");
        });
        // Test hook, not an app route: the code last issued to a phone (or mail), which a real user reads on the phone.
        routes.put("stub/smsCode", call -> {
            String to = call.get("phone").isEmpty() ? call.get("email") : call.get("phone");
            String code = call.store().smsCodes.get(to);
            if (code == null) {
                return Reply.error("NO_CODE", "no code issued to " + to);
            }
            JSONObject data = new JSONObject();
            data.put("code", code);
            return Reply.ok(data);
        });

        // Is the phone registered? success: yes; NO_REGISTER: no.
        routes.put(StubServer.path(Constant.URL_USER_TO_LOGIN_NEW), call -> {
            Store.User user = call.store().userByPhone(call.get("phone"));
            if (user == null) {
                return Reply.error("NO_REGISTER", "该手机号未注册");
            }
            if (user.password == null || user.password.isEmpty()) {
                return Reply.error("NO_PASSWORD", "该账号未设置密码");
            }
            return Reply.ok(null, "该手机号已注册");
        });
        routes.put(StubServer.path(Constant.URL_USER_LOGIN), call -> {
            Store.User user = call.store().userByPhone(call.get("phone"));
            if (user == null) {
                return Reply.error("NO_REGISTER", "该手机号未注册");
            }
            if (!call.get("password").equals(user.password)) {
                return Reply.error("PASSWORD_ERROR", "密码错误");
            }
            profile(user).put("cid", call.get("cid"));
            return Reply.ok(session(call, user, false), "登录成功");
        });
        routes.put(StubServer.path(Constant.URL_USER_REGISTER), call -> {
            String phone = call.get("phone");
            if (phone.isEmpty() || call.get("password").isEmpty()) {
                return Reply.error("PARAM_ERROR", "请填写手机号和密码");
            }
            if (call.store().userByPhone(phone) != null) {
                return Reply.error("PHONE_REGISTERED", "该手机号已注册");
            }
            if (!useCode(call, phone, call.get("securityCode"))) {
                return Reply.error("CODE_ERROR", "验证码错误");
            }
            Store.User user = call.store().register(phone, call.get("password"));
            profile(user).put("invitationCode", call.get("invitationCode"));
            return Reply.ok(session(call, user, true), "注册成功");
        });
        routes.put(StubServer.path(Constant.URL_USER_RESET_PASSWORD), call -> {
            Store.User user = call.store().userByPhone(call.get("phone"));
            if (user == null) {
                return Reply.error("NO_REGISTER", "该手机号未注册");
            }
            if (call.get("newPassword").isEmpty()) {
                return Reply.error("PARAM_ERROR", "请设置密码");
            }
            if (!useCode(call, user.phone, call.get("securityCode"))) {
                return Reply.error("CODE_ERROR", "验证码错误");
            }
            user.password = call.get("newPassword");
            return Reply.ok(null, "密码已重置");
        });
        routes.put(StubServer.path(Constant.URL_USER_MODIFY_PASSWORD), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (!call.get("oldPassword").equals(user.password)) {
                return Reply.error("PASSWORD_ERROR", "原密码错误");
            }
            if (call.get("newPassword").isEmpty() || !call.get("newPassword").equals(call.get("confirmNewPassword"))) {
                return Reply.error("PASSWORD_NOT_SAME", "两次输入的新密码不一致");
            }
            user.password = call.get("newPassword");
            return Reply.ok(null, "密码已修改");
        });

        // A user's profile (TaDetialInfoParse, UserInfoEntity).
        routes.put(StubServer.path(Constant.URL_User_Get_User_Detail_By_UserId), call -> {
            Store.User user = call.store().users.get(call.get("userId"));
            if (user == null) {
                user = call.user();
            }
            if (user == null) {
                return Reply.error("NO_USER", "用户不存在");
            }
            // The pet card's switches open once the user has a pet file (PetRoutes' "petFiles").
            int hasFile = Store.find(call.store().table("petFiles"), "userId", user.userId) == null ? 0 : 1;
            profile(user).put("showPetInfo", hasFile);
            profile(user).put("showPersonalInfo", hasFile);
            return Reply.ok(profile(user));
        });
        // The first-login profile: the owner's nickname and sex, and the first pet (kept in the table "pets").
        routes.put(StubServer.path(Constant.URL_PERFECT_MSG), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONObject profile = profile(user);
            profile.put("nickName", call.get("userName"));
            profile.put("sex", call.getInt("sex", 0));
            if (!call.get("petName").isEmpty()) {
                JSONObject pet = new JSONObject(true);
                pet.put("petId", call.store().nextId());
                pet.put("userId", user.userId);
                pet.put("petName", call.get("petName"));
                pet.put("petBreetId", call.get("petBreet"));
                pet.put("sex", call.get("petSex"));
                pet.put("homeTime", call.get("homeTime"));
                pet.put("petAcatarPicId", call.get("picId"));
                call.store().table("pets").add(pet);
            }
            profile.put("isPerfect", true);
            return Reply.ok(profile);
        });
        // Binding the phone of an account that signed in without one.
        routes.put(StubServer.path(Constant.URL_wxBindPhone), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String phone = call.get("phone");
            Store.User owner = call.store().userByPhone(phone);
            if (owner != null && owner != user) {
                return Reply.error("PHONE_REGISTERED", "该手机号已被注册");
            }
            if (!useCode(call, phone, call.get("securityCode"))) {
                return Reply.error("CODE_ERROR", "验证码错误");
            }
            user.phone = phone;
            profile(user).put("phone", phone);
            return Reply.ok(profile(user), "绑定成功");
        });
        // Account binding of a device by mail: the code goes to the mail, then bind checks it (table "boundDevices").
        routes.put(StubServer.path(Constant.URL_sendEmailCode), call -> {
            String email = call.get("email");
            if (!email.contains("@")) {
                return Reply.error("EMAIL_ERROR", "请输入正确的邮箱地址");
            }
            issueCode(call, email);
            return Reply.ok(null, "验证码已发送到邮箱");
        });
        routes.put(StubServer.path(Constant.URL_bind), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (!useCode(call, call.get("email"), call.get("emailCode"))) {
                return Reply.error("CODE_ERROR", "验证码错误");
            }
            for (JSONObject bound : call.store().table("boundDevices")) {
                if (bound.getString("deviceId").equals(call.get("deviceId"))) {
                    return Reply.error("DEVICE_BOUND", "该设备已被绑定");
                }
            }
            JSONObject bound = new JSONObject(true);
            bound.put("deviceId", call.get("deviceId"));
            bound.put("email", call.get("email"));
            bound.put("userId", user.userId);
            call.store().table("boundDevices").add(bound);
            return Reply.ok(bound, "绑定成功");
        });
    }

    /** The reply data of a login or registration: the token the app keeps, and who it is. */
    private static JSONObject session(Call call, Store.User user, boolean isFirst) {
        JSONObject data = new JSONObject(true);
        data.put("access_token", call.store().login(user));
        data.put("userId", user.userId);
        data.put("phone", user.phone);
        data.put("isFirst", isFirst);
        data.put("isBindPhone", user.phone != null && !user.phone.isEmpty());
        return data;
    }

    /** The user's profile JSON, with the fields every reader needs filled in on first use. */
    static JSONObject profile(Store.User user) {
        JSONObject p = user.profile;
        p.put("userId", user.userId);
        p.put("phone", user.phone);
        p.putIfAbsent("nickName", user.phone);
        p.putIfAbsent("sex", 0);
        p.putIfAbsent("birthday", "");
        p.putIfAbsent("city", "");
        p.putIfAbsent("sign", "");
        p.putIfAbsent("smallAvatarPic", "");
        p.putIfAbsent("bigAvatarPic", "");
        p.putIfAbsent("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        p.putIfAbsent("status", "1");
        p.putIfAbsent("showPersonalInfo", 0);
        p.putIfAbsent("personalInfo", 0);
        p.putIfAbsent("showPetInfo", 0);
        p.putIfAbsent("praiseCnt", 0);
        p.putIfAbsent("userAlbum", new JSONArray());
        return p;
    }

    private void issueCode(Call call, String to) {
        call.store().smsCodes.put(to, String.format("%06d", random.nextInt(1000000)));
    }

    /** True when the code is the one issued to the phone (or mail); it is used up then. */
    private static boolean useCode(Call call, String to, String code) {
        String issued = call.store().smsCodes.get(to);
        if (issued == null || !issued.equals(code)) {
            return false;
        }
        call.store().smsCodes.remove(to);
        return true;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
