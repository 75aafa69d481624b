/*
 * Follows a payment in a merchant's shop from the more-services screen through the merchant list,
 * merchant detail, pay details and pay option screens, then checks the payment records. The
 * location is set before the merchant list is built, and each later screen is built by hand from
 * the previous screen's started Intent. The test checks that an amount without a kind of
 * consumption is refused and that the Alipay path ends with the 支付未完成 toast. It also checks that
 * the backend record holds the amount and kind with payStatus "0", while the store payments list
 * shows its empty view and no data rows.
 */
package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMerchantActivity;
import com.jalrivex.user.activity.FDMerchantDetailsActivity;
import com.jalrivex.user.activity.FDMoreServerActivity;
import com.jalrivex.user.activity.FDPayDetailsActivity;
import com.jalrivex.user.activity.FDPayOptionActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.FDMePayOrdersActivity;
import com.jalrivex.user.mecircle.FDMeStorePayActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying a merchant in its shop: the billing stand-in answers unpaid, so the record stays unpaid and the store payments (paid ones only) stay empty. */
@RunWith(RobolectricTestRunner.class)
public class ShopStorePayTest {

    @Test
    public void storePaymentStaysUnpaidAndIsNotListedAsPaid() {
        Screens.newUser();
        Screens.locatedAt(39.9960, 116.4700);
        FDMoreServerActivity more = Robolectric.setupActivity(FDMoreServerActivity.class);
        Screens.tap(more.findViewById(R.id.btn_more_merchant));
        FDMerchantActivity merchants = Robolectric.buildActivity(FDMerchantActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        // runDelayed runs the merchant list's posted work, so its loading starts before the wait
        // for the shop name.
        Screens.runDelayed();
        Backend.until(() -> texts(merchants.getWindow().getDecorView()).contains("爱宠之家宠物店"));
        // Reuses ShopMerchantTest's helper to open the first merchant in the list.
        FDMerchantDetailsActivity merchant = ShopMerchantTest.openFirstMerchant(merchants);
        Backend.until(() -> texts(merchant.getWindow().getDecorView()).contains("58元"));
        Screens.tap(merchant.findViewById(R.id.btn_pay));
        Intent toPay = shadowOf(merchant).getNextStartedActivity();
        assertEquals(FDPayDetailsActivity.class.getName(), toPay.getComponent().getClassName());
        FDPayDetailsActivity pay = Robolectric.buildActivity(FDPayDetailsActivity.class, toPay).setup().get();
        // the kinds of consumption are the stand-in's ("洗护" is not among the screen's defaults)
        Screens.until(() -> texts(pay.getWindow().getDecorView()).contains("洗护"));
        assertTrue(texts(pay.getWindow().getDecorView()).contains("爱宠之家宠物店"));

        // an amount without a kind of consumption is refused with its message
        ((EditText) pay.findViewById(R.id.sum)).setText("58");
        Screens.tap(pay.findViewById(R.id.confirm_payment));
        assertEquals("请选择消费类型!", ShadowToast.getTextOfLatestToast());

        // The first consumption item is picked; the record later holds it as consumerItem "狗粮".
        Screens.tap(((ViewGroup) pay.findViewById(R.id.consumption_items)).getChildAt(0));
        Screens.tap(pay.findViewById(R.id.confirm_payment));
        // Confirming the payment opens a dialog, and only its confirm_item starts
        // FDPayOptionActivity.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_item));
        Intent toOption = shadowOf(pay).getNextStartedActivity();
        assertEquals(FDPayOptionActivity.class.getName(), toOption.getComponent().getClassName());
        FDPayOptionActivity option = Robolectric.buildActivity(FDPayOptionActivity.class, toOption).setup().get();
        // The typed 58 is shown with one decimal, "¥58.0", and is held as payMoney "58.0".
        assertTrue(texts(option.getWindow().getDecorView()).contains("¥58.0"));
        Screens.tap(option.findViewById(R.id.pay_option_alipay));
        Screens.until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        FDMePayOrdersActivity records = Robolectric.setupActivity(FDMePayOrdersActivity.class);
        Screens.tap(records.findViewById(R.id.Pay_Orders_LinearLayout1));
        FDMeStorePayActivity storePays = Robolectric.buildActivity(FDMeStorePayActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        PullToRefreshListView list = storePays.findViewById(R.id.store_pay_listview);
        Screens.runDelayed();
        // The list is checked only once refreshing has ended, so its emptiness is the loaded
        // result and not a list that is still loading.
        Screens.until(() -> !list.isRefreshing());
        // only paid records are listed: the unpaid one is held by the stand-in, the list stays empty
        JSONObject record = Backend.post(Constant.URL_User_Get_User_Pay_Orders).getJSONObject("data")
                .getJSONArray("payRecords").getJSONObject(0);
        // The backend holds the record even though the list shows it nowhere.
        assertEquals("0", record.getString("payStatus"));
        assertEquals("58.0", record.getString("payMoney"));
        assertEquals("狗粮", record.getString("consumerItem"));
        ListView rows = list.getRefreshableView();
        // The expected count equals the header count, so the list holds headers and no data rows.
        assertEquals(rows.getHeaderViewsCount(), Screens.count(rows));
        assertEquals(View.VISIBLE, rows.getEmptyView().getVisibility());
    }
}
