/*
 * Drives the offline shop tab under Robolectric. Each test starts from Fresh.start(), and most
 * reach the tab through tabWithBeijing. That helper logs in, opens the fourth bottom tab, waits
 * for two open cities and at least three service items, and picks 北京 from the city list. From
 * there a test follows the intents each screen starts, building the next activity from
 * getNextStartedActivity. Each such call takes one intent off the queue, so the order of taps and
 * reads matters. Lists are read through Views.names, which lays a RecyclerView out before joining
 * the text of its rows.
 */
package com.jalrivex.user.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineOpenCityListActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineSearchListActivity;
import com.jalrivex.user.model.ui.fragment.OfflineShopFragment;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.walk.KnownPlaces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

/** The offline shop tab: open cities, the shop list by city and service type (the select popups), and search. */
@RunWith(RobolectricTestRunner.class)
public class OfflineShopTest {

    /**
     * Runs Fresh.start() before every test; historyHoldsTheWordsSearched, for one, expects the
     * search history to hold exactly the one word it searches.
     */
    @Before
    public void freshApp() {
        Fresh.start();
    }

    /**
     * The main screen's offline shop tab loads the open cities and service items; its city tip opens the city list,
     * where the row of 北京, or the located city's header when located, picks 北京 (the tab then shows it).
     */
    private static FDMainActivity tabWithBeijing(boolean located) {
        // The user is logged in before the main activity is built; setup() then runs that activity
        // through create, start and resume.
        Backend.registerAndLogin();
        FDMainActivity main = Robolectric.buildActivity(FDMainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.bottom_tabs);
        // Child 3 of bottom_tabs is the fourth tab, and main.fragments.get(3) is taken to be the
        // fragment it shows.
        Views.tap(tabs.getChildAt(3));
        OfflineShopFragment tab = (OfflineShopFragment) main.fragments.get(3);
        // Waits until the fragment is attached and its loads have landed. The city list's row
        // positions below and the grid's first item depend on exactly two open cities and at least
        // three service items.
        Backend.until(() -> tab.isAdded() && DataUtil.getOpenCityList().size() == 2
                && DataUtil.getServerItemList().size() >= 3);

        // Tapping the city tip starts the city list. Robolectric records that start instead of
        // launching it, so the activity is built by hand from the recorded intent.
        Views.tap(tab.getView().findViewById(R.id.tv_top_left));
        Intent open = shadowOf(main).getNextStartedActivity();
        OfflineOpenCityListActivity cities = Robolectric.buildActivity(OfflineOpenCityListActivity.class, open).setup().get();
        RecyclerView rv = cities.findViewById(R.id.rv);
        // A RecyclerView has no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null.
        Views.layout(rv);
        if (located) {
            TextView header = cities.findViewById(R.id.tv_location_city);
            // The header's text fills in only once the location resolves, so the test waits for it
            // and lays the list out again.
            Backend.until(() -> "北京".contentEquals(header.getText()));
            Views.layout(rv);
            // The tap goes to the header's parent, the row that holds the TextView.
            Views.tap((View) header.getParent());
        } else {
            Views.tap(rv.findViewHolderForAdapterPosition(1).itemView); // 0 is the located-city header
        }
        // Picking the city stores it in DataUtil and finishes the list screen. The tab's label
        // updates separately, so it is waited for.
        assertEquals("北京", DataUtil.getUserOpenCity().getName());
        assertTrue(cities.isFinishing());
        Backend.until(() -> "北京".contentEquals(((TextView) tab.getView().findViewById(R.id.tv_top_left)).getText()));
        return main;
    }

