/*
 * Exercises the dog-walk screen end to end under Robolectric, with the phone's position fed
 * through the shadow LocationManager. at() sets a GPS fix, openWalk() hosts WalkDogFragment in
 * FragmentShowActivity, and dialogWith() finds the showing dialog that holds a given view, so each
 * test taps through the weak-GPS question, the pet choice and the end prompt as a user would.
 * within() keeps idling the main looper while real time passes, because the distance only updates
 * on the walk's own timer. The @Before hook gives every MediaPlayer source a one-second length
 * before each test.
 */
package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWalkDogFinishMapActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.fragment.WalkDogFragment;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Walking the dog: fixes from the location stand-in add up to the walked distance; finishing stores and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OldGpsStatus.class, KnownPlaces.class})
public class WalkDogTest {

    /** Puts the phone at the position, as a GPS fix (the location client stand-in reads it from here). */
    static void at(double lat, double lon) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched on before the fix is set, so anything reading the provider state finds
        // it enabled.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The time is set to now; a Location built this way otherwise carries time 0.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Like Backend.until, with a longer limit: the walk's track timer ticks every 10 s of real time. */
    static void within(int seconds, BooleanSupplier condition) {
        // seconds * 1000L widens to long before multiplying; the deadline is in wall-clock time,
        // not the looper's clock.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            // Idling first runs whatever was posted since the last pass; because the timeout is
            // checked after the condition, a condition already true passes even past the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached within " + seconds + " s");
            }
            try {
                // The 50 ms sleep lets real time advance for the track timer and lets work on
                // other threads go on between polls.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens the walk screen the way the app hosts its fragments. */
    static Activity openWalk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentShowActivity.class);
        // The intent carries the title and the fragment class name for FragmentShowActivity to
        // host.
        FragmentShowActivity.setIntent(intent, "户外遛宠", WalkDogFragment.class.getName());
        Activity host = Robolectric.buildActivity(FragmentShowActivity.class, intent).setup().get();
        // The walk button exists only once the fragment's view is built; every later tap relies on
        // it.
        Backend.until(() -> host.findViewById(R.id.btn_walkdog) != null);
        return host;
    }

    static Dialog dialogWith(int viewId) {
        // getShownDialogs can include dialogs already dismissed, so only one still showing and
        // holding the view is returned; null means none matched.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    @Before
    public void soundsPlay() {
        // the walk's start and end prompts (res/raw) play for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void walkAddsUpTheFixesAndFinishingStoresTheWalk() {
        Backend.registerAndLogin();
        String petId = MapsTest.addPet("阿福");
        at(30.6586, 104.0647);
        Activity host = openWalk();
        TextView title = host.findViewById(R.id.title);
        TextView distance = host.findViewById(R.id.tv_distance);

        // start: few satellites, so the weak-GPS question comes first
        host.findViewById(R.id.btn_walkdog).performClick();
        Backend.until(() -> dialogWith(R.id.yes) != null);
        // The weak-GPS question's yes button starts the walk; the title switching to the recording
        // title shows it began.
        dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        Backend.until(() -> "户外遛宠记录中".equals(title.getText().toString()));

        // about 100 m north; the location client reports every 10 s, the track timer measures the hop
        at(30.6595, 104.0647);
        // Moving the looper clock 10 s lets the location client's periodic report run; the
        // distance itself comes from the track timer, which ticks on real time, hence the 25 s
        // wait next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The hop is 30.6595 − 30.6586 = 0.0009° of latitude, about 0.0009 × 111 km ≈ 0.10 km,
        // shown with two decimals.
        within(25, () -> "0.10".equals(distance.getText().toString()));
        MapsTest.assertLabelled(host.findViewById(R.id.sliding), "用时", R.id.ch_time, "公里", R.id.tv_distance);

        // finish: a short walk asks whether to go on; "no" ends it, uploads it and opens the summary
        host.findViewById(R.id.btn_walkdog).performClick();
        Backend.until(() -> dialogWith(R.id.walkdog_no) != null);
        // The no button on the keep-going prompt ends the walk; the summary is started only after
        // that, so the test waits for a recorded start.
        dialogWith(R.id.walkdog_no).findViewById(R.id.walkdog_no).performClick();
        Backend.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(FDWalkDogFinishMapActivity.class.getName(), open.getComponent().getClassName());
        // Once the walk ends, the walk screen's title goes back to its idle title.
        assertEquals("户外遛宠", title.getText().toString());

        FDWalkDogFinishMapActivity finish = Robolectric.buildActivity(FDWalkDogFinishMapActivity.class, open)
                .setup().get();
        MapView map = finish.findViewById(R.id.walkdog_bmapView);
        Backend.until(() -> {
            for (Overlay o : map.getMap().getOverlays()) {
                // The finished track is the start plus the one hop, so the summary map must carry
                // a two-point polyline.
                if (o instanceof Polyline && ((Polyline) o).getPoints().size() == 2) {
                    return true;
                }
            }
            return false;
        });
        // Checking for "0.1" inside the text allows for other words or units around the distance.
        Backend.until(() -> ((TextView) finish.findViewById(R.id.tv_distance_finish)).getText().toString()
                .contains("0.1"));

        // the stand-in holds the walk: the history and the distance ranking read it back
        JSONObject walks = Backend.post(Constant.URL_User_WalkDog_LIST, "start", "0", "pageSize", "10");
        // The user is new and has walked once, so the first record is this walk.
        JSONObject walk = walks.getJSONObject("data").getJSONArray("walkRecords").getJSONObject(0);
        assertEquals(petId, walk.getString("petId"));
        assertEquals("0.10", walk.getString("distance"));
        JSONObject ranking = Backend.post(Constant.URL_GET_WALKDOG_RANKING_DISTANCE);
        // The ranking returns its chart data as a string; the pet's name appearing in it is
        // enough.
        assertTrue(ranking.getJSONObject("data").getString("myMileagesCharts").contains("阿福"));
    }

    @Test
    public void withoutAPetTheWalkAsksForOne() {
        Backend.registerAndLogin();
        at(30.6586, 104.0647);
        Activity host = openWalk();
        host.findViewById(R.id.btn_walkdog).performClick();
        Backend.until(() -> dialogWith(R.id.yes) != null);
        dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        Backend.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        // With no pet, after the GPS question the screen starts a page to add one and names the
        // reason in addPetReason.
        assertEquals("noPets", next.getStringExtra("addPetReason"));
    }

    @Test
    public void withSeveralPetsThePickerAlsoOffersToAddOne() {
        Backend.registerAndLogin();
        MapsTest.addPet("阿福");
        MapsTest.addPet("旺财");
        at(30.6586, 104.0647);
        Activity host = openWalk();
        host.findViewById(R.id.btn_walkdog).performClick();
        Backend.until(() -> dialogWith(R.id.yes) != null);
        dialogWith(R.id.yes).findViewById(R.id.yes).performClick();
        // Two pets lead to a picker dialog, which must also show its add-pet entry.
        Backend.until(() -> dialogWith(R.id.addpet_tv) != null);
        assertTrue(dialogWith(R.id.addpet_tv).findViewById(R.id.addpet_tv).isShown());
    }
}

