package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The territory's walk as a user meets it: its totals' labels, the no-track prompt, the collar's alarm button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OldGpsStatus.class, KnownPlaces.class})
public class TerritoryWalkScreenTest {

    private static final String NO_TRACK = "本次遛宠没有轨迹，结束后不保存记录，是否结束？";

    /** The territory screen with one pet wearing a collar that has reported a fix, as ForceTaskActivity opens it. */
    private static Activity territoryWithCollar() {
        Backend.registerAndLogin();
        String collar = "83" + System.currentTimeMillis();
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", collar, "petId", MapsTest.addPet("小黑"),
                "safeArea", "100", "isAlarm", "false");
        Backend.collarReports(collar, "30.6590", "104.0650");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity host = TerritoryTest.openTerritory();
        Backend.until(() -> host.findViewById(R.id.walk_pet_outside) != null);
        ShadowChoreographer.setPaused(true);
        return host;
    }

    /** Starts a walk with 开始遛宠 and ends it at once with 结束遛宠: the walk has no track, so it asks first. */
    private static Dialog walkWithoutTrack(Activity host) {
        Ui.tap(host.findViewById(R.id.walk_pet_outside));
        TerritoryTest.frames(() -> "户外遛宠".equals(TerritoryTest.text(host, R.id.title)));
        return endWithoutTrack(host);
    }

    /** Taps 结束遛宠 on a walk without track: the prompt that asks first. */
    private static Dialog endWithoutTrack(Activity host) {
        Ui.tap(host.findViewById(R.id.walk_pet_over_btn));
        TerritoryTest.frames(() -> WalkDogTest.dialogWith(R.id.notrack_walkdog_end) != null
                && WalkDogTest.dialogWith(R.id.notrack_walkdog_end).findViewById(R.id.notrack_walkdog_end).getWidth() > 0);
        return WalkDogTest.dialogWith(R.id.notrack_walkdog_end);
    }

    /** Taps the prompt's 结束遛宠 and lets the walk button's last pulse end (its animation outlives the screen). */
    private static void endWalk(Activity host) {
        Ui.tap(WalkDogTest.dialogWith(R.id.notrack_walkdog_end).findViewById(R.id.notrack_walkdog_end));
        TerritoryTest.frames(() -> TerritoryTest.text(host, R.id.title).startsWith("领地"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void territoryTotalsShowWhatTheyCount() {
        Activity host = territoryWithCollar();
        TerritoryTest.frames(() -> "0".equals(TerritoryTest.text(host, R.id.walk_pet_count)));
        MapsTest.assertLabelled(host.findViewById(R.id.territory_top), "遛宠时长", R.id.walk_pet_time,
                "遛宠次数", R.id.walk_pet_count, "遛宠里程", R.id.walk_pet_all_distance);
    }

    @Test
    public void endingAWalkWithoutTrackSaysWhatItAsks() {
        Activity host = territoryWithCollar();
        Dialog ask = walkWithoutTrack(host);
        View message = Ui.withText(ask.getWindow().getDecorView(), NO_TRACK);
        assertTrue(message != null && message.isShown() && message.getWidth() > 0);
        endWalk(host);
    }

    /** The second walk of the session (bindings cached) still offers the collar's alarm, and tapping it turns it on. */
    @Test
    public void theCollarsAlarmButtonTurnsTheAlarmOnDuringAWalk() {
        Activity host = territoryWithCollar();
        walkWithoutTrack(host);
        endWalk(host);

        Ui.tap(host.findViewById(R.id.walk_pet_outside));
        TerritoryTest.frames(() -> "户外遛宠".equals(TerritoryTest.text(host, R.id.title)));
        View alarm = host.findViewById(R.id.walk_pet_alarm_btn);
        Ui.tap(alarm);
        TerritoryTest.frames(() -> "安全距离报警已开启".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, alarm.getVisibility());

        // the walk ends (the screen's walk state outlives the test)
        endWithoutTrack(host);
        endWalk(host);
    }
}
