package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.pause;
import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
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

/** Delivery addresses, the order confirm screen, and paying (the billing stand-in answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @Test
    public void addedAddressIsListedAndMalformedPhoneIsRefused() {
        Screens.newUser();
        AddAddressActivity add = Robolectric.setupActivity(AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_add_address_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_add_address_phone)).setText("123");
        ((EditText) add.findViewById(R.id.et_add_address_detail)).setText("望京西路 8 号");
        add.next(null);
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_add_address_phone)).setText("13912345678");
        pause();
        add.findViewById(R.id.et_addAddress_pca).performClick();
        AreaSelectedDialog regions = (AreaSelectedDialog) ShadowDialog.getLatestDialog();
        RecyclerView levels = regions.findViewById(R.id.rv_dialog_bottom_area_select_content);
        Backend.until(() -> Screens.count(levels) > 0);
        for (int level = 0; level < 3; level++) {
            RecyclerView.Adapter<?> shown = levels.getAdapter();
            regions.onItemClick(null, null, 0);
            if (level < 2) {
                // the next level (cities, then districts) replaces the list once it has loaded
                Backend.until(() -> levels.getAdapter() != shown && Screens.count(levels) > 0);
            }
        }
        Backend.until(() -> ((TextView) add.findViewById(R.id.et_addAddress_pca)).getText().length() > 0);
        pause();
        add.next(null);
        Backend.until(add::isFinishing);

        JSONArray saved = Backend.post(Constant.url_userAddress_list).getJSONObject("data").getJSONArray("addressList");
        assertEquals("北京市", saved.getJSONObject(0).getString("province"));
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        Backend.until(() -> texts(list.getWindow().getDecorView()).contains("张三"));
    }

    @Test
    public void confirmWithoutAddressAsksForOne() {
        Screens.newUser();
        OrderInfoConfirmActivity confirm = Robolectric.buildActivity(OrderInfoConfirmActivity.class,
                chooseFromDetail("2")).setup().get();
        Backend.until(() -> texts(confirm.getWindow().getDecorView()).contains("鸡肉磨牙棒"));
        pause();
        confirm.toBuy(null);
        assertEquals("请先填写收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payingByAlipayLeavesTheOrderUnpaid() {
        Screens.newUser();
        Backend.post(Constant.url_userAddress_add, "name", "李四", "phone", "13912345678", "province", "广东省",
                "city", "广州市", "area", "天河区", "detailedAddress", "体育西路 1 号");
        OrderInfoConfirmActivity confirm = Robolectric.buildActivity(OrderInfoConfirmActivity.class,
                chooseFromDetail("3")).setup().get();
        Backend.until(() -> texts(confirm.getWindow().getDecorView()).contains("李四"));
        pause();
        confirm.toBuy(null);
        Intent toPay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayOptionActivity.class.getName(), toPay.getComponent().getClassName());

        PayOptionActivity pay = Robolectric.buildActivity(PayOptionActivity.class, toPay).setup().get();
        pay.onClickAction(1);
        pause();
        pay.onClickAction(3);
        Backend.until(() -> {
            JSONArray orders = Backend.post(Constant.url_orderRecord, "addTime", "").getJSONObject("data")
                    .getJSONArray("orderList");
            return orders.size() == 1 && Backend.post(Constant.url_orderRecord, "addTime", "").toString().contains("SO");
        });
        JSONObject order = Backend.post(Constant.url_orderRecord, "addTime", "").getJSONObject("data")
                .getJSONArray("orderList").getJSONObject(0);
        assertEquals(0, order.getIntValue("state"));
        assertEquals(2, order.getIntValue("goodsNum"));
        assertEquals("M 号", order.getString("goodsSpecs"));

        ExchangeListActivity orders = Robolectric.setupActivity(ExchangeListActivity.class);
        Backend.until(() -> texts(orders.getWindow().getDecorView()).contains("待支付"));
    }

    @Test
    public void shippedOrderShowsItsExpressTracking() {
        Screens.newUser();
        String outTradeNo = Backend.post(Constant.url_getPreOrder, "goodsId", "1", "goodsNum", "1", "goodsSpecs", "默认",
                "goodsPrice", "99.00", "boneCnt", "0", "cnyCnt", "99.00", "receiver", "王五", "phone", "13912345678",
                "address", "北京市 北京市 朝阳区 望京西路 8 号").getJSONObject("data").getString("outTradeNo");
        Backend.post(StubServer.baseUrl() + "stub/shop/ship", "orderId", outTradeNo.substring(2),
                "courierNumber", "SF1234567890", "companyName", "顺丰速运", "companyPhone", "95338",
                "website", "www.sf-express.com", "logistics", "2026-12-18 09:00|已签收;2026-12-17 18:00|快件已到达北京望京");

        ExchangeListActivity orders = Robolectric.setupActivity(ExchangeListActivity.class);
        Backend.until(() -> texts(orders.getWindow().getDecorView()).contains("全价成犬粮 2kg"));
        orders.getWindow().getDecorView().findViewById(R.id.tv_item_express).performClick();
        Intent toExpress = shadowOf(orders).getNextStartedActivity();
        assertEquals(ExpressActivity.class.getName(), toExpress.getComponent().getClassName());
        ExpressActivity express = Robolectric.buildActivity(ExpressActivity.class, toExpress).setup().get();
        Backend.until(() -> texts(express.getWindow().getDecorView()).contains("快件已到达北京望京"));
        String shown = texts(express.getWindow().getDecorView());
        assertTrue(shown.contains("顺丰速运") && shown.contains("已签收"));
    }

    /** Opens the goods detail, picks the second spec (or the only one) and two pieces, and returns the confirm intent. */
    private static Intent chooseFromDetail(String goodsId) {
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("KEY_GOODS_ID", goodsId)).setup().get();
        Backend.until(() -> detail.isFav != null && texts(detail.getWindow().getDecorView()).contains("¥"));
        pause();
        detail.findViewById(R.id.next_btn).performClick();
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog options = ShadowDialog.getLatestDialog();
        android.view.ViewGroup specs = options.findViewById(R.id.fl_dialog_shop_detail_select_type_list);
        specs.getChildAt(Math.min(1, specs.getChildCount() - 1)).performClick();
        options.findViewById(R.id.iv_dialog_shop_detail_select_num_plus).performClick();
        TextView count = options.findViewById(R.id.tv_dialog_shop_detail_select_num);
        Backend.until(() -> "2".equals(count.getText().toString()));
        options.findViewById(R.id.next_btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderInfoConfirmActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
