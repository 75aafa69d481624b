/*
 * Shows the user's bound collars in a pull-to-refresh list, lets each row's safe distance,
 * leave-area alarm, anti-theft flag and safe areas be edited in place, and uploads only the edited
 * rows when leaving. getData fills dataList from the server and clears changedList. Each edit made
 * in the row adapter writes into that row's DeviceBinds object and records its index through
 * addChangePosition. On back, doInBeforeBack sends one update per recorded index, and each reply
 * reaches the shared handler, which counts replies against sum and closes the screen once all
 * succeed.
 */
package com.jalrivex.user.mecircle;

import android.animation.LayoutTransition;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.SafeAreaModel;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.ArrayWheelAdapter;
import com.jalrivex.user.parse.FDWhereDogParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DisplayImageOptionsUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.view.BatteryView;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.kyleduo.switchbutton.SwitchButton;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 项圈管理
 */
public class CollarsManagementActivity extends FDBaseActivity {
    /**
     * Per-collar safe-area limit: when a collar already has this many areas, setViewDetails hides
     * the "set" entry, so no further area can be started from this screen.
     */
    private static final int SAFE_AREA_MAX_COUNT = 3;

    /**
     * Set just before SafeAreaSetActivity opens. Index 0 is the collar's row in dataList. Index 1
     * is the area's index in that collar's list, or -1 for a new area. setSafeArea reads it to
     * choose between append and replace.
     */
    private int[] clickPositionSafeArea = new int[2];
    private PullToRefreshListView ptrListView;
    private CMptrListAdapter adapter;
    /**
     * Backing list handed to the adapter once. It is cleared and refilled in place on every fetch,
     * so the adapter keeps seeing the same list object.
     */
    private ArrayList<WhereDogModel.DeviceBinds> dataList = new ArrayList<>();
    /**
     * Indexes into dataList of rows edited since the last fetch, with no duplicates. A non-empty
     * list means unsaved edits. The handler removes an index once its upload succeeds.
     */
    private ArrayList<Integer> changedList = new ArrayList<>();
    private ImageView addIv;
    /**
     * Stays true until the first fetch reply arrives, whether success, error or dialog dismissal.
     * This lets autoToAddCollar redirect only on the initial load and not on later
     * pull-to-refresh.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collars_activity_m);
        initTopBar();
        initPtrListView();
        // The popup is built before any row is bound, because row click listeners use popupWindow,
        // wheelView and qd directly.
        createWheelView();
        //请求网络数据
        getData();
    }

    /**
     * Shows the loading dialog, then requests the collar list. Every callback path ends the
     * pull-to-refresh animation and closes the dialog.
     */
    private void getData() {
        showLoadingCustomDialog();
        FDBusinessRequest.getwheredogData(mContext, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                WhereDogModel whereDogModel = FDWhereDogParse.parseWhereDogModel(mContext, resultStr);
                // Pending edit indexes are dropped together with the old rows because they point
                // into the list being replaced, so unsaved edits are discarded by any refetch.
                changedList.clear();
                dataList.clear();
                // A null model or null deviceBinds leaves the list empty, which shows the empty
                // view and may trigger the redirect below.
                if (whereDogModel != null && whereDogModel.deviceBinds != null) {
                    dataList.addAll(whereDogModel.deviceBinds);
                }
                adapter.notifyDataSetChanged();
                ptrListView.onRefreshComplete();
                dismissLoadingCustomDialog();

                // Runs before isFirst is cleared, so the check can still tell that this is the
                // first load.
                autoToAddCollar();
                isFirst = false;
            }

            @Override
            public void onGetError(String error_code, String message) {
                // The server's message is shown only while isNetworkConnected is true. The refresh
                // and dialog cleanup runs either way.
                if (isNetworkConnected) {
                    Toast.makeText(CollarsManagementActivity.this, message, Toast.LENGTH_SHORT).show();
                }
                ptrListView.onRefreshComplete();
                dismissLoadingCustomDialog();
                isFirst = false;
            }

            @Override
            public void onDismissDialog() {
                ptrListView.onRefreshComplete();
                dismissLoadingCustomDialog();
                isFirst = false;
            }
        });
    }

    /**
     * 第一次进来的时候如果没有项圈就进入项圈添加页面，否则就让项圈管理页面正常展示出来就好
     */
    private void autoToAddCollar() {
        // Example: the first fetch returns zero binds. A toast shows, the add button is disabled,
        // and 1000 ms later CollarsAddActivity opens with isHavePet false and the button is
        // re-enabled. Disabling it keeps a tap during the delay from opening a second add screen.
        if (dataList.size() == 0 && isFirst) {
            ToastUtils.showShort(getString(R.string.tips_no_collars));
            addIv.setClickable(false);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isHavePet", false);
                    openActivity(mContext, CollarsAddActivity.class, bundle);
                    addIv.setClickable(true);
                }
            }, 1000);
        }
    }

    private void initPtrListView() {
        ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_collars_m);
        ptrListView.setEmptyView(LayoutInflater.from(CollarsManagementActivity.this).inflate(R.layout.include_empty, null));
        // Pulling is allowed only from the top, and each pull calls getData again.
        ptrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new CMptrListAdapter(mContext, R.layout.item_collars_management_ptrlistview, dataList);
        ptrListView.getRefreshableView().setAdapter(adapter);
        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新数据
                getData();
            }
        });
    }

    private void initTopBar() {
        ((TextView) findViewById(R.id.title)).setText("项圈管理");
        RelativeLayout backRl = ((RelativeLayout) findViewById(R.id.back));
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow goes straight to the save path, while the hardware back
                // key asks first through createDialog.
                doInBeforeBack();
            }
        });
        addIv = ((ImageView) findViewById(R.id.iv_right_option));
        addIv.setImageResource(R.drawable.icon_collars_add);
        addIv.setVisibility(View.VISIBLE);
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isHavePet", false);
                openActivity(mContext, CollarsAddActivity.class, bundle);
            }
        });
    }

    /**
     * Number of update requests sent by the last doInBeforeBack. The handler compares its reply
     * count against it.
     */
    private int sum;
    /**
     * Built during construction, so it runs on the main thread. Each message comes from
     * FDDataCallBackImp: obj is the Boolean outcome and arg1 is the row index when obj is true.
     * count keeps the number of replies across calls.
     */
    private Handler handler = new Handler() {
        int count;

        @Override
        public void handleMessage(Message msg) {
            boolean result = (boolean) msg.obj;
            if (result) {
                int indexOfSuccess = msg.arg1;
                // Integer.valueOf makes this remove by value. Passing the int directly would call
                // remove(int index) and delete by position instead.
                changedList.remove(Integer.valueOf(indexOfSuccess));
            }
            count++;
            Log.e("eeeeeeeeeeeeeeeeeee", "handleMessage: " + count + "ffff" + sum);
            // Example: two edited rows, so sum is 2. The first reply succeeds and removes its
            // index, making count 1. The second fails, so count becomes 2 while one index is left.
            // That shows "save again" and resets count, and a later save then sends only the
            // failed row with sum 1.
            if (count == sum) {
                dismissLoadingCustomDialog();
                if (changedList.size() != 0) {
                    Toast.makeText(CollarsManagementActivity.this, "请重新保存", Toast.LENGTH_SHORT).show();
                    count = 0;
                } else {
                    Toast.makeText(CollarsManagementActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
                    // Every upload succeeded, so the screen closes with the slide animation.
                    finish();
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                }
            }
        }
    };

    /**
     * Marks a row as edited. The contains check keeps one entry per row, so repeated edits to the
     * same collar still lead to a single upload.
     */
    private void addChangePosition(int position) {
        if (!changedList.contains(position)) {
            changedList.add(position);
        }
    }

    /**
     * Row adapter over dataList. Its listeners write edits straight into the row's DeviceBinds
     * object and mark the row through addChangePosition.
     */
    public class CMptrListAdapter extends FDBaseListAdapter<WhereDogModel.DeviceBinds> implements PinnedSectionListView.PinnedSectionListAdapter {

        public CMptrListAdapter(Context context, int resId, List dataList) {
            super(context, resId, dataList);
        }

        /**
         * Called for every bind, including on recycled views. Each listener is set again here so
         * it captures this row's data and position, not those of the row the view showed before.
         */
        @Override
        protected void setViewDetails(ViewHolder holder, final WhereDogModel.DeviceBinds data, final int position) {
            //宠物名字
            final TextView petNameTv = (TextView) holder.getViewById(R.id.tv_pet_name);
            //项圈管理
            final RelativeLayout collarsMoreRl = (RelativeLayout) holder.getViewById(R.id.rl_collars_more);
            RelativeLayout collarsManagementRl = (RelativeLayout) holder.getViewById(R.id.rl_collars_management);
            //选择宠物
            collarsManagementRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", data.getDeviceId());
                    openActivity(mContext, ChoosePetActivity.class, bundle);
                }
            });
            //渐变动画
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.setDuration(1000);
            collarsMoreRl.setLayoutTransition(layoutTransition);
            //宠物位置
            ImageView petLocationNowIv = (ImageView) holder.getViewById(R.id.iv_locate);
            //离开安全区域系统提醒按钮
            final SwitchButton distanceNotifySb = (SwitchButton) holder.getViewById(R.id.switch_button_distance);
            //充电系统提醒按钮
            SwitchButton chargeNotifySb = (SwitchButton) holder.getViewById(R.id.switch_button_charge);
            //设备开关
            TextView onOffTv = (TextView) holder.getViewById(R.id.tv_collars_on_off);
            //宠物头像
            CircleImageView photoCiv = (CircleImageView) holder.getViewById(R.id.civ_photo);
            //电池百分比
            final TextView electricQuantityTv = (TextView) holder.getViewById(R.id.tv_electric_quantity);
            electricQuantityTv.setText(data.getElectricity() + "%");
            //电池容量
            BatteryView batteryView = (BatteryView) holder.getViewById(R.id.battery);
            batteryView.setProgress(data.getElectricity());
            //安全区域
            final LinearLayout safeAreaLl = (LinearLayout) holder.getViewById(R.id.ll_safe_area);
            final TextView safeAreaSetTv = (TextView) holder.getViewById(R.id.tv_safe_area_set);
            //防止拆卸
            SwitchButton antiTheftSb = (SwitchButton) holder.getViewById(R.id.switch_button_anti_theft);
            // The listener still attached belongs to whichever row this recycled view showed
            // before. If it fired on setChecked, it would write into that other DeviceBinds and
            // mark it changed.
            antiTheftSb.setOnCheckedChangeListener(null);
            antiTheftSb.setChecked(data.getIsAntiTheft());

            petNameTv.setText(data.getPetName());
            onOffTv.setText(data.isOpen() ? getString(R.string.open) : getString(R.string.close));
            final TextView distanceTv = (TextView) holder.getViewById(R.id.tv_safe_distance);
            distanceTv.setText(data.getSafeDistance() + "m");
            //先清除监听，避免 setChecked 触发回调
            distanceNotifySb.setOnCheckedChangeListener(null);
            distanceNotifySb.setChecked(data.isAlarm());
            chargeNotifySb.setOnCheckedChangeListener(null);
            // The charge switch is always shown unchecked. Its listener only toasts and marks the
            // row, and stores nothing on data.
            chargeNotifySb.setChecked(false);
            final TextView collarsIdTv = (TextView) holder.getViewById(R.id.tv_collars_id);
            collarsIdTv.setText(getString(R.string.collars_id) + data.getDeviceId());
            petLocationNowIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty latitude or longitude means no position yet. Otherwise both strings
                    // are parsed to doubles for the map point, and the safe distance is parsed as
                    // an int.
                    if ("".equals(data.getLat()) || "".equals(data.getLon())) {
                        Toast.makeText(mContext, "还没有宠物位置信息", Toast.LENGTH_SHORT).show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("petPic", data.getBigPic());
                        LatLng latLng = new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLon()));
                        bundle.putParcelable("latLng", latLng);
                        bundle.putInt("battery", data.getElectricity());
                        bundle.putString("petName", data.getPetName());
                        bundle.putInt("safeDistanceFromI", Integer.valueOf(data.getSafeDistance()));
                        openActivity(mContext, PetLocateActivity.class, bundle);
                    }
                }
            });
            //安全距离
            distanceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One shared popup serves every row. The confirm button's listener is replaced
                    // on each open, so confirming applies to the row whose distance was tapped
                    // last.
                    popupWindow.showAtLocation((View) findViewById(R.id.contentview),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    qd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The two arrays share indexes. Example: wheel index 1 shows "100m" in
                            // the row and stores "100", without the unit, on data, then marks the
                            // row changed.
                            int currentItem = wheelView.getCurrentItem();
                            String s = distanceArr_1[currentItem];
                            distanceTv.setText(s);
                            popupWindow.dismiss();
                            data.setSafeDistance(distanceArr_2[currentItem]);
                            addChangePosition(position);

                        }
                    });
                }
            });
            //离开安全区域
            distanceNotifySb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        Toast.makeText(context, "打开距离提醒", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "关闭距离提醒", Toast.LENGTH_SHORT).show();
                    }
                    // The new state is kept on data, so it survives rebinding and is what
                    // updatePetDevice sends.
                    data.setAlarm(isChecked);
                    addChangePosition(position);
                }
            });
            //充电系统提醒
            chargeNotifySb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        Toast.makeText(context, "打开充电提醒", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "关闭充电提醒", Toast.LENGTH_SHORT).show();
                    }
                    addChangePosition(position);
                }
            });
            //加载宠物头像
            ImageLoader.getInstance().displayImage(data.getBigPic(), photoCiv, DisplayImageOptionsUtils.getDefaultImageOptions());
            //安全区域
            final ArrayList<SafeAreaModel> safeAreaList = data.getList();
            // A null area list counts as zero areas, which skips the loop below.
            int safeAreaCount = safeAreaList == null ? 0 : safeAreaList.size();
            // Removes every child except the last one. The loop below then inserts the area views
            // in front of that kept child.
            safeAreaLl.removeViews(0, safeAreaLl.getChildCount() - 1);
            if (safeAreaCount >= SAFE_AREA_MAX_COUNT) {
                safeAreaSetTv.setVisibility(View.GONE);
            } else {
                safeAreaSetTv.setVisibility(View.VISIBLE);
            }
            safeAreaSetTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPositionSafeArea[0] = position;
                    // -1 tells setSafeArea to append the returned area instead of replacing one.
                    clickPositionSafeArea[1] = -1;
                    SafeAreaModel safeAreaModel = new SafeAreaModel();
                    safeAreaModel.setCollarId(data.getDeviceId());
                    safeAreaModel.setPetId(data.getPetId());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("safeArea", safeAreaModel);
                    bundle.putBoolean("isUpdate", false);
                    bundle.putInt("safeDistanceFromI", Integer.valueOf(data.getSafeDistance()));
                    openActivity(mContext, SafeAreaSetActivity.class, bundle);
                }
            });
            for (int i = 0; i < safeAreaCount; i++) {
                final SafeAreaModel safeAreaModel = safeAreaList.get(i);
                final TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_safe_area, safeAreaLl, false);
                textView.setText(safeAreaModel.getName());
                // The tag carries the area's index so the click can record which entry will be
                // replaced.
                textView.setTag(i);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position1 = (int) textView.getTag();
                        clickPositionSafeArea[0] = position;
                        clickPositionSafeArea[1] = position1;
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isUpdate", true);
                        bundle.putParcelable("safeArea", safeAreaModel);
                        bundle.putInt("safeDistanceFromI", Integer.valueOf(data.getSafeDistance()));
                        openActivity(mContext, SafeAreaSetActivity.class, bundle);
                    }
                });
                // Inserting each view at index 0 reverses the order. With three areas the screen
                // shows area 2, then 1, then 0, then the kept child.
                safeAreaLl.addView(textView, 0);
            }
            //防拆卸
            antiTheftSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        Toast.makeText(context, "打开防盗", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "关闭防盗", Toast.LENGTH_SHORT).show();
                    }
                    // Stored on data for upload, as with the alarm switch.
                    data.setIsAntiTheft(isChecked);
                    addChangePosition(position);
                }
            });
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // No view type is pinned, so the list never shows a sticky section header.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    /**
     * Popup state created once in createWheelView and shared by all rows.
     */
    private PopupWindow popupWindow;
    private WheelView wheelView;
    /**
     * distanceArr_1 holds the labels shown on the wheel, and distanceArr_2 holds the values stored
     * and uploaded. Entries at the same index belong together.
     */
    private String[] distanceArr_1;
    private String[] distanceArr_2;
    private TextView qd;

    public void createWheelView() {
        distanceArr_1 = new String[]{"50m", "100m", "200m"};
        distanceArr_2 = new String[]{"50", "100", "200"};

        View view = LayoutInflater.from(this).inflate(
                R.layout.activity_dialog_1, null);
        qd = (TextView) view.findViewById(R.id.qd);
        TextView qx = (TextView) view.findViewById(R.id.qx);
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        wheelView = (WheelView) view.findViewById(R.id.wheel);
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        // This local adapter is the wheel's own adapter and hides the list adapter field within
        // this method.
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(this, distanceArr_1);
        wheelView.setViewAdapter(adapter);
        // The popup is focusable and accepts outside touches. The empty BitmapDrawable gives it a
        // background, which PopupWindow relies on for outside-touch dismissal on older Android
        // releases.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setAnimationStyle(R.style.PopupWindowInAndOut);
    }

    //有修改时上传修改后的数据，否则直接关闭
    private void doInBeforeBack() {
        if (changedList.size() != 0) {
            // sum is fixed before any request goes out, and each request answers exactly once
            // through the handler.
            sum = changedList.size();
            showLoadingCustomDialog();
            // Handler replies are queued on the main thread, so changedList cannot shrink while
            // this loop is still reading it.
            for (int i = 0; i < sum; i++) {
                updatePetDevice(changedList.get(i));
            }
        } else {
            // Nothing was edited, so the screen closes without a request.
            finish();
        }
    }

    /**
     * 上传数据
     */
    private void updatePetDevice(int position) {
        // Sends the row's current safe distance, alarm, anti-theft flag and pet id, keyed by its
        // device id.
        FDDataCallBackImp fdDataCallBack = new FDDataCallBackImp(position, handler);
        WhereDogModel.DeviceBinds deviceBinds = dataList.get(position);
        FDBusinessRequest.updataPetDeviceBind(mContext, deviceBinds.getDeviceId(), deviceBinds.getSafeDistance(),
                deviceBinds.isAlarm(), deviceBinds.getIsAntiTheft(), deviceBinds.getPetId(), fdDataCallBack);
    }

    /**
     * Static class holding only the row index and the handler. It turns each network reply into
     * one message for the handler.
     */
    private static class FDDataCallBackImp implements FDDataCallBack {
        private int position;
        private Handler handler;

        public FDDataCallBackImp(int position, Handler handler) {
            this.position = position;
            this.handler = handler;
        }

        @Override
        public void onGetData(String resultStr) {
            Message message = Message.obtain(handler);
            message.obj = true;
            message.arg1 = position;
            handler.sendMessage(message);
        }

        @Override
        public void onGetError(String error_code, String message) {
            Message msg = Message.obtain(handler);
            // Failure messages leave arg1 at its default, which the handler reads only when obj is
            // true.
            msg.obj = false;
            handler.sendMessage(msg);
        }

        @Override
        public void onDismissDialog() {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Only the down event of the back key is taken here. Returning true consumes it, so the
        // default back handling does not also finish the activity.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Unsaved edits lead to a confirmation dialog. Otherwise the screen closes right away
            // with the reverse slide animation.
            if (changedList.size() != 0) {
                createDialog();
            } else {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    public void createDialog() {
        AlertDialog alertDialog;
        // The themed Builder constructor exists only from API 11. The dialog is shown first, and
        // its window content is replaced afterwards.
        if (Build.VERSION.SDK_INT >= 11) {
            alertDialog = new AlertDialog.Builder(mContext, R.style.FDBaseDialog).show();
        } else {
            alertDialog = new AlertDialog.Builder(mContext).show();
        }
        // Back and outside taps cannot close the dialog, so one of the two buttons must be chosen.
        alertDialog.setCancelable(false);

        final AlertDialog finalDialog = alertDialog;
        Window window = finalDialog.getWindow();
        window.setContentView(R.layout.dialog_update_collars);
        TextView yes = (TextView) window.findViewById(R.id.yes);
        TextView no = (TextView) window.findViewById(R.id.no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是
                doInBeforeBack();
                // Yes starts the uploads. The screen itself closes only later, when the handler
                // sees that every upload succeeded.
                finalDialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //否
                finish();
                // No closes the screen and drops all edits without uploading.
                finalDialog.dismiss();
            }
        });

    }

    /**
     * Receives the area returned by the safe-area editor and places it in the collar row recorded
     * in clickPositionSafeArea, appending when index 1 is negative and replacing otherwise.
     * notifyDataSetChanged rebinds the rows, which redraws the area views and hides the set entry
     * once the limit is reached. This path does not add the row to changedList.
     */
    @Subscriber(tag = "set_safe_area")
    private void setSafeArea(SafeAreaModel data) {
        ArrayList<SafeAreaModel> list = dataList.get(clickPositionSafeArea[0]).getList();
        if (clickPositionSafeArea[1] < 0) {
            list.add(data);
        } else {
            list.set(clickPositionSafeArea[1], data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The boolean is ignored. Refetching also clears any pending edit indexes.
     */
    @Subscriber(tag = "choosePet")
    private void changeBoundPet(boolean tag) {
        getData();
    }

    /**
     * 释放所有未处理的handler消息
     */
    @Override
    protected void onDestroy() {
        // Drops queued reply messages, so the handler cannot toast or call finish after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
