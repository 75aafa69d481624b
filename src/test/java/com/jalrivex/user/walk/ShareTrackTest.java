package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWalkDogFinishMapActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Sharing a finished walk's track: the picture goes up and reaches the share stand-in, which cannot complete; the share panel stays. */
@RunWith(RobolectricTestRunner.class)
public class ShareTrackTest {

    @Test
    public void sharingATrackThatCannotCompleteKeepsTheSharePanel() {
        Backend.User user = Backend.registerAndLogin();
        String petId = MapsTest.addPet("豆豆");
        String walkId = WalkRecordsTest.walk(petId, user.userId, "1.20", 1500,
                "104.0700,30.6650;104.0670,30.6620;104.0647,30.6586;");

        // the walk screens open the summary so when a walk ends
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FDWalkDogFinishMapActivity.class)
                .putExtra("walkRecordId", walkId).putExtra("calorie", "60").putExtra("area", "0")
                .putExtra("petname", "豆豆").putExtra("plunderScore", "0");
        FDWalkDogFinishMapActivity finish = Robolectric.buildActivity(FDWalkDogFinishMapActivity.class, open)
                .setup().get();
        View panel = finish.findViewById(R.id.ly_share);
        View share = finish.findViewById(R.id.right_potion);
        Backend.until(() -> ((android.widget.TextView) finish.findViewById(R.id.tv_distance_finish)).getText()
                .toString().contains("1.2"));
        assertEquals(View.VISIBLE, panel.getVisibility());

        // the share board lists the platforms; WeChat is picked
        share.performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("微信", shadowOf(board).getItems()[0].toString());
        shadowOf(board).clickOnItem(0);
        assertFalse(share.isClickable());

        // snapshot, picture upload and share text come back; the share itself cannot complete
        Backend.until(() -> share.isClickable());
        Backend.until(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof com.jalrivex.user.widget.FDCustomProgressDialog && d.isShowing()));
        assertEquals(View.VISIBLE, panel.getVisibility());
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast == null || !toast.contains("分享成功"));
        // the track's picture reached the share stand-in, which answered the screen's listener that it failed
        assertTrue(ShadowLog.getLogsForTag("myshare------").stream().anyMatch(l -> l.msg.endsWith("分享失败啦")));
    }
}
