/*
 * Covers the merchants around the user. It tests the list reached from the more-services screen,
 * with distances from a set position or, without one, from the last position the near-friends call
 * reported. It also tests the merchant search, the detail with its services, its share entry and
 * its label colours, the map with one marker per merchant, and a reservation saved through the
 * request layer and then given to a merchant tapped on screen. merchantList, firstMerchantDetail
 * and openFirstMerchant chain the steps the tests repeat: the more-services intent builds the
 * list, and the first data row's intent builds the detail.
 */
package com.jalrivex.user.shop;

import static com.jalrivex.user.shop.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMerchantActivity;
import com.jalrivex.user.activity.FDMerchantDetailsActivity;
import com.jalrivex.user.activity.FDMerchantMapActivity;
import com.jalrivex.user.activity.FDMerchantSearchActivity;
import com.jalrivex.user.activity.FDMoreServerActivity;
import com.jalrivex.user.activity.FDReservationFinshActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.FDMeReservationlistActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Merchants near the user's position with their services, and a reservation given to a merchant chosen on screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopMerchantTest {

    @Test
    public void merchantsAreListedWithTheirDistanceAndTheDetailShowsTheServices() {
        Screens.newUser();
        // The position is given as latitude then longitude, and every distance asserted below is
        // measured from it.
        Screens.locatedAt(39.9960, 116.4700);
        FDMoreServerActivity more = Robolectric.setupActivity(FDMoreServerActivity.class);
        // The merchant entry only starts the list; its intent's target is checked before that
        // screen is built from it.
        Screens.tap(more.findViewById(R.id.btn_more_merchant));
        Intent toList = shadowOf(more).getNextStartedActivity();
        assertEquals(FDMerchantActivity.class.getName(), toList.getComponent().getClassName());

        FDMerchantActivity list = Robolectric.buildActivity(FDMerchantActivity.class, toList).setup().get();
        Screens.runDelayed();
        Backend.until(() -> texts(list.getWindow().getDecorView()).contains("爱宠之家宠物店")
                && texts(list.getWindow().getDecorView()).contains("毛孩子宠物医院"));
        // 爱宠之家 lies about 0.9 km east of the fix
        assertTrue(texts(list.getWindow().getDecorView()).contains("0.9 km"));

        FDMerchantDetailsActivity detail = openFirstMerchant(list);
        // The detail counts as loaded once a price such as 58元 shows; only then are the service
        // names checked.
        Backend.until(() -> texts(detail.getWindow().getDecorView()).contains("58元"));
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("洗护") && shown.contains("寄养") && shown.contains("造型"));
    }

    @Test
    public void withoutAFixTheListAndTheSearchMeasureFromTheLastKnownPosition() {
        Screens.newUser();
        // no GPS fix (the location SDK reports 4.9E-324); the near-friends map reported the user's position before
        Backend.post(Constant.URL_NearFriend_LIST, "lat", "39.9960", "lon", "116.4700");
        FDMerchantActivity list = merchantList();
        assertTrue(texts(list.getWindow().getDecorView()).contains("0.9 km"));

        Screens.tap(list.findViewById(R.id.tv_search_title_merchant));
        FDMerchantSearchActivity search = Robolectric.buildActivity(FDMerchantSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.ed_search_title_merchant)).setText("宠物");
        // The search runs on an Enter key sent to the screen after the word has been typed.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Backend.until(() -> texts(search.getWindow().getDecorView()).contains("毛孩子宠物医院"));
        assertTrue(texts(search.getWindow().getDecorView()).contains("0.9 km"));
    }

    @Test
    public void reservationGivenToAMerchantChosenOnScreenIsListed() {
        Backend.User user = Screens.newUser();
        Screens.locatedAt(39.9960, 116.4700);
        AtomicReference<String> saved = new AtomicReference<>();
        FDBusinessRequest.saveOrderInfo(null, "望京", "2026-12-20 10:00:00", "", "", "1", false, "", "2",
                0, 0, user.userId, "", user.phone, new FDDataCallBack() {
                    @Override
                    public void onGetData(String data) {
                        saved.set(data);
                    }

                    @Override
                    public void onGetError(String code, String message) {
                        // Both outcomes fill saved, so the wait below ends either way. An error
                        // message then fails when parsed as JSON instead of leaving the test
                        // waiting.
                        saved.set(message);
                    }

                    @Override
                    public void onDismissDialog() {
                    }
                });
        Backend.until(() -> saved.get() != null);
        // The saved order's orderId is what the list opened next receives, tying the reservation
        // to the merchant chosen there.
        String orderId = JSON.parseObject(saved.get()).getJSONObject("data").getString("orderId");

        // as FDReservationActivity opens the merchants for a reservation of a service ("reservationassign")
        Intent toList = new Intent().putExtra("IntentStatues", "ReservationtoMerchant")
                .putExtra("ReservationStatues", "reservationassign").putExtra("orderId", orderId).putExtra("typeId", "2");
        // These extras open the list as a chooser for this order rather than for browsing. The
        // test then expects the tapped merchant to receive the reservation.
        FDMerchantActivity list = Robolectric.buildActivity(FDMerchantActivity.class, toList).setup().get();
        Screens.runDelayed();
        Backend.until(() -> texts(list.getWindow().getDecorView()).contains("爱宠之家宠物店"));

        FDMerchantDetailsActivity detail = openFirstMerchant(list);
        Backend.until(() -> texts(detail.getWindow().getDecorView()).contains("58元"));
        // The detail's reservation entry starts the finish screen only after the backend answers,
        // hence the wait with peek, which leaves the intent queued.
        Screens.tap(detail.findViewById(R.id.ll_reservation));
        Backend.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent toFinish = shadowOf(detail).getNextStartedActivity();
        assertEquals(FDReservationFinshActivity.class.getName(), toFinish.getComponent().getClassName());
        FDReservationFinshActivity finish = Robolectric.buildActivity(FDReservationFinshActivity.class, toFinish)
                .setup().get();
        assertTrue(texts(finish.getWindow().getDecorView()).contains("爱宠之家宠物店"));

        // The backend's first user order must now carry storeId 101. The reservations list must
        // then show the same merchant.
        assertEquals("101", Backend.post(Constant.URL_User_Order_Data).getJSONObject("data")
                .getJSONArray("userOrders").getJSONObject(0).getString("storeId"));
        FDMeReservationlistActivity reservations = Robolectric.setupActivity(FDMeReservationlistActivity.class);
        Backend.until(() -> texts(reservations.getWindow().getDecorView()).contains("爱宠之家宠物店"));
    }

    @Test
    public void merchantsAreMarkersOnTheMapAndAMarkerShowsItsMerchant() {
        Screens.newUser();
        Screens.locatedAt(39.9960, 116.4700);
        FDMoreServerActivity more = Robolectric.setupActivity(FDMoreServerActivity.class);
        Screens.tap(more.findViewById(R.id.btn_more_merchant));
        FDMerchantActivity list = Robolectric.buildActivity(FDMerchantActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        Screens.tap(list.findViewById(R.id.right_potion));
        Intent toMap = shadowOf(list).getNextStartedActivity();
        assertEquals(FDMerchantMapActivity.class.getName(), toMap.getComponent().getClassName());
        FDMerchantMapActivity map = Robolectric.buildActivity(FDMerchantMapActivity.class, toMap).setup().get();
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        List<Marker> markers = new ArrayList<>();
        // The list is cleared on every check so that repeated checks do not add the same markers
        // again. At least two markers, one per merchant, end the wait.
        Screens.until(() -> {
            markers.clear();
            for (Overlay o : baiduMap.getOverlays()) {
                if (o instanceof Marker) {
                    markers.add((Marker) o);
                }
            }
            return markers.size() >= 2;
        });
        String shown = "";
        for (Marker m : markers) {
            // performMarkerClick opens that marker's info window, whose view is read as a button
            // showing the merchant's name.
            baiduMap.performMarkerClick(m);
            shown += ((Button) baiduMap.getInfoWindow().getView()).getText() + "|";
        }
        assertTrue(shown, shown.contains("爱宠之家宠物店") && shown.contains("毛孩子宠物医院"));
        // The first space-separated word of the last opened window's text is kept to check the
        // detail against.
        String last = ((Button) baiduMap.getInfoWindow().getView()).getText().toString().split(" ")[0];
        // Clicking the info window's view is expected to start the detail of the merchant of the
        // last marker opened.
        baiduMap.getInfoWindow().getView().performClick();
        Intent toDetail = shadowOf(map).getNextStartedActivity();
        assertEquals(FDMerchantDetailsActivity.class.getName(), toDetail.getComponent().getClassName());
        FDMerchantDetailsActivity detail = Robolectric.buildActivity(FDMerchantDetailsActivity.class, toDetail)
                .setup().get();
        // Any price text means the detail has loaded.
        Backend.until(() -> texts(detail.getWindow().getDecorView()).contains("元"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains(last));
    }

    @Test
    public void merchantDetailSharesFromItsShareEntry() {
        FDMerchantDetailsActivity detail = firstMerchantDetail();
        Screens.runDelayed();
        TextView share = Ui.withText(detail.getWindow().getDecorView(), "分享");
        // The entry must be found by its text and be visible before it is tapped.
        assertTrue(share != null && share.isShown());
        // the entry shares once the merchant's share info has come; till then a tap does nothing, and the user taps again
        Screens.until(() -> {
            Screens.pause();
            // The share label's parent is the tappable entry, so the tap goes there.
            Screens.tap((View) share.getParent());
            Dialog board = ShadowDialog.getLatestDialog();
            // The check passes only once a showing dialog offers the moments option of the share
            // board.
            return board != null && board.isShowing() && texts(board.getWindow().getDecorView()).contains("微信朋友圈");
        });
    }

    @Test
    public void merchantDetailServiceLabelsStandOutFromTheirBackground() {
        FDMerchantDetailsActivity detail = firstMerchantDetail();
        TextView label = Ui.withText(detail.findViewById(R.id.viewGroup_details_merchant), "洗护");
        View behind = label;
        // Climbs from the label, itself included, to the nearest view with a plain colour
        // background; that colour is what the text is drawn on.
        while (!(behind.getBackground() instanceof ColorDrawable)) {
            behind = (View) behind.getParent();
        }
        // A text colour equal to that background would make the label invisible.
        assertNotEquals(((ColorDrawable) behind.getBackground()).getColor(), label.getCurrentTextColor());
    }

    /** The merchants' list, from the more-services screen's 商户 entry, once it shows the first merchant. */
    private static FDMerchantActivity merchantList() {
        FDMoreServerActivity more = Robolectric.setupActivity(FDMoreServerActivity.class);
        Screens.tap(more.findViewById(R.id.btn_more_merchant));
        FDMerchantActivity list = Robolectric.buildActivity(FDMerchantActivity.class,
                shadowOf(more).getNextStartedActivity()).setup().get();
        Screens.runDelayed();
        // The list is returned only once the first merchant has appeared, so callers can tap its
        // rows at once.
        Backend.until(() -> texts(list.getWindow().getDecorView()).contains("爱宠之家宠物店"));
        return list;
    }

    /** The detail of the first merchant, from the merchants' list of the more-services screen. */
    private static FDMerchantDetailsActivity firstMerchantDetail() {
        // Each call starts a new user at the same position, so each detail test depends on no
        // earlier one.
        Screens.newUser();
        Screens.locatedAt(39.9960, 116.4700);
        FDMerchantActivity list = merchantList();
        FDMerchantDetailsActivity detail = openFirstMerchant(list);
        Backend.until(() -> texts(detail.getWindow().getDecorView()).contains("58元"));
        return detail;
    }

    /** Taps the first merchant of the list (the pull-to-refresh header is row 0) and opens the detail it starts. */
    static FDMerchantDetailsActivity openFirstMerchant(FDMerchantActivity list) {
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.my_merchant_list)).getRefreshableView();
        // Position 1 skips the header at 0. The view is null because only the list's item-click
        // listener needs to run.
        rows.performItemClick(null, 1, 1);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(FDMerchantDetailsActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail is built from the intent the tap started, so it gets the extras the list put
        // there.
        return Robolectric.buildActivity(FDMerchantDetailsActivity.class, toDetail).setup().get();
    }
}
