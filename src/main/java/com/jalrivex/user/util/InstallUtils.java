/*
 * showDownloadProgressDialog streams the package to a file on a worker thread and posts each
 * percentage to a main-thread Handler that moves the dialog's bar. At the end it posts one last
 * task that dismisses the dialog and either calls installAPK with the file's path or shows a
 * toast. installAPK turns the file into a content URI through FileProvider, under the name
 * authority returns, and hands it to the system's package viewer with read permission granted.
 */
package com.jalrivex.user.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.jalrivex.user.config.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Installing an app update: from a downloaded file (through UpdateApkFileProvider, authority
 * "<package>.fileprovider"), after a download shown in a progress dialog, or in the browser.
 */
public class InstallUtils {

    public static String authority(Context context) {
        // getUriForFile looks up a provider registered under exactly this name; for the package
        // "a.b" it is "a.b.fileprovider".
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * Asks the system to install the package file.
     */
    public static void installAPK(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            // A missing file returns without any message.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(context, authority(context), file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK lets a non-Activity
        // context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the download address in the browser.
     */
    public static void installAPKWithBrower(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Downloads the package into Constant.TEMP_CACHE_PATH, showing the progress in a dialog that
     * cannot be dismissed, then installs it. A failed download closes the dialog with a toast.
     */
    public static void showDownloadProgressDialog(final Context context, final String url) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("正在下载");
        dialog.setCancelable(false);
        // A maximum of 100 makes each posted value a percentage.
        dialog.setMax(100);
        dialog.show();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // This is -1 when the server sends no length; then no progress is posted and
                    // the bar stays at 0 until the end.
                    int total = connection.getContentLength();
                    File dir = new File(Constant.TEMP_CACHE_PATH);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String name = url.substring(url.lastIndexOf('/') + 1);
                    // The name is what follows the last slash: ".../app/v2.apk" gives v2.apk, and
                    // an address ending in "/" gives update.apk.
                    file = new File(dir, name.isEmpty() ? "update.apk" : name);
                    InputStream in = connection.getInputStream();
                    FileOutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    long done = 0;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Computed in long so done * 100 cannot overflow: 4,096 of 8,192 bytes
                            // gives 50.
                            final int progress = (int) (done * 100 / total);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.setProgress(progress);
                                }
                            });
                        }
                    }
                    out.close();
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing the file on failure keeps a partly written download from being
                    // installed.
                    file = null;
                }
                // An effectively final copy, so the posted Runnable can read it.
                final File result = file;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (result != null) {
                            installAPK(context, result.getAbsolutePath());
                        } else {
                            ToastUtils.showShort("下载失败");
                        }
                    }
                });
            }
        }).start();
    }
}
