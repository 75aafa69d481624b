package com.jalrivex.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalrivex.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's run command: starts the back-end stand-in (and Redis, for the walking state), launches the manifest's launcher under
 * Robolectric as a phone would, prints each activity that the app opens by itself and saves a PNG
 * of each screen under target/screens/. It does the host's part and no more: it taps nothing.
 * Not part of the test run (surefire leaves it out unless asked for by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        StubServer.ensureStarted();
        startRedis();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        int opened = 0;
        while (next != null && opened < 20) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            opened++;
            System.out.println("opened " + type.getName());
            settle(6);
            save(activity.getWindow().getDecorView(), new File(screens,
                    String.format("%02d-%s.png", opened, type.getSimpleName())));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), new File(screens,
                        String.format("%02d-%s-dialog.png", opened, type.getSimpleName())));
            }
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Starts Debian's redis-server at the setting jalrivex.redis, for the walking state, unless one answers there. */
    private static void startRedis() throws Exception {
        String[] address = System.getProperty("jalrivex.redis", "localhost:6379").split(":");
        try (java.net.Socket probe = new java.net.Socket(address[0], Integer.parseInt(address[1]))) {
            return;
        } catch (IOException notRunning) {
            new ProcessBuilder("redis-server", "--port", address[1], "--daemonize", "yes", "--save", "",
                    "--appendonly", "no").inheritIO().start().waitFor();
        }
    }

    /** Lets the main looper run for a few seconds of real time, so that replies can arrive. */
    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void save(View view, File file) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
