package com.jalrivex.user.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static com.jalrivex.user.home.HomeSupport.addToCatalogue;
import static com.jalrivex.user.home.HomeSupport.await;
import static com.jalrivex.user.home.HomeSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web pages that the pet home opens, as the stand-in serves them to the web view's address and token. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** The page that the screen's web view loaded, fetched as FDBaseWebView asks for it (with its headers). */
    public static String page(WebView view) {
        ShadowWebView web = shadowOf(view);
        return page(web.getLastLoadedUrl(), web.getLastAdditionalHttpHeaders());
    }

    /** The page at the address, as a web view asks for it with the headers given. */
    public static String page(String url, Map<String, String> headers) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> h : headers.entrySet()) {
                c.setRequestProperty(h.getKey(), h.getValue());
            }
            assertEquals(200, c.getResponseCode());
            assertTrue(c.getContentType().startsWith("text/html"));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void cansAndAKnowledgeCardOpenPagesOfTheUsersState() {
        Backend.registerAndLogin();
        Backend.post(StubServer.baseUrl() + "stub/home/reward", "number", "5"); // the back office's reward
        String n = String.valueOf(System.nanoTime() % 100000);
        addToCatalogue("articles", "type", "1", "title", "猫咪的睡眠" + n, "content", "猫每天睡十几个小时。",
                "url", Constant.URL_REQUEST_PREFIX1 + "article/" + n,
                "smallImgUrl", StubServer.baseUrl() + "home/picture?color=FF8A65");
        FDMainActivity main = Robolectric.buildActivity(FDMainActivity.class).setup().get();
        MainScreenTest.tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(1));
        await("the user panel", () -> main.fragments.get(1).getView() != null
                && main.fragments.get(1).getView().findViewById(R.id.item_home_name).isShown());
        View home = main.fragments.get(1).getView();
        TextView sign = home.findViewById(R.id.tv_sign);
        MainScreenTest.tap(sign); // a can for the day's sign-in
        await("the signed state", () -> "已签到".equals(sign.getText().toString()));

        // 罐头: the user's cans and bones, with the ledger's record
        MainScreenTest.tap(home.findViewById(R.id.ly_can));
        FDWithNavWebViewActivity cans = Robolectric.buildActivity(FDWithNavWebViewActivity.class,
                next(main, FDWithNavWebViewActivity.class)).setup().get();
        String page = page(cans.findViewById(R.id.web_view));
        assertTrue(page, page.contains("<p>罐头 1</p>") && page.contains("<p>肉骨头 5.00</p>")
                && page.contains(" 奖励 +5</p>"));

        // the knowledge box's second card: the article the staff added, its title, picture and text
        View card = home.findViewById(R.id.recommend_konw_2);
        await("the knowledge", () -> card.isShown() && HomeSupport.hasText(card, "猫咪的睡眠" + n));
        MainScreenTest.tap(card);
        FDWithNavWebViewActivity article = Robolectric.buildActivity(FDWithNavWebViewActivity.class,
                next(main, FDWithNavWebViewActivity.class)).setup().get();
        page = page(article.findViewById(R.id.web_view));
        assertTrue(page, page.contains("<h1>猫咪的睡眠" + n + "</h1><p><img src=\"" + StubServer.baseUrl()
                + "home/picture?color=FF8A65\"") && page.contains("<p>猫每天睡十几个小时。</p>"));
    }
}