    /** Opens the tab's select popup and taps the entries named (the popup's lists fill from the stand-in). */
    private static void pick(View tab, String... labels) {
        // The tap shows the popup, and ShadowApplication hands back the latest popup window shown.
        // Each label is waited for before its tap, so an entry that fills in after an earlier tap
        // is still found.
        Views.tap(tab);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String label : labels) {
            Backend.until(() -> find(popup.getContentView(), label) != null);
            Views.tap(find(popup.getContentView(), label));
        }
    }

    /**
     * Depth-first search for a view whose text equals the given text exactly; it returns null when
     * nothing matches. A match that is not clickable yields its direct parent, one level only,
     * whether or not that parent is clickable.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.isClickable() ? v : (View) v.getParent();
        }
        // Nested RecyclerViews are laid out before descending, so their rows exist as children to
        // search.
        if (v instanceof RecyclerView) {
            Views.layout((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Located in 北京市 (the network fix and the geocoder's answer), the city list's header names 北京; tapping it picks it. */
    @Test
    @Config(shadows = KnownPlaces.class)
    public void locatedCityHeaderPicksTheOpenCity() {
        // The location and geocoder answer are set up before the tab opens, so the city list's
        // header can resolve to 北京.
        locatedInBeijing();
        tabWithBeijing(true);
        // Picking the located city must not end with the 其他城市正在拓展中 toast as the latest one shown.
        assertNotEquals("其他城市正在拓展中，敬请期待！", ShadowToast.getTextOfLatestToast());
    }

    /** The tab's first-visit prompt shows 不允许 and 允许 side by side as buttons; 允许 locates the user and picks 北京. */
    @Test
    @Config(shadows = KnownPlaces.class)
    public void firstVisitPromptAllowPicksTheLocatedCity() {
        // Builds the tab by hand, instead of through tabWithBeijing, so the first-visit prompt can
        // be checked before any city is picked.
        locatedInBeijing();
        Backend.registerAndLogin();
        FDMainActivity main = Robolectric.buildActivity(FDMainActivity.class).setup().get();
        Views.tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(3));
        Backend.until(() -> DataUtil.getOpenCityList().size() == 2);
        // getShownDialogs also returns dialogs that were dismissed, so only the one still showing
        // with the two-button content view is taken.
        Dialog prompt = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tv_dialog_two_fu_content) != null).findFirst().get();
        TextView deny = prompt.findViewById(R.id.cancel_item);
        TextView allow = prompt.findViewById(R.id.confirm_item);
        assertEquals("不允许", deny.getText().toString());
        // Equal tops and deny's right edge at or before allow's left edge put the buttons side by
        // side, with deny first.
        assertEquals(deny.getTop(), allow.getTop());
        assertTrue(deny.getRight() <= allow.getLeft());
        // Each button must be wider than twice its label. For example, if 不允许 measures 60 px, the
        // button must be over 120 px wide, so it is not shrunk to its text.
        assertTrue(deny.getWidth() > 2 * deny.getPaint().measureText("不允许"));
        assertTrue(allow.getWidth() > 2 * allow.getPaint().measureText("允许"));
        // Confirms 北京 is not already picked, so the check after the tap shows that 允许 did the
        // picking.
        assertNotEquals("北京", DataUtil.getUserOpenCity().getName());
        Views.tap(allow);
        Backend.until(() -> "北京".equals(DataUtil.getUserOpenCity().getName()));
        assertFalse(prompt.isShowing());
    }

    private static void locatedInBeijing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9042);
        fix.setLongitude(116.4074);
        fix.setTime(System.currentTimeMillis());
        // The fix is placed on the shadow of the application's LocationManager, under the same
        // network provider that the Location was created with.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address beijing = new Address(Locale.CHINA);
        beijing.setLocality("北京市");
        KnownPlaces.set(Collections.singletonList(beijing));
    }

    @Test
    public void shopsOfTheCityByServiceTypeAndSort() {
        // Starts with 北京 picked from a plain list row, with no location involved.
        FDMainActivity main = tabWithBeijing(false);
        // The grid's first service item (美容) opens the search list for it.
        RecyclerView grid = main.fragments.get(3).getView().findViewById(R.id.item_offline_shop_2);
        Views.layout(grid);
        Views.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The first grid item starts the search list with serverItemId "1".
        assertEquals("1", intent.getStringExtra("KEY_serverItemId"));
        OfflineSearchListActivity list = Robolectric.buildActivity(OfflineSearchListActivity.class, intent).setup().get();
        RecyclerView shops = list.findViewById(R.id.rv);
        // The list shows only 北京 shops of that item: 萌宠美容馆 and 安心宠物医院 are in, 爱宠寄养中心 is not.
        Backend.until(() -> Views.names(shops).contains("安心宠物医院"));
        assertTrue(Views.names(shops).contains("萌宠美容馆"));
        assertFalse(Views.names(shops).contains("爱宠寄养中心"));
        assertFalse(Views.names(shops).contains("滨江宠物会所")); // 上海

        // Choosing the 寄养 type in the second select tab refills the list: the boarding shop
        // appears and the grooming one goes.
        pick(list.findViewById(R.id.ll_tab_select_2), "寄养");
        Backend.until(() -> Views.names(shops).contains("爱宠寄养中心") && !Views.names(shops).contains("萌宠美容馆"));

        // 全部分类 clears the type filter before the area filter is tried, so the next check tests the
        // area alone.
        pick(list.findViewById(R.id.ll_tab_select_2), "全部分类");
        Backend.until(() -> Views.names(shops).contains("萌宠美容馆"));
        // Picks the district, then the trading area inside it. The list then keeps 爱宠寄养中心 and
        // drops 安心宠物医院, and the first select tab shows the trading area's name.
        pick(list.findViewById(R.id.ll_tab_select_1), "朝阳区", "望京");
        Backend.until(() -> Views.names(shops).contains("爱宠寄养中心") && !Views.names(shops).contains("安心宠物医院"));
        assertEquals("望京", ((TextView) list.findViewById(R.id.tv_tab_select_1)).getText().toString());
    }

    @Test
    public void searchByHotWordAndByTypedWord() {
        FDMainActivity main = tabWithBeijing(false);
        // Tapping the tab's search input starts the search screen rather than editing in place.
        Views.tap(main.fragments.get(3).getView().findViewById(R.id.et_search_input));
        Intent open = shadowOf(main).getNextStartedActivity();
        OfflineSearchActivity search = Robolectric.buildActivity(OfflineSearchActivity.class, open).setup().get();
        // fl_search1 holds the hot words; they arrive after the screen is built, hence the wait
        // before the tap.
        View hot = search.findViewById(R.id.fl_search1);
        Backend.until(() -> find(hot, "寄养") != null);
        Views.tap(find(hot, "寄养"));
        Intent next = shadowOf(search).getNextStartedActivity();
        // The hot word is passed to the search list as KEY_searchKey.
        assertEquals("寄养", next.getStringExtra("KEY_searchKey"));
        OfflineSearchListActivity list = Robolectric.buildActivity(OfflineSearchListActivity.class, next).setup().get();
        RecyclerView shops = list.findViewById(R.id.rv);
        Backend.until(() -> Views.names(shops).contains("爱宠寄养中心"));
        assertFalse(Views.names(shops).contains("萌宠美容馆"));

        ((android.widget.EditText) search.findViewById(R.id.et_search_input)).setText("体检");
        // ll_search_item starts the search for the typed word; the resulting list must include
        // 安心宠物医院.
        Views.tap(search.findViewById(R.id.ll_search_item));
        Intent typed = shadowOf(search).getNextStartedActivity();
        OfflineSearchListActivity list2 = Robolectric.buildActivity(OfflineSearchListActivity.class, typed).setup().get();
        RecyclerView shops2 = list2.findViewById(R.id.rv);
        Backend.until(() -> Views.names(shops2).contains("安心宠物医院"));

        // No shop matches: the list says so above the suggested shops.
        ((android.widget.EditText) search.findViewById(R.id.et_search_input)).setText("没有这家店");
        // The 800 ms wait measures from just after the text is set.
        long typedAt = System.currentTimeMillis();
        Backend.until(() -> System.currentTimeMillis() - typedAt > 800); // the screen drops taps within 800 ms of the last
        Views.tap(search.findViewById(R.id.ll_search_item));
        OfflineSearchListActivity none = Robolectric.buildActivity(OfflineSearchListActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // With no match, the cl_no_data panel is shown and carries the not-found message.
        Backend.until(() -> none.findViewById(R.id.cl_no_data).isShown());
        assertTrue(Ui.withText(none.findViewById(R.id.cl_no_data), "没有找到相关店铺，为你推荐以下店铺").isShown());
    }

    /** Spaces alone search nothing; a typed word is searched and is then the one word of the history. */
    @Test
    public void historyHoldsTheWordsSearched() {
        Backend.registerAndLogin();
        // The controller is kept so the screen can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<OfflineSearchActivity> screen =
                Robolectric.buildActivity(OfflineSearchActivity.class).setup();
        OfflineSearchActivity search = screen.get();
        ((android.widget.EditText) search.findViewById(R.id.et_search_input)).setText("   ");
        // Three spaces start no activity: getNextStartedActivity returns null.
        Views.tap(search.findViewById(R.id.ll_search_item));
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        ((android.widget.EditText) search.findViewById(R.id.et_search_input)).setText("体检");
        // The blank tap above counts as the last tap, so without this wait the next one would be
        // dropped.
        long typedAt = System.currentTimeMillis();
        Backend.until(() -> System.currentTimeMillis() - typedAt > 800); // the screen drops taps within 800 ms of the last
        Views.tap(search.findViewById(R.id.ll_search_item));
        assertEquals("体检", shadowOf(search).getNextStartedActivity().getStringExtra("KEY_searchKey"));
        // The history is read only after a pause and resume, which is when this test expects the
        // screen to show it.
        screen.pause().resume();
        ViewGroup history = search.findViewById(R.id.fl_search2);
        // Exactly one entry: the blank search added none.
        assertEquals(1, history.getChildCount());
        assertEquals("体检", ((TextView) history.getChildAt(0)).getText().toString());
    }
}
