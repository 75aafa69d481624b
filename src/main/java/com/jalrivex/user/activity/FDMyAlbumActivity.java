/*
 * Shows the signed-in user's own posts as a pull-to-refresh list, loaded from the server ten at a
 * time, with a header row that opens the publish screen. Pulling down reloads from offset 0. If a
 * cached first page exists, it is shown before the network reply arrives. Pulling up appends the
 * next page. Both paths go through getUserShows, which keeps the paging offset in start and the
 * gathered rows in userShowsModelShows. Event-bus messages for a deleted or newly published post
 * trigger the same reload. MeShowsListAdapter keeps position 0 for the header and picks one of
 * four row layouts by picture count.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.UserShowsModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.FDMePublishActivity;
import com.jalrivex.user.parse.UserShowsInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class FDMyAlbumActivity extends FDBaseActivity implements View.OnClickListener {
    private TextView title;
    private RelativeLayout left_potion;
    private ListView mMeHomePageListView;
    private PullToRefreshListView mPullToRefreshListView;
    private MeShowsListAdapter mAdapter;
    /**
     * Rows gathered across every page loaded since the last refresh. It is replaced, not cleared,
     * on refresh, and handed to the adapter by reference after each page arrives.
     */
    private ArrayList<UserShowsModel.Shows> userShowsModelShows = new ArrayList<UserShowsModel.Shows>();
    /**
     * Offset of the next page to request. It is reset to 0 on refresh and moved forward only after
     * a reply with a non-null list, so an error reply leaves it in place and the next pull-up asks
     * for the same page again.
     */
    private int start = 0;
    /**
     * Disk cache looked up in initViews. The pull-down callback reads it, so it must be set before
     * the first refresh fires.
     */
    private ACache ac;
    /**
     * Raw response text of the last cached first page, read back from ac on each pull-down; null
     * when nothing has been stored.
     */
    private String strUserShowsCache;
    /**
     * Filled from UserUtil in initViews; while it is empty, getUserShows sends no request at all.
     */
    private String UserId = "";

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_my_album);
        this.initViews();
    }

    /**
     * Everything is set up inside one try block, so an exception part way through is printed and
     * the remaining steps, such as creating mAdapter, are skipped.
     */
    private void initViews() {
        try {
            UserId = UserUtil.getUserIdFromFile();
            ac = ACache.get(mContext);
            title = (TextView) this.findViewById(R.id.title);
            left_potion = (RelativeLayout) this.findViewById(R.id.back);
            left_potion.setOnClickListener(this);
            title.setText("相册");
            title.setTextSize(20);
            mPullToRefreshListView = (PullToRefreshListView) this.findViewById(R.id.myAlbum_listView);
            mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
            // The refresh is posted with a delay, so it runs after the listener and adapter below
            // are in place. This is the only place in this class where a load starts without a
            // pull or an event.
            setRefreshing();
            // BOTH enables pull-down, which reloads from the start, and pull-up, which fetches the
            // next page.
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // A cached first page is shown at once so the list is not blank while waiting.
                    // The network reload runs in both branches and replaces it.
                    strUserShowsCache = ac.getAsString("strUserShowsCache");
                    if (strUserShowsCache != null) {
                        UserShowsModel userShowsModel = UserShowsInfoParse.parseUserShowsModel(mContext, strUserShowsCache);
                        // Only a non-null list is bound; a parsed model with no shows leaves the
                        // current rows on screen.
                        if (userShowsModel.getShows() != null) {
                            mAdapter.setDataSource(userShowsModel.getShows());
                            mAdapter.notifyDataSetChanged();
                        }
                        getUserShows(true);
                    } else {
                        getUserShows(true);
                    }
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    getUserShows(false);
                }
            });

            // The adapter and empty view attach to the inner ListView, not to the pull-to-refresh
            // wrapper.
            mMeHomePageListView = mPullToRefreshListView.getRefreshableView();
            View emptyView = findViewById(R.id.empty_view);
            mMeHomePageListView.setEmptyView(emptyView);
            mAdapter = new MeShowsListAdapter();
            mMeHomePageListView.setAdapter(mAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Waits 300 ms on the base activity's handler, then starts the wrapper's refresh state.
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
    }

    @Subscriber(tag = "deleteShowDetail")
    private void reloadAfterShowDeleted(String value) {
        if (value.equals("deleteShowDetailSuccess")) {
            getUserShows(true);
        }
    }

    @Subscriber(tag = "isPublished")
    private void needReloadShowDetail(String value) {
        if (value.equals("uploadIsOK")) {
            getUserShows(true);
        }
    }

    /**
     * Requests 10 shows from offset start. Each page is appended to userShowsModelShows and
     * rebound. For example, a refresh sets start to 0; ten rows arrive and start becomes 10; a
     * pull-up asks for offset 10, four rows arrive, the list holds 14 and start becomes 20.
     */
    public void getUserShows(final boolean isRefresh) {
        if (isRefresh) {
            start = 0;
            // The adapter holds whatever list was last passed to setDataSource by reference. A new
            // list is started here, so the rows on screen stay until new data arrives.
            userShowsModelShows = new ArrayList<UserShowsModel.Shows>();
        }
        // Without a user id, no request is made and no callback fires.
        if (!TextUtils.isEmpty(UserId)) {
            FDBusinessRequest.getUserShows(mContext, start, 10, UserId, new FDDataCallBack() {
                @Override
                public void onGetError(String error_code, String message) {
                    // Each callback ends the refresh animation, so success, error and dialog
                    // dismissal all clear the spinner.
                    mPullToRefreshListView.onRefreshComplete();

                    FDActivityManager.showShortToastMessage(mContext, message);
                }

                @Override
                public void onGetData(String resultStr) {
                    mPullToRefreshListView.onRefreshComplete();
                    UserShowsModel userShowsModel = UserShowsInfoParse.parseUserShowsModel(mContext, resultStr);
                    if (userShowsModel.getShows() != null) {
                        // Only the first page is written to the cache, so the pull-down preview
                        // always shows the newest page. start is read when the reply arrives, not
                        // when the request was sent.
                        if (start == 0) {
                            ac.put("strUserShowsCache", resultStr);
                        }
                        userShowsModelShows.addAll(userShowsModel.getShows());
                        mAdapter.setDataSource(userShowsModelShows);
                        mAdapter.notifyDataSetChanged();
                        // The offset moves by the page size even when fewer than 10 rows came
                        // back.
                        start = start + 10;
                    }
                }

                @Override
                public void onDismissDialog() {
                    mPullToRefreshListView.onRefreshComplete();
                }

            });
        }
    }

    /**
     * Returns the month label for 1 through 12 and an empty string for any other value. getView
     * passes the month parsed from a show's creation date.
     */
    private String changeMonth(int month) {
        String strMonth = "";
        switch (month) {
            case 1:
                strMonth = "一月";
                break;
            case 2:
                strMonth = "二月";
                break;
            case 3:
                strMonth = "三月";
                break;
            case 4:
                strMonth = "四月";
                break;
            case 5:
                strMonth = "五月";
                break;
            case 6:
                strMonth = "六月";
                break;
            case 7:
                strMonth = "七月";
                break;
            case 8:
                strMonth = "八月";
                break;
            case 9:
                strMonth = "九月";
                break;
            case 10:
                strMonth = "十月";
                break;
            case 11:
                strMonth = "十一月";
                break;
            case 12:
                strMonth = "十二月";
                break;
        }
        return strMonth;
    }

    /**
     * Returns false for null, empty or any length other than 11. Otherwise the string matches only
     * if it is a 1, then one of 3, 5, 7 or 8, then nine digits. So an 11-digit string whose second
     * digit is 6 returns false.
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][3578]\\d{9}";
        if (TextUtils.isEmpty(mobiles) || mobiles.length() != 11)
            return false;
        else
            return mobiles.matches(telRegex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            default:
                break;
        }
    }

    /**
     * Position 0 is always the header and data item i sits at position i + 1. getCount therefore
     * returns size + 1, and 1 when no data is set, so the header shows even with no posts.
     */
    private class MeShowsListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        public LayoutInflater inflater = null;
        /**
         * Set by getUserShows and the pull-down cache path. It is the same list object the
         * activity keeps appending to, not a copy.
         */
        public ArrayList<UserShowsModel.Shows> mDataSource = null;

        public MeShowsListAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        public ArrayList<UserShowsModel.Shows> getDataSource() {
            return mDataSource;
        }

        public void setDataSource(ArrayList<UserShowsModel.Shows> infoModels) {
            mDataSource = infoModels;
        }

        @Override
        public int getCount() {
            return mDataSource == null ? 1 : mDataSource.size() + 1;
        }

        @Override
        public UserShowsModel.Shows getItem(int position) {
            // Returns null for the header position and whenever no data is set, so getView must
            // check before reading a show.
            return position > 0 && mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position - 1) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Types 0 to 4 are returned by getItemViewType. ListView only passes a recycled
            // convertView from a row of the same type, so each holder always matches its layout.
            return 5;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // No section is pinned; the method exists only to satisfy the pinned-section adapter
            // interface.
            return false;
        }

        // Type 0 is the header row; types 1-3 match the picture count, everything else uses type 4.
        @Override
        public int getItemViewType(int position) {
            // For example, a show with 2 pictures is type 2, and one with 5 pictures or a null
            // picture list is type 4.
            return position == 0 ? 0
                    : ((mDataSource.get(position - 1).getShowPics() != null && mDataSource.get(position - 1).getShowPics().size() == 1) ? 1
                    : (mDataSource.get(position - 1).getShowPics() != null && mDataSource.get(position - 1).getShowPics()
                    .size() == 2) ? 2
                    : (mDataSource.get(position - 1).getShowPics() != null && mDataSource.get(position - 1).getShowPics()
                    .size() == 3) ? 3 : 4);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            int type = getItemViewType(position);
            final UserShowsModel.Shows meHomePageShows = getItem(position);
            ImageLoader mImageLoader = ImageLoader.getInstance();
            // Rebuilt on every call. It caches in memory and on disk, shows empty_photo for an
            // empty URI, and decodes as RGB_565, which uses two bytes per pixel instead of four.
            DisplayImageOptions options2 = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .showImageForEmptyUri(R.drawable.empty_photo).bitmapConfig(Bitmap.Config.RGB_565).build();
            inflater = LayoutInflater.from(mContext);
            switch (type) {
                case 0:
                    // A new view and holder are made only when there is nothing to recycle.
                    // Otherwise the holder is taken back from the view's tag.
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        convertView = inflater.inflate(R.layout.activity_my_album_head, null);
                        viewHolder.Todayimage = (ImageView) convertView.findViewById(R.id.todayimage);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    // Set again on each bind. It opens the publish screen with a slide-in
                    // transition, and any failure is only printed.
                    viewHolder.Todayimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(mContext, FDMePublishActivity.class);
                                startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    break;
                case 1:
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        convertView = inflater.inflate(R.layout.me_shows_list_item1, null);
                        viewHolder.shows_imageView1 = (ImageView) convertView.findViewById(R.id.me_showslist_item1_picOne);
                        viewHolder.shows_day = (TextView) convertView.findViewById(R.id.me_showslist_item1_day);
                        viewHolder.shows_month = (TextView) convertView.findViewById(R.id.me_showslist_item1_month);
                        viewHolder.shows_contents = (TextView) convertView.findViewById(R.id.me_showslist_item1_contents);
                        viewHolder.shows_picCount = (TextView) convertView.findViewById(R.id.me_showslist_item1_picCount);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    // getItem returns null only for position 0 or with no data, so in practice
                    // this check passes for every post row.
                    if (meHomePageShows != null) {
                        // The creation time is reformatted to yyyy-MM-dd and split on dashes.
                        // Index 1 is the month and index 2 the day, so a date ending -03-07 shows
                        // day text 07 and changeMonth(3).
                        String[] dateTemp = DateUtil.stringDateFormatToString(meHomePageShows.getCreateTime(), "yyyy-MM-dd").split("-");
                        int monthTemp = Integer.parseInt(dateTemp[1]);
                        viewHolder.shows_day.setText(dateTemp[2]);
                        viewHolder.shows_month.setText(changeMonth(monthTemp));
                        viewHolder.shows_contents.setText(meHomePageShows.getContents());
                        // Fixed count label, because this layout is used only for exactly one
                        // picture.
                        viewHolder.shows_picCount.setText("共1张");
                        mImageLoader.displayImage(meHomePageShows.getShowPics().get(0).getSmallPicName(), viewHolder.shows_imageView1,
                                options2);
                    }
                    // Opens the detail screen with the show id and allowDelete set to "true". A
                    // delete done there comes back through the deleteShowDetail subscriber. Rows
                    // with an empty ShowId do nothing.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (!TextUtils.isEmpty(meHomePageShows.getShowId())) {
                                    Intent intent = new Intent(mContext, FDShowDetailActivity.class);
                                    intent.putExtra("ShowId", meHomePageShows.getShowId());
                                    intent.putExtra("allowDelete", "true");
                                    startActivity(intent);
                                    ((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    break;
                case 2:
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        convertView = inflater.inflate(R.layout.me_shows_list_item2, null);
                        viewHolder.shows_imageView1 = (ImageView) convertView.findViewById(R.id.me_showslist_item2_picOne);
                        viewHolder.shows_imageView2 = (ImageView) convertView.findViewById(R.id.me_showslist_item2_pictwo);
                        viewHolder.shows_day = (TextView) convertView.findViewById(R.id.me_showslist_item2_day);
                        viewHolder.shows_month = (TextView) convertView.findViewById(R.id.me_showslist_item2_month);
                        viewHolder.shows_contents = (TextView) convertView.findViewById(R.id.me_showslist_item2_contents);
                        viewHolder.shows_picCount = (TextView) convertView.findViewById(R.id.me_showslist_item2_picCount);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    // Same binding as the one-picture row, with the two thumbnails taken in list
                    // order.
                    if (meHomePageShows != null) {
                        String[] dateTemp = DateUtil.stringDateFormatToString(meHomePageShows.getCreateTime(), "yyyy-MM-dd").split("-");
                        int monthTemp = Integer.parseInt(dateTemp[1]);
                        viewHolder.shows_day.setText(dateTemp[2]);
                        viewHolder.shows_month.setText(changeMonth(monthTemp));
                        viewHolder.shows_contents.setText(meHomePageShows.getContents());
                        viewHolder.shows_picCount.setText("共2张");
                        mImageLoader.displayImage(meHomePageShows.getShowPics().get(0).getSmallPicName(), viewHolder.shows_imageView1,
                                options2);
                        mImageLoader.displayImage(meHomePageShows.getShowPics().get(1).getSmallPicName(), viewHolder.shows_imageView2,
                                options2);
                    }
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (!TextUtils.isEmpty(meHomePageShows.getShowId())) {
                                    Intent intent = new Intent(mContext, FDShowDetailActivity.class);
                                    intent.putExtra("ShowId", meHomePageShows.getShowId());
                                    intent.putExtra("allowDelete", "true");
                                    startActivity(intent);
                                    ((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    break;
                case 3:
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        convertView = inflater.inflate(R.layout.me_shows_list_item3, null);
                        viewHolder.shows_imageView1 = (ImageView) convertView.findViewById(R.id.me_showslist_item3_picOne);
                        viewHolder.shows_imageView2 = (ImageView) convertView.findViewById(R.id.me_showslist_item3_pictwo);
                        viewHolder.shows_imageView3 = (ImageView) convertView.findViewById(R.id.me_showslist_item3_picthree);
                        viewHolder.shows_day = (TextView) convertView.findViewById(R.id.me_showslist_item3_day);
                        viewHolder.shows_month = (TextView) convertView.findViewById(R.id.me_showslist_item3_month);
                        viewHolder.shows_contents = (TextView) convertView.findViewById(R.id.me_showslist_item3_contents);
                        viewHolder.shows_picCount = (TextView) convertView.findViewById(R.id.me_showslist_item3_picCount);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    // Same binding again, with three thumbnails in list order.
                    if (meHomePageShows != null) {
                        String[] dateTemp = DateUtil.stringDateFormatToString(meHomePageShows.getCreateTime(), "yyyy-MM-dd").split("-");
                        int monthTemp = Integer.parseInt(dateTemp[1]);
                        viewHolder.shows_day.setText(dateTemp[2]);
                        viewHolder.shows_month.setText(changeMonth(monthTemp));
                        viewHolder.shows_contents.setText(meHomePageShows.getContents());
                        viewHolder.shows_picCount.setText("共3张");
                        mImageLoader.displayImage(meHomePageShows.getShowPics().get(0).getSmallPicName(), viewHolder.shows_imageView1,
                                options2);
                        mImageLoader.displayImage(meHomePageShows.getShowPics().get(1).getSmallPicName(), viewHolder.shows_imageView2,
                                options2);
                        mImageLoader.displayImage(meHomePageShows.getShowPics().get(2).getSmallPicName(), viewHolder.shows_imageView3,
                                options2);
                    }
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (!TextUtils.isEmpty(meHomePageShows.getShowId())) {
                                    Intent intent = new Intent(mContext, FDShowDetailActivity.class);
                                    intent.putExtra("ShowId", meHomePageShows.getShowId());
                                    intent.putExtra("allowDelete", "true");
                                    startActivity(intent);
                                    ((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    break;
                case 4:
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        convertView = inflater.inflate(R.layout.me_shows_list_item4, null);
                        viewHolder.shows_imageView1 = (ImageView) convertView.findViewById(R.id.me_showslist_item4_picone);
                        viewHolder.shows_imageView2 = (ImageView) convertView.findViewById(R.id.me_showslist_item4_pictwo);
                        viewHolder.shows_imageView3 = (ImageView) convertView.findViewById(R.id.me_showslist_item4_picthree);
                        viewHolder.shows_imageView4 = (ImageView) convertView.findViewById(R.id.me_showslist_item4_picfour);
                        viewHolder.shows_day = (TextView) convertView.findViewById(R.id.me_showslist_item4_day);
                        viewHolder.shows_month = (TextView) convertView.findViewById(R.id.me_showslist_item4_month);
                        viewHolder.shows_contents = (TextView) convertView.findViewById(R.id.me_showslist_item4_contents);
                        viewHolder.shows_picCount = (TextView) convertView.findViewById(R.id.me_showslist_item4_picCount);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    if (meHomePageShows != null) {
                        String[] dateTemp = DateUtil.stringDateFormatToString(meHomePageShows.getCreateTime(), "yyyy-MM-dd").split("-");
                        int monthTemp = Integer.parseInt(dateTemp[1]);
                        viewHolder.shows_day.setText(dateTemp[2]);
                        viewHolder.shows_month.setText(changeMonth(monthTemp));
                        viewHolder.shows_contents.setText(meHomePageShows.getContents());
                        // The count label uses the real list size, so a show with 7 pictures reads
                        // 7 while only four thumbnails are drawn.
                        viewHolder.shows_picCount.setText("共" + (meHomePageShows.getShowPics() == null ? 0 : meHomePageShows.getShowPics().size()) + "张");
                        // Fills the four thumbnail slots from the first four pictures in list
                        // order.
                        if (meHomePageShows.getShowPics() != null && meHomePageShows.getShowPics().size() != 0) {
                            mImageLoader.displayImage(meHomePageShows.getShowPics().get(0).getSmallPicName(), viewHolder.shows_imageView1,
                                    options2);
                            mImageLoader.displayImage(meHomePageShows.getShowPics().get(1).getSmallPicName(), viewHolder.shows_imageView2,
                                    options2);
                            mImageLoader.displayImage(meHomePageShows.getShowPics().get(2).getSmallPicName(), viewHolder.shows_imageView3,
                                    options2);
                            mImageLoader.displayImage(meHomePageShows.getShowPics().get(3).getSmallPicName(), viewHolder.shows_imageView4,
                                    options2);
                        }
                    }
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (!TextUtils.isEmpty(meHomePageShows.getShowId())) {
                                    Intent intent = new Intent(mContext, FDShowDetailActivity.class);
                                    intent.putExtra("ShowId", meHomePageShows.getShowId());
                                    intent.putExtra("allowDelete", "true");
                                    startActivity(intent);
                                    ((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
            return convertView;
        }

        /**
         * One holder class serves every layout. Only the fields found in that row's layout are
         * set, and the rest stay null.
         */
        private class ViewHolder {
            public ImageView Todayimage;
            public ImageView shows_imageView1;
            public ImageView shows_imageView2;
            public ImageView shows_imageView3;
            public ImageView shows_imageView4;
            public TextView shows_day;
            public TextView shows_month;
            public TextView shows_contents;
            public TextView shows_picCount;
        }
    }
}
