package com.jalrivex.user.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import com.baidu.mapapi.map.BaiduMap;
import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.TerritoryMainModel;
import com.jalrivex.user.bean.WalkDogModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.service.WalkPetService;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.LogUtil;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.util.RedisUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的领地、遛宠
 */
public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener {
    private Handler handler;
    AlertDialog mShowConnectDeviceDialog;
    private boolean isOnWalkdog;
    private View mMapViewTopImg;
    private int musicbutton;
    private SoundPool soundPoolButton;
    private NotificationManager mNotificationManager;
    private MyDbHelper dbHelper;
    static Intent mWalkPetServiceIntent;
    SimpleDateFormat sDateFormat;
    //防止锁屏
    private PowerManager.WakeLock wakeLock;
    //主页面数据
    TerritoryMainModel territoryMainModel;

    private TextView mWalkPetInside, mWalkPetOutside;

    private ImageView ivGpsstatusesPoint1;
    private ImageView ivGpsstatusesPoint2;
    private ImageView ivGpsstatusesPoint3;
    private ImageView ivGpsstatusesPoint4;
    private ImageView ivGpsstatusesPoint5;


    private void beFriend1(final String userId) {
        // acceptInvitation is a blocking network call, so it runs on its own thread. Toasts,
        // events and the message send are posted back to the UI thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().contactManager().acceptInvitation(userId);
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtils.showShort(getString(R.string.tip_focus_on_ok));

                            EventBus.getDefault().post( 0,"updateFriend");

                            EMMessage message = EMMessage.createTxtSendMessage(UserUtil.getUserInfo().getNickName() + "关注了你，互相关注成为好友交流更方便哦~\n终于成为好友啦", userId);
                            String avatar = UserUtil.getUserInfo().getSmallAvatarPic();
                            // With no avatar, the default picture is chosen by sex: 1 gets the
                            // first URL and any other value gets the second.
                            if (TextUtils.isEmpty(avatar)) {
                                if (1 == UserUtil.getUserInfo().getSex()) {
                                    avatar = "http://images.example/default-avatar-1";
                                } else {
                                    avatar = "http://images.example/default-avatar-2";
                                }
                            }
                            message.setAttribute("userAvatar", avatar);
                            message.setAttribute("userNickName", UserUtil.getUserInfo().getNickName());
                            EMClient.getInstance().chatManager().sendMessage(message);
                        }
                    });
                } catch (final HyphenateException e) {
                    e.printStackTrace();
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingCustomDialog();
                            ToastUtils.showShort(getString(R.string.tip_say_hello_fail));
                        }
                    });
                }
            }
        }).start();
    }

    @Subscriber(tag = "update_net_work")
    private void updateNetWork(boolean isNetworkConnected) {//网络连接情况更新
        // No context means the fragment is not attached, so the event is ignored.
        if (mContext == null) {
            return;
        }
        // A user score of -1 makes the territory info load again on a network change.
        if (null != territoryMainModel && territoryMainModel.getUserScore() == -1) {
            getTerritoryInfo(true);
        }
    }


    /**
     * Resets all five dots to white, then turns the first n green. For example, 3 lights dots 1-3,
     * anything above 5 lights all five, and 0 or less leaves all white. The return value is always
     * 0.
     */
    private int setGpsSignerNum(int wellGpsSigners) {
        ivGpsstatusesPoint1.setBackgroundResource(R.drawable.gps_white_point);
        ivGpsstatusesPoint2.setBackgroundResource(R.drawable.gps_white_point);
        ivGpsstatusesPoint3.setBackgroundResource(R.drawable.gps_white_point);
        ivGpsstatusesPoint4.setBackgroundResource(R.drawable.gps_white_point);
        ivGpsstatusesPoint5.setBackgroundResource(R.drawable.gps_white_point);
        if (wellGpsSigners > 0) {
            ivGpsstatusesPoint1.setBackgroundResource(R.drawable.gps_green_point);
            if (wellGpsSigners > 1) {
                ivGpsstatusesPoint2.setBackgroundResource(R.drawable.gps_green_point);
                if (wellGpsSigners > 2) {
                    ivGpsstatusesPoint3.setBackgroundResource(R.drawable.gps_green_point);
                    if (wellGpsSigners > 3) {
                        ivGpsstatusesPoint4.setBackgroundResource(R.drawable.gps_green_point);
                        if (wellGpsSigners > 4) {
                            ivGpsstatusesPoint5.setBackgroundResource(R.drawable.gps_green_point);
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Re-uploads one finished walk whose upload never succeeded. Only rows with walk_statues '1'
     * and uploadstatues '0' match, so a row marked uploaded is never sent twice.
     */
    public void sendlocalWalkdog(String Distance, WalkDogModel walkdogModel) {
        dbHelper.opendb(mContext);
        String sql = "select * from walk_record where walkRecord_id = ? and uploadstatues = '0'and walk_statues = '1';";
        SQLiteDatabase dbq = dbHelper.getWritableDatabase();
        Cursor cursor = dbq.rawQuery(sql, new String[]{String.valueOf(walkdogModel.getWalkRecordId())});
        try {

            if (cursor.moveToFirst()) {
                try {
                    // Column 6 is read as whole seconds. A non-numeric value throws here and is
                    // caught below, so the cached walk is not removed.
                    int durationSecond = Integer.valueOf(cursor.getString(6));
                    // Column 7 is passed as the second argument and the caller's Distance string
                    // as the last one.
                    sendlocalwalkTrack(walkdogModel, cursor.getString(7), sDateFormat.format(new Date()), durationSecond, Distance);
                    LogUtil.e("TerritoryFragment---->>", "查询数据库获取没有完成遛宠未上传记录，如果有的话，上传");
                    // The cached walk and its points are dropped once the request is issued, not
                    // when the server confirms it.
                    ACache.get(Apps.context).remove("walkdogModel");
                    ACache.get(Apps.context).remove("walkpoints");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            dbHelper.closedb(mContext);
        }
    }

    private void sendlocalwalkTrack(final WalkDogModel walkDogModel, String Distance, String endTime, int durationSecond, final String Experience) {
        // An empty distance counts as "0" for the calorie calculation only; the raw string is
        // still sent to the server.
        String distance = "".equals(Distance) ? "0" : Distance;
        // The parsed distance is multiplied by 1000, so "1.5" is passed as 1500.0.
        int experience = PetUtil.getPetCreateCalories(durationSecond, Double.parseDouble(distance) * 1000);
        showLoadingCustomDialog();
        FDBusinessRequest.updateTerritory(walkDogModel.getWalkRecordId(), Distance, endTime, durationSecond, Experience, experience,
                Constant.isFamilyWalkDog, new FDDataCallBack() {
                    @Override
                    public void onGetError(String errorCode, String msg) {
                        dismissLoadingCustomDialog();
                        // A failed upload is toasted only when the network is up; the row stays at
                        // uploadstatues '0' and can be retried later.
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext, msg);
                        }
                    }

                    @Override
                    public void onGetData(String result) {
                        dismissLoadingCustomDialog();
                        // Marking the row both finished and uploaded takes it out of the query in
                        // sendlocalWalkdog.
                        ContentValues cv = new ContentValues();
                        cv.put("walk_statues", "1");
                        cv.put("uploadstatues", "1");
                        if (walkDogModel != null) {
                            dbHelper.updatatable("walk_record", cv, "walkRecord_id", walkDogModel.getWalkRecordId());
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * One half of a pulsing loop: this fades the active walk button from 0.2 to 1 over 2000 ms,
     * then hands off to the fade-out. The loop keeps running while isOnWalkdog is true.
     */
    private void startAlphaInWalkdogOutsideBtn() {
        final View view;
        // The target is chosen again on every half-cycle, so a change of Constant.isFamilyWalkDog
        // switches which button pulses.
        if (Constant.isFamilyWalkDog) {
            view = mWalkPetInside;
        } else {
            view = mWalkPetOutside;
        }
        if (isOnWalkdog) {
            ValueAnimator mAlphaAnim = ValueAnimator.ofFloat(0.2f, 1.0f);
            mAlphaAnim.setTarget(view);
            mAlphaAnim.setDuration(2000).start();
            //透明度动画的刷新监听,
            mAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = (Float) animation.getAnimatedValue();
                    view.setAlpha(cVal);
                }
            });
            mAlphaAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startAlphaInWalkdogOutsideBtnRecycle();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
        } else {
            // Once walking stops, the next half-cycle leaves the button fully opaque and ends the
            // loop.
            view.setAlpha(1f);
        }
    }

    /**
     * The other half of the loop: fades from 1 to 0.2 and hands back to
     * startAlphaInWalkdogOutsideBtn when it ends.
     */
    private void startAlphaInWalkdogOutsideBtnRecycle() {
        final View view;
        if (Constant.isFamilyWalkDog) {
            view = mWalkPetInside;
        } else {
            view = mWalkPetOutside;
        }
        if (isOnWalkdog) {
            ValueAnimator mAlphaAnim = ValueAnimator.ofFloat(1f, 0.2f);
            mAlphaAnim.setTarget(view);
            mAlphaAnim.setDuration(2000).start();

            //透明度动画的刷新监听,
            mAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = (Float) animation.getAnimatedValue();
                    view.setAlpha(cVal);
                }
            });
            mAlphaAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startAlphaInWalkdogOutsideBtn();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
        } else {
            view.setAlpha(1f);
        }
    }


    private void loadweekWalkNumsDetail(TextView textView1, TextView textView2, TextView textView3, TextView textView4, String weekWalkNumsStr) {
    }

    /**
     * The intent is kept in a static field so closeService can stop the same service later.
     */
    private void openService() {
        mWalkPetServiceIntent = new Intent(getContext(), WalkPetService.class);
        mWalkPetServiceIntent.setAction("com.jalrivex.user.service.walkpetservice");
        mContext.startService(mWalkPetServiceIntent);
    }

    private void closeService() {
        if (mWalkPetServiceIntent != null) {
            mContext.stopService(mWalkPetServiceIntent);
            // Clearing the intent makes a second closeService call do nothing.
            mWalkPetServiceIntent = null;
        }
    }

    @Subscriber(tag = "deviceBindPet")
    private void deviceBindPet(String nothing) {
    }

    @Subscriber(tag = "showConnectDevice")
    private void showConnectDevice(String status) {
        showConnectDevice();
    }

    private void showConnectDevice() {
        mShowConnectDeviceDialog = getAlertDialog();
        // The dialog cannot be dismissed, so the user must either keep waiting or give up.
        mShowConnectDeviceDialog.setCancelable(false);
        Window window = mShowConnectDeviceDialog.getWindow();
        window.setContentView(R.layout.dialog_normal_two_btn);
        TextView confirm_item = (TextView) window.findViewById(R.id.confirm_item);
        TextView cancel_item = (TextView) window.findViewById(R.id.cancel_item);
        cancel_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mShowConnectDeviceDialog.cancel();
                // Giving up closes the Redis side of the device connection.
                RedisUtils.updateDeviceRateAndCloseRedis();
            }
        });
        confirm_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mShowConnectDeviceDialog.cancel();
                // Waiting hands the connection to the handler as message 12 and shows an ongoing
                // notification while it runs.
                handler.sendEmptyMessage(12);
                showConnectNotification();
                ToastUtils.showShort("已经在后台为你连接");
            }
        });
        TextView cofirm_tex = (TextView) window.findViewById(R.id.dialog_message_text);
        cofirm_tex.setText("正在连接设备中，是否等待?");
    }

    private void isGetLocationOrOutTime(int minute) {
        // Any pending connect dialog and notification are removed before the timeout message is
        // shown.
        cancelTip();
        final AlertDialog mAlertDialog = getAlertDialog();
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_normal_one_btn);
        TextView confirm_item = (TextView) window.findViewById(R.id.confirm_item);
        confirm_item.setText("确定");
        RedisUtils.updateDeviceRateAndCloseRedis();
        confirm_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mAlertDialog.cancel();
            }
        });
        TextView cofirm_tex = (TextView) window.findViewById(R.id.dialog_message_text);
        cofirm_tex.setText("超过" + minute + "分钟无法定位到服务,请检查设备后重试");
    }

    private void cancelTip() {
        if (null != mShowConnectDeviceDialog) {
            mShowConnectDeviceDialog.cancel();
            mShowConnectDeviceDialog = null;
        }
        if (null != mNotificationManager) {
            // 112233 must match the id used in showConnectNotification.
            mNotificationManager.cancel(112233);
        }
    }

    public void showConnectNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext,"default")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("宠缘君温馨提示：")
                .setContentText("正在连接设备中。。。")
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setAutoCancel(false)
                .setOngoing(true)
                .setTicker("宠缘君温馨提示");
        Notification notification = builder.build();
        // FLAG_INSISTENT repeats the alert until the notification is cancelled or opened.
        // setOngoing stops the user from swiping it away.
        notification.flags = notification.flags | Notification.FLAG_INSISTENT;
        Intent intent = new Intent(mContext, FragmentShowActivity.class);
        FragmentShowActivity.setIntent(intent, "我的领地", TerritoryFragment.class.getName());
        intent.putExtra("showConnectDevice", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 1, so the
        // newest extras are used.
        PendingIntent pIntent = PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pIntent);
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(112233, notification);
    }


    // 获取电源锁，保持该服务在屏幕熄灭时仍然获取CPU时，保持运行
    @SuppressWarnings("deprecation")
    private void acquireWakeLock() {
        try {
            // The lock is acquired only once; later calls do nothing until releaseWakeLock clears
            // the field.
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
                // A partial lock keeps the CPU running with the screen off. ON_AFTER_RELEASE
                // resets the user activity timer when the lock is released.
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
                if (wakeLock != null)
                    wakeLock.acquire();
            }
        } catch (Exception e) {
        }

    }

    // 释放设备电源锁
    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            // Clearing the field lets acquireWakeLock take a new lock later.
            wakeLock = null;
        }
    }

    private Bitmap takeScreenShot() {
        View view = mMapViewTopImg;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        // The drawing cache belongs to the view, so it is copied before the cache is destroyed.
        Bitmap bmp = Bitmap.createBitmap(b1, 0, 0, b1.getWidth(),
                b1.getHeight());
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        if (b1 != null && !b1.isRecycled()) {
            b1.recycle();
            System.gc();
        }
        return bmp;
    }

    void onBackAction() {
        // While a walk is running, going back requires ending the walk first. Only the confirm
        // button does anything.
        if (Constant.iswalkdong) {
            DialogUtils.centerMiddleTwoBtnDialog(mContext, "结束", "你还在遛狗,需要结束才能返回,是否现在结束？", new DialogUtils.DialogClickListener() {
                @Override
                public void onItemClick(int viewID) {
                    switch (viewID) {
                        case R.id.tv_dialog_far_call_yes:
                            soundPoolButton.play(musicbutton, 1, 1, 0, 0, 1);
                            startOrEndWalkDog("结束");
                            break;
                    }

                }
            });
        } else {
            getActivity().finish();
        }
    }


    private boolean checkgps() {
        return true;
    }

    @Subscriber(tag = "showGoToWalkAnimatorGoToBtn")
    public void showGoToWalkAnimator(boolean show) {
    }

}
