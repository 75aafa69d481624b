/*
 * Part of the back-end stand-in: the web pages that the app opens on the back end's address (config.Constant's
 * URL_REQUEST_PREFIX1, web/...) besides the offline shops' pages (OfflinePagesRoutes), in their plainest form: HTML
 * made from the stand-in's state for the user that the WebView's x-access-token header names (FDBaseWebView.loadUrl
 * sends it with every page).
 * - me_bone: the user's cans (the profile's "score") and bones (the home area's bone ledger "boneRecords"), with the
 *   ledger's records.
 * - user_reg: the user agreement, the text of the app's own asset arge_user_reg.html (src/main/assets).
 * - pet_public_good, download_merchant_app, user_cards: a line each on what the page is for.
 * - guide, knowledge, information/N, article/N, offline/beauty: the title, text and picture of the catalogue row whose
 *   url is the page's address (the home area's banners, goods properties, pet information and articles; the offline
 *   area's banners).
 * - html5/index.html: the capital account (the family area's "wallets"). The part after # (appmain, apptransfer,
 *   appcash and the histories apphistory, appinhistory, appexchangehistory, withdrawhistory) never reaches a server,
 *   so the one page holds a section for each and a script shows the one the address names. The balance is what was
 *   transferred in from the bones (the family area's "transferRecords", counted once submitted, as the stand-in has
 *   no back office to carry them out; a failed one, state 3, not), plus the transfers received, less those sent
 *   ("walletTransfers") and the withdrawals ("walletWithdrawals", which go back to the bone ledger). The 转账 and 提现
 *   forms post to html5/transfer and html5/cash with the account's walletKey (a form's post carries no token) and
 *   the account's pay password; done, they load html5/index.html#/appmain, on which WalletWebViewActivity closes the
 *   form's screen and refreshes the account's. 购买历史 lists the user's bone purchases (the shop area's
 *   "bonePurchases").
 */
package com.jalrivex.server;

