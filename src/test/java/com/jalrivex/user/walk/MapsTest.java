/*
 * Exercises the two map screens against the test back end. The where-is-my-dog screen is fed a
 * collar fix through Redis and a geocoded address through KnownPlaces. The nearby-walkers screen
 * is fed a cached position through ACache. Each test registers and logs in fresh users through
 * Backend, opens the activity under Robolectric, and waits with Backend.until before reading
 * texts, overlays, dialogs and toasts. The helpers are package-visible, and PetWarsAndPlacesTest
 * reuses addPet.
 */
package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDNearFriendMapActivity;
import com.jalrivex.user.activity.FDWhereDogMapActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Where is my dog (the collar's last fix on the map) and the walkers near me (their markers, counts, a can). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlaces.class)
public class MapsTest {

    /** The shown text views under the root that show no word. */
    static List<TextView> wordless(android.view.View root) {
        List<TextView> found = new ArrayList<>();
        // A view counts only when it is shown and its text length is zero, so hidden empty fields
        // are not reported.
        if (root instanceof TextView && root.isShown() && ((TextView) root).length() == 0) {
            found.add((TextView) root);
        }
        // Recurses into every child whatever the parent matched, so the list follows the view tree
        // depth first.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            found.addAll(wordless(((android.view.ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    /** Each label (followed by the id of its number) shows right above its number, in its column. */
    static void assertLabelled(android.view.View root, Object... labelsAndIds) {
        // The arguments must come in pairs, a label's text followed by an Integer view id, so i
        // steps by two.
        for (int i = 0; i < labelsAndIds.length; i += 2) {
            TextView label = com.jalrivex.user.support.Ui.withText(root, (String) labelsAndIds[i]);
            android.view.View number = root.findViewById((Integer) labelsAndIds[i + 1]);
            int[] l = new int[2];
            int[] n = new int[2];
            label.getLocationInWindow(l);
            number.getLocationInWindow(n);
            // gap is the space from the label's bottom to the number's top. A label at y 100 and
            // 40 px high, with its number at y 150, gives 150 - 100 - 40 = 10; that passes because
            // it is at least 0 and under 40.
            int gap = n[1] - l[1] - label.getHeight();
            // Centres are compared doubled to stay in integers. A label at x 10, 100 wide, against
            // a number at x 40, 40 wide, gives 2*10+100 = 120 and 2*40+40 = 120, so they match; up
            // to 2 doubled pixels (1 px) of difference is allowed.
            assertTrue(labelsAndIds[i] + " above its number", label.isShown() && number.isShown()
                    && gap >= 0 && gap < label.getHeight()
                    && Math.abs(2 * l[0] + label.getWidth() - 2 * n[0] - number.getWidth()) <= 2);
        }
    }

    static String addPet(String name) {
        // Posts with the access token stored in the app, so it must follow a login. It adds the
        // pet for whichever user logged in last and returns the new pet's id from the reply's
        // data.
        return Backend.post(Constant.URL_User_Add_Pet, "petName", name, "sex", "1", "petBreet", "75")
                .getJSONObject("data").getString("petId");
    }

    @Test
    public void whereIsMyDogShowsTheCollarsPlace() {
        Backend.registerAndLogin();
        String petId = addPet("旺财");
        // Derived from the clock and kept under nine digits, so the id changes from run to run.
        String deviceId = String.valueOf(System.nanoTime() % 1_000_000_000L);
        assertEquals("success", Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", deviceId,
                "petId", petId).getString("level"));
        // The collar fix and the geocoder's answer are both in place before the screen is built,
        // so its first lookups can find them.
        Backend.collarReports(deviceId, "39.9150", "116.4040");
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区东华门街道");
        List<Address> found = new ArrayList<>();
        found.add(address);
        KnownPlaces.set(found);

        // DeviceDetailActivity and FDMePetActivity open it so: the collar and its pet
        FDWhereDogMapActivity screen = Robolectric.buildActivity(FDWhereDogMapActivity.class,
                new Intent().putExtra("deviceId", deviceId).putExtra("petId", petId)).setup().get();
        TextView where = screen.findViewById(R.id.tv_pet_locate_info);
        // The text fills in only after replies arrive, so the wait is on its prefix and the full
        // line is checked after.
        Backend.until(() -> where.getText().toString().startsWith("旺财在这里："));
        assertEquals("旺财在这里：北京市东城区东华门街道", where.getText().toString());
        MapView map = screen.findViewById(R.id.map);
        // Any overlay will do: the test checks only that something was drawn on the map.
        Backend.until(() -> !map.getMap().getOverlays().isEmpty());
    }

    private static FDNearFriendMapActivity openNearFriends(String lat, String lon) {
        // the position WalkDogFragment caches when a walk starts
        ACache.get(RuntimeEnvironment.getApplication()).put("latitude", lat);
        ACache.get(RuntimeEnvironment.getApplication()).put("longitude", lon);
        FDNearFriendMapActivity screen = Robolectric.setupActivity(FDNearFriendMapActivity.class);
        // Passes when no dialog was ever shown or the latest one has closed, so the screen's
        // loading has settled before the caller reads it.
        Backend.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    @Test
    public void nearFriendsShowsOtherWalkersAndTheirWeek() {
        Backend.User other = Backend.registerAndLogin();
        // The other walker opens the screen first, so their position reaches the back end before
        // the second user looks nearby.
        openNearFriends("31.2304", "121.4737");
        Backend.User me = Backend.registerAndLogin();
        // The second user stands a few hundred metres from the other walker and is logged in last,
        // so the screen and the later post carry their token.
        FDNearFriendMapActivity screen = openNearFriends("31.2310", "121.4740");
        MapView map = screen.findViewById(R.id.nearfriend_bmapView);
        Backend.until(() -> !map.getMap().getOverlays().isEmpty());
        Marker marker = null;
        // Keeps the last marker among the overlays; the name check below confirms it is the other
        // walker's marker.
        for (Overlay o : map.getMap().getOverlays()) {
            if (o instanceof Marker) {
                marker = (Marker) o;
            }
        }
        map.getMap().performMarkerClick(marker);
        android.app.Dialog dialog = null;
        // The card is found as a shown dialog holding the name view; if several do, the last one
        // wins.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.tv_nearfriend_name_sex) != null) {
                dialog = shown;
            }
        }
        TextView name = dialog.findViewById(R.id.tv_nearfriend_name_sex);
        assertEquals(other.phone, name.getText().toString());
        TextView walks = dialog.findViewById(R.id.tv_nearfriend_walktimes);
        // A fresh walker has no walks in the past week, and the count arrives after its own reply,
        // hence the wait.
        Backend.until(() -> walks.getText().toString().equals("近一周在附近遛狗0次"));
        // every text of the card has a word, and the close button leaves the name free
        assertEquals(List.of(), wordless(dialog.getWindow().getDecorView()));
        android.graphics.Rect nameAt = new android.graphics.Rect();
        android.graphics.Rect closeAt = new android.graphics.Rect();
        name.getGlobalVisibleRect(nameAt);
        dialog.findViewById(R.id.iv_cancer).getGlobalVisibleRect(closeAt);
        // A non-empty rect means some of the name is visible, and it must not overlap the close
        // button's rect.
        assertTrue(!nameAt.isEmpty() && !android.graphics.Rect.intersects(nameAt, closeAt));

        // giving a can needs cans of one's own
        dialog.findViewById(R.id.yes_nearfriend).performClick();
        Backend.until(() -> "罐头不足".equals(ShadowToast.getTextOfLatestToast()));
        // Asked directly with the second user's token. The other walker's id needs only to appear
        // somewhere, while the user's own id is matched as a quoted userId field.
        JSONObject near = Backend.post(Constant.URL_NearFriend_LIST, "lat", "31.2310", "lon", "121.4740");
        assertTrue(near.toJSONString().contains(other.userId));
        assertTrue(!near.toJSONString().contains("\"userId\":\"" + me.userId + "\""));
    }

    @Test
    public void nearFriendsWithoutAPositionSaysSo() {
        Backend.registerAndLogin();
        // A position of 0, 0 produces the 经纬度未获取到 toast; openNearFriends has already waited for
        // the looper to settle.
        openNearFriends("0", "0");
        assertEquals("经纬度未获取到", ShadowToast.getTextOfLatestToast());
    }
}
