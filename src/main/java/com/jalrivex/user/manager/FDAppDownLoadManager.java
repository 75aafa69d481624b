/*
 * Downloads an app package from a URL on a background thread, saves it under the temp cache path,
 * shows progress in an ongoing notification and passes a complete file to the installer. The
 * constructor builds the notification and its custom progress layout once. executeDownLoad then
 * starts a new DownloadAsyncTask and hands those objects to it through an argument array. The task
 * keeps the expected size, the saved file path and the stop flag in the manager's own fields.
 * onPostExecute compares the byte count it gets back with that size to choose between installing
 * and showing a failure toast.
 */
package com.jalrivex.user.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.util.InstallUtils;
import com.jalrivex.user.util.SharedPreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FDAppDownLoadManager {
    /**
     * Expected package length in bytes from the response header. It is -1 when the server gives no
     * length, and is replaced by the read total once a full read ends.
     */
    private  int mPackageFileSize = 0;
    /**
     * Stop flag tested on every pass of the read loop; onPreExecute clears it when a task starts.
     */
    private boolean mInterrupt;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private RemoteViews mRemoteViews;
    private String mPackageFilePath;

    public FDAppDownLoadManager(Context mContext) {
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8.0 and later need a channel, so one is registered with vibration and sound off
        // before the builder uses its id. Older versions use the deprecated constructor instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel("update_cy16", "通知", NotificationManager.IMPORTANCE_DEFAULT);
            channel1.enableVibration(false);
            channel1.setSound(null, null);
            mNotificationManager.createNotificationChannel(channel1);
            mNotification  = new NotificationCompat.Builder(mContext, "update_cy16").setSmallIcon(R.drawable.ic_launcher).setContentInfo("正在更新宠缘").build();
        } else {
            mNotification = new Notification(R.drawable.loading_anmation_download, "正在更新宠缘", SystemClock.uptimeMillis());
        }
        // Custom layout whose progress bar runs from 0 to 100; the task later sets it as a
        // percentage.
        mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.view_app_notification);
        mRemoteViews.setProgressBar(R.id.downloading, 100, 0, false);
        mNotification.largeIcon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
        mNotification.defaults = Notification.DEFAULT_SOUND;
        // The ongoing flag keeps the notification from being swiped away during the download, and
        // only-alert-once stops each progress notify from alerting again.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_ONGOING_EVENT;
        mNotification.contentView = mRemoteViews;
    }

    public void executeDownLoad(Context context, String mPackageUrl){
        // The order matters: doInBackground reads these back by index 0 to 3 and casts each one.
        Object[] args = {
                context,
                mPackageUrl,
                mNotification,
                mNotificationManager,
        };
        new DownloadAsyncTask().execute(args);
    }

    /**
     * Returns the number of bytes written. onPostExecute treats the download as complete only when
     * that number equals mPackageFileSize.
     */
    class DownloadAsyncTask extends AsyncTask<Object, Integer, Integer> {
        private Context context;
        private String packageUrl;
        private Notification notification;
        private NotificationManager nm;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mInterrupt = false;
        }

        @Override
        protected Integer doInBackground(Object[] args) {
            context = (Context) args[0]; // 获取传入的Context对象
            packageUrl = (String) args[1]; // 获取传入的package包下载地址
            notification = (Notification) args[2]; // 获取传入的Notification对象
            nm = (NotificationManager) args[3]; // 获取传入的NotificationManager对象
            // Resets the bar to 0 and posts notification id 0, the same id that later progress
            // updates reuse and that onPostExecute cancels.
            notification.contentView.setProgressBar(R.id.downloading, 100, 0, false);
            nm.notify(0, notification);

            int downloadedSize = 0;
            InputStream is = null;
            FileOutputStream fos = null;

            try {
                URL url = new URL(packageUrl);
                URLConnection connection = url.openConnection();

                // getContentLength opens the connection. A missing length comes back as -1, which
                // passes the zero check and is resolved after the loop.
                mPackageFileSize = connection.getContentLength(); // 获取安装包文件大小
                if (mPackageFileSize == 0) {
                    return 0; // 如果文件大小为0，则直接返回，不进行下载
                }

                String packageName = connection.getURL().toString();
                // Takes the text after the last separator as the file name. On Android
                // File.separator is "/", so ".../app/v2.apk" gives "v2.apk".
                String fileName = packageName.substring(packageName.lastIndexOf(File.separator) + 1);
                is = connection.getInputStream();

                File filePath = new File(Constant.TEMP_CACHE_PATH); // 获取应用缓存路径
                if (!filePath.exists()) {
                    filePath.mkdirs(); // 如果文件路径不存在，则创建文件夹
                }

                File file = new File(filePath, fileName);
                // Kept in the outer manager so onPostExecute can find the file to install.
                mPackageFilePath = file.getAbsolutePath();
                fos = new FileOutputStream(file);

                int len;
                byte[] buffer = new byte[1024];
                int count = 0;
                long fileSize = file.length();

                // Each pass reads up to 1024 bytes; the loop ends at end of stream or once
                // mInterrupt is set.
                while ((len = is.read(buffer)) > 0 && !mInterrupt) {
                    downloadedSize += len;
                    fos.write(buffer, 0, len);

                    // 每下载一定大小或完成整个文件时，更新通知栏进度条显示
                    if (mPackageFileSize > 0 && (count == 512 || downloadedSize == mPackageFileSize)) {
                        notification.contentView.setProgressBar(R.id.downloading, 100, (int) (downloadedSize * 100.0F / mPackageFileSize), false);
                        nm.notify(0, notification);
                        count = 0;
                    }
                    count++;
                }
                try {
                    fos.close();
                    is.close();
                } catch (Exception ignored) {
                    // 关闭流失败时忽略
                }
                // Without this, an unknown length would stay -1, and onPostExecute would report
                // failure even for a full download.
                if (mPackageFileSize < 0 && !mInterrupt) {
                    mPackageFileSize = downloadedSize; // 服务器未返回文件大小时，以完整读取的大小为准
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A partial count normally differs from the expected size, so onPostExecute shows
                // the failure toast.
                return downloadedSize;
            } finally {
                // Handles exits through the catch, where the closes above were skipped.
                try {
                    if (fos != null) fos.close();
                } catch (Exception ignored) {
                    // 关闭流失败时忽略
                }
                try {
                    if (is != null) is.close();
                } catch (Exception ignored) {
                    // 关闭流失败时忽略
                }
            }

            return downloadedSize;
        }

        @Override
        protected void onPostExecute(Integer size) {
            super.onPostExecute(size);
            // Removes the progress notification whether or not the download succeeded.
            nm.cancel(0); // 取消进度条通知栏显示

            if (size > 0 && size == mPackageFileSize) { // 如果下载成功，则进行安装提示
                SharedPreferencesUtils util = new SharedPreferencesUtils(context);

                util.getSharedPreference("isShowUpdateDialog", false);

                File file = new File(mPackageFilePath);
                // If the saved file is gone, it gives up with no toast.
                if(!file.exists()){
                    return;
                }

                InstallUtils.installAPK(context, mPackageFilePath);
            } else { // 如果下载失败，则显示提示信息
                FDActivityManager.showShortToastMessage(context, "更新宠缘失败");
            }
        }
    }
}
