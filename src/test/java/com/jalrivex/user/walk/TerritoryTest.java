package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.server.Collars;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.fragment.TerritoryFragment;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.jalrivex.user.service.PetLocationService;
import com.jalrivex.user.service.WalkPetService;
import com.jalrivex.user.util.SerializeUtil;
import com.jalrivex.user.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import redis.clients.jedis.Jedis;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The territory screen: the user's walk totals from the stand-in; a collar walk through the shared state in Redis,
 * with its safe-area alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OldGpsStatus.class, KnownPlaces.class})
public class TerritoryTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void territoryShowsTheTotalsOfMyWalks() {
        Backend.User user = Backend.registerAndLogin();
        String petId = MapsTest.addPet("旺财");
        WalkRecordsTest.walk(petId, user.userId, "0.80", 900, "104.0660,30.6600;104.0650,30.6590;104.0647,30.6586;");
        WalkRecordsTest.walk(petId, user.userId, "1.50", 1800, "104.0700,30.6650;104.0670,30.6620;104.0647,30.6586;");
        Activity host = openTerritory();
        Backend.until(() -> host.findViewById(R.id.walk_pet_count) != null
                && "2".equals(text(host, R.id.walk_pet_count)));
        assertEquals("领地", text(host, R.id.title));
        assertEquals("2.3公里", text(host, R.id.walk_pet_all_distance));
        assertEquals("0.8小时", text(host, R.id.walk_pet_time));
        // the hull of the two tracks, about 22,000 m², in the km² that the screen shows
        assertEquals("0.02km²", text(host, R.id.territory_area));
    }

    /** The territory rules page resets the user's territory: no area left, the walks stay. */
    @Test
    public void territoryRulesResetLeavesNoTerritory() {
        Backend.User user = Backend.registerAndLogin();
        WalkRecordsTest.walk(MapsTest.addPet("旺财"), user.userId, "0.80", 900, "104.0647,30.6630;104.0700,30.6586;104.0647,30.6586;");
        Activity host = openTerritory();
        Backend.until(() -> host.findViewById(R.id.territory_area) != null && "0.12km²".equals(text(host, R.id.territory_area)));
        Ui.tap(host.findViewById(R.id.territory_rules));
        Activity rules = Robolectric.buildActivity(FDWithNavWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Ui.tap(rules.findViewById(R.id.h5_right_potion));
        shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_item));
        Backend.until(() -> "重置成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject data = Backend.post(Constant.URL_GET_TERRITORY_NEARBY, "lat", "30.6586", "lon", "104.0647").getJSONObject("data");
        assertEquals(0, data.getDoubleValue("area"), 0);
        assertEquals(1, data.getIntValue("totalCnt"));
    }

    @Test
    public void petPickerMarksThePetThatWearsACollar() {
        Backend.registerAndLogin();
        String petId = MapsTest.addPet("小黑");
        MapsTest.addPet("小白");
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", "86" + System.currentTimeMillis(), "deviceName", "",
                "safeArea", "100", "petId", petId, "isAlarm", "false", "isAntiTheft", "false");
        Activity host = openTerritory();
        Backend.until(() -> host.findViewById(R.id.walk_pet_outside) != null);
        ShadowChoreographer.setPaused(true);

        // two pets: the walk asks which one, and marks the one with the collar
        Ui.tap(host.findViewById(R.id.walk_pet_outside));
        frames(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).getChildCount() == 2);
        ListView pets = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < 2; i++) {
            View row = pets.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tv_pet_name)).getText().toString();
            TextView mark = row.findViewById(R.id.tv_pet_chaplet);
            assertEquals(name, "小黑".equals(name), mark.isShown() && "项圈".contentEquals(mark.getText()));
        }
    }

    /** Tapping a neighbour's avatar on their territory opens their card with their walks near here this week. */
    @Test
    public void aNeighboursCardShowsTheirWeekNearHere() {
        Backend.User other = Backend.registerAndLogin();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        String walkId = Backend.post(Constant.URL_User_saveWalkDog, "petId", MapsTest.addPet("阿黄"), "startTime", now,
                "lat", "30.6620", "lon", "104.0680").getJSONObject("data").getString("walkRecordId");
        Backend.post(Constant.URL_User_updatewalkTrack, "walkRecordId", walkId, "distance", "0.90", "endTime", now,
                "durationTime", "900", "points", "104.0680,30.6620;104.0690,30.6630;104.0700,30.6610;");
        Backend.registerAndLogin();
        Activity host = openTerritory();
        MapView map = host.findViewById(R.id.walk_pet_mapView);
        Marker[] theirs = new Marker[1];
        frames(() -> {
            for (Overlay o : map.getMap().getOverlays()) {
                if (o instanceof Marker && ((Marker) o).getExtraInfo() != null
                        && other.userId.equals(String.valueOf(((Marker) o).getExtraInfo().getInt("userId")))) {
                    theirs[0] = (Marker) o;
                }
            }
            return theirs[0] != null;
        });
        map.getMap().performMarkerClick(theirs[0]);
        android.app.Dialog card = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.tv_nearfriend_walktimes) != null) {
                card = shown;
            }
        }
        TextView week = card.findViewById(R.id.tv_nearfriend_walktimes);
        frames(() -> "近一周在附近遛宠1次".contentEquals(week.getText()));
        assertEquals("Ta为狗狗赚了0个罐头", ((TextView) card.findViewById(R.id.tv_nearfriend_totalgutou)).getText().toString());
    }

    /** Like Backend.until, moving the clock 100 ms (one frame) at a time so that drawing and the replies go on. */
    static void frames(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static Object runFlag(Jedis redis, String deviceId) {
        return SerializeUtil.unserialize(redis.get(("device:" + deviceId + ":dogIsRun").getBytes()));
    }

    @Test
    public void collarWalkMarksTheCollarInRedisFollowsItsReportsAndRaisesItsAlarm() {
        Backend.registerAndLogin();
        String petId = MapsTest.addPet("小黑");
        String collar = "86" + System.currentTimeMillis();
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", collar, "deviceName", "", "safeArea", "100",
                "petId", petId, "isAlarm", "true", "isAntiTheft", "false");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Jedis redis = Collars.redis();
        Activity host = openTerritory();
        Backend.until(() -> host.findViewById(R.id.walk_pet_outside) != null);
        // the walk button pulses for as long as the walk lasts: frames come only as frames() moves the clock
        ShadowChoreographer.setPaused(true);

        // the collar has left a report with a GPS fix; the one pet wears it: the walk starts on it and marks it
        Backend.collarReports(collar, "30.6590", "104.0650");
        Ui.tap(host.findViewById(R.id.walk_pet_outside));
        frames(() -> "true".equals(runFlag(redis, collar)));
        assertEquals("户外遛宠", text(host, R.id.title));

        // the report read back from Redis starts the walk's track there (its start marker)
        MapView map = host.findViewById(R.id.walk_pet_mapView);
        frames(() -> {
            for (Overlay o : map.getMap().getOverlays()) {
                if (o instanceof Marker) {
                    return true;
                }
            }
            return false;
        });
        // the walk goes on in a foreground service until it ends
        assertEquals(WalkPetService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());

        // the next report (read 10 s later), about 44 m on, adds to the walked distance
        Backend.collarReports(collar, "30.6594", "104.0650");
        frames(() -> "0.04".equals(text(host, R.id.walk_pet_distance)));
        assertEquals(java.util.List.of(), MapsTest.wordless(host.findViewById(R.id.walk_pet_bottom_layout)));
        MapsTest.assertLabelled(host.findViewById(R.id.walk_pet_bottom_layout), "公里", R.id.walk_pet_distance, "千卡", R.id.walk_pet_calories);

        // the collar's alarm is on (safe distance 100 m): the polling service that the walk started finds the pet
        // about 270 m from the phone and raises the alarm
        Backend.collarReports(collar, "30.6610", "104.0650");
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        Intent poll = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(PetLocationService.class.getName(), poll.getComponent().getClassName());
        frames(() -> {
            Robolectric.buildService(PetLocationService.class, poll).create().startCommand(0, 1);
            NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            return !shadowOf(notices).getAllNotifications().isEmpty() && "小黑已经跑出来安全范围，请注意!".equals(
                    shadowOf(shadowOf(notices).getAllNotifications().get(0)).getContentText().toString());
        });

        // ending the walk marks the collar as resting again and stores the walk
        Ui.tap(host.findViewById(R.id.walk_pet_over_btn));
        frames(() -> "false".equals(runFlag(redis, collar)));
        frames(() -> Backend.post(Constant.URL_User_WalkDog_LIST, "start", "0", "pageSize", "10")
                .getJSONObject("data").getJSONArray("walkRecords").size() == 1);
        JSONObject walk = Backend.post(Constant.URL_User_WalkDog_LIST, "start", "0", "pageSize", "10")
                .getJSONObject("data").getJSONArray("walkRecords").getJSONObject(0);
        assertEquals(petId, walk.getString("petId"));
        assertEquals("0.04", walk.getString("distance"));
        frames(() -> text(host, R.id.title).startsWith("领地"));
        assertEquals(WalkPetService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStoppedService().getComponent().getClassName());
    }

    /** The territory screen at a known place, as ForceTaskActivity opens it once the main screen has loaded the user. */
    static Activity openTerritory() {
        WalkDogTest.at(30.6586, 104.0647);
        UserUtil.initUserDataByApi();
        Backend.until(() -> UserUtil.getUserInfo() != null
                && UserUtil.getUserIdFromFile().equals(String.valueOf(UserUtil.getUserInfo().getUserId())));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentShowActivity.class);
        FragmentShowActivity.setIntent(intent, "我的领地", TerritoryFragment.class.getName());
        return Robolectric.buildActivity(FragmentShowActivity.class, intent).setup().get();
    }
}
