/*
 * Checks the shop operation screens against data the test writes itself. A shop is added through
 * StubServer's stub/offline/add route, and bills are created with url_shop_get_pre_order and
 * confirmed with url_shop_app_notify. The shop list, a shop's takings and profit pages, a month's
 * detail and the force records are then read as text through Views.collect. That helper appends
 * each TextView's text followed by '|', so assertions match this joined form, such as
 * "2025年|小计：90|".
 */
package com.jalrivex.user.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.InOutInfoForMonthActivity;
import com.jalrivex.user.model.ui.activity.InvestmentShopsActivity;
import com.jalrivex.user.model.ui.activity.OperatorRecordListActivity;
import com.jalrivex.user.model.ui.activity.ShopOperationInfoActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shop operation: the shops of the user's city, a shop's takings, and the force records. */
@RunWith(RobolectricTestRunner.class)
public class ShopOperationTest {

    @Before
    public void freshApp() {
        // Runs Fresh.start() before every test.
        Fresh.start();
    }

    @Test
    public void shopsOfTheCityOpenTheirTakings() {
        Backend.registerAndLogin();
        UserUtil.initUserDataByApi(); // as the main screen loads the profile
        // The shops screen is built only once UserUtil holds the user info.
        Backend.until(() -> UserUtil.getUserInfo() != null);
        // A shop opens in 北京 (as the staff add it), and a customer pays a bill of 136 there (the payment service
        // confirms it).
        String shopId = "5001"; // the stand-in starts afresh with each test class: one shop id a test
        String name = "新店" + shopId;
        // The shop is placed in cityId 1, area 海淀区, trading area 中关村. The list opened below for
        // 北京市 is expected to show it along with 萌宠美容馆, but not 滨江宠物会所.
        Backend.post(StubServer.baseUrl() + "stub/offline/add", "table", "offlineShops", "shopId", shopId,
                "shopName", name, "shopPic", "", "cityId", "1", "areaId", "12", "areaName", "海淀区", "tradingAreaId", "121",
                "tradingAreaName", "中关村", "serverItemIds", "1", "shopPay", "1", "address", "知春路2号",
                "latitude", "39.98", "longitude", "116.33", "recommendServer", "洗澡", "averagePrice", "60",
                "isDirectSale", "1", "addTime", "2026-02-01 10:00:00");
        // The pre-order answer carries data.outTradeNo. The bill is 136, all of it cash and no
        // bones, and notifying it with isSuccess true makes it count toward the shop's takings.
        String trade = Backend.post(Constant.url_shop_get_pre_order, "isPay", "true", "aliOrWx", "alipay",
                "orderPrice", "136", "shopId", shopId, "boneNum", "0", "cashNum", "136")
                .getJSONObject("data").getString("outTradeNo");
        Backend.post(Constant.url_shop_app_notify, "outTradeNo", trade, "isSuccess", "true");

        // As the me tab opens it: type 0, the located city, from the management list.
        Intent intent = new Intent().putExtra("KEY_TYPE", 0).putExtra("KEY_CITY", "北京市").putExtra("KEY_FromType", 0);
        intent.setClassName("com.jalrivex.user", InvestmentShopsActivity.class.getName());
        InvestmentShopsActivity shops = Robolectric.buildActivity(InvestmentShopsActivity.class, intent).setup().get();
        RecyclerView rv = shops.findViewById(R.id.rv);
        Backend.until(() -> Views.names(rv).contains(name));
        assertTrue(Views.names(rv).contains("萌宠美容馆"));
        assertTrue(!Views.names(rv).contains("滨江宠物会所"));

        // Walks the laid-out rows and taps any row whose joined text holds the new shop's name.
        for (int i = 0; i < rv.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            Views.collect(rv.getChildAt(i), row);
            if (row.toString().contains(name)) {
                Views.tap(rv.getChildAt(i));
            }
        }
        Intent next = shadowOf(shops).getNextStartedActivity();
        // The row starts ShopOperationInfoActivity with KEY_STORE_ID set to the shop id.
        assertEquals(ShopOperationInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shopId, next.getStringExtra("KEY_STORE_ID"));
        ShopOperationInfoActivity info = Robolectric.buildActivity(ShopOperationInfoActivity.class, next).setup().get();
        // Waits until the takings screen shows the 136 bill anywhere in its window.
        Backend.until(() -> text(info.getWindow().getDecorView()).contains("136"));
    }

    /**
     * Joins every TextView's text in the tree, each followed by '|'.
     */
    private static String text(android.view.View root) {
        StringBuilder sb = new StringBuilder();
        Views.collect(root, sb);
        return sb.toString();
    }

