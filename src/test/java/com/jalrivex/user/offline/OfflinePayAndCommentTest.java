/*
 * Covers buying a shop service and commenting on it. Payment, result and comment screens are built
 * from Intents the test writes itself, carrying the extras those screens read. Order state is read
 * back from the server through orders(status). Across the tests, an order is found under "1" after
 * an unpaid Alipay purchase, under "2" once the payment notice succeeds, under "3" once its code
 * is used, and under "4" once it is commented on. Fresh.start runs first, so no earlier test's
 * user, requests or bus registrations reach these screens.
 */
package com.jalrivex.user.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.entity.OfflinePayResultEntity;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyCommentActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflinePayOptionActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflinePayResultActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.support.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Paying for a shop's service (billing stand-in: unpaid), its service codes once paid, and commenting on it. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePayAndCommentTest {

    @Before
    public void freshApp() {
        Fresh.start();
    }

    /**
     * Two units of service 101 at shop 1 for 136, not yet paid; payWithAlipay hands this over as
     * the KEY_PAY_OPTION_P1 extra.
     */
    private static final String SERVICE = "{\"shopId\":\"1\",\"serverInfoId\":\"101\",\"cnt\":\"2\","
            + "\"payPrice\":\"136\",\"orderPrice\":\"136\",\"isPay\":false}";

    /**
     * The reply's list key depends on the status: an empty status reads "shopOrders", any other
     * reads "orderByTypeList", so orders("1") returns the orderByTypeList array for status 1.
     */
    private static JSONArray orders(String status) {
        JSONObject data = Backend.post(Constant.url_shop_order, "status", status).getJSONObject("data");
        return data.getJSONArray(status.isEmpty() ? "shopOrders" : "orderByTypeList");
    }

    /** The shop page's buy button hands the service over; cash through Alipay stays unpaid. */
    private static JSONObject payWithAlipay() {
        Intent intent = new Intent().putExtra("KEY_PAY_OPTION_P1", SERVICE);
        // The package and class name give the Intent a component, which buildActivity needs to
        // launch the right screen.
        intent.setClassName("com.jalrivex.user", OfflinePayOptionActivity.class.getName());
        OfflinePayOptionActivity pay = Robolectric.buildActivity(OfflinePayOptionActivity.class, intent).setup().get();
        // A new user has no bones, so once the pay screen loads the balance it selects type 1,
        // Alipay; polling waits for that asynchronous choice.
        Backend.until(() -> pay.selectPayType.get() == 1); // no bones: Alipay is preselected
        Views.tap(Ui.payButton(pay));
        // The order shows up in status 1 only after the request completes. The final read is a
        // fresh request that returns that single order.
        Backend.until(() -> orders("1").size() == 1);
        return orders("1").getJSONObject(0);
    }

    @Test
    public void unpaidOrderThenPaidOneShowsItsServiceCodes() {
        Backend.registerAndLogin();
        JSONObject order = payWithAlipay();
        // The order was sent as "136" and comes back formatted with two decimals, "136.00".
        assertEquals("136.00", order.getString("orderPrice"));
        // Paying by Alipay leaves the order unpaid, so nothing is in status 2 yet.
        assertEquals(0, orders("2").size());

        // The payment service confirms: the order gets one code a unit, which the result screen lists.
        JSONObject paid = Backend.post(Constant.url_shop_app_notify, "outTradeNo", order.getString("outTradeNo"),
                "isSuccess", "true");
        // The notice's data is parsed into the entity the result screen expects as its KEY_OBJECT
        // extra.
        OfflinePayResultEntity result = JSON.parseObject(paid.getString("data"), OfflinePayResultEntity.class);
        Intent intent = new Intent().putExtra("KEY_OBJECT", result);
        intent.setClassName("com.jalrivex.user", OfflinePayResultActivity.class.getName());
        Activity screen = Robolectric.buildActivity(OfflinePayResultActivity.class, intent).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        // One header row plus one code for each of the two units bought gives 3.
        assertEquals(1 + 2, rv.getAdapter().getItemCount()); // header + two codes
        assertEquals(1, orders("2").size());
    }

    /**
     * A bill of 2 at the shop paid with bones: the user is verified and has a pay password (as the family screens
     * leave it) and has collected the bones the force produced (as the kingdom screen does); the pay-password dialog
     * takes the password and the result screen shows the bill.
     */
    @Test
    public void billPaidWithBonesAfterThePayPasswordDialog() {
        Backend.User user = Backend.registerAndLogin();
        Backend.verifiedWithPayPassword(user);
        Backend.post(Constant.url_new_index);
        Backend.post(Constant.url_collectAll);
        // The profile is reloaded after the bones were collected, so the pay screen reads the new
        // balance rather than the empty one cached at login.
        UserUtil.initUserDataByApi();
        Backend.until(() -> UserUtil.getUserInfo() != null);

        Intent intent = new Intent().putExtra("KEY_PAY_OPTION_P1",
                "{\"shopId\":\"1\",\"payPrice\":\"2\",\"orderPrice\":\"2\",\"isPay\":true}");
        intent.setClassName("com.jalrivex.user", OfflinePayOptionActivity.class.getName());
        OfflinePayOptionActivity pay = Robolectric.buildActivity(OfflinePayOptionActivity.class, intent).setup().get();
        // The bill is 2, so polling until the balance reaches at least 3 makes sure the bones
        // cover it before paying.
        Backend.until(() -> Double.parseDouble(pay.bone.get()) >= 3);
        assertEquals(0, pay.selectPayType.get()); // bones preselected
        Views.tap(Ui.payButton(pay));
        // The dialog is created after the tap's work runs, so the test polls until the latest
        // dialog is showing and holds the password view.
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lpv_dialog_bottom_pay_pwd) != null);
        View pwd = ShadowDialog.getLatestDialog().findViewById(R.id.lpv_dialog_bottom_pay_pwd);
        // No confirm tap follows: the test enters six digits and then polls until the pay screen
        // starts its next activity.
        Ui.editText(pwd).setText("123456");
        // peekNextStartedActivity leaves the Intent in place, so getNextStartedActivity below can
        // still take it.
        Backend.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(OfflinePayResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(OfflinePayResultActivity.class, next).setup().get();
        RecyclerView rv = result.findViewById(R.id.rv);
        // A bill paid at the shop has no service codes, so the list is one header plus one row for
        // the bill: 2.
        assertEquals(1 + 1, rv.getAdapter().getItemCount()); // header + the bill
        assertTrue(Views.names(rv).contains("萌宠美容馆"));
        // 3 bones were collected and the bill took 2, so the server reports "1.00" left.
        assertEquals("1.00", Backend.post(Constant.url_get_my_bone).getJSONObject("data")
                .getJSONObject("userForce").getString("boneCnt"));
    }

    @Test
    public void commentWithPictureAfterTheServiceWasUsed() throws Exception {
        Backend.registerAndLogin();
        JSONObject order = payWithAlipay();
        Backend.post(Constant.url_shop_app_notify, "outTradeNo", order.getString("outTradeNo"), "isSuccess", "true");
        // The success notice moves the order to paid. The stub call then marks its code as used,
        // which puts it in status 3, awaiting a comment.
        Backend.post(StubServer.baseUrl() + "stub/offline/useOrder", "orderNo", order.getString("orderNo"));

        Activity mine = Robolectric.setupActivity(OfflineMyCommentActivity.class);
        RecyclerView waiting = mine.findViewById(R.id.rv_shop);
        // The list of orders awaiting a comment loads asynchronously; the shop name appears once
        // the used order is listed.
        Backend.until(() -> Views.names(waiting).contains("萌宠美容馆"));

        // The first status-3 order, as JSON text, becomes the entity the comment screen reads from
        // KEY_OBJECT.
        ShopOrderEntity entity = JSON.parseObject(orders("3").getString(0), ShopOrderEntity.class);
        Intent intent = new Intent().putExtra("KEY_OBJECT", entity);
        intent.setClassName("com.jalrivex.user", OfflineCommentActivity.class.getName());
        OfflineCommentActivity comment = Robolectric.buildActivity(OfflineCommentActivity.class, intent).setup().get();
        EditText input = comment.findViewById(R.id.et_input);
        input.setText("好");
        Views.tap(comment.findViewById(R.id.next_btn));
        // A one-character comment is rejected with a toast asking for at least 8 characters, and
        // nothing is sent.
        assertEquals("至少输入8个字", ShadowToast.getTextOfLatestToast());

        File pic = new File(comment.getCacheDir(), "dog.jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            // Only the file name matters here: the check below looks for a stored image name
            // ending in .jpg.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Views.tap(comment.findViewById(R.id.iv_select_pic));
        // The picker Intent the tap started is answered with RESULT_OK and the file's Uri, as if
        // the user had chosen it.
        shadowOf(comment).receiveResult(
                shadowOf(comment).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pic)));
        // The bars start at the five stars their labels name; the user rates the price only (its third star).
        View price = comment.findViewById(R.id.srb_3);
        // Touching the middle of five equal stars lands in the third. For a 500 px bar, x is 250,
        // inside the third star's span of 200 to 300.
        float third = price.getWidth() / 2f;
        price.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, third, price.getHeight() / 2f, 0));
        price.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, third, price.getHeight() / 2f, 0));
        input.setText("洗得很干净，店员很耐心，下次还来");
        Views.tap(comment.findViewById(R.id.next_btn));
        // Submitting moves the order into status 4, so the test polls for it before querying the
        // comments.
        Backend.until(() -> orders("4").size() == 1);
        JSONArray comments = Backend.post(Constant.url_comment_query, "addTime", "").getJSONObject("data")
                .getJSONArray("commentList");
        assertEquals(1, comments.size());
        assertTrue(comments.getJSONObject(0).getString("imgs").endsWith(".jpg"));
        // Only the price bar was touched, so service and environment keep their starting 5.0 and
        // price reads 3.0.
        assertEquals("5.0|5.0|3.0", comments.getJSONObject(0).getString("serverScore") + "|"
                + comments.getJSONObject(0).getString("environmentScore") + "|"
                + comments.getJSONObject(0).getString("priceScore"));

        // My comments: the order left the 待评价 page; the 已评价 tab lists the comment: its shop and its text.
        Activity again = Robolectric.setupActivity(OfflineMyCommentActivity.class);
        ViewPager pages = again.findViewById(R.id.vp_shop_c);
        View doneTab = Ui.withText(again.findViewById(R.id.stl_shop_c), "已评价");
        Ui.tap(doneTab);
        // The tab tap must switch the pager to its second page, index 1.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView done = pages.getChildAt(1).findViewById(R.id.rv_shop);
        // The count is 3 once the reply arrives: a spacer, the one comment and the end footer.
        Backend.until(() -> done.getAdapter().getItemCount() == 3); // spacer, the comment, the end footer
        assertTrue(Views.names(done).contains("萌宠美容馆|"));
        assertTrue(Views.names(done).contains("洗得很干净，店员很耐心，下次还来|"));
        // Page 0 holds the orders awaiting a comment, and the commented order must no longer be
        // listed there.
        assertFalse(Views.names(pages.getChildAt(0).findViewById(R.id.rv_shop)).contains("萌宠美容馆"));
    }
}
