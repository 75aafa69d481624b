/*
 * Checks that a collar chosen from the territory screen's walk prompt is tied to the pet and
 * shapes that pet's next walk. The test binds one collar to 小黑 with its alarm off and leaves a
 * second, alarm-on collar bound to no pet. It ends a track-less walk of 小黑, then walks 小白, picks
 * the collar in ChooseCollarsActivity, and walks 小白 again until an alarm aimed at
 * PetLocationService is scheduled. The private walk helper opens the pet list and taps the named
 * row; it relies on TerritoryTest.frames to move the paused clock.
 */
package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.ChooseCollarsActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.service.PetLocationService;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A collar bound from the territory's walk prompt: the walk that follows knows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OldGpsStatus.class, KnownPlaces.class})
public class TerritoryCollarTest {

    /** After a walk of 小黑, 小白 gets a collar (alarm on) from the prompt: its walk starts the safe-distance polling. */
    @Test
    public void collarBoundFromTheWalkPromptWatchesThatPetsWalk() {
        Backend.registerAndLogin();
        // Ids are built from the current time so repeated runs do not reuse one; the differing
        // prefixes keep the two ids apart even within the same millisecond.
        String black = "86" + System.currentTimeMillis();
        String white = "87" + System.currentTimeMillis();
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", black, "petId", MapsTest.addPet("小黑"),
                "isAlarm", "false");
        MapsTest.addPet("小白");
        // The empty petId leaves this collar bound to no pet, with its alarm on; it is the collar
        // that 小白 is later given from the picker.
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", white, "petId", "", "isAlarm", "true");
        // Every media source reports a 1000 ms length, so the walk's sounds can play to an end
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity host = TerritoryTest.openTerritory();
        Backend.until(() -> host.findViewById(R.id.walk_pet_outside) != null);
        // From here frames are drawn only as TerritoryTest.frames moves the main looper's clock in
        // 100 ms steps, so the pulsing walk button cannot run on by itself.
        ShadowChoreographer.setPaused(true);

        // a walk of 小黑, ended with no track
        Backend.collarReports(black, "30.6590", "104.0650");
        // The collar has just reported a fix, so the walk of 小黑 can start on it.
        walk(host, "小黑");
        TerritoryTest.frames(() -> TerritoryTest.text(host, R.id.title).equals("户外遛宠"));
        Ui.tap(host.findViewById(R.id.walk_pet_over_btn));
        TerritoryTest.frames(() -> WalkDogTest.dialogWith(R.id.notrack_walkdog_end) != null);
        // A walk with no track asks before ending; confirming returns the screen to its territory
        // title.
        Ui.tap(WalkDogTest.dialogWith(R.id.notrack_walkdog_end).findViewById(R.id.notrack_walkdog_end));
        TerritoryTest.frames(() -> TerritoryTest.text(host, R.id.title).startsWith("领地"));

        // 小白 wears no collar: the walk asks for one first
        walk(host, "小白");
        // 小白 has no collar, so the walk starts the collar picker instead; the picker is built from
        // that recorded intent.
        ChooseCollarsActivity choose = Robolectric.buildActivity(ChooseCollarsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) choose.findViewById(R.id.ptr_listview_pet_list)).getRefreshableView();
        // The list must hold its headers plus exactly one collar row before a row is tapped.
        TerritoryTest.frames(() -> rows.getAdapter().getCount() == rows.getHeaderViewsCount() + 1);
        // Position 1 is the row just after a single header, tapped through performItemClick as a
        // user would.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 0);
        Ui.tap(choose.findViewById(R.id.tv_right_option));
        // Confirming the choice finishes the picker; only then is the second walk started.
        TerritoryTest.frames(choose::isFinishing);

        // its walk now starts with its collar's safe-distance alarm
        walk(host, "小白");
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // The walk of 小白 must schedule an alarm whose PendingIntent starts PetLocationService; the
        // loop waits until the next scheduled alarm is that one.
        TerritoryTest.frames(() -> {
            ShadowAlarmManager.ScheduledAlarm poll = shadowOf(alarms).getNextScheduledAlarm();
            return poll != null && PetLocationService.class.getName().equals(
                    shadowOf(poll.operation).getSavedIntent().getComponent().getClassName());
        });
    }

    /** Taps 开始遛宠 and picks the pet in the list that it shows. */
    private static void walk(Activity host, String pet) {
        Ui.tap(host.findViewById(R.id.walk_pet_outside));
        // The pet list is ready once the dialog is showing and both pet rows are laid out, since
        // getChildAt sees only laid-out rows.
        TerritoryTest.frames(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).getChildCount() == 2);
        ListView pets = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        for (int i = 0; i < 2; i++) {
            // contentEquals compares the row's CharSequence directly; a name that matches neither
            // row taps nothing.
            if (pet.contentEquals(((TextView) pets.getChildAt(i).findViewById(R.id.tv_pet_name)).getText())) {
                pets.performItemClick(pets.getChildAt(i), i, 0);
            }
        }
    }

}
