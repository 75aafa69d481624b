/*
 * Shows the signed-in user's pet-walk history as a paged list that loads more on pull-up and
 * reloads on pull-down. initViews wires the pull-to-refresh list, its adapter and a click sound,
 * then schedules the first refresh. Each refresh calls getUserWalkDogData, which requests one page
 * from FDBusinessRequest and appends the parsed records to walkrecordModels. WalkListAdapter
 * shares that same list and renders each record's time label, duration, distance, calories and
 * thumbnail. Tapping a row opens FDWalkDogFinishMapActivity for that record.
 */
package com.jalrivex.user.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.WalkRecordModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.UserWalkRecordsParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

/**
 * The back button routes through onClick below, which plays the click sound loaded in initViews
 * before leaving; onDestroy frees that sound pool.
 */
public class FDWalkHistoryListActivity extends FDBaseActivity {
    private SoundPool soundPool;
    private int music;
    private TextView title;
    private RelativeLayout back;
    private PullToRefreshListView mPullToRefreshListView;
    private ListView walkrecordListView;
    private WalkListAdapter mAdapter;
    /**
     * Read once in initViews from UserUtil and sent with every page request.
     */
    private String UserId = "";
    /**
     * Offset of the next page to request; reset to 0 on pull-down and advanced only after a
     * non-empty page arrives.
     */
    private int start = 0;
    private int pageSize = 10;
    /**
     * Backing list for all loaded pages. After the first page arrives the adapter holds this same
     * list, so clearing or appending here changes what the adapter shows.
     */
    private ArrayList<WalkRecordModel> walkrecordModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_history_list);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // soundPool is created in initViews, so it is null only if the activity is destroyed
        // before views were set up.
        if (soundPool != null) {
            soundPool.release();
        }
    }

    private void initViews() {

        UserId = UserUtil.getUserIdFromFile();
        title = (TextView) findViewById(R.id.title);
        title.setText("遛宠记录");
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.walk_history_listview);
        mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // Runs after a 300 ms delay, so by then the refresh mode and listener set on the next
        // lines are already attached.
        setRefreshing();
        // BOTH enables pull-down (reload from offset 0) and pull-up (next page).
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getUserWalkDogData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getUserWalkDogData(false);
            }
        });
        walkrecordListView = mPullToRefreshListView.getRefreshableView();
        View emptyView = findViewById(R.id.walk_history_emptyview);
        // With no records the list's count is 0, so this view is shown in place of the list.
        walkrecordListView.setEmptyView(emptyView);
        mAdapter = new WalkListAdapter();
        walkrecordListView.setAdapter(mAdapter);
        // SoundPool.Builder exists from API 21; older devices use the legacy constructor with up
        // to 3 streams on the system stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 创建SoundPool对象
            soundPool = new SoundPool.Builder()
                    .build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);
        }
        // The returned id is what play() uses in onClick.
        music = soundPool.load(mContext, R.raw.click, 1);
    }

    private void setRefreshing() {
        getHandler().postDelayed(new Runnable() {
            public void run() {
                mPullToRefreshListView.setRefreshing();
            }
        }, 300);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // The sound starts before onBackPressed; the pool is released later, in onDestroy.
        if (id == R.id.back) {
            // 播放声音
            // 第一个参数id：所加载的音频资源的ID
            // 第二个参数leftVolume：左声道音量
            // 第三个参数rightVolumn：右声道音量
            // 第四个参数priory：流的优先级，值越大优先级就高
            // 第五个参数loop：循环次数，-1为无限循环，0为不循环，其他值为要循环的次数
            // 第六个参数rate：回放的速度
            soundPool.play(music, 1, 1, 0, 0, 1);
            onBackPressed();
        }
    }

    public void getUserWalkDogData(boolean isDownPullRefresh) {
        // A pull-down starts over: offset back to 0 and the shown rows cleared at once. After the
        // first page loads, mAdapter holds this same list, so notifying here empties the view
        // before the reply comes.
        if (isDownPullRefresh) {
            start = 0;
            walkrecordModels.clear();
            mAdapter.notifyDataSetChanged();
        }
        showLoadingCustomDialog();
        // Requests pageSize records starting at start; the callbacks below run with the result.
        FDBusinessRequest.getUserWalkDogList(mContext, UserId, start, pageSize, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
                // Each callback ends the refresh animation, whether the request fails, returns
                // data or closes its dialog.
                mPullToRefreshListView.onRefreshComplete();
                // isNetworkConnected comes from the base activity; the error text is shown only
                // when it is true.
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, errorMsg);
                }

            }

            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                mPullToRefreshListView.onRefreshComplete();
                ArrayList<WalkRecordModel> walkrecords = null;
                walkrecords = UserWalkRecordsParse.parseWalkRecordsModel(mContext, data);
                // A null or empty page leaves start unchanged, so the next pull-up asks for the
                // same offset again. Example with pageSize 10: after two non-empty pages start is
                // 20.
                if (walkrecords != null && walkrecords.size() > 0) {
                    walkrecordModels.addAll(walkrecords);
                    // Hands the adapter the shared list, not a copy of this page.
                    mAdapter.setDataSource(walkrecordModels);
                    mAdapter.notifyDataSetChanged();
                    start += pageSize;
                }

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * Rows are built from mDataSource, which is null until the first page loads, so getCount
     * returns 0 until then.
     */
    private class WalkListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        public LayoutInflater inflater = null;
        public ArrayList<WalkRecordModel> mDataSource = null;

        public void setDataSource(ArrayList<WalkRecordModel> dataSource) {
            this.mDataSource = dataSource;
        }

        public WalkListAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // No view type is pinned, so no row sticks as a section header.
            return false;
        }

        @Override
        public int getCount() {
            return mDataSource == null ? 0 : mDataSource.size();
        }

        @Override
        public WalkRecordModel getItem(int position) {
            if (mDataSource != null && mDataSource.size() > 0) {
                return mDataSource.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // May be null only when mDataSource is null or empty; rows are then bound only inside
            // the null check below.
            final WalkRecordModel walkdogList = getItem(position);
            ViewHolder viewHolder = null;
            inflater = LayoutInflater.from(mContext);
            // Views are inflated once per recycled row; later binds reuse the finds cached in
            // ViewHolder through the view's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.walk_histroy_list, null);
                viewHolder.walk_start_time_petname = (TextView) convertView.findViewById(R.id.walk_start_time_petname);
                viewHolder.walk_duration_time = (TextView) convertView.findViewById(R.id.walk_duration_time);
                viewHolder.night_light = (TextView) convertView.findViewById(R.id.night_light);
                viewHolder.walk_item_distance = (TextView) convertView.findViewById(R.id.walk_item_distance);
                viewHolder.iv_trajectory = (ImageView) convertView.findViewById(R.id.iv_trajectory);
                viewHolder.iv_trajectory.setTag(walkdogList.getSmallPic().toString());
                viewHolder.kaluli = (TextView) convertView.findViewById(R.id.kaluli);
                viewHolder.ll_family_walk = (LinearLayout) convertView.findViewById(R.id.ll_family_walk);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (walkdogList != null) {
                if ("1".equals(walkdogList.getIsFamilyWalk())) {
                    viewHolder.ll_family_walk.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the row's layout the same whether or not
                    // the family marker shows.
                    viewHolder.ll_family_walk.setVisibility(View.INVISIBLE);

                }
                // Drops the first 5 and the last 3 characters. For a start time laid out as
                // yyyy-MM-dd HH:mm:ss this leaves MM-dd HH:mm.
                viewHolder.walk_start_time_petname.setText(walkdogList.getStartTime().substring(5, walkdogList.getStartTime().length() - 3));
                viewHolder.walk_item_distance.setText(walkdogList.getDistance() + "公里");
                // Clears the tag before Glide loads into this view, so a recycled row takes the
                // current record's thumbnail.
                viewHolder.iv_trajectory.setTag(null);
                Glide.with(viewHolder.iv_trajectory.getContext())
                        .load(walkdogList.getSmallPic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_walk_pet_history)
                                .error(R.drawable.icon_walk_pet_history))
                        .into(viewHolder.iv_trajectory);
                //卡路里
                int durationSeconds = TextUtils.isEmpty(walkdogList.getDurationTime()) ? 0 : Integer.parseInt(walkdogList.getDurationTime());
                // Distance is stored in kilometres; multiplying by 1000 passes metres to PetUtil
                // along with the duration in seconds.
                viewHolder.kaluli.setText(PetUtil.getPetCreateCalories(durationSeconds, Double.parseDouble(walkdogList.getDistance()) * 1 * 1000) + "千卡");

                try {
                    // Takes hour from characters 11 to 12 and minute from 14 to 15 of the start
                    // time. If either is not numeric, the label keeps whatever the recycled row
                    // last showed.
                    Integer hour = Integer.parseInt(walkdogList.getStartTime().substring(11, 13));
                    Integer minute = Integer.parseInt(walkdogList.getStartTime().substring(14, 16));
                    // Bands: 05:30 to 07:59 and 08:00 to 11:29 each get their own label, then
                    // 11:30 to 13:59, 14:00 to 17:29 and 17:30 to 20:59. Anything else, such as
                    // 05:10 or 22:00, falls to the last branch.
                    if (hour == 5 && minute >= 30) {
                        viewHolder.night_light.setText("早间遛宠");
                    } else if (hour > 5 && hour < 8) {
                        viewHolder.night_light.setText("早间遛宠");
                    } else if (hour >= 8 && hour < 11) {
                        viewHolder.night_light.setText("上午遛宠");
                    } else if (hour == 11 && minute < 30) {
                        viewHolder.night_light.setText("上午遛宠");
                    } else if (hour == 11 && minute >= 30) {
                        viewHolder.night_light.setText("午间遛宠");
                    } else if (hour > 11 && hour < 14) {
                        viewHolder.night_light.setText("午间遛宠");
                    } else if (hour >= 14 && hour < 17) {
                        viewHolder.night_light.setText("下午遛宠");
                    } else if (hour == 17 && minute < 30) {
                        viewHolder.night_light.setText("下午遛宠");
                    } else if (hour == 17 && minute >= 30) {
                        viewHolder.night_light.setText("晚间遛宠");
                    } else if (hour >= 17 && hour < 21) {
                        viewHolder.night_light.setText("晚间遛宠");
                    } else {
                        viewHolder.night_light.setText("深夜遛宠");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(walkdogList.getDurationTime())) {
                    int totalSeconds = Integer.valueOf(walkdogList.getDurationTime());
                    // Duration is stored as whole seconds and shown as hh:mm:ss, for example 3725
                    // gives 01:02:05.
                    viewHolder.walk_duration_time.setText(FormatMiss(totalSeconds) + "用时");
                    double distence = walkdogList.getDistance() == null ? 0 : Double.parseDouble(walkdogList.getDistance());
                    if (distence >= 0.5) {
                        int minute = totalSeconds / 60;
                    } else {
                        int minute = totalSeconds / 60;
                    }
                } else {
                    // With no duration the row shows zero time instead of keeping a recycled row's
                    // text.
                    viewHolder.walk_duration_time.setText("00:00:00");
                }
                // Set on every bind, so a recycled row opens the record it now shows, not the one
                // it showed first.
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(mContext, FDWalkDogFinishMapActivity.class);
                            Bundle b = new Bundle();
                            b.putString("walkRecordId", walkdogList.getWalkRecordId());
                            b.putString("petname", walkdogList.getPetName());
                            //判断是否需要重新上传截图
                            b.putBoolean("isNeedUpImg", walkdogList.getSmallPic().length() == 0 ? true : false);
                            // Tells the map screen it was opened from this history list.
                            b.putString("Intenttatues", "HistoryToWalkMap");
                            b.putString("startTime", walkdogList.getStartTime());
                            intent.putExtras(b);
                            openActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            return convertView;
        }

        private class ViewHolder {
            public TextView night_light;
            public TextView walk_start_time_petname;
            public TextView walk_duration_time;
            public TextView walk_item_distance;
            public ImageView iv_trajectory;
            public TextView kaluli;
            public LinearLayout ll_family_walk;
        }
    }

    /**
     * Pads each part to two digits only when it is below 10; hours of 100 or more print with all
     * their digits, for example 360000 gives 100:00:00.
     */
    public String FormatMiss(int second) {
        String hh = second / 3600 > 9 ? (second / 3600) + "" : "0" + (second / 3600);
        // Minutes come from the seconds left after whole hours; for example 3725 gives 125 left
        // and 2 minutes.
        String mm = (second % 3600) / 60 > 9 ? ((second % 3600) / 60) + "" : "0" + ((second % 3600) / 60);
        // Seconds are what remains after whole minutes; for example 125 gives 5, printed as 05.
        String ss = (second % 3600) % 60 > 9 ? ((second % 3600) % 60) + "" : "0" + ((second % 3600) % 60);
        return hh + ":" + mm + ":" + ss;
    }

}
