/*
 * Shows a list of young pets for sale, filtered by breed and origin, in a list with both pull-down
 * and pull-up refresh. Pull-down reloads from offset 0 and pull-up fetches the next page of 10
 * through FDBusinessRequest. The callback parses the response into mFDYoungPetWorldListModelList,
 * the one list the inner adapter draws from, so start, the two filters and that list are state
 * shared by every request callback. Filter values arrive through @Subscriber methods, and each one
 * stores the filter and reloads from the start. Row taps record a view and open a web detail page,
 * bookmark the pet behind a login check, or like it.
 */
package com.jalrivex.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.bean.FDYoungPetWorldListModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDYoungPetWorldListParse;
import com.jalrivex.user.petbreet.YoungPetWorldBreetActivity;
import com.jalrivex.user.petbreet.petOriginActivity;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class FDYoungPetWorldActivity extends FDBaseActivity implements View.OnClickListener {
    private ListView YoungPetWorldListView;
    private PullToRefreshListView mPullToRefreshListView;
    private TextView title;


    private RelativeLayout left_potion;
    private YoungPetWorldListAdapter mAdapter;
    /**
     * Rows from every loaded page, in order. After the first non-empty page the adapter holds this
     * same list object, so changes appear once notifyDataSetChanged is called.
     */
    private ArrayList<FDYoungPetWorldListModel> mFDYoungPetWorldListModelList = new ArrayList<FDYoungPetWorldListModel>();
    /**
     * Offset for the next request. The value 0 means the next non-empty result replaces the list,
     * and each non-empty page adds 10 to it.
     */
    private int start = 0;

    private RelativeLayout Young_pet_world_breet;
    private RelativeLayout Young_pet_world_origin;
    private TextView Young_pet_world_breet_text;
    private TextView Young_pet_world_origin_text;

    /**
     * Empty means no breed filter. It is sent as is in every list request.
     */
    private String SelectedPetBreet = "";
    private String SelectedPetOrigin = "";

    /**
     * Read from file in both onCreate and onResume, so a user id saved while this screen was
     * hidden is used on return. The bookmark request sends it.
     */
    private String UserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_pet_world);
        initViews();
    }

    private void initViews() {
        // Any exception stops setup at the failing step and is only printed, so views after that
        // step stay null.
        try {
            UserId = UserUtil.getUserIdFromFile();

            title = (TextView) findViewById(R.id.title);
            left_potion = (RelativeLayout) findViewById(R.id.back);
            left_potion.setOnClickListener(this);
            title.setText("幼宠天地");
            title.setTextSize(20);

            Young_pet_world_breet = (RelativeLayout) findViewById(R.id.Young_pet_world_breet);
            Young_pet_world_breet.setOnClickListener(this);
            Young_pet_world_origin = (RelativeLayout) findViewById(R.id.Young_pet_world_origin);
            Young_pet_world_origin.setOnClickListener(this);

            Young_pet_world_breet_text = (TextView) findViewById(R.id.Young_pet_world_breet_text);
            Young_pet_world_origin_text = (TextView) findViewById(R.id.Young_pet_world_origin_text);

            mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.Young_pet_world_listView);
            // Lets the user keep scrolling rows while a request is in flight.
            mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
            // The call is deferred through the handler, so it runs after initViews returns, when
            // the mode and the refresh listener below are already set.
            setRefreshing();
            // BOTH turns on the pull-down and pull-up gestures, which map to the two listener
            // methods below.
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

            mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull-down resets start to 0, so the response replaces the rows.
                    getYoungPetWorldList(true);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Pull-up keeps start, so the response is appended after the rows already
                    // loaded.
                    getYoungPetWorldList(false);
                }
            });

            YoungPetWorldListView = mPullToRefreshListView.getRefreshableView();
            View emptyView = findViewById(R.id.empty_view);
            // The empty view shows whenever the adapter count is 0: before the first page, and
            // after a first page that comes back empty.
            YoungPetWorldListView.setEmptyView(emptyView);
            // The adapter starts with a null data source, so getCount is 0 until setDataSource is
            // called on the first non-empty page.
            mAdapter = new YoungPetWorldListAdapter();
            YoungPetWorldListView.setAdapter(mAdapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Posts setRefreshing with a 300 ms delay through the base class handler instead of calling it
     * at once.
     */
    private void setRefreshing() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshListView.setRefreshing();
            }
        }, 300);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user id each time the screen comes to the front. The list itself is not
        // reloaded here.
        UserId = UserUtil.getUserIdFromFile();
    }

    /**
     * With isRefresh, the offset is reset before the request and the rows when the first page
     * arrives, so the first page replaces the list instead of adding to it. The page size 10 here must stay equal to the step
     * added to start on success.
     */
    public void getYoungPetWorldList(boolean isRefresh) {
        if(isRefresh){
            start = 0;
        }

        // The breed and origin filters go with every page, so a page fetched after a filter change
        // belongs to the new filter.
        FDBusinessRequest.getYoungPetWorldList(mContext,SelectedPetBreet, SelectedPetOrigin,start, 10, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                // On error the list and start stay as they were, so the next pull-up asks for the
                // same offset again.
                mPullToRefreshListView.onRefreshComplete();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String resultStr) {
                mPullToRefreshListView.onRefreshComplete();
                // The response is parsed into a new page of models. A null or empty result takes
                // the else branch.
                ArrayList<FDYoungPetWorldListModel> mFDYoungPetWorldListModel = FDYoungPetWorldListParse.parseFDYoungPetWorldListModel(mContext, resultStr);
                if (mFDYoungPetWorldListModel != null && mFDYoungPetWorldListModel.size() > 0) {
                    // Worked example: a refresh sets start to 0, a 10-row page clears and fills
                    // the list, and start becomes 10. A pull-up then sends 10, appends, and start
                    // becomes 20. A page of only 4 rows still moves start up by 10.
                    if (start == 0) {
                        mFDYoungPetWorldListModelList.clear();
                    }
                    mFDYoungPetWorldListModelList.addAll(mFDYoungPetWorldListModel);
                    mAdapter.setDataSource(mFDYoungPetWorldListModelList);
                    mAdapter.notifyDataSetChanged();
                    start = start + 10;

                } else {
                    // An empty first page, for example a filter with no matches, empties the list
                    // so the empty view shows. An empty later page changes nothing, and start
                    // stays put.
                    if(start == 0){
                        mFDYoungPetWorldListModelList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onDismissDialog() {
                // The refresh indicator is also stopped here, so it cannot stay spinning when the
                // request ends without data or error.
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }


    /**
     * Gets the breed name under the tag str_PetBreetName. The label shows the name as received,
     * including 全部, and the list reloads from offset 0 with the new filter.
     */
    @Subscriber(tag = "str_PetBreetName") private void setPetBreetName(String value) {
        Young_pet_world_breet_text.setText(value);
        // "全部" means no breed filter
        if(value.equals("全部")){
            SelectedPetBreet = "";
        }else {
            SelectedPetBreet = value;
        }
        getYoungPetWorldList(true);
    }


    /**
     * Same as the breed handler for origin, under the tag mCurrentPetOriginName. 全部 clears the
     * origin filter, and any other value filters by that name before the reload from offset 0.
     */
    @Subscriber(tag = "mCurrentPetOriginName") private void setPetOriginName(String value) {
        Young_pet_world_origin_text.setText(value);
        if(value.equals("全部")){
            SelectedPetOrigin = "";
        }else {
            SelectedPetOrigin = value;
        }
        getYoungPetWorldList(true);
    }

    @Subscriber(tag = "cancelSelectBreet") private void cancelPetBreetName(String value) {

    }

    @Subscriber(tag = "cancelSelectOrigin") private void cancelPetOriginName(String value) {

    }

    /**
     * Returns true only when FDAccessToken holds a non-empty token. Otherwise it opens the login
     * screen with a slide animation and returns false, so the caller's action is dropped rather
     * than done after login. An exception also returns false.
     */
    private boolean checkToken() {
        try {
            String tokenValue = FDAccessToken.getAccessToken();
            if (TextUtils.isEmpty(tokenValue)) {
                Intent intent = new Intent(mContext, FDLoginActivity.class);
                startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
        return false;
    }


    /**
     * Sends a like for the pet's PetSellId. The count shown is changed only after the server
     * replies with data; an error changes nothing.
     */
    public void AddYoungPetWorldPraiseCnt(final int position,final FDYoungPetWorldListModel mFDYoungPetWorldListModel) {
        FDBusinessRequest.AddYoungPetWorldPraiseCnt(mContext, mFDYoungPetWorldListModel.getPetSellId(), new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                // Requires praiseCnt to be an integer string. For example "98" becomes "99", and
                // "99" becomes "100", which getView then shows as 99+.
                int temp = Integer.parseInt(mFDYoungPetWorldListModel.getPraiseCnt()) + 1;
                mFDYoungPetWorldListModel.setPraiseCnt(Integer.toString(temp));
                // The model is changed in place. It is written back into the list only when
                // indexOf, which relies on the model's equals, finds it. Then the rows are
                // redrawn.
                int index = mFDYoungPetWorldListModelList.indexOf(mFDYoungPetWorldListModel);
                if (index >= 0) {
                    mFDYoungPetWorldListModelList.set(index, mFDYoungPetWorldListModel);
                }
                mAdapter.setDataSource(mFDYoungPetWorldListModelList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    /**
     * Records a view of the pet. The reply is ignored apart from closing the loading dialog, and
     * the image tap opens the detail page without waiting for it.
     */
    private void AddYoungPetWorldCareCnt(String PetSellId) {
        FDBusinessRequest.AddYoungPetWorldCareCnt(mContext, PetSellId, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    /**
     * Bookmarks the pet for the current UserId. Success shows a fixed toast, and an error shows
     * the server's message.
     */
    private void SaveOrCancelYoungPet(String PetSellId) {
        FDBusinessRequest.SaveOrCancelYoungPet(mContext, UserId,PetSellId, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String resultStr) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, "收藏成功!");
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.Young_pet_world_breet:
                new YoungPetWorldBreetActivity(this).show();
                break;
            case R.id.Young_pet_world_origin:
                new petOriginActivity(this).show();
                break;
        }
    }


    /**
     * Turns each model into a young_pet_world_item row. No view type is pinned, so
     * PinnedSectionListView pins no header.
     */
    private class YoungPetWorldListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        public LayoutInflater inflater = null;
        /**
         * After the first non-empty page this is the activity's own list object. Before that it is
         * null, which the count and item lookups treat as empty.
         */
        public ArrayList<FDYoungPetWorldListModel> mDataSource = null;

        public ArrayList<FDYoungPetWorldListModel> getDataSource() {
            return mDataSource;
        }

        public void setDataSource(ArrayList<FDYoungPetWorldListModel> infoModels) {
            this.mDataSource = infoModels;
        }

        public YoungPetWorldListAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mDataSource == null ? 0 : mDataSource.size();
        }

        @Override
        public FDYoungPetWorldListModel getItem(int position) {
            // Returns null only when there is no data. Otherwise position must be within the list
            // size.
            return mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // BaseAdapter's default getItemViewType returns 0 for every position, so every row
            // shares one recycle pool.
            return 2;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return false;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final FDYoungPetWorldListModel fdYoungPetWorldListModel = getItem(position);
            ViewHolder viewHolder = null;
            // Caches decoded images in memory and on disk. RGB_565 uses 2 bytes per pixel instead
            // of the 4 of ARGB_8888.
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            inflater = LayoutInflater.from(mContext);
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // With a null parent, the layout_ attributes on the item layout's root are not
                // applied.
                convertView = inflater.inflate(R.layout.young_pet_world_item, null);
                viewHolder.young_pet_world_item_pic = (ImageView) convertView.findViewById(R.id.young_pet_world_item_pic);
                viewHolder.young_pet_world_item_praiseCnt = (TextView) convertView.findViewById(R.id.young_pet_world_item_praiseCnt);
                viewHolder.young_pet_world_item_descent = (TextView) convertView.findViewById(R.id.young_pet_world_item_descent);
                viewHolder.young_pet_world_item_petBreetName = (TextView) convertView.findViewById(R.id.young_pet_world_item_petBreetName);
                viewHolder.young_pet_world_item_birthday = (TextView) convertView.findViewById(R.id.young_pet_world_item_birthday);
                viewHolder.young_pet_world_item_sex = (TextView) convertView.findViewById(R.id.young_pet_world_item_sex);
                viewHolder.young_pet_world_item_price = (TextView) convertView.findViewById(R.id.young_pet_world_item_price);
                viewHolder.young_pet_world_item_publishTime = (TextView) convertView.findViewById(R.id.young_pet_world_item_publishTime);
                viewHolder.young_pet_world_item_storeName = (TextView) convertView.findViewById(R.id.young_pet_world_item_storeName);
                viewHolder.young_pet_world_item_address = (TextView) convertView.findViewById(R.id.young_pet_world_item_address);

                viewHolder.young_pet_world_item_collect_Layout = (LinearLayout) convertView.findViewById(R.id.young_pet_world_item_collect_Layout);
                viewHolder.young_pet_world_item_collect_praise_Layout = (LinearLayout) convertView.findViewById(R.id.young_pet_world_item_collect_praise_Layout);

                // The tag stores the holder, so later binds skip the findViewById lookups.
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (fdYoungPetWorldListModel != null) {
                ImageLoader.getInstance().displayImage(fdYoungPetWorldListModel.getBigPic(), viewHolder.young_pet_world_item_pic, options);

                // Requires a numeric praiseCnt when it is non-empty. "0" shows the 点赞 label
                // instead of a number, "150" shows 99+, and "42" shows 42.
                if(!TextUtils.isEmpty(fdYoungPetWorldListModel.getPraiseCnt())){
                    if (Integer.parseInt(fdYoungPetWorldListModel.getPraiseCnt()) == 0) {
                        viewHolder.young_pet_world_item_praiseCnt.setText("点赞");
                    } else if (Integer.parseInt(fdYoungPetWorldListModel.getPraiseCnt()) > 99) {
                        viewHolder.young_pet_world_item_praiseCnt.setText("99+");
                    } else {
                        viewHolder.young_pet_world_item_praiseCnt.setText(fdYoungPetWorldListModel.getPraiseCnt());
                    }
                }else {
                    viewHolder.young_pet_world_item_praiseCnt.setText("");
                }

                if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getDescent())) {
                    viewHolder.young_pet_world_item_descent.setText(fdYoungPetWorldListModel.getDescent());
                } else {
                    viewHolder.young_pet_world_item_descent.setText("");
                }

                if(!TextUtils.isEmpty(fdYoungPetWorldListModel.getPetBreetName())){
                    viewHolder.young_pet_world_item_petBreetName.setText(fdYoungPetWorldListModel.getPetBreetName());
                }else {
                    viewHolder.young_pet_world_item_petBreetName.setText("");
                }

                if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getBirthday())) {
                    // DateUtil reformats the birthday to yyyy-MM-dd, and 出生 is appended.
                    viewHolder.young_pet_world_item_birthday.setText(DateUtil.stringDateFormatToString(fdYoungPetWorldListModel.getBirthday(), "yyyy-MM-dd") + "出生");
                } else {
                    viewHolder.young_pet_world_item_birthday.setText("");
                }

                if(!TextUtils.isEmpty(fdYoungPetWorldListModel.getSex())){
                    // Only "1" shows 男生; any other non-empty value shows 女生.
                    if(fdYoungPetWorldListModel.getSex().equals("1")){
                        viewHolder.young_pet_world_item_sex.setText("男生");
                    }else {
                        viewHolder.young_pet_world_item_sex.setText("女生");
                    }
                }else {
                    viewHolder.young_pet_world_item_sex.setText("");
                }

                if(!TextUtils.isEmpty(fdYoungPetWorldListModel.getPrice())){
                    // The price is truncated toward zero, not rounded. For example "1999.9" shows
                    // as ¥1999.
                    double tempPrice = Double.parseDouble(fdYoungPetWorldListModel.getPrice());
                    int tempPriceInt = (int)tempPrice;
                    viewHolder.young_pet_world_item_price.setText("¥"+tempPriceInt);
                }else {
                    viewHolder.young_pet_world_item_price.setText("");
                }

                if(!TextUtils.isEmpty(fdYoungPetWorldListModel.getCreateTime())){
                    // Uses DateUtil's form of the time when that is non-empty, and falls back to
                    // the raw createTime text. Either way 发布 is appended.
                    if(!TextUtils.isEmpty(DateUtil.getStandardDate(fdYoungPetWorldListModel.getCreateTime()))){
                        viewHolder.young_pet_world_item_publishTime.setText(DateUtil.getStandardDate(fdYoungPetWorldListModel.getCreateTime())+"发布");
                    } else {
                        viewHolder.young_pet_world_item_publishTime.setText(fdYoungPetWorldListModel.getCreateTime()+"发布");
                    }
                }else {
                    viewHolder.young_pet_world_item_publishTime.setText("");
                }

                if(!TextUtils.isEmpty(fdYoungPetWorldListModel.getStoreName())){
                    viewHolder.young_pet_world_item_storeName.setText("来自    "+fdYoungPetWorldListModel.getStoreName());
                }else {
                    viewHolder.young_pet_world_item_storeName.setText("");
                }

                if(!TextUtils.isEmpty(fdYoungPetWorldListModel.getAddress())){
                    viewHolder.young_pet_world_item_address.setText("地址:"+fdYoungPetWorldListModel.getAddress());
                }else {
                    viewHolder.young_pet_world_item_address.setText("");
                }

                // The listeners are set again on every bind, so a recycled row acts on the pet it
                // shows now, not on the one it showed before.
                viewHolder.young_pet_world_item_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String PetSellId = fdYoungPetWorldListModel.getPetSellId();
                            AddYoungPetWorldCareCnt(PetSellId);

                            Bundle bundle = new Bundle();
                            // The detail page and the share link are both built by appending
                            // PetSellId to a fixed URL prefix. Title, text and image go in the
                            // bundle for FDWithNavWebViewActivity.
                            String url = Constant.YOUNG_PET_DETAIL_URL + PetSellId;
                            String title = "小宝贝详情";
                            bundle.putString("web_url", url);
                            bundle.putString("title", title);
                            bundle.putBoolean("isNeedShare", true);
                            bundle.putBoolean("isYoungPetShare", true);
                            bundle.putString("isYoungPetShareUrl", Constant.YOUNG_PET_DETAIL_SHARE_URL + PetSellId);
                            bundle.putString("isYoungPetShareTitle", "萌宠过敏者慎入");
                            bundle.putString("isYoungPetSharedescription", "Ta可能是全宇宙最萌的宝贝，不信来看~#宠缘#");
                            bundle.putString("isYoungPetShareImage", fdYoungPetWorldListModel.getBigPic());
                            openActivity(mContext, FDWithNavWebViewActivity.class, bundle);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });


                viewHolder.young_pet_world_item_collect_Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // checkToken runs first. Without a token the login screen opens and
                            // nothing is bookmarked. An empty PetSellId also skips the request.
                            if (checkToken() && !TextUtils.isEmpty(fdYoungPetWorldListModel.getPetSellId())) {
                                SaveOrCancelYoungPet(fdYoungPetWorldListModel.getPetSellId());
                            }
                        } catch (final Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });


                viewHolder.young_pet_world_item_collect_praise_Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // No login check is made here. Each successful reply adds one to the
                            // count shown for this row.
                            AddYoungPetWorldPraiseCnt(position,fdYoungPetWorldListModel);
                        } catch (final Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
            return convertView;
        }


        /**
         * Holds the row's views found once at inflation, reused for every later bind of that row.
         */
        private class ViewHolder {
            public LinearLayout young_pet_world_item_collect_praise_Layout;
            public LinearLayout young_pet_world_item_collect_Layout;

            public ImageView young_pet_world_item_pic;
            public TextView young_pet_world_item_praiseCnt;
            public TextView young_pet_world_item_descent;
            public TextView young_pet_world_item_petBreetName;
            public TextView young_pet_world_item_birthday;
            public TextView young_pet_world_item_sex;
            public TextView young_pet_world_item_price;
            public TextView young_pet_world_item_publishTime;
            public TextView young_pet_world_item_storeName;
            public TextView young_pet_world_item_address;
        }
    }
}
