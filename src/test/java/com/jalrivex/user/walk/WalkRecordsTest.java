/*
 * Stores walks through the app's own walk requests and checks the history and record screens built
 * from them. walk() sends FDBusinessRequest.saveWalkDog and takes walkRecordId from its reply. It
 * then sends updatewalkTrack with the distance, duration and track for that id; WalkRankingTest
 * reuses it. The test stores two walks for one pet and expects the history list to show the later
 * one first. It then clicks that row and checks the FDWalkDogFinishMapActivity built from the
 * started intent.
 */
package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWalkDogFinishMapActivity;
import com.jalrivex.user.activity.FDWalkHistoryListActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Walks stored through the walk requests: the history lists them, a record shows its track. */
@RunWith(RobolectricTestRunner.class)
public class WalkRecordsTest {

    /** Saves and finishes a walk with the requests WalkDogFragment sends; returns the walk record id. */
    static String walk(String petId, String userId, String km, int seconds, String points) {
        // Holds the reply between the request callback and the test; null means no answer has come
        // yet.
        AtomicReference<String> reply = new AtomicReference<>();
        // One callback serves both requests. An error also fills the reply, prefixed with "error
        // ", so a failed request ends the wait just as a successful one does.
        FDDataCallBack keep = new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                reply.set(data);
            }

            @Override
            public void onGetError(String code, String message) {
                reply.set("error " + message);
            }

            @Override
            public void onDismissDialog() {
            }
        };
        // The start position passed here (latitude 30.6586, longitude 104.0647) is the last pair
        // of every track string in these tests. Those strings are written longitude first, as
        // "lng,lat;" pairs with a trailing semicolon.
        FDBusinessRequest.saveWalkDog(RuntimeEnvironment.getApplication(), petId, userId, "2026-01-05 08:00:00",
                30.6586, 104.0647, keep);
        Backend.until(() -> reply.get() != null);
        String id = JSON.parseObject(reply.get()).getJSONObject("data").getString("walkRecordId");
        // Cleared so that the wait after the track update is not ended by the save reply still
        // held.
        reply.set(null);
        FDBusinessRequest.updatewalkTrack(RuntimeEnvironment.getApplication(), id, km, "2026-01-05 08:30:00",
                seconds, points, keep);
        // Only the arrival of the update reply is awaited; its content is not checked.
        Backend.until(() -> reply.get() != null);
        return id;
    }

    @Test
    public void historyShowsTheWalksAndARecordItsTrack() {
        Backend.User user = Backend.registerAndLogin();
        String petId = MapsTest.addPet("豆豆");
        walk(petId, user.userId, "0.80", 900, "104.0660,30.6600;104.0650,30.6590;104.0647,30.6586;");
        walk(petId, user.userId, "1.50", 1800, "104.0700,30.6650;104.0670,30.6620;104.0647,30.6586;");

        // IFragment opens the history so
        FDWalkHistoryListActivity history = Robolectric.setupActivity(FDWalkHistoryListActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // its delayed first refresh
        ListView list = ((com.jalrivex.user.pulltorefresh.PullToRefreshListView) history
                .findViewById(R.id.walk_history_listview)).getRefreshableView();
        // Header and footer views are subtracted from the adapter count, so the check needs at
        // least the two stored walks as real rows.
        Backend.until(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
        // In a ListView with headers, data rows start after the header views, so this position is
        // the first walk row.
        int first = list.getHeaderViewsCount();
        android.view.View newest = list.getAdapter().getView(first, null, list);
        // The 1.50 km walk, stored second, is expected on top. Both walks share one start time,
        // shown as month-day hour:minute, so only the distance tells the rows apart.
        assertEquals("1.50公里", ((TextView) newest.findViewById(R.id.walk_item_distance)).getText().toString());
        assertEquals("01-05 08:00", ((TextView) newest.findViewById(R.id.walk_start_time_petname)).getText().toString());
        assertEquals("0.80公里", ((TextView) list.getAdapter().getView(first + 1, null, list)
                .findViewById(R.id.walk_item_distance)).getText().toString());

        // performClick on a row made by getView and never attached runs only that row's own
        // OnClickListener, not the ListView's item-click listener. The record screen must
        // therefore be opened from the row itself.
        newest.performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(FDWalkDogFinishMapActivity.class.getName(), open.getComponent().getClassName());
        FDWalkDogFinishMapActivity finish = Robolectric.buildActivity(FDWalkDogFinishMapActivity.class, open).setup().get();
        MapView map = finish.findViewById(R.id.walkdog_bmapView);
        Backend.until(() -> {
            for (Overlay o : map.getMap().getOverlays()) {
                // Both stored walks have three track points, so this matches either track; the
                // distance check below ties the screen to the 1.50 km walk.
                if (o instanceof Polyline && ((Polyline) o).getPoints().size() == 3) {
                    return true;
                }
            }
            return false;
        });
        Backend.until(() -> ((TextView) finish.findViewById(R.id.tv_distance_finish)).getText().toString().contains("1.5"));
        // the second walk grew the territory (hull of both walks' points) by so much, and grows 10 cans in it
        assertEquals("21699㎡", ((TextView) finish.findViewById(R.id.tv_manor_area)).getText().toString());
        assertEquals("10", ((TextView) finish.findViewById(R.id.tv_getcan)).getText().toString());
        assertEquals(java.util.List.of(), MapsTest.wordless(finish.findViewById(R.id.ll_walkfinish_numbers)));
        // After the layout, the arguments alternate a label text and a view id.
        MapsTest.assertLabelled(finish.findViewById(R.id.linearLayout), "用时", R.id.tv_time_finish, "公里", R.id.tv_distance_finish,
                "千卡", R.id.tv_kaluli, "领地面积", R.id.tv_manor_area, "获得罐头", R.id.tv_getcan);
    }
}
