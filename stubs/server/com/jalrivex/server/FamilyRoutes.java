/*
 * Part of the back-end stand-in: the family area's routes (family teams, wallet, invitations, authentication, feedback).
 *
 * State (tables of the Store):
 * - "familyGroups": a family group (groupId, groupName, imgUrl, deviceId, createUser, createTime), made by a user for one
 *   of the collars bound to them (the pets area's "devices"); a collar serves one group at a time. Creating a group
 *   needs a pet (the pets area's "pets") and a free collar.
 * - "groupUsers": its members (groupId, userId, isCreate, addTime); the creator is the first one.
 * - "groupMsgs": invitations (msgId, groupId, sendUserId, receiveUserId, state 0 open / 1 accepted / 2 declined).
 *   An invited user joins through groupuser_add, which needs an open invitation to that group.
 * - "wallets": a user's capital account (walletKey, email, its own 6-digit pay password, set with a mail code), and
 *   "transferRecords": bones transferred into it (state 0: submitted, waiting for the back office), taken off the
 *   user's bone ledger (the home area's "boneRecords") as the transfer is submitted.
 * - "invitationCodes": each user's own invitation code, handed out on first ask; "inviters": who invited whom (entered
 *   on the invitation screen, or the code given at registration, which the account area keeps in the profile).
 * - "feedbacks": what users sent. Real-name data and the app's pay password live in the user's profile ("realName",
 *   "idNum", "payPassword", as the shop and offline areas read it).
 */
package com.jalrivex.server;

