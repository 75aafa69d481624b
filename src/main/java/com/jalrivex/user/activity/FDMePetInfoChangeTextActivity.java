/*
 * Shows the signed-in user's pets in a pull-to-refresh list, and reloads it when the list is
 * pulled or when an event bus message reports a refresh, add, update or binding. loadPetListData
 * fetches the list, turns each birthday into an age label and hands the models to PetListAdapter;
 * an empty or unparsable result closes the screen. Each row can expand or collapse its details by
 * flipping the model's show flag. Its update area stores the model in CurrentMePetModel and opens
 * FDMeUpdatePetActivity with it. onResume opens the login screen whenever no access token is held.
 */
package com.jalrivex.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.mecircle.FDMeUpdatePetActivity;
import com.jalrivex.user.parse.FDPetInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.WebUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class FDMePetInfoChangeTextActivity extends FDBaseActivity implements GestureDetector.OnGestureListener{
    private PullToRefreshListView mPullToRefreshListView;
    private ImageView iv_right_option;
    private RelativeLayout Right_potion;
    private ListView walkrecordListView;
    private PetListAdapter mAdapter;
    /**
     * The pet whose update area was last tapped; deleteMyPet reads its id, so a pet must be
     * selected before that runnable runs.
     */
    private PetInfoModel CurrentMePetModel;
    /**
     * Holds the last parsed result and is handed to the adapter by reference, so changes to these
     * models show up in the list.
     */
    private ArrayList<PetInfoModel> mePetModels;

    private ArrayList<PetInfoModel> tempmePetModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_pet);

        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText("我的d  i宠物");
        Right_potion = (RelativeLayout) findViewById(R.id.right_potion);
        Right_potion.setOnClickListener(this);

        View back = findViewById(R.id.back);
        back.setOnClickListener(this);
        iv_right_option = (ImageView)findViewById(R.id.iv_right_option);
        iv_right_option.setBackgroundResource(R.drawable.icon_petlist_add);
        iv_right_option.setVisibility(View.VISIBLE);

        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pet_list_listview);
        mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // The refresh is posted 300 ms later, so the refresh listener set just below is already
        // attached when setRefreshing runs.
        setRefreshing();
        // Mode.BOTH allows pulling from either end; both directions reload the whole list, because
        // nothing here pages through results.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPetListData();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPetListData();
            }
        });

        walkrecordListView = mPullToRefreshListView.getRefreshableView();
        mAdapter  = new PetListAdapter();
        walkrecordListView.setAdapter(mAdapter);
    }

    /**
     * Posts to the base activity's handler rather than calling setRefreshing directly; the list
     * view must already be found before this runs.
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
     * The payload must be exactly "true" to reload; any other string is ignored, and a null one
     * throws because equals is called on it.
     */
    @Subscriber(tag = "isrefresh")
    private void refreshPetList(String value) {
        if (value.equals("true")) {
            loadPetListData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back here without a token opens login again; this
        // screen is not finished and stays underneath it.
        String accessToken = FDAccessToken.getAccessToken();
        if(TextUtils.isEmpty(accessToken)) {
            Intent intent = new Intent(mContext, FDLoginActivity.class);
            startActivity(intent);
            ((Activity) mContext).overridePendingTransition(R.anim.push_right_in,
                    R.anim.push_left_out);
        }
    }

    /**
     * notifyDataSetChanged runs at once with the current models; the reloaded list is set and
     * notified again when the response arrives.
     */
    @Subscriber(tag = "updatePetComplete")
    private void setUpdatePetComplete(String value) {
        if (value.equals("updatePetIsOK")) {
            loadPetListData();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as the update handler, keyed on "addPetIsOK".
     */
    @Subscriber(tag = "addPetComplete")
    private void setAddPetComplete(String value) {
        if (value.equals("addPetIsOK")) {
            loadPetListData();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same reload pattern; the tag and the expected payload are both "BoundIsOK".
     */
    @Subscriber(tag = "BoundIsOK")
    private void setBound(String value) {
        if (value.equals("BoundIsOK")) {
            loadPetListData();
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Backs the list with the parsed pet models; an unset source counts as empty.
     * isItemViewTypePinned returns false for every type, so no row is pinned as a section header.
     */
    private class PetListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        public LayoutInflater inflater = null;
        public ArrayList<PetInfoModel> mDataSource=null;
        /**
         * Stores the reference, not a copy; callers must call notifyDataSetChanged afterwards for
         * the list to redraw.
         */
        public void setDataSource(ArrayList<PetInfoModel> infoModels)
        {
            mDataSource=infoModels;
        }
        public PetListAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mDataSource==null?0:mDataSource.size();
        }

        @Override
        public PetInfoModel getItem(int position) {
            // Returns null for an unset or empty source; otherwise position must be in range,
            // since ArrayList.get throws for anything else.
            return mDataSource==null||mDataSource.size()<=0?null:mDataSource.get(position);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return false;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled through the holder kept in the view's tag; the click listeners are
            // attached again on each bind so they capture this row's position.
            final PetInfoModel walkdogList = getItem(position);
            MyViewHolder holder;
            if(convertView==null) {
                holder = new MyViewHolder();
                convertView = inflater.inflate(R.layout.activity_mypetsinfo_tree_group,null);
                holder.cvitem_mypetinfo_group_avatarPic = (CircleImageView) convertView.findViewById(R.id.item_mypetinfo_group_avatarPic);
                holder.ivitem_mypetinfo_group_sex = (ImageView) convertView.findViewById(R.id.item_mypetinfo_group_sex);
                holder.tvitem_mypetinfo_group_band = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_band);
                holder.tvitem_mypetinfo_group_heavy = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_heavy);
                holder.tvitem_mypetinfo_group_name = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_name);
                holder.tvitem_mypetinfo_group_old = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_old);
                holder.tvitem_mypetinfo_group_pettype = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_pettype);
                holder.tvitem_mypetinfo_group_tall = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_tall);
                holder.tvitem_mypetinfo_group_timeforcommom = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_timeforcommom);
                holder.tvitem_mypetinfo_group_timetohome = (TextView) convertView.findViewById(R.id.item_mypetinfo_group_timetohome);
                holder.lyNeedToShow = (LinearLayout) convertView.findViewById(R.id.item_mypetinfo_describe_needtodisppear);
                holder.ivJudgeNeedToBeShow = (ImageView) convertView.findViewById(R.id.item_mypetinfo_judgeisneedtobeshow);
                holder.lyUpdate=(LinearLayout)convertView.findViewById(R.id.ly_pet_update);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder)convertView.getTag();
            }
            holder.ivJudgeNeedToBeShow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.d("TAGDD", "" + position);
                   // The expanded flag lives on the model, not the holder, so it follows the pet
                   // when row views are recycled; notifyDataSetChanged redraws the row with the
                   // new state.
                   getItem(position).setShow(!getItem(position).getShow());
                    notifyDataSetChanged();

                }
            });
            holder.lyUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped pet in the shared field, then sends it serialized
                    // together with this screen's name under "intentstatues".
                    CurrentMePetModel = getItem(position);
                    Intent intent = new Intent(mContext,
                            FDMeUpdatePetActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("petInfo",
                            CurrentMePetModel);
                    mBundle.putString("intentstatues","FDMePetInfoChangeTextActivity");
                    intent.putExtras(mBundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_right_in,
                            R.anim.push_left_out);
                }
            });
            // Built anew for each row; the default pet icon shows while loading, on failure and
            // for an empty URI, and images are decoded as RGB_565.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnFail(R.drawable.defaulepeticon)
                    .showImageForEmptyUri(R.drawable.defaulepeticon)
                    .showImageOnLoading(R.drawable.defaulepeticon)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            // getBigHeadPortraitName must not be null, because toString is called on it.
            ImageLoader.getInstance()
                    .displayImage(walkdogList.getBigHeadPortraitName().toString(), holder.cvitem_mypetinfo_group_avatarPic, options);
            holder.cvitem_mypetinfo_group_avatarPic.setBackgroundResource(R.drawable.defaulepeticon);
            holder.tvitem_mypetinfo_group_band.setText(" ");
            holder.tvitem_mypetinfo_group_heavy.setText(walkdogList.getWeight());
            holder.tvitem_mypetinfo_group_name.setText(walkdogList.getName());
            holder.tvitem_mypetinfo_group_old.setText(walkdogList.getAge());
            holder.tvitem_mypetinfo_group_pettype.setText(walkdogList.getPetBreetName());
            holder.tvitem_mypetinfo_group_tall.setText(walkdogList.getHeight());
            holder.tvitem_mypetinfo_group_timeforcommom.setText(" ");
            holder.tvitem_mypetinfo_group_timetohome.setText(" ");
            // Both branches set visibility because a recycled view may still carry the previous
            // row's state.
            if (walkdogList.getShow()) {
                holder.lyNeedToShow.setVisibility(View.VISIBLE);
            } else {
                holder.lyNeedToShow.setVisibility(View.GONE);
            }
            return convertView;
        }

        public class MyViewHolder {
            public Boolean isShow=false;
            public CircleImageView cvitem_mypetinfo_group_avatarPic;
            public ImageView ivitem_mypetinfo_group_sex;
            public TextView tvitem_mypetinfo_group_tall;
            public TextView tvitem_mypetinfo_group_band;
            public TextView tvitem_mypetinfo_group_name;
            public TextView tvitem_mypetinfo_group_old;
            public TextView tvitem_mypetinfo_group_heavy;
            public TextView tvitem_mypetinfo_group_pettype;
            public TextView tvitem_mypetinfo_group_timetohome;
            public TextView tvitem_mypetinfo_group_timeforcommom;
            public LinearLayout lyNeedToShow;

            private ImageView ivJudgeNeedToBeShow;
            private LinearLayout lyUpdate;

        }
    }

    /**
     * Shows the loading dialog, then fetches the pet list. Each callback ends the pull-to-refresh
     * animation and dismisses the dialog, so a refresh never stays spinning. Errors show a toast
     * only while isNetworkConnected is true.
     */
    private void loadPetListData() {
        showLoadingCustomDialog();
        FDBusinessRequest.getUserPetList(mContext, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                mPullToRefreshListView.onRefreshComplete();
                if(isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }
            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                Log.d("TAGDD",resultStr);
                mPullToRefreshListView.onRefreshComplete();
                mePetModels = FDPetInfoParse.parsePetInfoModel(mContext, resultStr);
                // A null or empty result finishes the activity instead of showing an empty list.
                if(mePetModels!= null && mePetModels.size()>0) {
                    // Birthdays must match this pattern; one that fails to parse throws
                    // ParseException, is printed, and leaves the age as an empty string.
                    SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                    Calendar calendarNow = Calendar.getInstance();
                    int mYearN = calendarNow.get(Calendar.YEAR);
                    int mMonthN = calendarNow.get(Calendar.MONTH)+1;
                    int mDayN = calendarNow.get(Calendar.DATE);

                    // Age shown in years, else months, else days since the birthday
                    for (int i = 0; i < mePetModels.size(); i++) {
                        String b = mePetModels.get(i).getBirthday();
                        String ageTmp = "";
                        if (b != null && b.length() > 0) {
                            try {
                                Date dateB = ft.parse(b);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(dateB);
                                int mYear = calendar.get(Calendar.YEAR);
                                int mMonth = calendar.get(Calendar.MONTH)+1;
                                int mDay = calendar.get(Calendar.DATE);
                                // Example: born in month 3 on day 20, and today is month 2, day 10
                                // of the next year: months = 12 + (2 - 3) = 11 and days = 10 - 20
                                // = -10, so a month is borrowed below, giving 10 months and -10 +
                                // 31 = 21 days, shown as 10个月.
                                int months = (mYearN - mYear) * 12 + (mMonthN - mMonth);
                                int days = mDayN - mDay;
                                if (days < 0) {
                                    months--;
                                    // Borrowing adds the length of the birth month, taken from the
                                    // birthday calendar, not the length of the current month.
                                    days += calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                                }
                                // From 12 months up only whole years show; for example 27 months
                                // gives 27 / 12 = 2, shown as 2岁.
                                if (months >= 12) {
                                    ageTmp = " " + (months / 12) + "岁";
                                } else if (months > 0) {
                                    ageTmp = " " + months + "个月";
                                } else if (months == 0 && days > 0) {
                                    ageTmp = " " + days + "天";
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Runs for any non-empty birthday, so a parse error still writes the
                            // empty label; a null or empty birthday leaves the model's existing
                            // age untouched.
                            mePetModels.get(i).setAge(ageTmp);
                        }
                    }

                    mAdapter.setDataSource(mePetModels);
                    mAdapter.notifyDataSetChanged();
                } else {
                    finish();
                }
            }
            @Override
            public void onDismissDialog() {
                mPullToRefreshListView.onRefreshComplete();
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Deletes through FDBusinessRequest and reloads the list on success; it does not show the
     * loading dialog itself but dismisses it in each callback.
     */
    private void DeletePet(String petId) {
        FDBusinessRequest.deletePet(mContext, petId, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                if(isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }
            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                loadPetListData();
            }
            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }
    /**
     * Reads CurrentMePetModel, so a pet must already be selected, or this throws; an empty id
     * skips the request.
     */
    Runnable deleteMyPet = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(CurrentMePetModel.getPetId())) {
                String PetId = CurrentMePetModel.getPetId();
                DeleteMyPet(PetId);
            }
        }
    };
    /**
     * Posts petId to the delete URL through WebUtil.doPost and reloads only when the JSON "level"
     * field is "success". Any other reply shows a busy-network toast, a null reply does nothing,
     * and any exception, including bad JSON, is only printed.
     */
    private void DeleteMyPet(String petId) {
        try {
            String url = Constant.URL_User_Delete_Pet + "?";
            NameValuePair n1 = new BasicNameValuePair("petId", petId);
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            list.add(n1);
            String result = WebUtil.doPost(list, url);
            if (result != null) {
                JSONObject resultObject = new JSONObject(result);
                if (resultObject == null)
                    return;

                if (resultObject.optString("level").equals("success")) {
                    loadPetListData();
                } else {
                    FDActivityManager
                            .showShortToastMessage(
                                    mContext,
                                    "网络繁忙，请稍候重试！");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        // The add button opens FDMeAddPetActivity; the list reloads once "addPetIsOK" arrives on
        // the addPetComplete tag.
        case R.id.right_potion:
            Intent intent = new Intent (mContext, FDMeAddPetActivity.class);
            startActivity(intent);
            break;
        case R.id.back:
            finish();
            overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_right_out);
            break;
        }
    }

    /**
     * None of the gesture callbacks act on events; those returning a boolean return false, so no
     * event is consumed.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
