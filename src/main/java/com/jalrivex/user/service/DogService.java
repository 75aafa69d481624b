/*
 * Runs in the background while a user is logged in, keeping the Hyphenate chat client logged in
 * and turning its events into notifications, sounds, badge counts and EventBus updates.
 * onStartCommand calls registerHX, which logs in with the stored user id and installs connection,
 * message and contact listeners after removing any earlier message and connection listeners. Login
 * failures go through the main-thread handler: code 204 creates the account and then retries, and
 * other errors retry until the count reaches HX_ERROR_COUNT. A 206 disconnect or too many failures
 * ends in exitAppToLogin, which stops the service and opens the login screen. Four flags, set by
 * EventBus subscribers, decide which screens are told to refresh when messages arrive.
 */
package com.jalrivex.user.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.activity.communication.ChatActivity;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.umeng.comm.core.utils.DeviceUtils;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DogService extends Service {
    private NotificationManager mNotificationManager;
    private String userId;
    /**
     * Counts login retries made by isToLoginHX; it goes back to zero on a successful login or when
     * the network is down.
     */
    private int count;
    private Handler handler;
    /**
     * With 5, the first four counted failures each lead to one more login, and the fifth gives up
     * and logs the user out.
     */
    private int HX_ERROR_COUNT = 5;
    /**
     * Set only by the EventBus subscribers at the end of the class; each says whether that screen
     * is showing and so should get an update event when a message arrives.
     */
    private boolean isAtXiuXiuUI;
    private boolean isAtFansMsgUI;
    private boolean isAtFriendUI;
    private boolean isAtMeInfoMainUI;
    /**
     * Sound id returned by soundPool.load and played by playVoice.
     */
    private int music;
    private SoundPool soundPool;
    private EMMessageListener msgListener;
    private EMConnectionListener connectionListener;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("xxxxxxxxxxxx", "onCreate:执行几次 ");
        initSoundPool();
        EventBus.getDefault().register(this);
        acquireWakeLock();
        // The handler runs on the main looper, so login retries and the logout path run on the
        // main thread whatever thread the chat callbacks arrive on. Message 0 logs out with the
        // dialog extra, 3 retries login, and 2 creates the chat account first.
        handler = new Handler(getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (what == 0) {
                    exitAppToLogin(true);
                }else if(what == 3){
                    isToLoginHX();
                }else if(what == 2){
                    try {
                        // createAccount is a blocking network call, so it runs on its own thread;
                        // the finally block posts 3 whether creation succeeded or threw, so a
                        // login retry always follows.
                        new Thread(){
                            @Override
                            public void run() {
                                try {
                                    EMClient.getInstance().createAccount(userId,"111111");
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                }finally {
                                    handler.sendEmptyMessage(3);
                                }
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    private void initSoundPool() {
        // SoundPool.Builder exists from API 21; older devices use the legacy constructor with at
        // most 3 streams on the system stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().build();
        }else {
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }
        // load works asynchronously, so a playVoice call made before loading finishes may play
        // nothing.
        music = soundPool.load(Apps.getInstance(),R.raw.tip, 1);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Releases the wake lock, drops foreground state and asks the system to stop this service by
     * an explicit action and package; listener removal is left to onDestroy and exitAppToLogin.
     */
    public void closeService() {
        releaseWakeLock();
        stopForeground(true);
        Intent intent = new Intent();
        intent.setAction("com.jalrivex.user.service.DogService");
        intent.setPackage(getPackageName());
        stopService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start, including the restart with a null intent that START_STICKY can
        // cause; registerHX does not use the intent.
        registerHX();
        return START_STICKY;
    }

    /**
     * Held from onCreate until closeService or onDestroy releases it.
     */
    private PowerManager.WakeLock wakeLock = null;

    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) this.getSystemService(Context
                    .POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off; acquire is called
            // without a timeout, so only releaseWakeLock ends it.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager
                            .ON_AFTER_RELEASE,
                    "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    private void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            // Clearing the field keeps a second release call from touching a lock that was already
            // released.
            wakeLock = null;
        }
    }

    private void registerHX() {
        userId = UserUtil.getUserIdFromFile();
        // Without a stored user id nothing is registered: no login and no listeners.
        if (userId == null || userId.length() == 0) {
            return;
        }else {
            Log.i("xxxxxxxxxxxxxxx", "registerHX:注册了 userId："+userId);
        }
        loginHX();
        // Earlier listeners are removed before new ones are added, so repeated starts do not
        // deliver each event twice.
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        connectionListener = new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int errorCode) {
                Log.i("xxxxxxxxxxxxxxx", "onDisconnected: +errorCode"+errorCode);
                // 206: logged in on another device
                if (errorCode == 206 && !Apps.getInstance().isOut) {
                    Apps.getInstance().isOut = true;
                    handler.sendEmptyMessage(0);
                }
            }
        };
        EMClient.getInstance().addConnectionListener(connectionListener);
        final Context applicationContext = Apps.getInstance();
        // One builder is shared by the message and contact callbacks; each callback sets its own
        // defaults, text and content intent before building, so other fields from an earlier
        // notification carry over.
        final android.support.v4.app.NotificationCompat.Builder builder = new android.support
                .v4.app.NotificationCompat
                .Builder(applicationContext, "default");
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("宠缘")
                .setAutoCancel(true)
                .setTicker("宠缘:您有一条新消息");
        mNotificationManager = (NotificationManager) applicationContext.getSystemService(Context
                .NOTIFICATION_SERVICE);

        if (msgListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        }
        msgListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                Log.i("xxxxxxxxxxxxxxx", "onMessageReceived: 监听"+DogService.this.hashCode());
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
                // In the background each message raises the badge count and posts a notification;
                // in the foreground only a sound may play.
                if (Apps.getInstance().isRunningOnBackground) {//在后台
                    Log.i("xxxxxxxxxxxxxxx", "后台收到消息了");
                    for (EMMessage msg : messages) {
                        setAppBadgeCount(applicationContext);
                        String from = msg.getFrom();
                        // The sender id must parse as an integer; it serves as both the
                        // PendingIntent request code and the notification id, so a newer message
                        // from the same sender replaces the earlier notification and, with
                        // FLAG_UPDATE_CURRENT, its intent extras.
                        int id = Integer.parseInt(from);
                        Intent intent = new Intent(applicationContext, ChatActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", from);
                        // A non-empty userNickName attribute replaces the id in the displayed
                        // name; userId in the bundle stays the raw sender id.
                        String nickName = msg.getStringAttribute("userNickName","");
                        if (!TextUtils.isEmpty(nickName)) {
                            from = nickName;
                        }
                        bundle.putString("userName",from);
                        intent.putExtras(bundle);
                        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext,
                                id,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                        builder.setContentIntent(pendingIntent);
                        Notification n;
                        String contentText;
                        if (msg.getType() == EMMessage.Type.TXT) {
                            EMTextMessageBody textBody = (EMTextMessageBody) msg.getBody();
                            contentText = textBody.getMessage();
                            builder.setContentText(from + " :" + contentText);
                        } else {
                            builder.setContentText(from + " :您有一条新消息");
                        }
                        // builder.build() exists from API 16; older versions use getNotification.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            n = builder.build();
                        } else {
                            n = builder.getNotification();
                        }
                        mNotificationManager.notify(id, n);
                    }
                } else {//在前台
                    for (EMMessage msg : messages) {
                        String from = msg.getFrom();
                        Log.i("xxxxxxxxxxxxxxx", "onMessageReceived: "+from);
                        // The tip sound plays only for senders other than the chat currently open,
                        // whose id Apps keeps in curChatUserId.
                        if (!TextUtils.equals(from, Apps.getInstance().curChatUserId)) {
                            DogService.this.playVoice();
                        }
                    }
                }
                // These updates run after either branch, once per batch of messages rather than
                // once per message.
                if (isAtFansMsgUI) {
                    EventBus.getDefault().post(0,"updateFansMsgUI");
                }
                if (isAtFriendUI) {
                    EventBus.getDefault().post(0,"updateFriendUI");
                }
                if (isAtMeInfoMainUI) {
                    EventBus.getDefault().post(0,"updateMainMeInfoUI");
                }
                if (isAtXiuXiuUI) {
                    EventBus.getDefault().post(0,"updateXiuXiuUI");
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageReadAckReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        };

        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        EMClient.getInstance().contactManager().setContactListener(new EMContactListener() {
            @Override
            public void onContactAdded(String s) {
            }

            @Override
            public void onContactDeleted(String s) {
            }

            @Override
            public void onContactInvited(final String s, String s1) {
                new Thread() {
                    @Override
                    public void run() {
                        // The database write runs on its own thread; the notification below is
                        // posted without waiting for it.
                        MyDbHelper myDbHelper = new MyDbHelper(Apps.getInstance());
                        myDbHelper.addToFans(s);
                    }
                }.start();
                //收到好友邀请
                builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                builder.setContentText("有一个人加你为好友了喽\n可以在粉丝列表查看");
                int id = Integer.parseInt(s);
                Intent intent = new Intent(applicationContext, ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", s);
                bundle.putString("userName", null);
                intent.putExtras(bundle);
                PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext,
                        id,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
                Notification n ;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    n = builder.build();
                }else{
                    n = builder.getNotification();
                }
                // The id is the hash of the sender id with the character 1 appended, e.g. "42"
                // gives the hash of "421", so it usually differs from the message notification id
                // 42 for the same user.
                int notiId = !TextUtils.isEmpty(s) ? (s + 1).hashCode() : 254;
                mNotificationManager.notify(notiId, n);
                EventBus.getDefault().post(0, "updateFansMsgUI");
            }

            @Override
            public void onContactAgreed(final String s) {
                //好友请求被同意
                new Thread() {
                    @Override
                    public void run() {
                        MyDbHelper myDbHelper = new MyDbHelper(Apps.getInstance());
                        myDbHelper.addToFriend(s);
                    }
                }.start();
                builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                builder.setContentText("有一个人加你为好友了喽\n可以在好友列表查看");
                int id = Integer.parseInt(s);
                Intent intent = new Intent(applicationContext, ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", s);
                bundle.putString("userName", null);
                intent.putExtras(bundle);
                PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext,
                        id,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
                Notification n ;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    n = builder.build();
                }else{
                    n = builder.getNotification();
                }
                int notiId = !TextUtils.isEmpty(s) ? (s + 1).hashCode() : 253;
                mNotificationManager.notify(notiId, n);
                // Posts the tag updateFriend, not the updateFriendUI used for new messages.
                EventBus.getDefault().post(0, "updateFriend");

            }

            @Override
            public void onContactRefused(String s) {
            }
        });
    }

    /**
     * Each background message adds one to the app-wide unread count and pushes the total to the
     * launcher icon badge; exitAppToLogin removes the badge.
     */
    private void setAppBadgeCount(Context applicationContext) {
        Apps.getInstance().appUnreadCount++;
        Log.i("isRunningOnBackground", "appUnreadCount: "+Apps.getInstance().appUnreadCount);
        ShortcutBadger.applyCount(applicationContext, Apps.getInstance().appUnreadCount);
    }


    private void playVoice() {
        // Full left and right volume, priority 0, no loop, normal rate.
        soundPool.play(music, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    private void loginHX() {
        EMClient.getInstance().login(userId, "111111", new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("xxxxxxxxxxxxxxx", "登录成功");
                count = 0;
            }

            @Override
            public void onError(int i, String s) {
                Log.i("xxxxxxxxxxxxxxx", "失败："+i+"---"+s);
                // Code 200 ends the attempt with no retry and leaves count unchanged.
                if (i == 200) {
                    return;
                } else if (i == 204) {
                    // account not registered yet: create it, then retry
                    handler.sendEmptyMessage(2);
                }else {
                    handler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    private void isToLoginHX() {
        // With no network the counter resets and no retry is scheduled, so login is tried again
        // only when registerHX runs next.
        if (!DeviceUtils.isNetworkAvailable(Apps.getInstance())) {
            count = 0;
            return;
        }
        count++;
        Log.e("xxxxxxxxxxxxxxxxxxxx", "isToLoginHX: "+count );
        if (count >= HX_ERROR_COUNT) {
            // The toast is posted through a main-looper handler before the service shuts down.
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("请重新登录");
                }
            });
            closeService();
            exitAppToLogin(false);
        } else {
            loginHX();
        }
    }

    /**
     * synchronized keeps two logout paths from running at once on this instance. It stops the
     * service, drops queued retries, detaches the message listener, clears the saved login state,
     * broadcasts login_out and removes the badge before opening the login screen.
     */
    private synchronized void exitAppToLogin(boolean isShowExcept) {
        closeService();
        handler.removeCallbacksAndMessages(null);
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        if (Constant.iswalkdong) {
            EventBus.getDefault().post("1", "deleteWalkdogTanle");
        }
        UserUtil.clearLastLoginSharedStatus();
        EventBus.getDefault().post("login_out","login_out");
        ShortcutBadger.removeCount(Apps.context);
        Intent intent = new Intent(Apps.context,FDLoginActivity.class);
        // On the disconnect path the user id is passed as the showDialog extra; the retry-limit
        // path leaves it out.
        if (isShowExcept) {
            intent.putExtra("showDialog",userId);
        }
        // A service has no activity task of its own, so NEW_TASK is needed to start an activity;
        // CLEAR_TASK removes the activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Reverses the setup: clears pending handler messages, detaches both chat listeners,
        // leaves EventBus, releases the wake lock and frees the sound pool.
        handler.removeCallbacksAndMessages(null);
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        EventBus.getDefault().unregister(this);
        releaseWakeLock();
        soundPool.release();
        super.onDestroy();
    }

    /**
     * This subscriber and the three after it receive flags that screens post under these tags;
     * they only store the value that the message listener reads.
     */
    @Subscriber(tag = "isAtFriendUI")
    private void isAtFriendUI(boolean isAtFriendUI) {
        this.isAtFriendUI = isAtFriendUI;
        Log.i("ffffffffffffff", "isAtFriendUI: "+isAtFriendUI);
    }

    @Subscriber(tag = "isAtFansMsgUI")
    private void isAtFansMsgUI(boolean isAtFansMsgUI) {
        this.isAtFansMsgUI = isAtFansMsgUI;
        Log.i("ffffffffffffff", "isAtFansMsgUI: "+isAtFansMsgUI);
    }

    @Subscriber(tag = "isAtMeInfoMainUI")
    private void isAtMeInfoMainUI(boolean isAtMeInfoMainUI) {
        this.isAtMeInfoMainUI = isAtMeInfoMainUI;
        Log.i("ffffffffffffff", "isAtMeInfoMainUI: "+isAtMeInfoMainUI);
    }

    @Subscriber(tag = "isAtXiuXiuUI")
    private void isAtXiuXiuUI(boolean isAtXiuXiuUI) {
        this.isAtXiuXiuUI = isAtXiuXiuUI;
        Log.i("ffffffffffffff", "isAtXiuXiuUI: "+isAtXiuXiuUI);
    }
}
