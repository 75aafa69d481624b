/*
 * Drives the bone exchange screen through its three input checks. It then drives the confirmation
 * screen, first with a code the test expects to be refused, then with the SMS code the backend
 * recorded for the user's phone, and expects the success screen. A second test seeds three cards
 * for a new user through the stub server and checks which card each tab of the cards screen shows.
 * Both tests start from Screens.newUser, whose user owns the seeded cards and receives the SMS
 * code.
 */
package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalrivex.user.R;
import com.jalrivex.server.StubServer;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.ConfirmExchangeActivity;
import com.jalrivex.user.mecircle.ExchangeActivity;
import com.jalrivex.user.mecircle.FDMeCardActivity;
import com.jalrivex.user.mecircle.SuccessActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bone purchases (exchange and its confirmation with the SMS code) and the cards screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopExchangeTest {

    @Test
    public void exchangeAsksForTheAccountThenTheConfirmedPurchaseSucceeds() {
        Backend.User user = Screens.newUser();
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent().putExtra("canNum", 500d)).setup().get();
        // With nothing typed, the account is checked first, so the toast asks for the account even
        // though the count is empty too.
        Screens.tap(exchange.findViewById(R.id.next_btn));
        assertEquals("请输入账户地址", ShadowToast.getTextOfLatestToast());
        ((EditText) exchange.findViewById(R.id.account_input)).setText("0xabc123");
        ((EditText) exchange.findViewById(R.id.exchange_count_input)).setText("50");
        Screens.tap(exchange.findViewById(R.id.next_btn));
        // 50 is below the minimum of 100 that the toast names, so the amount is refused.
        assertEquals("最小购买100", ShadowToast.getTextOfLatestToast());
        ((EditText) exchange.findViewById(R.id.exchange_count_input)).setText(".");
        Screens.tap(exchange.findViewById(R.id.next_btn));
        assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());

        // Has a security code sent to the logged-in user, so that smsCode below has a code to read
        // back for that phone.
        Backend.post(Constant.url_send_security_code_by_user);
        Intent confirm = new Intent().putExtra("account", "0xabc123").putExtra("exchangeCount", "200")
                .putExtra("vcode", "000000");
        // The confirmation screen takes the account, count and code from its intent. This first
        // instance carries a code the test expects the backend to reject with a code-error toast.
        ConfirmExchangeActivity wrong = Robolectric.buildActivity(ConfirmExchangeActivity.class, confirm).setup().get();
        Screens.tap(wrong.findViewById(R.id.next_btn));
        Backend.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The same intent is reused with only the code replaced, so the account and the count of
        // 200 stay as they were.
        confirm.putExtra("vcode", Backend.smsCode(user.phone));
        ConfirmExchangeActivity right = Robolectric.buildActivity(ConfirmExchangeActivity.class, confirm).setup().get();
        Screens.tap(right.findViewById(R.id.next_btn));
        // peekNextStartedActivity leaves the intent queued, so the wait does not use it up and
        // getNextStartedActivity below still finds it.
        Backend.until(() -> shadowOf(right).peekNextStartedActivity() != null);
        assertEquals(SuccessActivity.class.getName(),
                shadowOf(right).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardsScreenShowsTheUnusedAndTheUsedCards() {
        Backend.User user = Screens.newUser();
        // Of the three cards, the first is unused and still valid, the second is used, and the
        // third is unused but its end date has already passed. Each tab below must show its own
        // card.
        card(user, "洗护八折券", "0", "2027-12-31 00:00:00");
        card(user, "寄养满减券", "1", "2027-12-31 00:00:00");
        card(user, "体检立减券", "0", "2020-01-31 00:00:00");
        FDMeCardActivity cards = Robolectric.setupActivity(FDMeCardActivity.class);
        Screens.runDelayed();
        Screens.until(() -> texts(cards.getWindow().getDecorView()).contains("洗护八折券"));
        String unused = texts(cards.getWindow().getDecorView());
        // All three tab titles are always on screen, so checking them says nothing about the list.
        // The line after it must separately exclude the other two card names from the default
        // unused tab.
        assertTrue(unused.contains("未使用") && unused.contains("已使用") && unused.contains("已过期"));
        assertFalse(unused.contains("寄养满减券") || unused.contains("体检立减券"));

        Screens.tap(cards.findViewById(R.id.mecard_tab_used));
        Screens.runDelayed();
        Screens.until(() -> texts(cards.getWindow().getDecorView()).contains("寄养满减券"));

        // a card whose end date has passed is expired, whatever its state
        Screens.tap(cards.findViewById(R.id.mecard_tab_expired));
        Screens.runDelayed();
        Screens.until(() -> texts(cards.getWindow().getDecorView()).contains("体检立减券"));
    }

    /** A card the staff issued to the user (status 0 unused, 1 used), valid until the end date. */
    private static void card(Backend.User user, String name, String status, String end) {
        // Each card is added to the stub server's couponUsers table with its name reused as
        // couponUserId, so names must differ between calls. The phone field keeps the user's phone
        // from its eighth character onward.
        Backend.post(StubServer.baseUrl() + "stub/shop/add", "table", "couponUsers", "userId", user.userId,
                "couponUserId", name, "couponId", "1", "couponName", name, "status", status, "amount", "20",
                "consumePassword", "8866", "phone", user.phone.substring(7), "effBeginDate", "2026-01-01 00:00:00",
                "effEndDate", end, "receiveStore", "爱宠之家宠物店");
    }
}