import static com.jalrivex.server.Reply.notLoggedIn;
import static com.jalrivex.server.Store.now;
import static com.jalrivex.server.Store.row;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class FamilyRoutes implements StubServer.Area {

    /** Bones per capital-account coin, as the back office sets it. */
    private static final String EXCHANGE_RATE = "1:1";
    /** The least number of bones a transfer into the capital account takes. */
    private static final int MIN_TRANSFER = 300;
    private static final int PAGE = 20;

    private static final Random random = new Random();

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        // ---- family groups ----
        routes.put(StubServer.path(Constant.url_familyGroup_list), this::groupList);
        routes.put(StubServer.path(Constant.url_familyGroup_create_check), this::createCheck);
        routes.put(StubServer.path(Constant.url_familyGroup_get_available_device), this::availableDevices);
        routes.put(StubServer.path(Constant.url_familyGroup_upload_familyPic), this::uploadPic);
        routes.put(StubServer.path(Constant.url_familyGroup_create), this::createGroup);
        routes.put(StubServer.path(Constant.url_familyGroup_update), this::updateGroup);
        routes.put(StubServer.path(Constant.url_familyGroup_delete), this::deleteGroup);
        routes.put(StubServer.path(Constant.url_familyGroup_get_by_groupId), this::groupInfo);
        routes.put(StubServer.path(Constant.url_familyGroup_my_join), this::myJoin);
        routes.put(StubServer.path(Constant.url_groupUser_list), this::groupUsers);
        routes.put(StubServer.path(Constant.url_groupUser_delete), this::removeUser);
        routes.put(StubServer.path(Constant.url_groupUser_add), this::joinGroup);
        routes.put(StubServer.path(Constant.url_groupUser_search), this::searchUser);
        routes.put(StubServer.path(Constant.url_groupUser_family_phone_recommend), this::familyPhoneRecommend);
        routes.put(StubServer.path(Constant.url_groupUser_friend_recommend), this::friendRecommend);
        routes.put(StubServer.path(Constant.url_groupMsg_send_invite_msg), this::sendInvite);
        routes.put(StubServer.path(Constant.url_groupMsg_list), this::inviteList);
        routes.put(StubServer.path(Constant.url_groupMsg_send_ignore_msg), this::ignoreInvite);
        // ---- wallet ----
        routes.put(StubServer.path(Constant.url_web_sendEmailCode), this::sendEmailCode);
        routes.put(StubServer.path(Constant.url_wallet_account), this::walletAccount);
        routes.put(StubServer.path(Constant.url_wallet_register), this::walletRegister);
        routes.put(StubServer.path(Constant.url_get_exchange_rate), call -> Reply.ok(row("exchangeRate", EXCHANGE_RATE)));
        routes.put(StubServer.path(Constant.url_transfer_record), this::transferRecords);
        routes.put(StubServer.path(Constant.url_transfer_detail), this::transferDetail);
        routes.put(StubServer.path(Constant.url_reset_pay_password), this::resetPayPassword);
        // The subscription route is the shop area's bone purchase (score, blockchainAddr, SMS code); the transfer into
        // the capital account (IntoCapitalActivity) calls the same address with score and the account's pay password.
        StubServer.Route purchase = routes.get(StubServer.path(Constant.URL_subscription));
        routes.put(StubServer.path(Constant.URL_subscription), call -> call.params.containsKey("payPassword")
                || purchase == null ? transferIn(call) : purchase.handle(call));
        // ---- invitations, real name, feedback ----
        routes.put(StubServer.path(Constant.url_invitation_code), this::invitationCode);
        routes.put(StubServer.path(Constant.url_get_inviter), this::inviter);
        routes.put(StubServer.path(Constant.url_save_invitationCode), this::saveInvitationCode);
        routes.put(StubServer.path(Constant.url_invite_friends_list), this::invitedFriends);
        routes.put(StubServer.path(Constant.url_identity_verification), this::identityVerification);
        routes.put(StubServer.path(Constant.url_feedback), this::feedback);
    }

    // ---- family groups ----

    private String groupList(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        for (JSONObject g : call.store().table("familyGroups")) {
            if (member(call, g.getIntValue("groupId"), user.userId) != null) {
                list.add(groupView(call, g, user));
            }
        }
        return Reply.ok(row("familyGroupList", list, "familyGroupCount", list.size()));
    }

    private String createCheck(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (mine(call, "pets", user.userId).isEmpty()) {
            return Reply.error("NOT_HAS_PET", "您还没有添加宠物，添加宠物后才能创建家庭组");
        }
        if (mine(call, "devices", user.userId).isEmpty()) {
            return Reply.error("NOT_BIND_DEVICE", "您还没有绑定设备，绑定设备后才能创建家庭组");
        }
        if (freeDevices(call, user, 0).isEmpty()) {
            return Reply.error("NO_AVAILABLE_FOR_CREATE_FAMILY_GROUP", "您的设备都已创建了家庭组");
        }
        return Reply.ok(null);
    }

    private String availableDevices(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        for (String deviceId : freeDevices(call, user, 0)) {
            list.add(row("deviceId", deviceId));
        }
        return Reply.ok(row("deviceList", list));
    }

    /** Keeps the group's picture and answers the address it is kept under. */
    private String uploadPic(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (call.files.isEmpty()) {
            return Reply.error("NO_FILE", "请选择图片");
        }
        String id = call.store().nextId();
        byte[] bytes = call.files.values().iterator().next();
        call.store().table("uploads").add(row("id", id, "userId", user.userId, "size", bytes.length));
        call.store().files.put("upload/" + id + ".jpg", bytes);
        return Reply.ok(row("imgUrl", StubServer.baseUrl() + "upload/" + id + ".jpg"));
    }

    private String createGroup(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        String error = checkGroupFields(call, user, 0);
        if (error != null) {
            return error;
        }
        int groupId = Integer.parseInt(call.store().nextId());
        JSONObject group = row("groupId", groupId, "groupName", call.get("groupName").trim(), "imgUrl", call.get("imgUrl"),
                "deviceId", call.get("deviceId"), "createUser", user.userId, "createTime", now());
        call.store().table("familyGroups").add(group);
        call.store().table("groupUsers").add(row("groupId", groupId, "userId", user.userId, "isCreate", 1, "addTime", now()));
        return Reply.ok(row("familyGroupInfo", groupView(call, group, user)), "创建成功");
    }

    private String updateGroup(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject group = group(call, call.getInt("groupId", -1));
        if (group == null) {
            return Reply.error("NO_FAMILY_GROUP", "该家庭组不存在");
        }
        if (!user.userId.equals(group.getString("createUser"))) {
            return Reply.error("NOT_GROUP_CREATOR", "只有组长才能编辑家庭组");
        }
        String error = checkGroupFields(call, user, group.getIntValue("groupId"));
        if (error != null) {
            return error;
        }
        group.put("groupName", call.get("groupName").trim());
        group.put("imgUrl", call.get("imgUrl"));
        group.put("deviceId", call.get("deviceId"));
        return Reply.ok(row("familyGroupInfo", groupView(call, group, user)), "修改成功");
    }

    private String checkGroupFields(Call call, Store.User user, int groupId) {
        if (call.get("groupName").trim().length() < 2) {
            return Reply.error("GROUP_NAME_ERROR", "请填写组名称(至少2个字)");
        }
        if (!freeDevices(call, user, groupId).contains(call.get("deviceId"))) {
            return Reply.error("DEVICE_NOT_AVAILABLE", "该设备不可用于创建家庭组");
        }
        return null;
    }

    private String deleteGroup(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject group = group(call, call.getInt("groupId", -1));
        if (group == null) {
            return Reply.error("NO_FAMILY_GROUP", "该家庭组不存在");
        }
        if (!user.userId.equals(group.getString("createUser"))) {
            return Reply.error("NOT_GROUP_CREATOR", "只有组长才能关闭家庭组");
        }
        int groupId = group.getIntValue("groupId");
        call.store().table("familyGroups").remove(group);
        call.store().table("groupUsers").removeIf(m -> m.getIntValue("groupId") == groupId);
        call.store().table("groupMsgs").removeIf(m -> m.getIntValue("groupId") == groupId && m.getIntValue("state") == 0);
        return Reply.ok(null, "家庭组已关闭");
    }

    private String groupInfo(Call call) {
        Store.User user = call.user();
        JSONObject group = group(call, call.getInt("groupId", -1));
        if (group == null) {
            return Reply.error("NO_FAMILY_GROUP", "该家庭组不存在");
        }
        return Reply.ok(row("familyGroupInfo", groupView(call, group, user)));
    }

    /** The group the user walks with: the first one they belong to. */
    private String myJoin(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (JSONObject m : call.store().table("groupUsers")) {
            if (user.userId.equals(m.getString("userId"))) {
                return Reply.ok(row("familyGroupInfo", groupView(call, group(call, m.getIntValue("groupId")), user)));
            }
        }
        return Reply.error("NOT_JOIN_FAMILY_GROUP", "您还没有加入家庭组");
    }

    private String groupUsers(Call call) {
        JSONObject group = group(call, call.getInt("groupId", -1));
        if (group == null) {
            return Reply.error("NO_FAMILY_GROUP", "该家庭组不存在");
        }
        JSONArray list = new JSONArray();
        for (JSONObject m : call.store().table("groupUsers")) {
            if (m.getIntValue("groupId") == group.getIntValue("groupId")) {
                Store.User u = call.store().users.get(m.getString("userId"));
                JSONObject view = userView(u);
                view.put("isCreate", m.getIntValue("isCreate"));
                list.add(view);
            }
        }
        return Reply.ok(row("groupUserList", list, "groupUserListCnt", list.size()));
    }

    /** The creator removes a member, or a member leaves (userId is the member). */
    private String removeUser(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject group = group(call, call.getInt("groupId", -1));
        if (group == null) {
            return Reply.error("NO_FAMILY_GROUP", "该家庭组不存在");
        }
        String target = call.get("userId");
        boolean creator = user.userId.equals(group.getString("createUser"));
        if (!creator && !user.userId.equals(target)) {
            return Reply.error("NOT_GROUP_CREATOR", "只有组长才能移除成员");
        }
        if (target.equals(group.getString("createUser"))) {
            return Reply.error("CAN_NOT_REMOVE_CREATOR", "组长不能退出家庭组，可以关闭家庭组");
        }
        JSONObject m = member(call, group.getIntValue("groupId"), target);
        if (m == null) {
            return Reply.error("NOT_GROUP_USER", "该用户不在家庭组中");
        }
        call.store().table("groupUsers").remove(m);
        return Reply.ok(null, creator ? "已移出家庭组" : "已退出家庭组");
    }

    private String joinGroup(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject group = group(call, call.getInt("groupId", -1));
        if (group == null) {
            return Reply.error("NO_FAMILY_GROUP", "该家庭组不存在");
        }
        int groupId = group.getIntValue("groupId");
        JSONObject invite = null;
        for (JSONObject msg : call.store().table("groupMsgs")) {
            if (msg.getIntValue("groupId") == groupId && user.userId.equals(msg.getString("receiveUserId"))
                    && msg.getIntValue("state") == 0) {
                invite = msg;
            }
        }
        if (invite == null) {
            return Reply.error("NOT_INVITED", "您没有收到该家庭组的邀请");
        }
        invite.put("state", 1);
        if (member(call, groupId, user.userId) == null) {
            call.store().table("groupUsers").add(row("groupId", groupId, "userId", user.userId, "isCreate", 0, "addTime", now()));
        }
        return Reply.ok(null, "已加入家庭组");
    }

    /** A registered user by phone number or nickname; none found is an empty answer. */
    private String searchUser(Call call) {
        String key = call.get("searchKey").trim();
        JSONObject found = null;
        if (!key.isEmpty()) {
            for (Store.User u : call.store().users.values()) {
                if (key.equals(u.phone) || key.equals(u.profile.getString("nickName"))) {
                    found = userView(u);
                    found.put("sourceType", key.equals(u.phone) ? 1 : 2);
                    found.put("idOrPhone", u.phone);
                    break;
                }
            }
        }
        return Reply.ok(row("searchUserInfo", found));
    }

    /** Registered users whose phone is one of the family numbers set on the user's collars. */
    private String familyPhoneRecommend(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject d : mine(call, "devices", user.userId)) {
            String phones = d.getString("familyPhones") == null ? "" : d.getString("familyPhones");
            for (String phone : phones.split(",")) {
                Store.User u = call.store().userByPhone(phone.trim());
                if (u != null && !u.userId.equals(user.userId) && !seen.contains(u.userId)) {
                    seen.add(u.userId);
                    list.add(recommendView(u));
                }
            }
        }
        return Reply.ok(row("familyPhoneRecommendList", list, "familyPhoneRecommendListCnt", list.size()));
    }

    /** The registered users among the user's chat contacts (userIds, comma separated). */
    private String friendRecommend(Call call) {
        JSONArray list = new JSONArray();
        for (String id : call.get("userIds").split(",")) {
            Store.User u = call.store().users.get(id.trim());
            if (u != null) {
                list.add(recommendView(u));
            }
        }
        return Reply.ok(row("friendRecommendList", list, "friendRecommendListCnt", list.size()));
    }

    private String sendInvite(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject group = group(call, call.getInt("groupId", -1));
        if (group == null) {
            return Reply.error("NO_FAMILY_GROUP", "该家庭组不存在");
        }
        int groupId = group.getIntValue("groupId");
        if (member(call, groupId, user.userId) == null) {
            return Reply.error("NOT_GROUP_USER", "您不在该家庭组中");
        }
        int sent = 0;
        for (String id : call.get("receiveUserIds").split(",")) {
            id = id.trim();
            if (!call.store().users.containsKey(id) || id.equals(user.userId)) {
                continue;
            }
            if (member(call, groupId, id) != null) {
                continue;
            }
            boolean open = false;
            for (JSONObject msg : call.store().table("groupMsgs")) {
                open |= msg.getIntValue("groupId") == groupId && id.equals(msg.getString("receiveUserId"))
                        && msg.getIntValue("state") == 0;
            }
            if (!open) {
                call.store().table("groupMsgs").add(row("msgId", Integer.parseInt(call.store().nextId()), "groupId", groupId,
                        "sendUserId", user.userId, "receiveUserId", id, "state", 0, "createTime", now()));
            }
            sent++;
        }
        if (sent == 0) {
            return Reply.error("NO_USER_TO_INVITE", "该用户已在家庭组中或不存在");
        }
        return Reply.ok(null, "邀请已发送");
    }

    /** The open invitations sent to the user, with who sent them and to which group. */
    private String inviteList(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONArray list = new JSONArray();
        for (JSONObject msg : call.store().table("groupMsgs")) {
            JSONObject group = group(call, msg.getIntValue("groupId"));
            if (group != null && user.userId.equals(msg.getString("receiveUserId")) && msg.getIntValue("state") == 0) {
                JSONObject view = userView(call.store().users.get(msg.getString("sendUserId")));
                view.put("msgId", msg.getIntValue("msgId"));
                view.put("groupId", msg.getIntValue("groupId"));
                view.put("groupName", group.getString("groupName"));
                view.put("createTime", msg.getString("createTime"));
                list.add(view);
            }
        }
        return Reply.ok(row("groupMsgList", list, "groupMsgListCnt", list.size()));
    }

    private String ignoreInvite(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (JSONObject msg : call.store().table("groupMsgs")) {
            if (msg.getIntValue("msgId") == call.getInt("msgId", -1) && user.userId.equals(msg.getString("receiveUserId"))) {
                msg.put("state", 2);
                return Reply.ok(null, "已忽略");
            }
        }
        return Reply.error("NO_MSG", "该邀请不存在");
    }

    // ---- wallet ----

    private String sendEmailCode(Call call) {
        String email = call.get("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.error("EMAIL_ERROR", "请输入正确邮箱地址");
        }
        call.store().smsCodes.put(email, String.format("%06d", random.nextInt(1000000)));
        return Reply.ok(null, "验证码已发送到邮箱");
    }

    private String walletAccount(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject wallet = wallet(call, user);
        if (wallet == null) {
            return Reply.error("NO_REGISTER", "尚未开通通证账户");
        }
        return Reply.ok(row("walletKey", wallet.getString("walletKey"), "email", wallet.getString("email")));
    }

    private String walletRegister(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (wallet(call, user) != null) {
            return Reply.error("WALLET_REGISTERED", "您已开通通证账户");
        }
        if (isEmpty(user.profile.getString("idNum"))) {
            return Reply.error("NOT_AUTHENTICATION", "请先进行实名认证");
        }
        String email = call.get("email").trim();
        String issued = call.store().smsCodes.get(email);
        if (issued == null || !issued.equals(call.get("emailCode"))) {
            return Reply.error("CODE_ERROR", "验证码错误");
        }
        String password = call.get("payPassword");
        if (!password.matches("\\d{6}")) {
            return Reply.error("PASSWORD_ERROR", "密码不符合规则,6位数字");
        }
        if (!password.equals(call.get("confirmPayPassword"))) {
            return Reply.error("PASSWORD_NOT_SAME", "两次输入密码不一致");
        }
        call.store().smsCodes.remove(email);
        JSONObject wallet = row("userId", user.userId, "walletKey", UUID.randomUUID().toString().replace("-", ""),
                "email", email, "payPassword", password, "createTime", now());
        call.store().table("wallets").add(wallet);
        return Reply.ok(row("walletKey", wallet.getString("walletKey")), "开通成功");
    }

    /** A transfer of bones into the capital account: submitted, for the back office to carry out. */
    private String transferIn(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        JSONObject wallet = wallet(call, user);
        if (wallet == null) {
            return Reply.error("NO_REGISTER", "尚未开通通证账户");
        }
        double bones;
        try {
            bones = Double.parseDouble(call.get("score"));
        } catch (NumberFormatException e) {
            return Reply.error("SCORE_ERROR", "请输入正确的数量");
        }
        if (bones < MIN_TRANSFER) {
            return Reply.error("SCORE_ERROR", "请输入大于" + MIN_TRANSFER + "数量");
        }
        if (!wallet.getString("payPassword").equals(call.get("payPassword"))) {
            return Reply.error("PAY_PASSWORD_ERROR", "支付密码错误");
        }
        // the bones leave the user's bone ledger (the home area's) as the transfer is submitted
        BigDecimal score = new BigDecimal(call.get("score"));
        if (HomeRoutes.bones(call, user.userId).compareTo(score) < 0) {
            return Reply.error("BONE_NOT_ENOUGH", "肉骨头不足");
        }
        call.store().table("boneRecords").add(row("boneRecordId", Integer.parseInt(call.store().nextId()),
                "userId", user.userId, "type", 0, "number", score.toPlainString(), "remark", "转入通证", "addTime", now()));
        JSONObject record = row("transferId", call.store().nextId(), "userId", Integer.parseInt(user.userId),
                "boneNum", call.get("score"), "myCoin", call.get("score"), "state", 0, "addTime", now(), "dealTime", "");
        call.store().table("transferRecords").add(record);
        return Reply.ok(record, "申请已提交");
    }

    private String transferRecords(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject r : call.store().table("transferRecords")) {
            if (user.userId.equals(r.getString("userId"))) {
                mine.add(0, r);
            }
        }
        int size = call.getInt("pageSize", PAGE);
        int from = (Math.max(call.getInt("page", 1), 1) - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = from; i < mine.size() && i < from + size; i++) {
            page.add(mine.get(i));
        }
        return Reply.ok(row("transferRecord", page));
    }

    private String transferDetail(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (JSONObject r : call.store().table("transferRecords")) {
            if (user.userId.equals(r.getString("userId")) && r.getString("transferId").equals(call.get("transferId"))) {
                return Reply.ok(row("transferDetail", r));
            }
        }
        return Reply.error("NO_RECORD", "该记录不存在");
    }

    /** Sets the app's pay password (sent hashed) after the SMS code sent to the user's phone. */
    private String resetPayPassword(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (!user.phone.equals(call.get("phone"))) {
            return Reply.error("PHONE_ERROR", "请填写本账号绑定的手机号");
        }
        String issued = call.store().smsCodes.get(user.phone);
        if (issued == null || !issued.equals(call.get("securityCode"))) {
            return Reply.error("CODE_ERROR", "验证码错误");
        }
        call.store().smsCodes.remove(user.phone);
        boolean isNew = isEmpty(user.profile.getString("payPassword"));
        user.profile.put("payPassword", call.get("newPassword"));
        return Reply.ok(null, isNew ? "支付密码设置成功" : "支付密码重置成功");
    }

    // ---- invitations ----

    private String invitationCode(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        return Reply.ok(row("invitationCode", codeOf(call, user.userId)));
    }

    private String inviter(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        Store.User inviter = inviterOf(call, user);
        if (inviter == null) {
            return Reply.error("NOT_HAVE_INVITER", "您还没有邀请人");
        }
        return Reply.ok(row("inviter", row("nickName", nickName(inviter), "invitationCode", codeOf(call, inviter.userId))));
    }

    private String saveInvitationCode(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (inviterOf(call, user) != null) {
            return Reply.error("HAVE_INVITER", "您已填写过邀请码");
        }
        Store.User inviter = null;
        for (JSONObject c : call.store().table("invitationCodes")) {
            if (c.getString("invitationCode").equalsIgnoreCase(call.get("invitationCode").trim())) {
                inviter = call.store().users.get(c.getString("userId"));
            }
        }
        if (inviter == null) {
            return Reply.error("INVITATION_CODE_ERROR", "邀请码不存在");
        }
        if (inviter.userId.equals(user.userId)) {
            return Reply.error("INVITATION_CODE_ERROR", "不能填写自己的邀请码");
        }
        call.store().table("inviters").add(row("userId", user.userId, "inviterId", inviter.userId, "create_time", now()));
        return Reply.ok(null, "提交成功");
    }

    /** The users the caller invited, newest first, 20 a page after the createTime of the last one shown. */
    private String invitedFriends(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        for (Store.User u : call.store().users.values()) {
            inviterOf(call, u);
        }
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject r : call.store().table("inviters")) {
            if (user.userId.equals(r.getString("inviterId"))) {
                mine.add(0, row("userId", Integer.parseInt(r.getString("userId")),
                        "nick_name", nickName(call.store().users.get(r.getString("userId"))), "create_time", r.getString("create_time")));
            }
        }
        int from = 0;
        String cursor = call.get("createTime");
        while (!cursor.isEmpty() && from < mine.size() && mine.get(from).getString("create_time").compareTo(cursor) >= 0) {
            from++;
        }
        JSONArray page = new JSONArray();
        for (int i = from; i < mine.size() && page.size() < PAGE; i++) {
            page.add(mine.get(i));
        }
        return Reply.ok(row("userList", page));
    }

    /** The user's own code, handed out on first ask (also on the community's invite screen). */
    static String codeOf(Call call, String userId) {
        for (JSONObject c : call.store().table("invitationCodes")) {
            if (userId.equals(c.getString("userId"))) {
                return c.getString("invitationCode");
            }
        }
        String code;
        do {
            code = Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase();
        } while (userOfCode(call, code) != null);
        call.store().table("invitationCodes").add(row("userId", userId, "invitationCode", code));
        return code;
    }

    private static String userOfCode(Call call, String code) {
        for (JSONObject c : call.store().table("invitationCodes")) {
            if (c.getString("invitationCode").equalsIgnoreCase(code)) {
                return c.getString("userId");
            }
        }
        return null;
    }

    /** Who invited the user: entered on the invitation screen, or the code given at registration. */
    private static Store.User inviterOf(Call call, Store.User user) {
        for (JSONObject r : call.store().table("inviters")) {
            if (user.userId.equals(r.getString("userId"))) {
                return call.store().users.get(r.getString("inviterId"));
            }
        }
        String given = user.profile.getString("invitationCode");
        String inviterId = isEmpty(given) ? null : userOfCode(call, given.trim());
        if (inviterId == null || inviterId.equals(user.userId)) {
            return null;
        }
        String registered = user.profile.getString("createTime");
        call.store().table("inviters").add(row("userId", user.userId, "inviterId", inviterId,
                "create_time", isEmpty(registered) ? now() : registered));
        return call.store().users.get(inviterId);
    }

    // ---- real name, feedback ----

    private String identityVerification(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        String issued = call.store().smsCodes.get(user.phone);
        if (issued == null || !issued.equals(call.get("securityCode"))) {
            return Reply.error("CODE_ERROR", "验证码错误");
        }
        if (call.get("realName").trim().isEmpty()) {
            return Reply.error("NAME_ERROR", "请填写真实姓名");
        }
        String idNum = call.get("idNum").trim().toUpperCase();
        if (!idNum.matches("\\d{17}[\\dX]")) {
            return Reply.error("ID_NUM_ERROR", "身份证号码有误，请重新填写");
        }
        call.store().smsCodes.remove(user.phone);
        user.profile.put("realName", call.get("realName").trim());
        user.profile.put("idNum", idNum);
        return Reply.ok(null, "认证成功");
    }

    private String feedback(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (call.get("content").trim().isEmpty()) {
            return Reply.error("NO_CONTENT", "请填写反馈内容");
        }
        call.store().table("feedbacks").add(row("feedbackId", call.store().nextId(), "userId", user.userId,
                "content", call.get("content"), "createTime", now()));
        return Reply.ok(null, "感谢您的反馈");
    }

    // ---- helpers ----

    private static JSONObject group(Call call, int groupId) {
        for (JSONObject g : call.store().table("familyGroups")) {
            if (g.getIntValue("groupId") == groupId) {
                return g;
            }
        }
        return null;
    }

    private static JSONObject member(Call call, int groupId, String userId) {
        for (JSONObject m : call.store().table("groupUsers")) {
            if (m.getIntValue("groupId") == groupId && userId.equals(m.getString("userId"))) {
                return m;
            }
        }
        return null;
    }

    /** A group as the lists read it, seen by the user (isCreate: 1 for its creator). */
    private static JSONObject groupView(Call call, JSONObject g, Store.User user) {
        JSONObject view = new JSONObject(true);
        view.putAll(g);
        Store.User creator = call.store().users.get(g.getString("createUser"));
        view.put("isCreate", user != null && user.userId.equals(g.getString("createUser")) ? 1 : 0);
        view.put("sex", creator == null ? "0" : String.valueOf(creator.profile.get("sex")));
        view.put("picId", "");
        return view;
    }

    /** The user's collars that no other group of theirs uses (the group being edited may keep its own). */
    private static List<String> freeDevices(Call call, Store.User user, int exceptGroupId) {
        List<String> free = new ArrayList<>();
        for (JSONObject d : mine(call, "devices", user.userId)) {
            boolean used = false;
            for (JSONObject g : call.store().table("familyGroups")) {
                used |= g.getIntValue("groupId") != exceptGroupId && d.getString("deviceId").equals(g.getString("deviceId"));
            }
            if (!used) {
                free.add(d.getString("deviceId"));
            }
        }
        return free;
    }

    private static JSONObject userView(Store.User u) {
        if (u == null) {
            return row("userId", 0, "nickName", "", "avatar", "", "sex", "0");
        }
        Object sex = u.profile.get("sex");
        return row("userId", Integer.parseInt(u.userId), "nickName", nickName(u),
                "avatar", isEmpty(u.profile.getString("smallAvatarPic")) ? "" : u.profile.getString("smallAvatarPic"),
                "sex", sex == null ? "0" : String.valueOf(sex));
    }

    private static JSONObject recommendView(Store.User u) {
        JSONObject view = userView(u);
        view.put("phone", u.phone);
        view.put("isSelect", 0);
        return view;
    }

    private static String nickName(Store.User u) {
        if (u == null) {
            return "";
        }
        String nick = u.profile.getString("nickName");
        return isEmpty(nick) ? u.phone : nick;
    }

    private static JSONObject wallet(Call call, Store.User user) {
        for (JSONObject w : call.store().table("wallets")) {
            if (user.userId.equals(w.getString("userId"))) {
                return w;
            }
        }
        return null;
    }

    private static List<JSONObject> mine(Call call, String table, String userId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : call.store().table(table)) {
            if (userId.equals(r.getString("userId"))) {
                rows.add(r);
            }
        }
        return rows;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
