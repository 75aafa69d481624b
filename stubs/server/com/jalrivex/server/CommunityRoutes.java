/*
 * Part of the back-end stand-in: the community area's routes (the pet street, posts, comments, people and chat).
 * Tables: "showPics" (uploaded pictures; their bytes served from the store's files), "shows" (posts, with the users who praised,
 * reported and collected each), "showComments", "follows" (follower -> followed, with the message of each follow),
 * "sysMsgs" (system notices, which the staff send; the test hook "stub/community/notice" sends one), "sysMsgReads"
 * (user -> notice: the notices each user has had listed, which count as read).
 */
package com.jalrivex.server;

import static com.jalrivex.server.Reply.notLoggedIn;
import static com.jalrivex.server.Store.now;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The routes read and change the store's JSON tables in place and answer through Reply. showJson
 * and commentJson rebuild the app's shapes on each request by joining rows with the authors'
 * profiles and the viewer's own marks. The praise, report and comment counts of posts and comments
 * come from the sizes of their id lists. Lists are built from reversed copies, so later rows come
 * first without reordering the tables, and newestFirst then sorts by the createTime text. toggle
 * adds or removes the user's id and returns an error code when it takes a mark back. For praises
 * it also moves the author's praiseCnt and stores a time for each user.
 */
final class CommunityRoutes implements StubServer.Area {

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        // A picture of a post (multipart field "showPic"): kept, and its id handed back for user_publish_show.
        routes.put(StubServer.path(Constant.URL_User_UPLOAD_SHOW_PIC), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            byte[] bytes = call.files.get("showPic");
            if (bytes == null || bytes.length == 0) {
                return Reply.error("NO_PIC", "请选择图片");
            }
            JSONObject pic = new JSONObject(true);
            pic.put("picId", call.store().nextId());
            pic.put("userId", user.userId);
            pic.put("createTime", now());
            call.store().files.put(picturePath(pic.getString("picId")), bytes);
            call.store().table("showPics").add(pic);
            JSONObject data = new JSONObject(true);
            data.put("picId", pic.getString("picId"));
            return Reply.ok(data);
        });
        routes.put(StubServer.path(Constant.URL_User_Publish_show), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String contents = call.get("contents").trim();
            String picIds = call.get("picIdList").trim();
            if (contents.isEmpty() && picIds.isEmpty()) {
                return Reply.error("EMPTY_SHOW", "请输入内容或选择图片");
            }
            JSONObject show = new JSONObject(true);
            show.put("showId", call.store().nextId());
            show.put("userId", user.userId);
            show.put("contents", contents);
            show.put("createTime", now());
            JSONArray pics = new JSONArray();
            for (String picId : picIds.split(",")) {
                if (!picId.trim().isEmpty()) {
                    pics.add(picId.trim());
                }
            }
            show.put("picIds", pics);
            show.put("praisedBy", new JSONArray());
            show.put("reportedBy", new JSONArray());
            show.put("collectedBy", new JSONArray());
            call.store().table("shows").add(show);
            return Reply.ok(showJson(call, show, user), "发布成功");
        });
        // The feed: type 1 newest first before the createTime cursor (a load-more's cursor is the last post it has);
        // any other type by praises, from start.
        routes.put(StubServer.path(Constant.URL_User_Get_Show_Detail_All), call -> {
            int type = call.getInt("type", 1);
            int pageSize = call.getInt("pageSize", 10);
            String cursor = call.get("createTime");
            List<JSONObject> shows = newestFirst(call);
            if (type == 1) {
                if (!cursor.isEmpty()) {
                    shows.removeIf(s -> s.getString("createTime").compareTo(cursor) >= 0);
                }
            } else {
                shows.sort(Comparator.comparingInt((JSONObject s) -> -s.getJSONArray("praisedBy").size()));
                int start = Math.min(call.getInt("start", 0), shows.size());
                shows = shows.subList(start, shows.size());
            }
            return Reply.ok(showsData(call, shows.subList(0, Math.min(pageSize, shows.size()))));
        });
        // A user's posts (my album, TA's home page, my posts), newest first, from start.
        routes.put(StubServer.path(Constant.URL_User_Get_User_Shows), call -> {
            String userId = call.get("userId").isEmpty() && call.user() != null ? call.user().userId : call.get("userId");
            List<JSONObject> shows = newestFirst(call);
            shows.removeIf(s -> !s.getString("userId").equals(userId));
            int start = Math.min(call.getInt("start", 0), shows.size());
            int end = Math.min(start + call.getInt("pageSize", 10), shows.size());
            return Reply.ok(showsData(call, shows.subList(start, end)));
        });
        routes.put(StubServer.path(Constant.URL_User_Get_Show_Detail), call -> {
            JSONObject show = show(call, call.get("showId"));
            if (show == null) {
                return Reply.error("NO_SHOW", "该趣图已被删除");
            }
            return Reply.ok(showJson(call, show, call.user()));
        });
        // The comments of a post, newest first, older than the createTime cursor.
        routes.put(StubServer.path(Constant.URL_User_Comments_List), call -> {
            String cursor = call.get("createTime");
            JSONArray list = new JSONArray();
            for (JSONObject c : reversed(call.store().table("showComments"))) {
                if (c.getString("showId").equals(call.get("showId"))
                        && (cursor.isEmpty() || c.getString("createTime").compareTo(cursor) < 0)) {
                    list.add(commentJson(call, c));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("commentList", list);
            return Reply.ok(data);
        });
        routes.put(StubServer.path(Constant.URL_User_Comment_Show_Detail), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONObject show = show(call, call.get("showId"));
            if (show == null) {
                return Reply.error("NO_SHOW", "该趣图已被删除");
            }
            if (call.get("contents").trim().isEmpty()) {
                return Reply.error("EMPTY_COMMENT", "请输入评论内容");
            }
            JSONObject comment = new JSONObject(true);
            comment.put("commentId", call.store().nextId());
            comment.put("showId", show.getString("showId"));
            comment.put("userId", user.userId);
            comment.put("contents", call.get("contents").trim());
            comment.put("createTime", now());
            comment.put("isRead", false);
            comment.put("praisedBy", new JSONArray());
            JSONObject reverted = null;
            for (JSONObject c : call.store().table("showComments")) {
                if (c.getString("commentId").equals(call.get("commentId"))) {
                    reverted = c;
                }
            }
            comment.put("beRevertedUserId", reverted == null ? "" : reverted.getString("userId"));
            call.store().table("showComments").add(comment);
            return Reply.ok(commentJson(call, comment), "评论成功");
        });
        // Praise a post; a second praise takes it back (the error the screens read as "unliked").
        routes.put(StubServer.path(Constant.URL_User_Praise_Show_Detail), call ->
                toggle(call, "praisedBy", "点赞成功", "已取消点赞"));
        // Collect a post; a second call takes it back.
        routes.put(StubServer.path(Constant.URL_USER_GET_SHOW_COLLECTION), call ->
                toggle(call, "collectedBy", "收藏成功", "已取消收藏"));
        routes.put(StubServer.path(Constant.URL_User_Report_Show), call -> {
            Store.User user = call.user();
            JSONObject show = show(call, call.get("showId"));
            if (user == null) {
                return notLoggedIn();
            }
            if (show == null) {
                return Reply.error("NO_SHOW", "该趣图已被删除");
            }
            if (show.getJSONArray("reportedBy").contains(user.userId)) {
                return Reply.error("IS_REPORTED", "您已经投过票了");
            }
            show.getJSONArray("reportedBy").add(user.userId);
            return Reply.ok(null, "举报成功");
        });
        routes.put(StubServer.path(Constant.URL_User_Praise_Comment), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            for (JSONObject c : call.store().table("showComments")) {
                if (c.getString("commentId").equals(call.get("commentId"))) {
                    JSONArray by = c.getJSONArray("praisedBy");
                    if (by.contains(user.userId)) {
                        by.remove(user.userId);
                        return Reply.error("CANCEL_PRAISE", "已取消点赞");
                    }
                    by.add(user.userId);
                    return Reply.ok(null, "点赞成功");
                }
            }
            return Reply.error("NO_COMMENT", "评论不存在");
        });
        routes.put(StubServer.path(Constant.URL_User_Delete_Show_Detail), call -> {
            Store.User user = call.user();
            JSONObject show = show(call, call.get("showId"));
            if (user == null) {
                return notLoggedIn();
            }
            if (show == null || !show.getString("userId").equals(user.userId)) {
                return Reply.error("NO_SHOW", "只能删除自己的趣图");
            }
            call.store().table("shows").remove(show);
            call.store().table("showComments").removeIf(c -> c.getString("showId").equals(show.getString("showId")));
            return Reply.ok(null, "删除成功");
        });
        // My collected posts: data is the list itself.
        routes.put(StubServer.path(Constant.URL_GET_COLLECT_FUNNY_IMG), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONArray list = new JSONArray();
            for (JSONObject show : newestFirst(call)) {
                if (show.getJSONArray("collectedBy").contains(user.userId)) {
                    list.add(showJson(call, show, user));
                }
            }
            return Reply.ok(list);
        });
        // The comments on my posts (CommentFragment), newest first, before the createTime cursor.
        routes.put(StubServer.path(Constant.URL_GET_FUNNYIMG_COMMENT), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String cursor = call.get("createTime");
            JSONArray list = new JSONArray();
            for (JSONObject c : reversed(call.store().table("showComments"))) {
                JSONObject show = show(call, c.getString("showId"));
                if (show != null && show.getString("userId").equals(user.userId) && !c.getString("userId").equals(user.userId)
                        && (cursor.isEmpty() || c.getString("createTime").compareTo(cursor) < 0) && list.size() < 10) {
                    JSONObject item = commentJson(call, c);
                    item.put("showPic", firstPicUrl(show));
                    item.put("commentTime", c.getString("createTime"));
                    list.add(item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("commentList", list);
            return Reply.ok(data);
        });
        routes.put(StubServer.path(Constant.URL_SET_FUNNYIMG_COMMENT_READ), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            for (JSONObject c : call.store().table("showComments")) {
                JSONObject show = show(call, c.getString("showId"));
                if (show != null && show.getString("userId").equals(user.userId)
                        && (call.get("commentId").isEmpty() || c.getString("commentId").equals(call.get("commentId")))) {
                    c.put("isRead", true);
                }
            }
            return Reply.ok(null);
        });
        // The praises my posts got (PraiseFragment), one per post and praising user.
        routes.put(StubServer.path(Constant.URL_GET_FUNNYIMG_PRAISE), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONArray list = new JSONArray();
            for (JSONObject show : newestFirst(call)) {
                if (!show.getString("userId").equals(user.userId)) {
                    continue;
                }
                JSONArray read = show.getJSONArray("praisesRead");
                for (Object praiser : show.getJSONArray("praisedBy")) {
                    Store.User p = call.store().users.get(String.valueOf(praiser));
                    if (p == null || p == user) {
                        continue;
                    }
                    JSONObject profile = AccountRoutes.profile(p);
                    JSONObject item = new JSONObject(true);
                    item.put("praiseId", show.getString("showId") + "-" + p.userId);
                    item.put("showId", show.getString("showId"));
                    item.put("showPic", firstPicUrl(show));
                    item.put("praiseUser", p.userId);
                    item.put("nickName", profile.getString("nickName"));
                    item.put("sex", profile.getString("sex"));
                    item.put("avatarSmallImg", profile.getString("smallAvatarPic"));
                    item.put("avatarBigImg", profile.getString("bigAvatarPic"));
                    item.put("cityName", profile.getString("city"));
                    item.put("createTime", show.getString("createTime"));
                    JSONObject at = show.getJSONObject("praisedByAt");
                    item.put("praiseTime", at == null ? "" : at.getString(p.userId));
                    item.put("isRead", read != null && read.contains(item.getString("praiseId")));
                    list.add(item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("praiseList", list);
            return Reply.ok(data);
        });
        routes.put(StubServer.path(Constant.URL_SET_FUNNYIMG_PRAISE_READ), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            for (JSONObject show : call.store().table("shows")) {
                if (!show.getString("userId").equals(user.userId)) {
                    continue;
                }
                JSONArray read = show.getJSONArray("praisesRead");
                if (read == null) {
                    read = new JSONArray();
                    show.put("praisesRead", read);
                }
                for (Object praiser : show.getJSONArray("praisedBy")) {
                    String praiseId = show.getString("showId") + "-" + praiser;
                    if (call.get("praiseId").isEmpty() || call.get("praiseId").equals(praiseId)) {
                        read.add(praiseId);
                    }
                }
            }
            return Reply.ok(null);
        });

        // People: follow (be someone's fan), unfollow, follow back, fans, recommended users, search, nearby.
        routes.put(StubServer.path(Constant.URL_BE_OTHER_FANS), call -> {
            Store.User user = call.user();
            Store.User target = call.store().users.get(call.get("userId"));
            if (user == null || call.token == null) {
                return notLoggedIn();
            }
            if (target == null || target == user) {
                return Reply.error("NO_USER", "用户不存在");
            }
            if (follow(call, user.userId, target.userId) != null) {
                return Reply.error("FOLLOWED", "已经关注过啦");
            }
            JSONObject f = new JSONObject(true);
            f.put("userId", user.userId);
            f.put("targetId", target.userId);
            f.put("msg", call.get("msg"));
            f.put("createTime", now());
            call.store().table("follows").add(f);
            JSONObject data = new JSONObject(true);
            data.put("isUserFans", follow(call, target.userId, user.userId) != null);
            return Reply.ok(data, "关注成功");
        });
        routes.put(StubServer.path(Constant.URL_ATTENTION_FANS), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String fansId = call.get("fansId");
            if (call.store().users.get(fansId) == null) {
                return Reply.error("NO_USER", "用户不存在");
            }
            if (follow(call, user.userId, fansId) == null) {
                JSONObject f = new JSONObject(true);
                f.put("userId", user.userId);
                f.put("targetId", fansId);
                f.put("msg", "");
                f.put("createTime", now());
                call.store().table("follows").add(f);
            }
            return Reply.ok(null, "关注成功");
        });
        routes.put(StubServer.path(Constant.URL_UNFOLLOW), call -> {
            Store.User user = call.user();
            if (user == null || call.token == null) {
                return notLoggedIn();
            }
            JSONObject f = follow(call, user.userId, call.get("userId"));
            if (f == null) {
                return Reply.error("NOT_FOLLOWED", "还没有关注");
            }
            call.store().table("follows").remove(f);
            return Reply.ok(null, "已取消关注");
        });
        // My fans (those who follow me), with whether I follow them back.
        routes.put(StubServer.path(Constant.URL_GET_FANS), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONArray list = new JSONArray();
            for (JSONObject f : reversed(call.store().table("follows"))) {
                Store.User fan = call.store().users.get(f.getString("userId"));
                if (f.getString("targetId").equals(user.userId) && fan != null) {
                    JSONObject p = AccountRoutes.profile(fan);
                    JSONObject item = new JSONObject(true);
                    item.put("userId", user.userId);
                    item.put("fansId", fan.userId);
                    item.put("nickName", p.getString("nickName"));
                    item.put("sex", p.getString("sex"));
                    item.put("bigImg", p.getString("bigAvatarPic"));
                    item.put("smallImg", p.getString("smallAvatarPic"));
                    item.put("city", p.getString("city"));
                    item.put("isFriend", follow(call, user.userId, fan.userId) != null);
                    list.add(item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("fansList", list);
            data.put("fansCnt", String.valueOf(list.size()));
            return Reply.ok(data);
        });
        // The follow messages sent to me.
        routes.put(StubServer.path(Constant.URL_GET_FANS_MSG), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONArray list = new JSONArray();
            for (JSONObject f : reversed(call.store().table("follows"))) {
                Store.User fan = call.store().users.get(f.getString("userId"));
                if (f.getString("targetId").equals(user.userId) && fan != null) {
                    JSONObject p = AccountRoutes.profile(fan);
                    JSONObject item = new JSONObject(true);
                    item.put("fansId", fan.userId);
                    item.put("content", f.getString("msg"));
                    item.put("createTime", f.getString("createTime"));
                    item.put("nickName", p.getString("nickName"));
                    item.put("sex", p.getString("sex"));
                    item.put("bigImg", p.getString("bigAvatarPic"));
                    item.put("smallImg", p.getString("smallAvatarPic"));
                    item.put("isDisplay", follow(call, user.userId, fan.userId) == null);
                    list.add(item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("fansMsgList", list);
            return Reply.ok(data);
        });
        // Users I don't follow yet, newest registered first.
        routes.put(StubServer.path(Constant.URL_GET_RECOMMEND_USER), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONArray list = new JSONArray();
            List<Store.User> all = new ArrayList<>(call.store().users.values());
            for (int i = all.size() - 1; i >= 0 && list.size() < 10; i--) {
                Store.User u = all.get(i);
                if (u != user && follow(call, user.userId, u.userId) == null) {
                    JSONObject p = AccountRoutes.profile(u);
                    JSONObject item = new JSONObject(true);
                    item.put("userId", u.userId);
                    item.put("nickName", p.getString("nickName"));
                    item.put("sex", p.getString("sex"));
                    item.put("avatarBigImg", p.getString("bigAvatarPic"));
                    item.put("avatarSmallImg", p.getString("smallAvatarPic"));
                    item.put("cityName", p.getString("city"));
                    list.add(item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("recommendUsers", list);
            return Reply.ok(data);
        });
        routes.put(StubServer.path(Constant.URL_Search_User_List), call -> Reply.ok(searchData(call, true, false)));
        routes.put(StubServer.path(Constant.URL_Search_Pic_List), call -> Reply.ok(searchData(call, false, true)));
        routes.put(StubServer.path(Constant.URL_Search_List), call -> Reply.ok(searchData(call, true, true)));
        routes.put(StubServer.path(Constant.URL_GET_INVITE_CODE), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONObject data = new JSONObject(true);
            data.put("invitationCode", FamilyRoutes.codeOf(call, user.userId));
            return Reply.ok(data);
        });
        // Test hook, not an app route: the staff send a system notice (to userId, or to everyone when it is empty).
        routes.put("stub/community/notice", call -> {
            JSONObject m = new JSONObject(true);
            m.put("id", call.store().nextId());
            m.put("userId", call.get("userId").isEmpty() ? null : call.get("userId"));
            m.put("messageType", call.get("messageType").isEmpty() ? "1" : call.get("messageType"));
            m.put("title", call.get("title"));
            m.put("content", call.get("content"));
            m.put("img", "");
            m.put("createTime", now());
            call.store().table("sysMsgs").add(m);
            return Reply.ok(m);
        });
        // System notices to me: those the staff sent (the test hook above) to me or to everyone.
        routes.put(StubServer.path(Constant.URL_GET_SYS_MSG), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONArray list = new JSONArray();
            for (JSONObject m : reversed(call.store().table("sysMsgs"))) {
                if (m.getString("userId") == null || m.getString("userId").equals(user.userId)) {
                    list.add(m);
                    markRead(call, m, user.userId);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("msgList", list);
            return Reply.ok(data);
        });
        routes.put(StubServer.path(Constant.URL_MESSAGE_GET_BY_TYPE), call -> {
            Store.User user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JSONArray list = new JSONArray();
            for (JSONObject m : reversed(call.store().table("sysMsgs"))) {
                if ((m.getString("userId") == null || m.getString("userId").equals(user.userId))
                        && (call.get("messageType").isEmpty() || call.get("messageType").equals(m.getString("messageType")))) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", m.getString("id"));
                    item.put("messageId", m.getString("id"));
                    item.put("messageType", m.getString("messageType"));
                    item.put("title", m.getString("title"));
                    item.put("content", m.getString("content"));
                    item.put("createTime", m.getString("createTime"));
                    item.put("receiveUserId", user.userId);
                    item.put("readStatus", markRead(call, m, user.userId) ? 1 : 0);
                    item.put("sendStatus", 1);
                    list.add(item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("messageSendList", list);
            return Reply.ok(data);
        });
    }

    private static String toggle(Call call, String field, String done, String undone) {
        Store.User user = call.user();
        if (user == null || call.token == null) {
            return notLoggedIn();
        }
        JSONObject show = show(call, call.get("showId"));
        if (show == null) {
            return Reply.error("NO_SHOW", "该趣图已被删除");
        }
        JSONArray by = show.getJSONArray(field);
        Store.User owner = call.store().users.get(show.getString("userId"));
        boolean praise = field.equals("praisedBy") && owner != null;   // the author's 被赞 count (profile praiseCnt)
        if (by.contains(user.userId)) {
            by.remove(user.userId);
            if (praise) {
                AccountRoutes.profile(owner).put("praiseCnt", AccountRoutes.profile(owner).getIntValue("praiseCnt") - 1);
            }
            return Reply.error("CANCELLED", undone);
        }
        by.add(user.userId);
        if (praise) {
            AccountRoutes.profile(owner).put("praiseCnt", AccountRoutes.profile(owner).getIntValue("praiseCnt") + 1);
        }
        JSONObject at = show.getJSONObject(field + "At");   // when each user did it
        if (at == null) {
            at = new JSONObject();
            show.put(field + "At", at);
        }
        at.put(user.userId, now());
        return Reply.ok(null, done);
    }

    private JSONObject searchData(Call call, boolean users, boolean shows) {
        String key = call.get("keyWord").trim();
        JSONObject data = new JSONObject(true);
        JSONArray userList = new JSONArray();
        JSONArray showList = new JSONArray();
        if (users && !key.isEmpty()) {
            for (Store.User u : call.store().users.values()) {
                JSONObject p = AccountRoutes.profile(u);
                if (String.valueOf(p.getString("nickName")).contains(key) || (u.phone != null && u.phone.equals(key))) {
                    JSONObject item = new JSONObject(true);
                    item.put("userId", u.userId);
                    item.put("nickName", p.getString("nickName"));
                    item.put("phone", u.phone);
                    item.put("sex", p.getString("sex"));
                    item.put("birthday", p.getString("birthday"));
                    item.put("sign", p.getString("sign"));
                    item.put("avatarBigImg", p.getString("bigAvatarPic"));
                    item.put("avatarSmallImg", p.getString("smallAvatarPic"));
                    item.put("createTime", p.getString("createTime"));
                    item.put("status", p.getString("status"));
                    item.put("petBreet", "");
                    item.put("petAge", "");
                    userList.add(item);
                }
            }
        }
        if (shows && !key.isEmpty()) {
            for (JSONObject show : newestFirst(call)) {
                if (show.getString("contents").contains(key)) {
                    showList.add(showJson(call, show, call.user()));
                }
            }
        }
        data.put("userList", userList);
        data.put("showList", showList);
        data.put("storeList", new JSONArray());
        return data;
    }

    /** How many of the system notices to the user (or to everyone) the user has not had listed yet. */
    static int unreadNotices(Call call, String userId) {
        int unread = 0;
        for (JSONObject m : call.store().table("sysMsgs")) {
            if ((m.getString("userId") == null || m.getString("userId").equals(userId)) && !isRead(call, m, userId)) {
                unread++;
            }
        }
        return unread;
    }

    private static boolean isRead(Call call, JSONObject notice, String userId) {
        for (JSONObject r : call.store().table("sysMsgReads")) {
            if (r.getString("userId").equals(userId) && r.getString("msgId").equals(notice.getString("id"))) {
                return true;
            }
        }
        return false;
    }

    /** Marks the notice as read by the user (a listing reads it); answers whether it had been read before. */
    private static boolean markRead(Call call, JSONObject notice, String userId) {
        if (isRead(call, notice, userId)) {
            return true;
        }
        call.store().table("sysMsgReads").add(Store.row("userId", userId, "msgId", notice.getString("id")));
        return false;
    }

    private static JSONObject follow(Call call, String userId, String targetId) {
        for (JSONObject f : call.store().table("follows")) {
            if (f.getString("userId").equals(userId) && f.getString("targetId").equals(targetId)) {
                return f;
            }
        }
        return null;
    }

    private static JSONObject show(Call call, String showId) {
        for (JSONObject show : call.store().table("shows")) {
            if (show.getString("showId").equals(showId)) {
                return show;
            }
        }
        return null;
    }

    /** The posts, the newest first (later ones first among those of the same second). */
    private static List<JSONObject> newestFirst(Call call) {
        List<JSONObject> shows = reversed(call.store().table("shows"));
        shows.sort(Comparator.comparing((JSONObject s) -> s.getString("createTime")).reversed());
        return shows;
    }

    private static List<JSONObject> reversed(List<JSONObject> list) {
        List<JSONObject> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private JSONObject showsData(Call call, List<JSONObject> shows) {
        JSONArray list = new JSONArray();
        for (JSONObject show : shows) {
            list.add(showJson(call, show, call.user()));
        }
        JSONObject data = new JSONObject(true);
        data.put("shows", list);
        return data;
    }

    /** A post as ShowDetailAllInfoParse, ShowDetailInfoParse, UserShowsInfoParse and the search parse read it. */
    private static JSONObject showJson(Call call, JSONObject show, Store.User viewer) {
        Store.User owner = call.store().users.get(show.getString("userId"));
        JSONObject p = owner == null ? new JSONObject() : AccountRoutes.profile(owner);
        String me = viewer == null ? "" : viewer.userId;
        JSONObject o = new JSONObject(true);
        o.put("id", show.getString("showId"));
        o.put("showId", show.getString("showId"));
        o.put("userId", show.getString("userId"));
        o.put("nickName", p.getString("nickName"));
        o.put("sex", p.getString("sex"));
        o.put("smallImg", p.getString("smallAvatarPic"));
        o.put("bigImg", p.getString("bigAvatarPic"));
        o.put("contents", show.getString("contents"));
        o.put("createTime", show.getString("createTime"));
        o.put("releasedTime", show.getString("createTime"));
        int praises = show.getJSONArray("praisedBy").size();
        int reports = show.getJSONArray("reportedBy").size();
        o.put("praiseCnt", String.valueOf(praises));
        o.put("praises", String.valueOf(praises));
        o.put("reportCnt", String.valueOf(reports));
        o.put("isPraise", show.getJSONArray("praisedBy").contains(me));
        o.put("isReport", show.getJSONArray("reportedBy").contains(me));
        o.put("isCollectioned", show.getJSONArray("collectedBy").contains(me));
        o.put("isDel", show.getString("userId").equals(me));
        JSONArray pics = new JSONArray();
        for (Object picId : show.getJSONArray("picIds")) {
            JSONObject pic = new JSONObject(true);
            pic.put("id", String.valueOf(picId));
            pic.put("bigPicName", pictureUrl(String.valueOf(picId)));
            pic.put("smallPicName", pictureUrl(String.valueOf(picId)));
            pic.put("userId", show.getString("userId"));
            pic.put("createTime", show.getString("createTime"));
            pic.put("imageType", "jpg");
            pics.add(pic);
        }
        o.put("showPics", pics);
        JSONArray comments = new JSONArray();
        for (JSONObject c : reversed(call.store().table("showComments"))) {
            if (c.getString("showId").equals(show.getString("showId"))) {
                comments.add(commentJson(call, c));
            }
        }
        o.put("commentCnt", String.valueOf(comments.size()));
        o.put("comments", comments);
        o.put("commentList", comments);
        return o;
    }

    private static JSONObject commentJson(Call call, JSONObject c) {
        Store.User author = call.store().users.get(c.getString("userId"));
        JSONObject p = author == null ? new JSONObject() : AccountRoutes.profile(author);
        Store.User reverted = call.store().users.get(c.getString("beRevertedUserId"));
        Store.User viewer = call.user();
        JSONObject o = new JSONObject(true);
        o.put("id", c.getString("commentId"));
        o.put("commentId", c.getString("commentId"));
        o.put("cmId", c.getString("commentId"));
        o.put("showId", c.getString("showId"));
        o.put("userId", c.getString("userId"));
        o.put("nickName", p.getString("nickName"));
        o.put("sex", p.getString("sex"));
        o.put("avatarSmallImg", p.getString("smallAvatarPic"));
        o.put("avatarBigImg", p.getString("bigAvatarPic"));
        o.put("cityName", p.getString("city"));
        o.put("contents", c.getString("contents"));
        o.put("createTime", c.getString("createTime"));
        o.put("praiseCnt", String.valueOf(c.getJSONArray("praisedBy").size()));
        o.put("isPraise", viewer != null && c.getJSONArray("praisedBy").contains(viewer.userId));
        o.put("isRead", c.getBooleanValue("isRead"));
        o.put("isDel", viewer != null && viewer.userId.equals(c.getString("userId")));
        o.put("beRevertedUserId", c.getString("beRevertedUserId"));
        o.put("beRevertedUserName", reverted == null ? "" : AccountRoutes.profile(reverted).getString("nickName"));
        return o;
    }

    private static String firstPicUrl(JSONObject show) {
        JSONArray picIds = show.getJSONArray("picIds");
        return picIds.isEmpty() ? "" : pictureUrl(String.valueOf(picIds.get(0)));
    }

    private static String pictureUrl(String picId) {
        return StubServer.baseUrl() + picturePath(picId);
    }

    /** Where an uploaded picture is served (as it was uploaded, with an image content type). */
    private static String picturePath(String picId) {
        return "showPics/" + picId + ".jpg";
    }
}
