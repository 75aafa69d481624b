package com.jalrivex.user.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.WebOpenJSInterface;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.ui.activity.WebJumpAPP;
import com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyOrderActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflinePayOptionActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflinePayResultActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineWebViewActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;
import com.jalrivex.user.util.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A shop's web pages as OfflineWebViewActivity opens them, and buying from them. Robolectric's WebView runs no script,
 * so the test plays the WebView's part: it loads the page the app asked for from the stand-in and makes the call that
 * the page's control makes, through the app's own "openNative" interface object; the app's screens do the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineShopPageTest {

    @Before
    public void freshApp() {
        Fresh.start();
    }

    /** The page that the screen's WebView was told to load, fetched with the headers the app gave it. */
    private static String page(Activity web) throws Exception {
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.web_view));
        HttpURLConnection c = (HttpURLConnection) new URL(view.getLastLoadedUrl()).openConnection();
        for (Map.Entry<String, String> h : view.getLastAdditionalHttpHeaders().entrySet()) {
            c.setRequestProperty(h.getKey(), h.getValue());
        }
        assertTrue(c.getContentType().startsWith("text/html"));
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    /** What the first control after the text hands to openNative's call (its data-info, as the script reads it). */
    private static String argument(String page, String after, String call) {
        Matcher m = Pattern.compile(Pattern.quote(after) + ".*?data-info=\"([^\"]*)\" onclick=\"openNative\\."
                + call + "\\(").matcher(page);
        assertTrue(call + " after " + after, m.find());
        return m.group(1).replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&amp;", "&");
    }

    /** The interface object that FDBaseWebView registered as "openNative". */
    private static WebOpenJSInterface openNative(Activity web) {
        return (WebOpenJSInterface) shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("openNative");
    }

    /** Runs what the call posted, and opens the screen that it started from the activity. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static JSONArray orders(String status) {
        return Backend.post(Constant.url_shop_order, "status", status).getJSONObject("data").getJSONArray("orderByTypeList");
    }

    /**
     * The shop page as a shop row opens it (top bar hidden): its buy control takes a service to the cashier, where the
     * user picks Alipay, which leaves the order unpaid; its back control closes the page.
     */
    @Test
    public void shopPageBuysAServiceWithAlipayUnpaid() throws Exception {
        Backend.registerAndLogin();
        Backend.post(StubServer.baseUrl() + "stub/home/reward", "number", "3");
        Intent intent = new Intent().putExtra("title", "").putExtra("isShowTop", false)
                .putExtra("web_url", String.format(Constant.url_web_shop, "1"));
        intent.setClassName("com.jalrivex.user", OfflineWebViewActivity.class.getName());
        Activity web = Robolectric.buildActivity(OfflineWebViewActivity.class, intent).setup().get();
        assertFalse(web.findViewById(R.id.h5_top_bar_bg).isShown());
        String shop = page(web);
        assertTrue(shop.contains("萌宠美容馆") && shop.contains("精致洗护") && shop.contains("洗护美容套餐"));

        openNative(web).native_buy(argument(shop, "精致洗护", "native_buy"));
        OfflinePayOptionActivity pay = (OfflinePayOptionActivity) next(web, OfflinePayOptionActivity.class);
        Backend.until(() -> pay.selectPayType.get() == 0); // the user's bones are preselected
        assertTrue(Ui.withText(pay.getWindow().getDecorView(), "68.00") != null);
        Ui.tap(Views.entry(pay.getWindow().getDecorView(), "支付宝支付"));
        assertEquals(1, pay.selectPayType.get());
        Ui.tap(Ui.payButton(pay));
        Backend.until(() -> orders("1").size() == 1);
        assertEquals("精致洗护", orders("1").getJSONObject(0).getString("name"));
        assertEquals(0, orders("2").size()); // the payment service answered unpaid

        openNative(web).native_popWebPage(); // the page's back control
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    /**
     * The service page (a link into the app) sells the service for bones; its code opens the order page, which once
     * the service was used offers the comment, and lists my orders.
     */
    @Test
    public void servicePaidWithBonesThenItsOrderPageLeadsToTheComment() throws Exception {
        Backend.User user = Backend.registerAndLogin();
        Backend.verifiedWithPayPassword(user);
        Backend.post(StubServer.baseUrl() + "stub/home/reward", "number", "100");
        UserUtil.initUserDataByApi();
        Backend.until(() -> UserUtil.getUserInfo() != null);

        Activity link = Robolectric.buildActivity(WebJumpAPP.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("cypet://offlineServerDetail?shopId=1&serverId=101"))).setup().get();
        Activity web = next(link, OfflineWebViewActivity.class);
        String service = page(web);
        assertTrue(service.contains("萌宠美容馆") && service.contains("精致洗护"));
        openNative(web).native_buy(argument(service, "精致洗护", "native_buy"));
        OfflinePayOptionActivity pay = (OfflinePayOptionActivity) next(web, OfflinePayOptionActivity.class);
        Backend.until(() -> Double.parseDouble(pay.bone.get()) >= 100 && pay.selectPayType.get() == 0);
        Ui.tap(Ui.payButton(pay));
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lpv_dialog_bottom_pay_pwd) != null);
        Ui.editText(ShadowDialog.getLatestDialog().findViewById(R.id.lpv_dialog_bottom_pay_pwd)).setText("123456");
        Backend.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity result = next(pay, OfflinePayResultActivity.class);

        // The paid service's code; its row opens the order page (after the app's 0.8 s guard against double taps).
        String code = orders("2").getJSONObject(0).getJSONArray("serverCodes").getJSONObject(0).getString("orderNo");
        RecyclerView codes = result.findViewById(R.id.rv);
        assertTrue(Views.names(codes).contains("精致洗护|" + code + "|"));
        Thread.sleep(850);
        Ui.tap(codes.findViewHolderForAdapterPosition(1).itemView);
        Activity orderPage = next(result, OfflineWebViewActivity.class);
        String order = page(orderPage);
        assertTrue(order.contains("精致洗护") && order.contains("待使用") && order.contains(code));
        assertFalse(order.contains("native_gotoComment"));

        Backend.post(StubServer.baseUrl() + "stub/offline/useOrder", "orderNo", orders("2").getJSONObject(0).getString("orderNo"));
        order = page(orderPage); // opened again once the shop took the code
        openNative(orderPage).native_gotoComment(argument(order, "待评价", "native_gotoComment"));
        OfflineCommentActivity comment = (OfflineCommentActivity) next(orderPage, OfflineCommentActivity.class);
        ShopOrderEntity commented = (ShopOrderEntity) comment.getIntent().getSerializableExtra("KEY_OBJECT");
        assertEquals(orders("3").getJSONObject(0).getIntValue("orderId"), commented.getOrderId());
        assertTrue(Ui.withText(comment.getWindow().getDecorView(), "萌宠美容馆") != null);

        openNative(orderPage).native_popMyOrder();
        next(orderPage, OfflineMyOrderActivity.class);
    }
}
