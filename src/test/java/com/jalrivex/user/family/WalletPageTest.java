/*
 * Checks the capital account's web page against the backend's HTML and the transfer form it
 * serves. Two users are each verified with a pay password and open an account with an emailed
 * code; the second receives a reward of 500, of which 400 is moved into the account. The test
 * opens the account page from the me tab and posts the transfer form itself with
 * HttpURLConnection, as a browser would. It then hands the redirect address to the transfer
 * screen's WebViewClient and checks that the account screen reloads with the moved balance.
 */
package com.jalrivex.user.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.RadioGroup;

import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.home.WebPagesTest;
import com.jalrivex.user.model.ui.activity.WalletWebViewActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The capital account's web page: its balance, and a transfer to another user made with its 转账 form. */
@RunWith(RobolectricTestRunner.class)
public class WalletPageTest {

    /** Opens the logged-in user's capital account as its screen does: mail code, pay password 135790. */
    private static void openAccount(String email) {
        // The code mailed by this request is read back with Backend.smsCode for the same address.
        FamilySupport.ok(Constant.url_web_sendEmailCode, "email", email);
        FamilySupport.ok(Constant.url_wallet_register, "email", email, "emailCode", Backend.smsCode(email),
                "payPassword", "135790", "confirmPayPassword", "135790");
    }

    /** The form's post as the page's 转账 button sends it (a browser's form post, without the app's headers). */
    private static String submit(String pageUrl, String page, String phone, String amount, String payPassword) {
        // Both the form's action and its hidden walletKey are taken from the page; the assertion
        // fails with the page as its message if either is missing.
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(page);
        Matcher key = Pattern.compile("name=\"walletKey\" value=\"([^\"]+)\"").matcher(page);
        assertTrue(page, action.find() && key.find());
        // The body is built by hand in form-urlencoded shape, with the pay password encoded by
        // URLEncoder.
        String form = "walletKey=" + key.group(1) + "&phone=" + phone + "&amount=" + amount + "&payPassword="
                + URLEncoder.encode(payPassword, StandardCharsets.UTF_8);
        try {
            // The action is resolved against the page's URL, so a relative action lands on the
            // same host.
            URI to = URI.create(pageUrl).resolve(action.group(1));
            HttpURLConnection c = (HttpURLConnection) to.toURL().openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // An error status makes getInputStream throw IOException, which is rethrown as
            // IllegalStateException.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theAccountPageShowsTheBalanceAndItsTransferFormMovesIt() {
        Backend.User friend = FamilySupport.loggedIn();
        Backend.verifiedWithPayPassword(friend);
        openAccount("friend" + friend.userId + "@mail.example");
        Backend.User user = FamilySupport.loggedIn();
        Backend.verifiedWithPayPassword(user);
        // The second user's details are reloaded after verification, before that user's account is
        // opened.
        FamilySupport.reloadUser(user);
        openAccount("user" + user.userId + "@mail.example");
        FamilySupport.ok(StubServer.baseUrl() + "stub/home/reward", "number", "500");
        // 400 of the 500 rewarded goes into the account, so the page must show a balance of
        // 400.00.
        FamilySupport.ok(Constant.URL_subscription, "score", "400", "payPassword", "135790"); // 转入通证

        // the me tab's 通证账户: the account's page, with what was transferred in
        FDMainActivity main = Robolectric.setupActivity(FDMainActivity.class);
        FamilySupport.tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(4));
        // The capital entry is waited for because the me tab fills in after its data loads.
        FamilySupport.until(() -> main.findViewById(R.id._fragment_me_capital) != null);
        FamilySupport.tap(main.findViewById(R.id._fragment_me_capital));
        WalletWebViewActivity account = FamilySupport.openStarted(WalletWebViewActivity.class);
        WebView accountView = account.findViewById(R.id.web_view);
        String page = WebPagesTest.page(accountView);
        assertTrue(page, page.contains("<p>余额 400.00</p><p>转入通证 400.00</p>"));

        // 转账: a wrong pay password, too much and an unknown phone are refused on the page; then 100 to the friend
        FamilySupport.tap(account.findViewById(R.id.tv_wallet_bottom_btn1));
        WalletWebViewActivity transfer = FamilySupport.openStarted(WalletWebViewActivity.class);
        WebView transferView = transfer.findViewById(R.id.web_view);
        String url = shadowOf(transferView).getLastLoadedUrl();
        // The transfer screen must load the apptransfer route with a walletKey.
        assertTrue(url, url.contains("html5/index.html#/apptransfer?walletKey="));
        String form = WebPagesTest.page(transferView);
        // Each refusal is answered with a page naming the reason: a wrong password, 401 when only
        // 400 is held, and an unregistered phone.
        assertTrue(submit(url, form, friend.phone, "100", "111111").contains("<p>支付密码错误</p>"));
        assertTrue(submit(url, form, friend.phone, "401", "135790").contains("<p>余额不足</p>"));
        assertTrue(submit(url, form, "13000000000", "100", "135790").contains("<p>该手机号未注册</p>"));
        // The successful answer names the next address after url=, which the regex captures.
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(submit(url, form, friend.phone, "100", "135790"));
        assertTrue(next.find());

        // the browser loads the account's address that the answer leads to: the transfer screen closes, the
        // account's screen reloads its page, which shows the balance moved
        String appmain = URI.create(url).resolve(next.group(1)).toString();
        assertEquals(StubServer.baseUrl() + "web/html5/index.html#/appmain?walletKey="
                + FamilySupport.ok(Constant.url_wallet_account).getJSONObject("data").getString("walletKey"), appmain);
        // shouldOverrideUrlLoading must return false so the WebView loads the address itself;
        // onPageFinished is then called directly, which must close the transfer screen.
        assertFalse(shadowOf(transferView).getWebViewClient().shouldOverrideUrlLoading(transferView, appmain));
        shadowOf(transferView).getWebViewClient().onPageFinished(transferView, appmain);
        // The account view must have been reloaded exactly once.
        FamilySupport.until(() -> transfer.isFinishing() && shadowOf(accountView).getReloadInvocations() == 1);
        // 400 minus the 100 sent leaves 300.00.
        assertTrue(WebPagesTest.page(accountView).contains("<p>余额 300.00</p>"));
        page = WebPagesTest.page(url, Map.of("x-access-token", friend.token));
        // The friend's own page, fetched with the friend's token header, shows the 100 and a line
        // naming the sender's phone.
        assertTrue(page, page.contains("<p>余额 100.00</p>") && page.contains(" 来自 " + user.phone + " +100.00</p>"));
    }
}
