/*
 * Shows one user's home page as a pull-to-refresh list. The first row is a header with avatar,
 * nickname, city and a horizontal strip of pets; each following row is one post ("show"), fetched
 * ten at a time. Pulling down resets the offset, clears the posts and requests the user detail,
 * pet list and first page again; pulling up requests the next page. Each network callback stores
 * its result in an activity field and notifies the list adapter, whose getView reads those same
 * fields. Tapping a post or a pet opens its detail screen with a slide transition.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.bean.UserShowsModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.mecircle.HorizontalListView;
import com.jalrivex.user.parse.FDPetInfoParse;
import com.jalrivex.user.parse.TaDetialInfoParse;
import com.jalrivex.user.parse.UserShowsInfoParse;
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

/**
 * The gesture callbacks near the end all return false or do nothing, so they consume no events;
 * onClick is inherited from the base activity, which is why back can register this activity as its
 * click listener.
 */
public class FDTaHomePageActivity extends FDBaseActivity implements GestureDetector.OnGestureListener {

	/**
	 * Starts empty rather than null; each request method checks it with TextUtils.isEmpty and
	 * sends nothing when it is empty.
	 */
	private String userId = "";
	private RelativeLayout back;
	private TextView title; // 标题
	private ListView mTaHomePageListView;
	private TaHomePageListAdapter mAdapter;
	private PullToRefreshListView mPullToRefreshListView;
	/**
	 * Set only by the detail callback; while it is still null, the header row leaves avatar,
	 * nickname and city as inflated.
	 */
	private TaDetailModel CurrentTaDetailModel;
	/**
	 * Holds all loaded posts across pages; the adapter is handed this same list object, so
	 * clearing it here also empties what the adapter shows.
	 */
	private ArrayList<UserShowsModel.Shows> userShowsModelShows = new ArrayList<UserShowsModel.Shows>();
	/**
	 * Offset of the next page to request; it is reset to 0 on pull-down and advanced by 10 after
	 * each page that parses with a non-null list, so two loaded pages leave it at 20.
	 */
	private int start = 0;
	private HorizontalListViewPetAdapter mPetAdapter;
	/**
	 * Starts as an empty list, so the header's null check always passes; each successful pet
	 * response replaces the list rather than appending to it.
	 */
	private ArrayList<PetInfoModel> CurrentPetInfoModel = new ArrayList<PetInfoModel>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ta_homepage);
		initViews();
	}
	private void initViews() {
		// The target user id arrives in the bundle under "userId"; with no bundle, userId stays
		// empty and no request is ever sent.
		Bundle bundle = getBundleExtra();
		if(bundle != null){
			userId = bundle.getString("userId");
		}
		back = (RelativeLayout)findViewById(R.id.back);
		back.setOnClickListener(this);
		title = (TextView)findViewById(R.id.title);
		// The stored id of the signed-in user decides the title, so the same screen serves as "my
		// page" or someone else's page.
		if(userId.equals(UserUtil.getUserIdFromFile())){
			title.setText("我的主页");
		}else{
			title.setText("Ta的主页");
		}
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.ta_listView);
		mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
		// The refresh is triggered here, after a delay, and is what starts the first load; nothing
		// else in onCreate sends a request.
		setRefreshing();
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Pull-down does a full reload of header data and posts, while pull-up only appends the
		// next page of posts.
		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				getUserShows(true);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				getUserShows(false);
			}
		});
		mTaHomePageListView = mPullToRefreshListView.getRefreshableView();
		View emptyView = findViewById(R.id.empty_view);
		mTaHomePageListView.setEmptyView(emptyView);
		// The adapter is set before any data exists; with a null data source it reports one row,
		// the header.
		mAdapter = new TaHomePageListAdapter();
		mTaHomePageListView.setAdapter(mAdapter);
	   
	}
	private void setRefreshing() {
		// The delay runs the refresh on the base activity's handler 500 ms later, after initViews
		// has finished registering the refresh listener.
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshListView.setRefreshing();
			};
		}, 500);
	}
	/**
	 * Requests the pets of userId; on success a non-null parsed list replaces CurrentPetInfoModel
	 * and the adapter is notified, so the header rebuilds its pet strip. On error a toast shows
	 * the server message, and every callback dismisses the loading dialog.
	 */
	public void getUserPetList(){
		if(!TextUtils.isEmpty(userId)){
			FDBusinessRequest.petListByUser(mContext, userId, new FDDataCallBack() {
				
				@Override
				public void onGetError(String error_code, String message) {
					dismissLoadingCustomDialog();
					FDActivityManager.showShortToastMessage(mContext, message);
				}
				
				@Override
				public void onGetData(String resultStr) {
					dismissLoadingCustomDialog();
					ArrayList<PetInfoModel> petInfoModel = FDPetInfoParse.parsePetInfoModel(mContext, resultStr);
					if (petInfoModel!=null) {
						CurrentPetInfoModel = petInfoModel;
						mAdapter.notifyDataSetChanged();
					}
				}
				@Override
				public void onDismissDialog() {
					dismissLoadingCustomDialog();
				}
			});
		}
	}
	/**
	 * With isRefresh true the state is reset before the request, so the page is fetched from
	 * offset 0; with false it is fetched from the current start. Only the posts come back through
	 * this method's callback; header data comes through the two helpers.
	 */
	public void getUserShows(boolean isRefresh){
		if (isRefresh) {
			start = 0;
			userShowsModelShows.clear();
			// Notifying right after clear drops the old post rows at once, before any response,
			// leaving only the header.
			mAdapter.notifyDataSetChanged();
			// These store the detail and pet models and notify the adapter, so row 0 redraws
			// with them.
			getUserDetail();
			getUserPetList();
		}
		if(!TextUtils.isEmpty(userId)){
			// Page size is 10 and must match the step by which start is advanced in the success
			// callback.
			FDBusinessRequest.getUserShows(mContext, start, 10, userId, new FDDataCallBack() {
				
				@Override
				public void onGetError(String error_code, String message) {
					// Every callback ends the refresh indicator, so a failed or dismissed request
					// does not leave the list stuck refreshing.
					mPullToRefreshListView.onRefreshComplete();
					FDActivityManager.showShortToastMessage(mContext, message);
				}
				
				@Override
				public void onGetData(String resultStr) {
					mPullToRefreshListView.onRefreshComplete();
					UserShowsModel userShowsModel = UserShowsInfoParse.parseUserShowsModel(mContext, resultStr);

					// When the parsed model has no shows list, nothing is appended and start stays
					// unchanged, so the next pull-up asks for the same offset again.
					if (userShowsModel.getShows() != null) {
						userShowsModelShows.addAll(userShowsModel.getShows());
						// Passing the same list each time is harmless; the first call is what
						// moves the adapter off its null data source.
						mAdapter.setDataSource(userShowsModelShows);
						mAdapter.notifyDataSetChanged();
						// Advances by the page size regardless of how many posts came back, e.g.
						// from 0 to 10 after the first page.
						start = start+10;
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
	 * Requests the profile of userId; a non-null parsed model is stored and the adapter notified
	 * so row 0 redraws. Errors show the server message as a toast, and every callback dismisses
	 * the loading dialog.
	 */
	public void getUserDetail(){
		if(!TextUtils.isEmpty(userId)){
			FDBusinessRequest.getUserDetailByUserId(mContext,userId, new FDDataCallBack() {

				@Override
				public void onGetError(String error_code, String message) {
					dismissLoadingCustomDialog();
					FDActivityManager.showShortToastMessage(mContext, message);
				}

				@Override
				public void onGetData(String resultStr) {
					dismissLoadingCustomDialog();
					TaDetailModel taDetailModel = TaDetialInfoParse.parseTaDetailModel(mContext, resultStr);
					if (taDetailModel!=null) {
						CurrentTaDetailModel = taDetailModel;
						mAdapter.notifyDataSetChanged();
					}
				}
				@Override
				public void onDismissDialog() {
					dismissLoadingCustomDialog();
				}
			});
		}
	}
	/** 
	* Checks whether the string looks like an 11-digit mobile number.
	*/
	public static boolean isMobileNO(String mobiles) {
		// Requires a leading 1, then one of 3, 5, 7 or 8, then nine digits; matches() tests the
		// whole string, so "13812345678" passes and "12812345678" fails on the second digit.
		String telRegex = "[1][3578]\\d{9}";
		// Empty input or any length other than 11 returns false without running the pattern.
		if (TextUtils.isEmpty(mobiles) || mobiles.length()!=11) return false;
		else return mobiles.matches(telRegex);
	}
	/**
	 * Row 0 is always the profile header; row n for n ≥ 1 shows the post at index n - 1 of the
	 * data source. No view type is pinned.
	 */
	private class TaHomePageListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter
	{
		public LayoutInflater inflater = null;
		/**
		 * After setDataSource this is the activity's own post list, not a copy.
		 */
		public ArrayList<UserShowsModel.Shows> mDataSource = null;
		public TaHomePageListAdapter() {
			inflater = LayoutInflater.from(mContext);
		}
		public void setDataSource(ArrayList<UserShowsModel.Shows> infoModels) {
			mDataSource = infoModels;
		}
		@Override
		public int getCount() {
			// One extra row for the header, so ten posts give eleven rows, and a null source gives
			// just the header.
			return mDataSource == null ? 1 : mDataSource.size() + 1;
			
		}

		@Override
		public UserShowsModel.Shows getItem(int position) {
			// Position 0 yields null for the header; position 3 yields the post at index 2.
			return position > 0 && mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position-1) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public int getViewTypeCount() {
			// Must cover every value getItemViewType returns, 0 through 4, as ListView requires
			// view types below this count.
			return 5;
		}
		@Override
		public boolean isItemViewTypePinned(int viewType) {
			return false;
		}
		@Override
		public int getItemViewType(int position) {

			if(position ==0){
				return 0;
			}else {
				// One, two or three pictures give types 1, 2 and 3; everything else, including a
				// null list, none, or four and more, falls to type 4. Five pictures therefore give
				// type 4.
				return mDataSource.get(position-1).getShowPics() != null && mDataSource.get(position-1).getShowPics().size() == 1 ? 1 :
						mDataSource.get(position-1).getShowPics() != null && mDataSource.get(position-1).getShowPics().size() == 2 ? 2 :
								mDataSource.get(position-1).getShowPics() != null && mDataSource.get(position-1).getShowPics().size() == 3 ? 3 : 4;
			}
		}
		@SuppressLint("InflateParams") 
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			int type = getItemViewType(position);
			final UserShowsModel.Shows userShowsModelShows = getItem(position);
			// Avatar options fall back to the default user drawable, post options to the
			// empty-photo drawable; both cache in memory and on disk and decode as RGB_565, which
			// takes two bytes per pixel instead of four.
			DisplayImageOptions options1 = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			.showImageForEmptyUri(R.drawable.ic_user_default)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
			DisplayImageOptions options2 = new DisplayImageOptions.Builder()
					 .cacheInMemory(true).cacheOnDisk(true)
					 .showImageForEmptyUri(R.drawable.empty_photo)
					 .bitmapConfig(Bitmap.Config.RGB_565).build();
			inflater = LayoutInflater.from(mContext);
			switch (type) {
			case 0:
				// ListView only recycles a convertView into a row of the same view type, so the
				// tag read here is the holder this same case filled.
				ViewHolder viewHolder;
				if (convertView == null) {
					viewHolder = new ViewHolder();
					convertView = inflater.inflate(R.layout.ta_listview_head,null);
					viewHolder.taHomePage_avatar = (CircleImageView) convertView.findViewById(R.id.ta_avatar);
					viewHolder.taHomePage_nickName = (TextView) convertView.findViewById(R.id.ta_nickName);
					viewHolder.taHomePage_city = (TextView) convertView.findViewById(R.id.ta_city);
					viewHolder.petListView = (HorizontalListView) convertView.findViewById(R.id.ta_pet_listView);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}
				if (CurrentTaDetailModel != null) {
					ImageLoader.getInstance().displayImage(
							CurrentTaDetailModel.getSmallAvatarPic(),
							viewHolder.taHomePage_avatar, options1);
					// A nickname that looks like a mobile number keeps its first three and last
					// four digits with the middle masked, so "13812345678" is shown as
					// "138****5678"; any other nickname is shown as is.
					if(!TextUtils.isEmpty(CurrentTaDetailModel.getNickName())){
						boolean IsMobileNO = isMobileNO(CurrentTaDetailModel.getNickName());
						if(IsMobileNO){
							String mobile = CurrentTaDetailModel.getNickName();
							String maskNumber = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
							viewHolder.taHomePage_nickName.setText(maskNumber);
						}else{
							viewHolder.taHomePage_nickName.setText(CurrentTaDetailModel.getNickName());
						}
					}
					// With an empty city the text view is not reset and keeps whatever it showed
					// before.
					if(!TextUtils.isEmpty(CurrentTaDetailModel.getCity())){
						viewHolder.taHomePage_city.setText(CurrentTaDetailModel.getCity());
					}
				}
				if (CurrentPetInfoModel != null) {
					// A new pet adapter is built on every header bind, and mPetAdapter only refers
					// to the latest one.
					mPetAdapter = new HorizontalListViewPetAdapter();
					viewHolder.petListView.setAdapter(mPetAdapter);
					mPetAdapter.setDataSource(CurrentPetInfoModel);
					mPetAdapter.notifyDataSetChanged();
				}
				break;
			case 1:
				if (convertView == null) {
					viewHolder = new ViewHolder();
					convertView = inflater.inflate(R.layout.me_shows_list_item1,null);
					viewHolder.taHomePage_imageView1 = (ImageView) convertView.findViewById(R.id.me_showslist_item1_picOne);
					viewHolder.taHomePage_day = (TextView) convertView.findViewById(R.id.me_showslist_item1_day);
					viewHolder.taHomePage_month = (TextView) convertView.findViewById(R.id.me_showslist_item1_month);
					viewHolder.taHomePage_contents = (TextView) convertView.findViewById(R.id.me_showslist_item1_contents);
					viewHolder.taHomePage_picCount = (TextView) convertView.findViewById(R.id.me_showslist_item1_picCount);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}
				if (userShowsModelShows != null) {
					
					// The create time is reformatted to yyyy-MM-dd and split on dashes, giving
					// year, month and day in that order; a month part of "03" parses to 3, which
					// changeMonth turns into a month name, while the day keeps any leading zero.
					String[] dateTemp = DateUtil.stringDateFormatToString(userShowsModelShows.getCreateTime(),"yyyy-MM-dd").split("-");
					int monthTemp = Integer.parseInt(dateTemp[1]);
					viewHolder.taHomePage_day.setText(dateTemp[2]);
					viewHolder.taHomePage_month.setText(changeMonth(monthTemp));
					viewHolder.taHomePage_contents.setText(userShowsModelShows.getContents());
					// The count label is fixed because type 1 rows always have exactly one
					// picture.
					viewHolder.taHomePage_picCount.setText("共1张");
					ImageLoader.getInstance().displayImage(
							userShowsModelShows.getShowPics().get(0).getSmallPicName(),
							viewHolder.taHomePage_imageView1, options2);
				}
				// The listener is set on every bind, replacing the old one, so a recycled row
				// opens the post it now shows. The detail screen gets the show id and an
				// allowDelete extra of the string "false"; exceptions in the click are caught and
				// printed.
				convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try{
							if(!TextUtils.isEmpty(userShowsModelShows.getShowId())){
								Intent intent = new Intent(mContext, FDShowDetailActivity.class);
								intent.putExtra("ShowId",userShowsModelShows.getShowId());
								intent.putExtra("allowDelete","false");
								startActivity(intent);
								((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
							}                                                                                                                                         
						}catch(Exception ex){
							ex.printStackTrace();
						}
					}
				});
				break;
			case 2:
				if (convertView == null) {
					viewHolder = new ViewHolder();
					convertView = inflater.inflate(R.layout.me_shows_list_item2,null);
					viewHolder.taHomePage_imageView1 = (ImageView) convertView.findViewById(R.id.me_showslist_item2_picOne);
					viewHolder.taHomePage_imageView2 = (ImageView) convertView.findViewById(R.id.me_showslist_item2_pictwo);
					viewHolder.taHomePage_day = (TextView) convertView.findViewById(R.id.me_showslist_item2_day);
					viewHolder.taHomePage_month = (TextView) convertView.findViewById(R.id.me_showslist_item2_month);
					viewHolder.taHomePage_contents = (TextView) convertView.findViewById(R.id.me_showslist_item2_contents);
					viewHolder.taHomePage_picCount = (TextView) convertView.findViewById(R.id.me_showslist_item2_picCount);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}
				if (userShowsModelShows != null) {
					
					
					String[] dateTemp = DateUtil.stringDateFormatToString(userShowsModelShows.getCreateTime(),"yyyy-MM-dd").split("-");
		            int monthTemp = Integer.parseInt(dateTemp[1]);
		            viewHolder.taHomePage_day.setText(dateTemp[2]);
		            viewHolder.taHomePage_month.setText(changeMonth(monthTemp));
		            viewHolder.taHomePage_contents.setText(userShowsModelShows.getContents());
		            // Type 2 always has two pictures, so both image slots are filled and the count
		            // is fixed.
		            viewHolder.taHomePage_picCount.setText("共2张");
		            ImageLoader.getInstance().displayImage(
		            		userShowsModelShows.getShowPics().get(0).getSmallPicName(),
		            		viewHolder.taHomePage_imageView1, options2);
		            ImageLoader.getInstance().displayImage(
		            		userShowsModelShows.getShowPics().get(1).getSmallPicName(),
		            		viewHolder.taHomePage_imageView2, options2);
				}
				convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try{
							if(!TextUtils.isEmpty(userShowsModelShows.getShowId())){
							Intent intent = new Intent(mContext, FDShowDetailActivity.class);
							intent.putExtra("ShowId",userShowsModelShows.getShowId());
							intent.putExtra("allowDelete","false");
							startActivity(intent);
							((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
							}                                                                                                                                          
						}catch(Exception ex){
							ex.printStackTrace();
						}
					}
				});
				break;
			case 3:
				if (convertView == null) {
					viewHolder = new ViewHolder();
					convertView = inflater.inflate(R.layout.me_shows_list_item3,null);
					viewHolder.taHomePage_imageView1 = (ImageView) convertView.findViewById(R.id.me_showslist_item3_picOne);
					viewHolder.taHomePage_imageView2 = (ImageView) convertView.findViewById(R.id.me_showslist_item3_pictwo);
					viewHolder.taHomePage_imageView3 = (ImageView) convertView.findViewById(R.id.me_showslist_item3_picthree);
					viewHolder.taHomePage_day = (TextView) convertView.findViewById(R.id.me_showslist_item3_day);
					viewHolder.taHomePage_month = (TextView) convertView.findViewById(R.id.me_showslist_item3_month);
					viewHolder.taHomePage_contents = (TextView) convertView.findViewById(R.id.me_showslist_item3_contents);
					viewHolder.taHomePage_picCount = (TextView) convertView.findViewById(R.id.me_showslist_item3_picCount);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}
				if (userShowsModelShows != null) {
					String[] dateTemp = DateUtil.stringDateFormatToString(userShowsModelShows.getCreateTime(),"yyyy-MM-dd").split("-");
		            int monthTemp = Integer.parseInt(dateTemp[1]);
		            viewHolder.taHomePage_day.setText(dateTemp[2]);
		            viewHolder.taHomePage_month.setText(changeMonth(monthTemp));
		            viewHolder.taHomePage_contents.setText(userShowsModelShows.getContents());
		            // Type 3 always has three pictures, so the count is fixed and three slots are
		            // loaded.
		            viewHolder.taHomePage_picCount.setText("共3张");
		            ImageLoader.getInstance().displayImage(
		            		userShowsModelShows.getShowPics().get(0).getSmallPicName(),
		            		viewHolder.taHomePage_imageView1, options2);
		            ImageLoader.getInstance().displayImage(
		            		userShowsModelShows.getShowPics().get(1).getSmallPicName(),
		            		viewHolder.taHomePage_imageView2, options2);
		            ImageLoader.getInstance().displayImage(
		            		userShowsModelShows.getShowPics().get(2).getSmallPicName(),
		            		viewHolder.taHomePage_imageView3, options2);
				}
				convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try{
							if(!TextUtils.isEmpty(userShowsModelShows.getShowId())){
							Intent intent = new Intent(mContext, FDShowDetailActivity.class);
							intent.putExtra("ShowId",userShowsModelShows.getShowId());
							intent.putExtra("allowDelete","false");
							startActivity(intent);
							((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
							}                                                                                                                                          
						}catch(Exception ex){
							ex.printStackTrace();
						}
					}
				});
				break;
			case 4:
				if (convertView == null) {
					viewHolder = new ViewHolder();
					convertView = inflater.inflate(R.layout.me_shows_list_item4,null);
					viewHolder.taHomePage_imageView1 = (ImageView) convertView.findViewById(R.id.me_showslist_item4_picone);
					viewHolder.taHomePage_imageView2 = (ImageView) convertView.findViewById(R.id.me_showslist_item4_pictwo);
					viewHolder.taHomePage_imageView3 = (ImageView) convertView.findViewById(R.id.me_showslist_item4_picthree);
					viewHolder.taHomePage_imageView4 = (ImageView) convertView.findViewById(R.id.me_showslist_item4_picfour);
					viewHolder.taHomePage_day = (TextView) convertView.findViewById(R.id.me_showslist_item4_day);
					viewHolder.taHomePage_month = (TextView) convertView.findViewById(R.id.me_showslist_item4_month);
					viewHolder.taHomePage_contents = (TextView) convertView.findViewById(R.id.me_showslist_item4_contents);
					viewHolder.taHomePage_picCount = (TextView) convertView.findViewById(R.id.me_showslist_item4_picCount);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}
				if (userShowsModelShows != null) {
					
					String[] dateTemp = DateUtil.stringDateFormatToString(userShowsModelShows.getCreateTime(),"yyyy-MM-dd").split("-");
		            int monthTemp = Integer.parseInt(dateTemp[1]);
		            viewHolder.taHomePage_day.setText(dateTemp[2]);
		            viewHolder.taHomePage_month.setText(changeMonth(monthTemp));
		            viewHolder.taHomePage_contents.setText(userShowsModelShows.getContents());
		            // Type 4 is the catch-all, so the count is computed, with a null picture list
		            // counted as 0.
		            viewHolder.taHomePage_picCount.setText("共"+(userShowsModelShows.getShowPics() == null ? 0 : userShowsModelShows.getShowPics().size())+"张");
		            // Rows with no pictures skip image loading, and their image views keep
		            // whatever a recycled row last showed.
		            if (userShowsModelShows.getShowPics() != null && userShowsModelShows.getShowPics().size()!=0) {
		            	ImageLoader.getInstance().displayImage(
		            			userShowsModelShows.getShowPics().get(0).getSmallPicName(),
		            			viewHolder.taHomePage_imageView1, options2);
		            	ImageLoader.getInstance().displayImage(
		            			userShowsModelShows.getShowPics().get(1).getSmallPicName(),
		            			viewHolder.taHomePage_imageView2, options2);
		            	ImageLoader.getInstance().displayImage(
		            			userShowsModelShows.getShowPics().get(2).getSmallPicName(),
		            			viewHolder.taHomePage_imageView3, options2);
		            	ImageLoader.getInstance().displayImage(
		            			userShowsModelShows.getShowPics().get(3).getSmallPicName(),
		            			viewHolder.taHomePage_imageView4, options2);
					}
				}
				convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try{
							if(!TextUtils.isEmpty(userShowsModelShows.getShowId())){
							Intent intent = new Intent(mContext, FDShowDetailActivity.class);
							intent.putExtra("ShowId",userShowsModelShows.getShowId());
							intent.putExtra("allowDelete",	"false");
							startActivity(intent);
							((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
							}                                                                                                                                          
						}catch(Exception ex){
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
		 * One holder class serves all five row types; each case fills only the fields its own
		 * layout has, and the rest stay null.
		 */
		private class ViewHolder {
			public HorizontalListView petListView;
			public CircleImageView taHomePage_avatar;
			public TextView taHomePage_nickName;
			public TextView taHomePage_city;
			public TextView taHomePage_day,taHomePage_contents;
			public TextView taHomePage_month;
			public TextView taHomePage_picCount;
			public ImageView taHomePage_imageView1,taHomePage_imageView2,taHomePage_imageView3,taHomePage_imageView4;
		}
	}

	/**
	 * Backs the header's horizontal pet strip, one avatar per pet; tapping an item opens the pet
	 * screen with the whole PetInfoModel passed as the "petInfo" intent extra.
	 */
	public class HorizontalListViewPetAdapter extends BaseAdapter {
		public LayoutInflater inflater = null;

		private ArrayList<PetInfoModel> mDataSource = null;

		public HorizontalListViewPetAdapter() {
			inflater = LayoutInflater.from(mContext);
		}

		public ArrayList<PetInfoModel> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<PetInfoModel> infoModels) {
			mDataSource = infoModels;
		}
		@Override
		public int getCount() {
			// A null source gives an empty strip rather than an error.
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public PetInfoModel getItem(int position) {
			// Returns null only for a null or empty source; otherwise it indexes the list directly
			// by position.
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		@SuppressLint("InflateParams") 
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// No holder is used, so the image view is looked up again on every bind.
				convertView = inflater.inflate(R.layout.ta_pet_item, null);
			}
			ImageView Image_pet_headPortrait = (ImageView) convertView.findViewById(R.id.ta_pet_headPortrait);

			final PetInfoModel taPetModel = getItem(position);
			DisplayImageOptions options1 = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			.showImageForEmptyUri(R.drawable.ic_user_default)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
			// A null model leaves the image view as it was inflated or last recycled.
			if(taPetModel!=null){
				ImageLoader.getInstance().displayImage(
						taPetModel.getSmallHeadPortraitName(), Image_pet_headPortrait, options1);
			}
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (taPetModel!=null) {
							Intent intent = new Intent(mContext,FDTaPetActivity.class);
							intent.putExtra("petInfo", taPetModel);
							startActivity(intent);
							((Activity) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
			return convertView;
		}
	}
	/**
	 * Returning false from every gesture callback means none of them consume the event.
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
	 * Maps months 1 through 12 to Chinese month names, so 3 gives "三月"; any other value leaves the
	 * empty string.
	 */
	private String changeMonth(int month){
		String strMonth = "";
		switch(month){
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
	@Override
	public void onClick(View v) {
		// The base class handles the click first; the switch here only adds the back button's
		// behaviour.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			
			finish();
			// The exit slides in the reverse direction of the push_right_in and push_left_out pair
			// used when this screen opens a detail page.
			this.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		}
	}
}
