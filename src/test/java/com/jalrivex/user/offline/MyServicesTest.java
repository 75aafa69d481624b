/*
 * Drives the user's order and favourites screens under Robolectric. Before each test, Fresh.start
 * resets the statics that earlier tests in the same JVM left behind. Each test logs in and sets up
 * server data with Backend.post, starts the first screen and taps through it with Views. It then
 * reads the Intent each tap recorded and builds the next activity from that Intent. Backend.until
 * polls until the network replies have reached the views, so no assertion runs against a list that
 * is still loading.
 */
package com.jalrivex.user.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyFavActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyOrderActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineServicesCodeListActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineWebViewActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My pet services: my orders (their service codes, the order page), my favourite shops. */
@RunWith(RobolectricTestRunner.class)
public class MyServicesTest {

    @Before
    public void freshApp() {
        // Runs before every test method, so whichever test ran earlier, each one here starts from
        // the reset statics.
        Fresh.start();
    }

    /**
     * Gathers the text of every view under root into one string, so a contains check matches text
     * anywhere in the tree, not only in one view.
     */
    private static String text(View root) {
        StringBuilder sb = new StringBuilder();
        Views.collect(root, sb);
        return sb.toString();
    }

    @Test
    public void paidOrderShowsInMyOrdersWithItsCodes() throws InterruptedException {
        Backend.registerAndLogin();
        UserUtil.initUserDataByApi(); // as the main screen loads the profile
        // The profile loads asynchronously, so the test polls until UserUtil holds the user info
        // before it creates the order or opens any screen.
        Backend.until(() -> UserUtil.getUserInfo() != null);
        // Two 精致洗护 at 萌宠美容馆, paid (the payment service confirms it).
        String trade = Backend.post(Constant.url_shop_get_pre_order, "isPay", "false", "aliOrWx", "alipay",
                "orderPrice", "136", "shopId", "1", "boneNum", "0", "cashNum", "136", "serverInfoId", "101", "cnt", "2")
                .getJSONObject("data").getString("outTradeNo");
        // The pre-order was made with isPay false, so it starts unpaid; this success notice for
        // its outTradeNo is what turns it into a paid order.
        Backend.post(Constant.url_shop_app_notify, "outTradeNo", trade, "isSuccess", "true");

        OfflineMyServicesActivity services = Robolectric.setupActivity(OfflineMyServicesActivity.class);
        // Under Robolectric a tap only records the Intent it starts, so the test reads it back and
        // builds the orders screen from that Intent.
        Views.tap(Views.entry(services.getWindow().getDecorView(), "服务订单"));
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(OfflineMyOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity orders = Robolectric.buildActivity(OfflineMyOrderActivity.class, next).setup().get();
        // The order list fills from a network reply, so the test polls the whole window's text
        // until the service name appears.
        Backend.until(() -> text(orders.getWindow().getDecorView()).contains("精致洗护"));

        // The 待使用 tab: its foot button lists the two service codes.
        Views.tap(Views.entry(orders.findViewById(R.id.stl_shop_c), "待使用"));
        // The pager's child at index 1 is taken as the 待使用 page; its list is looked up inside that
        // child because each page has its own rv_shop.
        RecyclerView toUse = (RecyclerView) ((ViewPager) orders.findViewById(R.id.vp_shop_c)).getChildAt(1).findViewById(R.id.rv_shop);
        Backend.until(() -> Views.names(toUse).contains("萌宠美容馆"));
        Views.tap(toUse.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_foot_btn));
        Intent codes = shadowOf(orders).getNextStartedActivity();
        assertEquals(OfflineServicesCodeListActivity.class.getName(), codes.getComponent().getClassName());
        Activity codeList = Robolectric.buildActivity(OfflineServicesCodeListActivity.class, codes).setup().get();
        RecyclerView rv = codeList.findViewById(R.id.rv);
        // The pre-order asked for cnt 2, so the code list must reach two rows: one service code
        // for each unit bought.
        Backend.until(() -> rv.getAdapter().getItemCount() == 2);

        // A row opens the order's page (after the app's 0.8 s guard against double taps).
        Thread.sleep(850);
        // The list is laid out again so findViewHolderForAdapterPosition returns a holder for row
        // 0; a RecyclerView that has not been laid out returns none.
        Views.layout(toUse);
        Views.tap(toUse.findViewHolderForAdapterPosition(0).itemView);
        Intent web = shadowOf(orders).getNextStartedActivity();
        assertEquals(OfflineWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The order page is reached through the web_url extra, whose path carries the order number
        // as its query.
        assertTrue(web.getStringExtra("web_url").contains("shop_order_detail?orderNo="));
    }

    /**
     * My favourites: no favourite shops yet; the group-buy page lists its services (rows the app builds itself), and
     * a row opens the goods page.
     */
    @Test
    public void favouriteShopsAndServices() {
        Backend.registerAndLogin();
        Activity fav = Robolectric.setupActivity(OfflineMyFavActivity.class);
        // A newly registered user has no favourite shops, so the first page settles on its empty
        // text once the request answers.
        Backend.until(() -> text(fav.getWindow().getDecorView()).contains("暂无收藏商户"));

        ViewPager pages = fav.findViewById(R.id.vp_shop_c);
        Views.tap(Views.entry(fav.findViewById(R.id.stl_shop_c), "团购"));
        // Idling the main looper runs the work the tab tap posted, so the second page and its
        // adapter exist before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView services = pages.getChildAt(1).findViewById(R.id.rv_shop);
        // 20 service rows plus one end footer give an item count of 21.
        assertEquals(20 + 1, services.getAdapter().getItemCount()); // the rows and the end footer
        Views.layout(services);
        Views.tap(services.findViewHolderForAdapterPosition(0).itemView);
        Intent goods = shadowOf(fav).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id travels as a string extra, and the first row carries "0".
        assertEquals("0", goods.getStringExtra("KEY_GOODS_ID"));
    }
}
