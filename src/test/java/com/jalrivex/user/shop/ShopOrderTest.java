/*
 * Drives the shop's buying and tracking screens under Robolectric and checks the orders the
 * backend then holds. Robolectric records a started activity instead of launching it, so each step
 * reads the started Intent through next (or getNextStartedActivity) and builds the target activity
 * by hand, keeping every earlier screen alive for later steps. The first test buys three units,
 * creates a delivery address through the list and form screens, confirms, picks Alipay, then polls
 * the order record until exactly one order exists. The second test creates and ships an order with
 * backend posts alone, then opens the order list and its express screen. textView finds a shown
 * TextView by its exact text anywhere in a view tree.
 */
package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.pause;
import static com.jalrivex.user.shop.Screens.tap;
import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.server.StubServer;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.dialog.AreaSelectedDialog;
import com.jalrivex.user.model.ui.activity.AddAddressActivity;
import com.jalrivex.user.model.ui.activity.AddressListActivity;
import com.jalrivex.user.model.ui.activity.ExchangeListActivity;
import com.jalrivex.user.model.ui.activity.ExpressActivity;
import com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity;
import com.jalrivex.user.model.ui.activity.PayOptionActivity;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying from the goods detail (options, delivery address, confirm, pay: the billing stand-in answers unpaid) and an order's tracking. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @Test
    public void threeFromTheDetailAreBoughtForTheirSumAndTheOrderStaysUnpaid() {
        // The later check that the order list holds exactly one order depends on this user having
        // no orders at the start.
        Screens.newUser();
        // KEY_GOODS_ID "2" picks the goods item. The wait for its name ensures the detail has
        // loaded before next_btn is tapped.
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("KEY_GOODS_ID", "2")).setup().get();
        Screens.until(() -> Screens.shows(detail.getWindow().getDecorView(), "鸡肉磨牙棒"));
        pause();
        tap(detail.findViewById(R.id.next_btn));
        // ShadowDialog.getLatestDialog is the most recently created dialog. It is null until one
        // exists, which is why the null check comes before isShowing.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog options = ShadowDialog.getLatestDialog();
        TextView count = options.findViewById(R.id.tv_dialog_shop_detail_select_num);
        // A width of 0 means the dialog's buttons have not been laid out yet, so the taps wait
        // until they have.
        Screens.until(() -> options.findViewById(R.id.next_btn).getWidth() > 0);
        // Two taps on plus take the count from 1 to 3, and the wait on the count text confirms
        // that both taps were taken.
        tap(options.findViewById(R.id.iv_dialog_shop_detail_select_num_plus));
        tap(options.findViewById(R.id.iv_dialog_shop_detail_select_num_plus));
        Screens.until(() -> "3".equals(count.getText().toString()));
        tap(options.findViewById(R.id.next_btn));
        OrderInfoConfirmActivity confirm = Robolectric.buildActivity(OrderInfoConfirmActivity.class,
                next(detail, OrderInfoConfirmActivity.class)).setup().get();
        TextView sum = confirm.findViewById(R.id.tv_order_info_confirm_sum);
        // ¥59.70 for three units works out to 19.90 each. The same 59.70 is later expected in the
        // payment label and in the order's cnyCnt.
        Screens.until(() -> "¥59.70".equals(sum.getText().toString()) && sum.isShown());

        // no address yet: the confirm button asks for one; the address header leads to the list, its button to the form
        pause();
        // With no address set, the button only shows a toast and starts no activity. So the next
        // started Intent read from confirm is the one from the header.
        tap(confirm.findViewById(R.id.tv_order_info_confirm_btn));
        assertEquals("请先填写收货地址", ShadowToast.getTextOfLatestToast());
        RecyclerView confirmRows = confirm.findViewById(R.id.rv);
        pause();
        View header = textView(confirmRows, "请填写收货人信息");
        // The click listener sits on an ancestor row rather than on the text itself, so the loop
        // climbs parents until it finds a view that has one.
        while (!header.hasOnClickListeners()) {
            header = (View) header.getParent();
        }
        tap(header);
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class,
                next(confirm, AddressListActivity.class)).setup().get();
        Screens.until(() -> addresses.findViewById(R.id.acb_add_devices_btn).getWidth() > 0);
        pause();
        tap(addresses.findViewById(R.id.acb_add_devices_btn));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                next(addresses, AddAddressActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_add_address_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_add_address_phone)).setText("123");
        ((EditText) add.findViewById(R.id.et_add_address_detail)).setText("望京西路 8 号");
        pause();
        // The province/city/area field opens an AreaSelectedDialog. The cast relies on that dialog
        // being the latest one shown.
        tap(add.findViewById(R.id.et_addAddress_pca));
        AreaSelectedDialog regions = (AreaSelectedDialog) ShadowDialog.getLatestDialog();
        RecyclerView levels = regions.findViewById(R.id.rv_dialog_bottom_area_select_content);
        // Each pass picks one level. "北京市" comes twice because both the first and the second level
        // show a row with that name.
        for (String region : new String[] {"北京市", "北京市", "朝阳区"}) {
            Screens.until(() -> Screens.row(levels, region) != null && Screens.row(levels, region).getHeight() > 0);
            // Row text alone cannot show that the level changed, since "北京市" is on two levels. So
            // the current adapter is kept, and a different adapter signals that the next level has
            // loaded.
            RecyclerView.Adapter<?> shown = levels.getAdapter();
            tap(Screens.row(levels, region));
            // Picking the last level, 朝阳区, brings no new adapter, so waiting for one there would
            // never succeed.
            if (!"朝阳区".equals(region)) {
                // the next level replaces the rows once it has loaded
                Screens.until(() -> levels.getAdapter() != shown);
            }
        }
        // The field joins the three picks with single spaces. The confirm screen later shows them
        // without spaces.
        Screens.until(() -> "北京市 北京市 朝阳区".equals(
                ((TextView) add.findViewById(R.id.et_addAddress_pca)).getText().toString()));
        View save = add.findViewById(R.id.next_btn);
        // Save is clickable before any check runs. Validation happens on tap, so the phone "123"
        // draws the number message and nothing is saved.
        assertTrue(save.isClickable());
        pause();
        tap(save);
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_address_phone)).setText("13912345678");
        pause();
        tap(save);
        // Once the valid 11-digit phone is saved, the form finishes and the address list built
        // earlier takes over.
        Screens.until(add::isFinishing);

        // the list shows the saved address; choosing it fills the confirm screen's header
        RecyclerView saved = addresses.findViewById(R.id.rv);
        Screens.until(() -> Screens.row(saved, "张三") != null && Screens.row(saved, "张三").getHeight() > 0);
        pause();
        // Choosing the saved row fills the confirm screen's header. The list here serves as a
        // picker, not as a screen of its own.
        tap(Screens.row(saved, "张三"));
        Screens.until(() -> Screens.row(confirmRows, "张三") != null);
        assertTrue(Screens.shows(confirmRows, "北京市北京市朝阳区"));
        pause();
        // Now that an address is set, the same button starts PayOptionActivity instead of showing
        // the toast.
        tap(confirm.findViewById(R.id.tv_order_info_confirm_btn));
        PayOptionActivity pay = Robolectric.buildActivity(PayOptionActivity.class,
                next(confirm, PayOptionActivity.class)).setup().get();
        View payView = pay.getWindow().getDecorView();
        Screens.until(() -> Screens.shows(payView, "支付宝支付59.70元"));
        // Taps the row holding iv_pay_tip_1 to pick that option before the labelled pay button is
        // tapped.
        tap((View) pay.findViewById(R.id.iv_pay_tip_1).getParent());
        pause();
        tap(textView(payView, "支付宝支付59.70元"));

        // the Alipay stand-in answers unpaid: the order is kept, unpaid (state 0), for the sum shown
        Screens.until(() -> Backend.post(Constant.url_orderRecord, "addTime", "").getJSONObject("data")
                .getJSONArray("orderList").size() == 1);
        // The until above waits for exactly one order; this call reads that order again so its
        // fields can be checked against the choices made on screen.
        JSONObject order = Backend.post(Constant.url_orderRecord, "addTime", "").getJSONObject("data")
                .getJSONArray("orderList").getJSONObject(0);
        assertEquals(0, order.getIntValue("state"));
        assertEquals(3, order.getIntValue("goodsNum"));
        assertEquals("59.70", order.getString("cnyCnt"));
        assertEquals("张三", order.getString("receiver"));
    }

    @Test
    public void shippedOrderShowsItsExpressTracking() {
        Screens.newUser();
        // Creates an order through the backend alone, with no screens, and keeps its outTradeNo.
        String outTradeNo = Backend.post(Constant.url_getPreOrder, "goodsId", "1", "goodsNum", "1", "goodsSpecs", "默认",
                "goodsPrice", "99.00", "boneCnt", "0", "cnyCnt", "99.00", "receiver", "王五", "phone", "13912345678",
                "address", "北京市 北京市 朝阳区 望京西路 8 号").getJSONObject("data").getString("outTradeNo");
        // The ship endpoint takes outTradeNo minus its first two characters as orderId. Logistics
        // entries are separated by ";", each one being a time, "|", then a text.
        Backend.post(StubServer.baseUrl() + "stub/shop/ship", "orderId", outTradeNo.substring(2),
                "courierNumber", "SF1234567890", "companyName", "顺丰速运", "companyPhone", "95338",
                "website", "www.sf-express.com", "logistics", "2026-12-18 09:00|已签收;2026-12-17 18:00|快件已到达北京望京");

        // setupActivity builds and starts the order list. The wait makes sure the order's goods
        // name has loaded before the express button is looked up.
        ExchangeListActivity orders = Robolectric.setupActivity(ExchangeListActivity.class);
        Backend.until(() -> texts(orders.getWindow().getDecorView()).contains("全价成犬粮 2kg"));
        // findViewById returns the first tv_item_express in the tree. With a single order, that
        // belongs to the shipped one.
        tap(orders.findViewById(R.id.tv_item_express));
        Intent toExpress = shadowOf(orders).getNextStartedActivity();
        assertEquals(ExpressActivity.class.getName(), toExpress.getComponent().getClassName());
        ExpressActivity express = Robolectric.buildActivity(ExpressActivity.class, toExpress).setup().get();
        // Waits for the second logistics entry's text, then checks the company name and the first
        // entry's text in the same screen.
        Backend.until(() -> texts(express.getWindow().getDecorView()).contains("快件已到达北京望京"));
        String shown = texts(express.getWindow().getDecorView());
        assertTrue(shown.contains("顺丰速运") && shown.contains("已签收"));
    }

    /** The activity that the screen started, which must be of the type given. */
    private static Intent next(android.app.Activity from, Class<?> type) {
        // getNextStartedActivity removes the Intent it returns, so each started screen can be read
        // only once. The assertion checks that it is the screen the caller expects.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The shown text view that reads the text. */
    private static TextView textView(View v, String text) {
        // Searches depth first with the parent checked before its children, and returns the first
        // match. Views that are not shown are skipped, and null means no shown view reads the
        // text.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
