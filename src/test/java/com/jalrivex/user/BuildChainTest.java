/*
 * This Robolectric test checks that the application the runner creates is the object
 * Apps.getInstance returns. It then shows an FDCustomProgressDialog and checks that the dialog's
 * layout contains R.id.loadingImageView with an AnimationDrawable background.
 */
package com.jalrivex.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.jalrivex.user.app.Apps;
import com.jalrivex.user.widget.FDCustomProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's application is created and a layout of src/main/res inflates with its ids from R. */
@RunWith(RobolectricTestRunner.class)
public class BuildChainTest {

    @Test
    public void applicationStartsAndProgressDialogInflatesItsLayout() {
        Apps app = (Apps) RuntimeEnvironment.getApplication();
        assertSame(app, Apps.getInstance());

        // The dialog is built on the application context.
        FDCustomProgressDialog dialog = new FDCustomProgressDialog(app);
        dialog.show();
        ImageView loading = dialog.findViewById(R.id.loadingImageView);
        assertNotNull(loading);
        assertTrue(loading.getBackground() instanceof AnimationDrawable);
        // The dialog is dismissed so that no showing dialog is left behind after the test.
        dialog.dismiss();
    }
}