import static com.jalrivex.server.Store.find;
import static com.jalrivex.server.Store.now;
import static com.jalrivex.server.Store.row;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.config.Constant;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WebPagesRoutes implements StubServer.Area {

    /** The capital account's page, and its two forms beside it. */
    private static final String WALLET = "web/html5/index.html";
    private static final String[] INTO_STATE = {"转入中", "转入中", "转入成功", "转入失败"};

    @Override
    public void register(Map<String, StubServer.Route> routes) {
        routes.put(StubServer.path(Constant.URL_ME_BONE_H5), this::meBone);
        routes.put(StubServer.path(Constant.URL_User_Reg_H5_URL), call -> agreement());
        routes.put(page(Constant.PET_PUBLIC_GOOD), call -> html("宠缘公益",
                "<p>宠缘公益：遛宠也能做公益，每走一步路我们就会替您捐赠粮食给救助机构。</p>"));
        routes.put(StubServer.path(Constant.URL_User_Download_MerchantApp_URL), call -> html("我要开店",
                "<p>我要开店：下载商家版应用，开通店铺、发布服务并管理订单。</p>"));
        routes.put(StubServer.path(Constant.URL_User_Cards_H5_URL), call -> html("卡券帮助",
                "<p>卡券帮助：在商城和线下门店付款时可选用我的卡券抵扣，过期的卡券不能再用。</p>"));
        // the pages that catalogue rows link to (a folder's route serves each page in it)
        for (String linked : new String[]{"guide", "knowledge", "offline/beauty", "information/*", "article/*"}) {
            routes.put(StubServer.path(Constant.URL_REQUEST_PREFIX1 + linked), this::linked);
        }
        routes.put(WALLET, this::wallet);
        routes.put("web/html5/transfer", this::transfer);
        routes.put("web/html5/cash", this::cash);
    }

    private static String page(String url) {
        return StubServer.path(url).replaceFirst("\\?.*", "");
    }

    // ---- the pet home's cans, the agreement, the rows' pages ----

    private String meBone(Call call) {
        Store.User user = call.user();
        if (user == null) {
            return html("罐头", "<p>请先登录</p>");
        }
        StringBuilder b = new StringBuilder("<h1>罐头</h1><p>罐头 ")
                .append(AccountRoutes.profile(user).getIntValue("score")).append("</p><p>肉骨头 ")
                .append(plain(HomeRoutes.bones(call, user.userId))).append("</p><h2>肉骨头记录</h2>");
        List<JSONObject> records = HomeRoutes.mine(call, "boneRecords", user.userId);
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject r = records.get(i);
            b.append("<p>").append(esc(r.getString("addTime"))).append(' ').append(esc(r.getString("remark")))
                    .append(r.getIntValue("type") == 0 ? " -" : " +").append(esc(r.getString("number"))).append("</p>");
        }
        if (records.isEmpty()) {
            b.append("<p>暂无记录</p>");
        }
        return html("罐头", b.toString());
    }

    /** The agreement as the app's own asset holds it (the privacy dialog shows that file). */
    private static String agreement() {
        try {
            return new String(Files.readAllBytes(Paths.get("src/main/assets/arge_user_reg.html")),
                    StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The catalogue row whose url is this page: its title, text and picture. */
    private String linked(Call call) {
        List<JSONObject> rows = new ArrayList<>();
        for (String table : new String[]{"homeBanners", "goodsProperties", "petInformation", "articles"}) {
            rows.addAll(HomeRoutes.catalogue(call, table));
        }
        rows.addAll(OfflineRoutes.catalogue(call, "serverBanners"));
        for (JSONObject r : rows) {
            if (r.getString("url") != null && call.path.equals(StubServer.path(r.getString("url")))) {
                String title = first(r, "title", "descriptions", "name", "bannerName");
                String picture = first(r, "smallImgUrl", "bannerBigImg", "imgUrl", "bannerImg");
                String text = first(r, "content");
                return html(title, "<h1>" + esc(title) + "</h1>" + (picture.isEmpty() ? "" : "<p><img src=\""
                        + esc(picture) + "\" alt=\"" + esc(title) + "\"></p>")
                        + (text.isEmpty() ? "" : "<p>" + esc(text) + "</p>"));
            }
        }
        return html("页面", "<p>页面不存在</p>");
    }

    private static String first(JSONObject r, String... keys) {
        for (String key : keys) {
            if (r.getString(key) != null && !r.getString(key).isEmpty()) {
                return r.getString(key);
            }
        }
        return "";
    }

    // ---- the capital account ----

    /** The account's page: a section for each address after #, which the script shows. */
    private String wallet(Call call) {
        Store.User user = call.user();
        JSONObject wallet = user == null ? null : find(call.store().table("wallets"), "userId", user.userId);
        if (wallet == null) {
            return html("通证账户", user == null ? "<p>请先登录</p>" : "<p>尚未开通通证账户</p>");
        }
        String key = wallet.getString("walletKey");
        StringBuilder b = new StringBuilder(main(call, wallet)).append(transferForm(key, "")).append(cashForm(key, ""));
        b.append("<section id=\"appinhistory\" data-title=\"转入历史\"><h1>转入历史</h1>");
        for (JSONObject r : HomeRoutes.mine(call, "transferRecords", wallet.getString("userId"))) {
            b.append("<p>").append(esc(r.getString("addTime"))).append(" 肉骨头 ").append(esc(r.getString("boneNum")))
                    .append(" → 通证 ").append(esc(r.getString("myCoin"))).append(' ')
                    .append(INTO_STATE[Math.min(r.getIntValue("state"), 3)]).append("</p>");
        }
        b.append("</section><section id=\"apphistory\" data-title=\"转账历史\"><h1>转账历史</h1>");
        for (JSONObject t : call.store().table("walletTransfers")) {
            boolean out = wallet.getString("userId").equals(t.getString("fromUserId"));
            if (out || wallet.getString("userId").equals(t.getString("toUserId"))) {
                Store.User other = call.store().users.get(t.getString(out ? "toUserId" : "fromUserId"));
                b.append("<p>").append(esc(t.getString("addTime"))).append(out ? " 转给 " : " 来自 ")
                        .append(esc(other == null ? "" : other.phone)).append(out ? " -" : " +")
                        .append(esc(t.getString("number"))).append("</p>");
            }
        }
        b.append("</section><section id=\"withdrawhistory\" data-title=\"提bone历史\"><h1>提bone历史</h1>");
        for (JSONObject w : HomeRoutes.mine(call, "walletWithdrawals", wallet.getString("userId"))) {
            b.append("<p>").append(esc(w.getString("addTime"))).append(" 提现 ").append(esc(w.getString("number")))
                    .append(" 到肉骨头</p>");
        }
        b.append("</section><section id=\"appexchangehistory\" data-title=\"购买历史\"><h1>购买历史</h1>");
        for (JSONObject p : HomeRoutes.mine(call, "bonePurchases", wallet.getString("userId"))) {
            b.append("<p>").append(esc(p.getString("createTime"))).append(" 购买肉骨头 ").append(esc(p.getString("score")))
                    .append(" 账户 ").append(esc(p.getString("blockchainAddr"))).append("</p>");
        }
        b.append("</section><script>function show() {\n"
                + "  var at = document.getElementById(location.hash.replace(/^#\\/|\\?.*$/g, ''));\n"
                + "  var all = document.getElementsByTagName('section');\n"
                + "  for (var i = 0; i < all.length; i++) all[i].hidden = at != null && all[i] !== at;\n"
                + "  if (at) document.title = at.getAttribute('data-title');\n"
                + "}\nshow();\nonhashchange = show;</script>");
        return html("通证账户", b.toString());
    }

    private static String main(Call call, JSONObject wallet) {
        return "<section id=\"appmain\" data-title=\"通证账户\"><h1>通证账户</h1><p>余额 " + plain(balance(call, wallet))
                + "</p><p>转入通证 " + plain(transferredIn(call, wallet.getString("userId")))
                + "</p><p><a href=\"index.html#/appcash?walletKey=" + esc(wallet.getString("walletKey"))
                + "\">提现</a></p></section>";
    }

    private static String transferForm(String key, String refusal) {
        return "<section id=\"apptransfer\" data-title=\"转账\"><h1>转账</h1>" + refusal
                + "<form method=\"post\" action=\"transfer\"><input type=\"hidden\" name=\"walletKey\" value=\""
                + esc(key) + "\"><p>对方手机号 <input name=\"phone\" type=\"tel\"></p>"
                + "<p>数量 <input name=\"amount\" type=\"number\" step=\"0.01\"></p>"
                + "<p>支付密码 <input name=\"payPassword\" type=\"password\"></p><p><button>转账</button></p>"
                + "</form></section>";
    }

    private static String cashForm(String key, String refusal) {
        return "<section id=\"appcash\" data-title=\"提现\"><h1>提现</h1><p>通证提现为肉骨头</p>" + refusal
                + "<form method=\"post\" action=\"cash\"><input type=\"hidden\" name=\"walletKey\" value=\"" + esc(key)
                + "\"><p>数量 <input name=\"amount\" type=\"number\" step=\"0.01\"></p>"
                + "<p>支付密码 <input name=\"payPassword\" type=\"password\"></p><p><button>提现</button></p>"
                + "</form></section>";
    }

    /** 转账: the amount goes from this account to the account of the user with the phone given. */
    private String transfer(Call call) {
        JSONObject wallet = find(call.store().table("wallets"), "walletKey", call.get("walletKey"));
        if (wallet == null) {
            return html("转账", "<p>尚未开通通证账户</p>");
        }
        Store.User to = call.store().userByPhone(call.get("phone").trim());
        JSONObject toWallet = to == null ? null : find(call.store().table("wallets"), "userId", to.userId);
        BigDecimal amount = amount(call);
        String refusal = to == null ? "该手机号未注册" : toWallet == null ? "对方尚未开通通证账户" : refusal(call, wallet, amount);
        if (refusal != null) {
            return html("转账", transferForm(wallet.getString("walletKey"), "<p>" + refusal + "</p>"));
        }
        call.store().table("walletTransfers").add(row("fromUserId", wallet.getString("userId"), "toUserId", to.userId,
                "number", plain(amount), "addTime", now()));
        return toMain(wallet);
    }

    /** 提现: the amount leaves the account for the user's bones. */
    private String cash(Call call) {
        JSONObject wallet = find(call.store().table("wallets"), "walletKey", call.get("walletKey"));
        if (wallet == null) {
            return html("提现", "<p>尚未开通通证账户</p>");
        }
        BigDecimal amount = amount(call);
        String refusal = refusal(call, wallet, amount);
        if (refusal != null) {
            return html("提现", cashForm(wallet.getString("walletKey"), "<p>" + refusal + "</p>"));
        }
        call.store().table("walletWithdrawals").add(row("userId", wallet.getString("userId"), "number", plain(amount),
                "addTime", now()));
        call.store().table("boneRecords").add(row("boneRecordId", Integer.parseInt(call.store().nextId()),
                "userId", wallet.getString("userId"), "type", 1, "number", plain(amount), "remark", "通证提现",
                "addTime", now()));
        return toMain(wallet);
    }

    private static BigDecimal amount(Call call) {
        try {
            return new BigDecimal(call.get("amount").trim()).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String refusal(Call call, JSONObject wallet, BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            return "请输入正确的数量";
        }
        if (amount.compareTo(balance(call, wallet)) > 0) {
            return "余额不足";
        }
        if (!wallet.getString("payPassword").equals(call.get("payPassword"))) {
            return "支付密码错误";
        }
        return null;
    }

    /** Done: the account's own address, on which the app closes the form's screen and refreshes the account's. */
    private static String toMain(JSONObject wallet) {
        String main = "index.html#/appmain?walletKey=" + esc(wallet.getString("walletKey"));
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0; url="
                + main + "\"><title>通证账户</title></head><body><p><a href=\"" + main + "\">通证账户</a></p></body></html>";
    }

    /** What was transferred in (not failed), plus the transfers received, less those sent and the withdrawals. */
    private static BigDecimal balance(Call call, JSONObject wallet) {
        String userId = wallet.getString("userId");
        BigDecimal sum = transferredIn(call, userId);
        for (JSONObject t : call.store().table("walletTransfers")) {
            if (userId.equals(t.getString("toUserId"))) {
                sum = sum.add(new BigDecimal(t.getString("number")));
            }
            if (userId.equals(t.getString("fromUserId"))) {
                sum = sum.subtract(new BigDecimal(t.getString("number")));
            }
        }
        for (JSONObject w : HomeRoutes.mine(call, "walletWithdrawals", userId)) {
            sum = sum.subtract(new BigDecimal(w.getString("number")));
        }
        return sum;
    }

    /** The coins of the user's transfers in from the bones, but for the failed ones (state 3). */
    private static BigDecimal transferredIn(Call call, String userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject r : HomeRoutes.mine(call, "transferRecords", userId)) {
            if (r.getIntValue("state") != 3) {
                sum = sum.add(new BigDecimal(r.getString("myCoin")));
            }
        }
        return sum;
    }

    // ---- helpers ----

    private static String plain(BigDecimal d) {
        return d.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** A page under the title that its screen shows in its own top bar. */
    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body>" + body + "</body></html>";
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
