/*
 * Shows the signed-in user's pets in a pull-to-refresh list and reloads the whole list from the
 * server after each pull and after several event-bus tags. loadPetListData is the one load path.
 * It shows a loading dialog, calls getUserPetList, turns each birthday into an age label, and
 * hands the list to PetListAdapter, which draws one row per pet. The isOk flag is false while a
 * request is in flight and gates the add button. isFirst makes only the first empty result send
 * the user to the add-pet screen. Collar binding through the "addCollars" event proceeds only when
 * petIdForBand is non-empty.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.activity.FDWhereDogMapActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.FDPetInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.WebUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * The GestureDetector callbacks below all return false or do nothing, so no gesture is consumed
 * here; clicks arrive through onClick, which the base class's listener role routes to.
 */
public class FDMePetActivity extends FDBaseActivity implements
        GestureDetector.OnGestureListener {

    /**
     * Set false when a list request starts and true on any of its callbacks; onClick ignores the
     * add button while it is false.
     */
    private boolean isOk;
    /**
     * The pet whose edit area was last tapped; the deleteMyPet runnable reads its id.
     */
    private PetInfoModel CurrentMePetModel;
    private PullToRefreshListView mPullToRefreshListView;
    private PetListAdapter mAdapter;
    private ListView petListView;
    private ImageView iv_right_option;
    /**
     * Title-bar add button container; made unclickable while the automatic jump to the add-pet
     * screen is pending.
     */
    private RelativeLayout Right_potion;
    /**
     * Last parsed pet list, shared with the adapter and used for the 10-pet cap in onClick; stays
     * null when the parser returns null.
     */
    private ArrayList<PetInfoModel> mePetModels;
    private ArrayList<PetInfoModel> tempmePetModels;
    /**
     * Pet id and name used by addCollars; an empty id makes that event do nothing.
     */
    private String petIdForBand = "";
    private String petNameForBand = "";
    /**
     * True until the first list callback of any kind, so the no-pets redirect happens at most once
     * per activity instance.
     */
    private boolean isFirst = true;

    /**
     * Renders one row per PetInfoModel in the list passed to setDataSource; it keeps that
     * reference rather than a copy, so it shows the same list object held in mePetModels.
     */
    private class PetListAdapter extends BaseAdapter implements
            PinnedSectionListView.PinnedSectionListAdapter {

        public LayoutInflater inflater = null;

        /**
         * Null until setDataSource is first called; getCount reports zero in that case.
         */
        public ArrayList<PetInfoModel> mDataSource = null;

        /**
         * Inflater comes from mContext, so the adapter is built in onCreate after the base
         * activity is set up.
         */
        public PetListAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        /**
         * Only swaps the reference; callers follow it with notifyDataSetChanged to redraw.
         */
        public void setDataSource(ArrayList<PetInfoModel> dataSource) {
            this.mDataSource = dataSource;
        }

        @Override
        public int getCount() {
            int count = 0;
            if (mDataSource != null) {
                count = mDataSource.size();
            }
            return count;
        }

        @Override
        public PetInfoModel getItem(int position) {
            // Null or empty source yields null; on a non-empty list an out-of-range position makes
            // ArrayList.get throw.
            PetInfoModel petInfoModel = null;
            if (mDataSource != null && mDataSource.size() > 0) {
                petInfoModel = mDataSource.get(position);
            }
            return petInfoModel;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {

            // Rows are recycled through the holder stored as the view tag, so every visible value
            // and listener below is set again on each call.
            final MyViewHolder holder;
            // Captured as final so the location button's listener can read this row's pet.
            final PetInfoModel petInfoModel = getItem(position);

            if (convertView == null) {
                holder = new MyViewHolder();
                // Inflating with a null parent means the row root's layout_* attributes from the
                // XML are not applied.
                convertView = inflater.inflate(R.layout.item_petinfo_plate, null);

                holder.cvitem_mypetinfo_group_avatarPic = (CircleImageView) convertView
                        .findViewById(R.id.item_mypetinfo_group_avatarPic);
                holder.ivitem_mypetinfo_group_sex = (ImageView) convertView
                        .findViewById(R.id.item_mypetinfo_group_sex);
                holder.tvitem_mypetinfo_group_heavy = (TextView) convertView
                        .findViewById(R.id.item_mypetinfo_group_heavy);
                holder.tvitem_mypetinfo_group_name = (TextView) convertView
                        .findViewById(R.id.item_mypetinfo_group_name);
                holder.tvitem_mypetinfo_group_old = (TextView) convertView
                        .findViewById(R.id.item_mypetinfo_group_old);
                holder.tvitem_mypetinfo_group_tall = (TextView) convertView
                        .findViewById(R.id.item_mypetinfo_group_tall);
                holder.lyUpdate = (LinearLayout) convertView
                        .findViewById(R.id.ly_pet_update);
                holder.iv_band = (ImageView) convertView.findViewById(R.id.iv_band);
                holder.tv_level = (TextView) convertView.findViewById(R.id.tv_level);
                holder.dog_location_btn = (TextView) convertView.findViewById(R.id.dog_location_btn);
                convertView.setTag(holder);

            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            // Rebound on every call because a recycled row may have shown another position. On
            // click it resolves getItem(position), records it in CurrentMePetModel, and opens the
            // edit screen with the pet under "petInfo" and the caller tag under "intentstatues".
            holder.lyUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentMePetModel = getItem(position);
                    Intent intent = new Intent(mContext,
                            FDMeUpdatePetActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("petInfo", CurrentMePetModel);
                    bundle.putString("intentstatues", "FDMePetActivity");
                    intent.putExtras(bundle);
                    openActivity(intent);
                }
            });


            // Loads the portrait with the default pet icon as placeholder; the same icon is also
            // set as background.
            ImgUtils.loadImgOrg(holder.cvitem_mypetinfo_group_avatarPic,
                    petInfoModel.getBigHeadPortraitName(),
                    R.drawable.defaulepeticon);
            holder.cvitem_mypetinfo_group_avatarPic.setBackgroundResource(R.drawable.defaulepeticon);
            // With no portrait name, the breed icon from PetUtil replaces the image.
            if (petInfoModel.getBigHeadPortraitName() == null || petInfoModel.getBigHeadPortraitName().toString().length() < 1) {
                holder.cvitem_mypetinfo_group_avatarPic.setImageResource(PetUtil.getPetBreedIconByBreeedName(petInfoModel.getPetBreetName()));
            }
            // Only the exact string "0" picks the girl icon; any other value, null included, picks
            // the boy icon.
            holder.ivitem_mypetinfo_group_sex.setImageResource(TextUtils.equals(
                    "0", petInfoModel.getSex()) ? R.drawable.icon_sex_girl_w
                    : R.drawable.icon_sex_boy_w);
            // A non-empty pet card shows the band icon and the location button; both branches set
            // visibility so a recycled row never keeps a previous pet's state.
            if (petInfoModel.getPetCard() != null && petInfoModel.getPetCard().length() > 0) {
                holder.iv_band.setBackgroundResource(R.drawable.pet_colars_band);
                holder.iv_band.setVisibility(View.VISIBLE);
                holder.dog_location_btn.setVisibility(View.VISIBLE);
            } else {
                holder.dog_location_btn.setVisibility(View.GONE);
                holder.iv_band.setVisibility(View.GONE);
            }
            // Weight, age and shoulder height are shown after fixed labels; age is the label
            // computed in loadPetListData.
            holder.tvitem_mypetinfo_group_heavy.setText("体重    "
                    + petInfoModel.getWeight());
            holder.tvitem_mypetinfo_group_name
                    .setText(petInfoModel.getName());
            holder.tvitem_mypetinfo_group_old.setText("年龄   "
                    + petInfoModel.getAge());
            holder.tvitem_mypetinfo_group_tall.setText("肩高    "
                    + petInfoModel.getHeight());

            // The level label is hidden on every row.
            holder.tv_level.setVisibility(View.GONE);
            // 计算离家天数
            String homeTime = petInfoModel.getHomeTime();
            // 日期格式化标准
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            // A home time that fails to parse is only logged; the row still renders.
            if (homeTime != null && homeTime.length() > 0) {
                try {
                    Date date = simpleDateFormat.parse(homeTime);
                    Date now = new Date();
                    long diff = now.getTime() - date.getTime();// 毫秒差值
                    long days = diff / (1000 * 60 * 60 * 24);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Opens the map screen for this pet's card and id; the button is visible only when the
            // card is non-empty.
            holder.dog_location_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FDWhereDogMapActivity.gotoWhereDog(mContext, petInfoModel.getPetCard(), petInfoModel.getPetId());
                }
            });
            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * No row is pinned, so the pinned-section list shows no sticky headers.
         */
        @Override
        public boolean isItemViewTypePinned(int position) {
            return false;
        }

        /**
         * Caches the child views looked up once per inflated row.
         */
        public class MyViewHolder {

            public LinearLayout lyNeedToShow;
            private ImageView ivJudgeNeedToBeShow;
            public CircleImageView cvitem_mypetinfo_group_avatarPic;
            public ImageView ivitem_mypetinfo_group_sex;
            public TextView tvitem_mypetinfo_group_heavy;
            public TextView tvitem_mypetinfo_group_name;
            public TextView tvitem_mypetinfo_group_old;
            public TextView tvitem_mypetinfo_group_timeforcommom;
            public TextView tvitem_mypetinfo_group_timetohome;
            public TextView tvitem_mypetinfo_group_tall;
            public TextView tvitem_mypetinfo_group_band;
            public TextView tvitem_mypetinfo_group_pettype;
            public ImageView iv_band;
            private TextView tv_level;
            private TextView dog_location_btn;
            private LinearLayout lyUpdate;

            /**
             * isShow starts false for each new holder.
             */
            public MyViewHolder() {
                isShow = false;
            }

            public Boolean isShow;
        }

    }

    /**
     * Builds the title bar, wires back and add to onClick, and sets up the list. No load is
     * started directly; the first one comes from setRefreshing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_pet);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("我的宠物");

        // findViewById + onClick
        Right_potion = (RelativeLayout) findViewById(R.id.right_potion);
        Right_potion.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        iv_right_option = (ImageView) findViewById(R.id.iv_right_option);
        iv_right_option.setBackgroundResource(R.drawable.icon_petlist_add);
        iv_right_option.setVisibility(View.VISIBLE);
        // 下拉刷新
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pet_list_listview);
        mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // The 300 ms delay means setRefreshing runs after the refresh listener and adapter below
        // are attached.
        setRefreshing();
        // In BOTH mode, pulling down and pulling up each reload the full list; pull-up does not
        // append a further page.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        loadPetListData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        loadPetListData();
                    }
                });
        petListView = mPullToRefreshListView.getRefreshableView();
        mAdapter = new PetListAdapter();
        petListView.setAdapter(mAdapter);

    }

    /**
     * Posted to the activity handler, so the refresh indicator starts after the layout is ready.
     */
    private void setRefreshing() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshListView.setRefreshing();
            }
        }, 300);

    }

    /**
     * Event-bus handler; only the exact string "true" reloads. addCollars also calls it directly
     * after a successful bind.
     */
    @Subscriber(tag = "isrefresh")
    private void refreshPetList(String isrefresh) {
        if (isrefresh.equals("true")) {
            loadPetListData();
        }

    }

    /**
     * On every resume without an access token, the login screen is opened on top of this one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
            openActivity(new Intent(mContext, FDLoginActivity.class));
        }

    }

    /**
     * notifyDataSetChanged here redraws the old data at once; the reloaded list is applied when
     * the request's callback notifies again.
     */
    @Subscriber(tag = "updatePetComplete")
    private void setUpdatePetComplete(String isok) {
        if (isok.equals("updatePetIsOK")) {
            loadPetListData();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same reload path as an update, keyed on "addPetIsOK".
     */
    @Subscriber(tag = "addPetComplete")
    private void setAddPetComplete(String isOk) {
        if (isOk.equals("addPetIsOK")) {
            loadPetListData();
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reloads only for the exact payload "BoundIsOK".
     */
    @Subscriber(tag = "BoundIsOK")
    private void setBound(String isOk) {
        // 绑定项圈完毕  刷新视图
        if (isOk.equals("BoundIsOK")) {
            loadPetListData();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads for any payload; the petId argument is not read.
     */
    @Subscriber(tag = "deviceBindPet")
    private void deviceBindPet(String petId) {
        // 绑定项圈完毕  刷新视图
        loadPetListData();
        mAdapter.notifyDataSetChanged();
    }

    //	设置添加项圈
    @Subscriber(tag = "addCollars")
    private void addCollars(String deviceId) {

        Log.d("TAGDD", "" + deviceId);
        Log.d("TAGDD", petNameForBand);
        // Empty or null device ids are ignored, and so is a code while no pet of this list waits for
        // one (the pet's edit page binds its own). The collar is named after petNameForBand with
        // "的项圈" appended.
        if (deviceId != null && deviceId.length() > 0 && petIdForBand.length() > 0) {
            // On success the list is reloaded through refreshPetList("true"); every failure path
            // shows the same failure toast.
            FDBusinessRequest.addPetDeviceBind(mContext, deviceId, petNameForBand + "的项圈", "100", petIdForBand, "true", "true", new FDDataCallBack() {
                @Override
                public void onGetData(String resultStr) {
                    // result 就是 Web 的 json 字符串,根据业务逻辑来进行数据的解析
                    try {
                        // 解析 level 字段
                        Log.d("TAGDD", "resultStr : " + resultStr);
                        JSONObject jsonObject = new JSONObject(resultStr);
                        // getString throws when "level" is missing, which lands in the catch below
                        // with the same toast as a non-success level.
                        String level = jsonObject.getString("level");
                        if (level.equals("success")) {
                            refreshPetList("true");
                        } else {
                            Toast.makeText(mActivity, "哇呜呜，失败了", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(mActivity, "哇呜呜，失败了", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onGetError(String errorCode, String errorMsg) {
                    // Network or server errors are logged with their code and message, then the
                    // failure toast is shown.
                    Log.d("TAGDD", "ERRORCODE : " + errorCode + "MESSAGE :　" + errorMsg);
                    Toast.makeText(mActivity, "哇呜呜，失败了", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onDismissDialog() {
                }
            });
        }
    }

    /**
     * 加载数据
     */
    private void loadPetListData() {
        // Cleared before the request so the add button is ignored until a callback sets it again.
        isOk = false;
        showLoadingCustomDialog();
        FDBusinessRequest.getUserPetList(mContext, new FDDataCallBack() {

            @Override
            public void onGetData(String resultStr) {
                // The dialog and refresh animation end before parsing, so they stop even if the
                // list turns out empty.
                dismissLoadingCustomDialog();
                isOk = true;
                mPullToRefreshListView.onRefreshComplete();
                //解析返回的Json字符串，取出petInfo
                mePetModels = FDPetInfoParse.parsePetInfoModel(mContext, resultStr);
                if (mePetModels != null) {
                    if (mePetModels.size() > 0) {
                        //计算宠物的年龄：
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss");
                        // Today's date is read once for all pets; Calendar.MONTH is zero-based,
                        // hence the +1.
                        Calendar c = Calendar.getInstance();
                        int currentYear = c.get(Calendar.YEAR);
                        int currentMonth = (c.get(Calendar.MONTH) + 1);
                        int currentDay = c.get(Calendar.DAY_OF_MONTH);
                        for (int a = 0; a < mePetModels.size(); a++) {
                            String petBirthday = mePetModels.get(a).getBirthday();
                            String age = "";
                            if (petBirthday != null && petBirthday.length() > 0) {
                                try {
                                    // Birthdays use the same pattern; a parse failure leaves age
                                    // as "" and that empty label is still stored below.
                                    Date date = simpleDateFormat.parse(petBirthday);
                                    Calendar cc = Calendar.getInstance();
                                    cc.setTime(date);
                                    int year = cc.get(Calendar.YEAR);
                                    int month = (cc.get(Calendar.MONTH) + 1);
                                    int day = cc.get(Calendar.DAY_OF_MONTH);
                                    // Whole months elapsed are counted, less one when the day of
                                    // the month has not yet been reached. Under a month, the
                                    // elapsed days are shown.
                                    int months = (currentYear - year) * 12 + (currentMonth - month) - (currentDay < day ? 1 : 0);
                                    // Within the same month this is the plain day gap. Otherwise
                                    // it adds the length of the birth month: born on day 28 of a
                                    // 31-day month, today day 3 gives 3 + 31 - 28 = 6.
                                    int days = currentMonth == month ? currentDay - day
                                            : currentDay + cc.getActualMaximum(Calendar.DAY_OF_MONTH) - day;
                                    // Years come from integer division, so 30 months gives " 2岁".
                                    // Ten months (one year apart, month two lower, day reached)
                                    // gives " 10个月". Same month, born day 5, today day 12: months
                                    // 0, days 7, giving " 7天". Zero days or a negative month count
                                    // leaves the label empty.
                                    if (months >= 12) {
                                        age = (" " + (months / 12) + "岁");
                                    } else if (months > 0) {
                                        age = (" " + months + "个月");
                                    } else if (months == 0 && days > 0) {
                                        age = (" " + days + "天");
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Only runs for non-empty birthdays; pets without one keep
                                // whatever age the parser set.
                                mePetModels.get(a).setAge(age);
                            }
                        }
                    }

                    // The adapter now shares the mePetModels list.
                    mAdapter.setDataSource(mePetModels);
                    mAdapter.notifyDataSetChanged();

                } else {
                    // A null parse shows an empty list. On the first load only, a toast appears,
                    // the add button is disabled, and one second later the add-pet screen opens
                    // with addPetReason "noPets" and the button is re-enabled.
                    mAdapter.setDataSource(new ArrayList<PetInfoModel>());
                    mAdapter.notifyDataSetChanged();
                    if (isFirst) {
                        ToastUtils.showShort(getString(R.string.tips_no_pet));
                        Right_potion.setClickable(false);
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("addPetReason", "noPets");
                                openActivity(FDMeAddPetActivity.class, bundle2);
                                Right_potion.setClickable(true);
                            }
                        }, 1000);
                    }
                }
                // Cleared after any successful response, whether or not pets came back.
                isFirst = false;
            }

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                isOk = true;
                isFirst = false;
                dismissLoadingCustomDialog();
                mPullToRefreshListView.onRefreshComplete();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, errorMsg);
                }

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
                isOk = true;
                isFirst = false;
            }
        });
    }

    /**
     * 删除宠物
     *
     * @param petId
     */
    private void DeletePet(String petId) {
        // On success the whole list is reloaded; on error the server message is toasted.
        FDBusinessRequest.deletePet(mContext, petId, new FDDataCallBack() {
            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                loadPetListData();
            }

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, errorMsg);

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Works on the pet last chosen through an edit row; an empty id skips the request.
     */
    Runnable deleteMyPet = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(CurrentMePetModel.getPetId())) {
                String petId = CurrentMePetModel.getPetId();
                DeleteMyPet(petId);
            }
        }
    };

    /**
     * Posts petId as a form field to the delete URL and waits for the reply on the calling thread.
     * A "success" level reloads the list; any other level, including a missing one (optString
     * gives ""), shows a busy toast. A null reply does nothing, and any exception is only printed.
     */
    private void DeleteMyPet(String petId) {
        try {
            String reString = "";
            String Url = Constant.URL_User_Delete_Pet + "?";
            BasicNameValuePair basicNameValuePair_petId = new BasicNameValuePair("petId", petId);
            List<NameValuePair> parms = new ArrayList<NameValuePair>();
            parms.add(basicNameValuePair_petId);
            reString = WebUtil.doPost(parms, Url);
            if (reString != null) {
                JSONObject jsonObject = new JSONObject(reString);//将字符串转换成json对象
                String level = jsonObject.optString("level");
                if (level.equals("success")) {
                    loadPetListData();
                } else {
                    FDActivityManager.showShortToastMessage(mContext, "网络繁忙，请稍候重试！");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gesture callbacks report every event as unhandled.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * The base handler runs first. Back finishes with a slide-out animation. Add works only once
     * isOk is true and refuses when ten or more pets are loaded; with a null list it opens the add
     * screen.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.right_potion:
                if (isOk) {
                    if (mePetModels != null && mePetModels.size() >= 10) {
                        ToastUtils.showShort(getString(R.string.tips_max_pets));
                    } else {
                        openActivity(new Intent(mContext, FDMeAddPetActivity.class));
                    }
                }
                break;
            default:
                break;
        }

    }

}
