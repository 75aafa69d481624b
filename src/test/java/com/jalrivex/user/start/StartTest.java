/*
 * Drives the splash activity under Robolectric through the three first-launch paths. Agreeing in
 * the privacy dialog leads to a permission request and, once that is granted, to the login
 * activity. Denying the permissions for good finishes the splash, and cancelling the dialog
 * finishes it with no agreement stored and no next activity. Each test builds its own splash, and
 * the back end is started before each test so that Backend.until can wait for work delivered on
 * the main looper.
 */
package com.jalrivex.user.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.activity.FDSplashActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The first launch as a new user meets it: the privacy dialog, the permissions, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The permissions the splash's request must contain. Only containsAll is checked, so the
     * request may hold more, and the first test grants exactly these four to the shadow
     * application.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

    @Before
    public void startBackEnd() {
        // Runs before every test, so the stub server is up before the splash sends any request.
        Backend.start();
    }

    @Test
    public void agreeingAsksThePermissionsThenOpensLogin() {
        FDSplashActivity splash = Robolectric.buildActivity(FDSplashActivity.class).setup().get();
        // Taken as the latest dialog Robolectric saw, so the privacy dialog must be the last
        // dialog shown during setup.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.agree).performClick();
        assertTrue(UserUtil.get_agree_privacy_policy());
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertNotNull(asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));

        // The permissions are granted on the shadow application as well as reported as granted in
        // the callback, so any check the splash makes afterwards agrees with the result it was
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // The next activity may only start after queued main-looper work runs, so the test polls
        // instead of checking at once. Peeking leaves the intent in place for
        // getNextStartedActivity below.
        Backend.until(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FDLoginActivity.class.getName(), next.getComponent().getClassName());
        FDLoginActivity login = Robolectric.buildActivity(FDLoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(android.R.id.content).isShown());
    }

    @Test
    public void permissionsDeniedForGoodCloseTheSplashInsteadOfAskingAgain() {
        FDSplashActivity splash = Robolectric.buildActivity(FDSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();

        // "don't ask again": denied, and Android shows no rationale for them any more
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // Passes once the splash finishes; if it asks again instead, it never finishes and until
        // fails after 10 s.
        Backend.until(splash::isFinishing);
    }

    @Test
    public void cancellingThePrivacyDialogClosesTheApp() {
        FDSplashActivity splash = Robolectric.buildActivity(FDSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // The cancel path finishes inside the click itself, so unlike the permission paths it is
        // asserted with no looper wait.
        assertTrue(splash.isFinishing());
        assertFalse(UserUtil.get_agree_privacy_policy());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