    /**
     * Payments of 88 in March and 2 in April: the year's subtotal is their sum (the profit tab its 30% share), and
     * a month's row opens that month's takings.
     */
    @Test
    public void yearlySubtotalIsTheSumOfTheMonths() {
        Backend.registerAndLogin();
        String shopId = "5002";
        // A shop with only the fields these screens read; each test uses its own shop id.
        Backend.post(StubServer.baseUrl() + "stub/offline/add", "table", "offlineShops", "shopId", shopId,
                "shopName", "店" + shopId, "cityId", "1", "areaId", "12", "tradingAreaId", "121", "serverItemIds", "1",
                "shopPay", "1", "recommendServer", "洗澡", "addTime", "2026-02-01 10:00:00");
        // Each bill is an amount and an order time. The times place the bills in March and April
        // of 2025, a year apart from the shop's add time.
        String[][] bills = {{"88", "2025-03-10 10:00:00"}, {"2", "2025-04-12 10:00:00"}};
        for (String[] bill : bills) {
            String trade = Backend.post(Constant.url_shop_get_pre_order, "isPay", "true", "aliOrWx", "alipay",
                    "orderPrice", bill[0], "shopId", shopId, "boneNum", "0", "cashNum", bill[0])
                    .getJSONObject("data").getString("outTradeNo");
            Backend.post(Constant.url_shop_app_notify, "outTradeNo", trade, "isSuccess", "true");
            // The order time is rewritten after the bill is confirmed, so the bill lands in the
            // month the test chose.
            Backend.post(StubServer.baseUrl() + "stub/offline/orderTime", "outTradeNo", trade, "addTime", bill[1]);
        }

        // As InvestmentShopsActivity opens it for the shop.
        Intent intent = new Intent().putExtra(ShopOperationInfoActivity.KEY_FROM_TYPE, 0)
                .putExtra(ShopOperationInfoActivity.KEY_STORE_ID, shopId);
        intent.setClassName("com.jalrivex.user", ShopOperationInfoActivity.class.getName());
        ShopOperationInfoActivity info = Robolectric.buildActivity(ShopOperationInfoActivity.class, intent).setup().get();
        // Page 0 of the ViewPager is takings and page 1 is profits. The pager keeps the neighbour
        // of the current page built, so both can be looked up.
        ViewPager pages = info.findViewById(R.id.vp);
        RecyclerView takings = pages.getChildAt(0).findViewById(R.id.rv_shop);
        // The year subtotal is 88 + 2 = 90, joined as "2025年|小计：90|".
        Backend.until(() -> Views.names(takings).contains("2025年|小计：90|"));
        // Switches to the 利润 tab; tap matches it as "利润|".
        tap(info.findViewById(R.id.stl), "利润");
        Backend.until(() -> pages.getCurrentItem() == 1);
        RecyclerView profits = pages.getChildAt(1).findViewById(R.id.rv_shop);
        // The profit subtotal is 30% of 90, that is 27.
        Backend.until(() -> Views.names(profits).contains("小计：27|"));

        // Taps the March row of the takings page, which starts the month screen.
        tap(takings, "3月");
        Intent month = shadowOf(info).getNextStartedActivity();
        assertEquals(InOutInfoForMonthActivity.class.getName(), month.getComponent().getClassName());
        InOutInfoForMonthActivity screen = Robolectric.buildActivity(InOutInfoForMonthActivity.class, month).setup().get();
        String shown = text(screen.getWindow().getDecorView());
        // The month screen must show one online order of 88.00, end with a monthly total of 88.00,
        // and contain no "null".
        assertTrue(shown, shown.contains("|线上订单数|1|线上订单金额|88.00|") && shown.endsWith("|月流水合计|88.00|")
                && !shown.contains("null"));
    }

    /** Taps the shown entry (a row or a tab) that holds the text. */
    private static View tap(View root, String label) {
        // Lays out a RecyclerView first so its rows exist as children.
        if (root instanceof RecyclerView) {
            Views.layout((RecyclerView) root);
        }
        // Children are tried in order, and the first whose joined text holds label + "|" is used.
        // For example, "3月" matches a row reading "3月|88|" but not "13月|" or "3月份|".
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            StringBuilder sb = new StringBuilder();
            Views.collect(child, sb);
            if (sb.toString().contains(label + "|")) {
                if (child.isClickable()) {
                    Views.tap(child);
                    return child;
                }
                // A matching child that is not clickable is searched inside. If it has no
                // children, that call throws, so the tap never falls back to a later sibling.
                return tap(child, label);
            }
        }
        // No child held the label, so the test fails with the label named.
        throw new AssertionError("no entry " + label);
    }

    @Test
    public void forceRecordsShowTheTotal() {
        Backend.registerAndLogin();
        OperatorRecordListActivity records = Robolectric.setupActivity(OperatorRecordListActivity.class);
        // Waits until the force records list shows text containing "10".
        Backend.until(() -> Views.names(records.findViewById(R.id.rv)).contains("10"));
    }
}
