/*
 * Shows merchants near the device location in a pull-to-refresh list, or the results of a keyword
 * search, and opens map, search and details screens carrying the reservation context from the
 * intent extras. A pull gesture either reruns the search or asks FDBaiduMapBusiness for a location
 * fix. The location callback then calls loadMessageData, which requests a page, parses it, appends
 * it to merchantModels and hands that list to MerchantAdapter. The adapter and the item click
 * listener both read merchantModels, and lng and lat feed both the request and the adapter's
 * choice to show distances.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDMerchantModel;
import com.jalrivex.user.business.FDBaiduMapBusiness;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDMerchantInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FDMerchantActivity extends FDBaseActivity {

	private PullToRefreshListView mPullToRefreshListView;
	private ListView mMerchantListView;
	private MerchantAdapter mAdapter;
	private TextView searchtitle;
	/**
	 * reservationstaues is forwarded unchanged to the map, search and details screens;
	 * statuesdistance decides whether row distances are shown; orderId is set only when the screen
	 * is opened from a reservation.
	 */
	private String reservationstaues, statuesdistance, orderId;
	/**
	 * Coordinates from the last successful fix; getView treats 0.0 as no fix, so distances stay
	 * hidden until a location arrives.
	 */
	private double lng = 0.0, lat = 0.0;
	/**
	 * Gate that lets a location callback start at most one list load per pull: each pull sets it
	 * true and loadMessageData sets it false.
	 */
	private boolean onlyfirst = true;
	/**
	 * start is the offset of the next page; it resets to 0 on refresh and grows by pageSize after
	 * each page, so successive loads ask for offsets 0, 10, 20. typeId 0 is the value kept for a
	 * plain reservation search.
	 */
	private int start = 0, pageSize = 10, typeId = 0;
	/**
	 * The same list object is handed to the adapter by initViewData, so both read the same rows;
	 * loadSearchData replaces it with a new list.
	 */
	private ArrayList<FDMerchantModel> merchantModels = new ArrayList<FDMerchantModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant);
		initialize();
	}

	private void initialize() {
		searchtitle = (TextView) findViewById(R.id.tv_search_title_merchant);
		searchtitle.setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.title);
		Bundle bundle = getIntent().getExtras();
		title.setText("商户");

		// 获取预约的判断状态
		reservationstaues = bundle.getString("ReservationStatues");
		// Category filter from the reservation flow: a search keeps typeId 0, while an assigned
		// reservation parses typeId from the extras as a decimal string.
		if (reservationstaues != null) {
			if (reservationstaues.equals("reservationserch")) {
				typeId = 0;
			} else if (reservationstaues.equals("reservationassign")) {
				typeId = Integer.valueOf(bundle.getString("typeId"));
			}
		}

		statuesdistance = bundle.getString("statuesdistance");

		// 预约跳转进入的商户列表，为了orderid和typeid====。
		String statues = bundle.getString("IntentStatues");
		// When arriving from a reservation, typeId is overridden only when the extra is present
		// and non-empty; otherwise the earlier value stands.
		if (statues != null && statues.equals("ReservationtoMerchant")) {
			orderId = bundle.getString("orderId");
			if (bundle.getString("typeId") != null
					&& !bundle.getString("typeId").equals("")) {
				typeId = Integer.valueOf(bundle.getString("typeId"));
			}
		}

		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		ImageView ivmap = (ImageView) findViewById(R.id.iv_right_option);
		ivmap.setBackgroundResource(R.drawable.btn_map);
		ivmap.setVisibility(View.VISIBLE);
		View map = findViewById(R.id.right_potion);
		map.setOnClickListener(this);

		// listview的下拉上拉加载
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.my_merchant_list);
		mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
		setRefreshing();// 第一次加载的时候显示的正在刷新。
		// BOTH enables pull-down, which reloads from offset 0, and pull-up, which loads the next
		// page.
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					// Extras are read once when the listener is created, and both callbacks branch
					// on the same IntentStatues value.
					Bundle bundle = getIntent().getExtras();

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {

						String statues = bundle.getString("IntentStatues");

						// Reopens the gate so the coming location fix triggers exactly one load.
						onlyfirst = true;

						if (statues != null) {
							// When opened from the home search, both gestures rerun the keyword
							// search instead of locating, so that mode has no paging.
							if (statues
									.equals("FDHomeSearchActivityToFDMerchantActivity")) {
								String keyWord = bundle.getString("keyWord");
								loadSearchData(keyWord);
							} else {
								initLocationInfo(true);
							}
						} else {
							initLocationInfo(true);
						}

					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {

						String statues = bundle.getString("IntentStatues");

						onlyfirst = true;

						if (statues != null) {
							if (statues
									.equals("FDHomeSearchActivityToFDMerchantActivity")) {
								String keyWord = bundle.getString("keyWord");
								loadSearchData(keyWord);
							} else {
								// false keeps start and the existing rows, so the next page is
								// appended.
								initLocationInfo(false);// 重新定位 更新距离信息
							}
						} else {
							initLocationInfo(false);// 重新定位 更新距离信息
						}

					}
				});

		mMerchantListView = mPullToRefreshListView.getRefreshableView();
		mMerchantListView.setOnItemClickListener(mItemClickListener);

		View emptyView = findViewById(R.id.empty_view);
		// The ListView shows this view whenever the adapter count is 0, including before the first
		// response.
		mMerchantListView.setEmptyView(emptyView);

		mAdapter = new MerchantAdapter();
		mMerchantListView.setAdapter(mAdapter);

	}

	/**
	 * 加载商户列表
	 * 
	 * @param isRefresh
	 */
	private void loadMessageData(boolean isRefresh) {

		// Closes the gate so further location callbacks during this pull do not fire duplicate
		// requests.
		onlyfirst = false;

		// A refresh drops the old rows and shows the empty list at once; a page load keeps them
		// and requests from the current start.
		if (isRefresh) {
			start = 0;
			merchantModels.clear();
			mAdapter.notifyDataSetChanged();
		}

		showLoadingCustomDialog();

		FDBusinessRequest.getMerchantList(mContext, lng, lat, start, pageSize,
				typeId, new FDDataCallBack() {

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						// Every outcome ends the pull indicator, otherwise the list would stay in
						// its refreshing state.
						mPullToRefreshListView.onRefreshComplete();
						FDActivityManager.showShortToastMessage(mContext,
								message);
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						mPullToRefreshListView.onRefreshComplete();

						ArrayList<FDMerchantModel> refList = FDMerchantInfoParse
								.parseMerchantModel(mContext, resultStr);
						// Appends the new page; initViewData then advances start. After the first
						// page start goes from 0 to 10, so the next pull-up asks for 10 rows from
						// offset 10.
						merchantModels.addAll(refList);
						initViewData(merchantModels);
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
						mPullToRefreshListView.onRefreshComplete();
					}
				});
	}

	/**
	 * 加载搜索数据
	 * 
	 * @param keyWord
	 */
	private void loadSearchData(String keyWord) {

		showLoadingCustomDialog();

		FDBusinessRequest.getSearchMerchantList(mContext, keyWord,
				new FDDataCallBack() {

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						mPullToRefreshListView.onRefreshComplete();
						FDActivityManager.showShortToastMessage(mContext,
								message);
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						mPullToRefreshListView.onRefreshComplete();

						// Replaces the list instead of appending, so search results never mix with
						// earlier rows and start does not move.
						merchantModels = FDMerchantInfoParse.parseMerchantModel(
								mContext, resultStr);
						initViewSearchData(merchantModels);
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
						mPullToRefreshListView.onRefreshComplete();
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The search title is hidden when it opens the search screen and shown again here on
		// return.
		searchtitle.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// A fresh bundle per click; only the branches that open another screen fill it.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		case R.id.right_potion:
			bundle.putString("ReservationStatues", reservationstaues);
			bundle.putString("orderId", orderId);
			FDActivityManager.openActivitySingleTop(mContext,
					FDMerchantMapActivity.class, bundle);
			overridePendingTransition(R.anim.push_bottom_in, 0);
			break;
		case R.id.tv_search_title_merchant:
			searchtitle.setVisibility(View.GONE);
			bundle.putString("ReservationStatues", reservationstaues);
			bundle.putString("orderId", orderId);
			// typeId is sent as an int here, while the incoming extras carry it as a string.
			bundle.putInt("typeId", typeId);
			bundle.putString("IntentStatues",
					"FDMerchantActivityToFDMerchantSearchActivity");
			FDActivityManager.openActivitySingleTop(mContext,
					FDMerchantSearchActivity.class, bundle);
			overridePendingTransition(R.anim.push_bottom_in, 0);
			break;
		default:
			break;
		}
	}

	AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Positions in the refreshable view run one ahead of merchantModels: position 0 is not
			// a merchant, and row n maps to index n - 1.
			if (position != 0) {
				String storename = merchantModels.get(position - 1)
						.getStoreName();
				String storeId = merchantModels.get(position - 1).getStoreId();
				String address = merchantModels.get(position - 1).getAddress();
				String businessTime = merchantModels.get(position - 1)
						.getBusinessTime();
				String storeDescription = merchantModels.get(position - 1)
						.getStoreDescription();
				ArrayList<FDMerchantModel.Type> typelist = merchantModels.get(position - 1)
						.getTypelist();

				Bundle bundle = new Bundle();
				bundle.putString("IntentStatues", "listtodetail");
				bundle.putSerializable("typelist", typelist);
				bundle.putString("storeId", storeId);
				bundle.putString("address", address);
				bundle.putString("businessTime", businessTime);
				bundle.putString("storeDescription", storeDescription);
				bundle.putString("ReservationStatues", reservationstaues);
				bundle.putString("storename", storename);

				// orderId is added only in the reservation flow, so otherwise the details screen
				// finds no such extra.
				if (orderId != null) {
					bundle.putSerializable("orderId", orderId);
				}
				openActivity(mContext, FDMerchantDetailsActivity.class, bundle);
			}
		}
	};

	/**
	 * Receives the activity's accumulated list, so the adapter is pointed at that same object
	 * again and start moves by one page per response.
	 */
	private void initViewData(ArrayList<FDMerchantModel> merchantModel) {
		if (merchantModel != null) {
			mAdapter.setDataSource(merchantModel);
			mAdapter.notifyDataSetChanged();
			start += pageSize;
		}
	}

	/**
	 * Unlike initViewData, leaves start alone, because search results are not paged.
	 */
	private void initViewSearchData(ArrayList<FDMerchantModel> merchantModel) {
		if (merchantModel != null) {
			mAdapter.setDataSource(merchantModel);
			mAdapter.notifyDataSetChanged();
		}
	}

	private void setRefreshing() {
		// Posted to the activity handler, so setRefreshing runs on the UI thread 500 ms after
		// initialize.
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mPullToRefreshListView.setRefreshing();
			}
		}, 500);
	}

	/**
	 * Holds a reference to the list it is given rather than a copy, so changes to that list appear
	 * after notifyDataSetChanged.
	 */
	class MerchantAdapter extends BaseAdapter implements
			PinnedSectionListView.PinnedSectionListAdapter {

		/**
		 * 数据源
		 */
		private ArrayList<FDMerchantModel> mDataSource = null;

		public ArrayList<FDMerchantModel> getDataSource() {
			return mDataSource;
		}

		/**
		 * 给数据源赋值
		 * 
		 * @param infoModels
		 */
		public void setDataSource(ArrayList<FDMerchantModel> infoModels) {
			mDataSource = infoModels;
		}

		@Override
		public int getCount() {
			return (null == mDataSource ? 0 : mDataSource.size());
		}

		@Override
		public boolean isItemViewTypePinned(int viewType) {
			// No view type is pinned, so the pinned-section support never pins a row.
			return false;
		}

		@Override
		public FDMerchantModel getItem(int position) {
			// Returns null while there is no data; otherwise position must lie between 0 and size
			// - 1.
			return ((null == mDataSource || mDataSource.size() <= 0) ? null
					: mDataSource.get(position));
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView,
				final ViewGroup parent) {

			ViewHolder viewHolder = null;
			// View recycling: child views are looked up once, cached in the tag and reused for
			// later rows.
			if (convertView == null) {
				// 优化Adapter
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.item_merchant, null);

				viewHolder.merchantlogo = (ImageView) convertView
						.findViewById(R.id.iv_merchant_logo);
				viewHolder.merchantname = (TextView) convertView
						.findViewById(R.id.tv_merchant_name);
				viewHolder.merchantaddress = (TextView) convertView
						.findViewById(R.id.tv_merchant_address);
				viewHolder.merchantdistance = (TextView) convertView
						.findViewById(R.id.tv_merchant_distance);
				viewHolder.group = (ViewGroup) convertView
						.findViewById(R.id.viewGroup);

				convertView.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			FDMerchantModel merchantModel = getItem(position);

			ArrayList<FDMerchantModel.Type> typelist = merchantModel.getTypelist();

			// Rows whose type list is null are returned without binding, so a recycled view keeps
			// its previous contents.
			if (typelist != null) {
				viewHolder.imageViews = new ImageView[typelist.size()];

				// Clears the recycled row's icons before adding this merchant's, otherwise icons
				// would pile up across reuse.
				viewHolder.group.removeAllViews();

				for (int i = 0; i < typelist.size(); i++) {
					viewHolder.imageViews[i] = viewHolder.imageTemp;

					viewHolder.imageTemp = new ImageView(
							FDMerchantActivity.this);
					viewHolder.imageTemp
							.setLayoutParams(new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT));
					// Commodity type ids "1" to "6" each pick an icon; any other id still adds an
					// ImageView with no image.
					if (typelist.get(i).getCommodityTypeId().equals("1")) {
						viewHolder.imageTemp
								.setImageResource(R.drawable.ic_merchantlist_foster);
					} else if (typelist.get(i).getCommodityTypeId()
							.equals("2")) {
						viewHolder.imageTemp
								.setImageResource(R.drawable.ic_merchantlist_nurse);
					} else if (typelist.get(i).getCommodityTypeId()
							.equals("3")) {
						viewHolder.imageTemp
								.setImageResource(R.drawable.ic_merchantlist_modelling);
					} else if (typelist.get(i).getCommodityTypeId()
							.equals("4")) {
						viewHolder.imageTemp
								.setImageResource(R.drawable.ic_merchantlist_shoot);
					} else if (typelist.get(i).getCommodityTypeId()
							.equals("5")) {
						viewHolder.imageTemp
								.setImageResource(R.drawable.ic_merchantlist_train);
					} else if (typelist.get(i).getCommodityTypeId()
							.equals("6")) {
						viewHolder.imageTemp
								.setImageResource(R.drawable.ic_merchantlist_medical);
					}
					viewHolder.group.addView(viewHolder.imageTemp);
				}

				if (merchantModel != null) {

					String picurl = merchantModel.getStoreBigImg().toString();
					// Caches in memory and on disk, shows the default logo for an empty URL, and
					// decodes as RGB_565, which uses two bytes per pixel instead of four.
					DisplayImageOptions options = new DisplayImageOptions.Builder()
							.cacheInMemory(true)
							.cacheOnDisk(true)
							.showImageForEmptyUri(
									R.drawable.ic_merchant_default)
							.bitmapConfig(Bitmap.Config.RGB_565).build();

					ImageLoader.getInstance().displayImage(picurl,
							viewHolder.merchantlogo, options);
					viewHolder.merchantname.setText(merchantModel.getStoreName());

					String address = merchantModel.getAddress();
					// Long addresses are cut to 9 characters plus "...": a 12-character address
					// shows its first 9 characters and then the ellipsis.
					if (address.length() > 9) {
						address = address.substring(0, 9) + "...";
					}

					viewHolder.merchantaddress.setText(address);

					// "notview" hides the distance; any other value shows it only with a real fix,
					// meaning neither coordinate is 0.0 or Double.MIN_VALUE. A null setting leaves
					// the recycled row's visibility as it was.
					if (statuesdistance != null) {
						if (statuesdistance.equals("notview")) {
							viewHolder.merchantdistance.setVisibility(View.GONE);
						} else {
							if (lng == Double.MIN_VALUE || lat == Double.MIN_VALUE || lng==0.0 || lat==0.0) {
								viewHolder.merchantdistance
										.setVisibility(View.GONE);
							}else{
								viewHolder.merchantdistance
								.setVisibility(View.VISIBLE);
							}
						}
					}

					String mdis = merchantModel.getDistance();
					
					// A missing or empty distance is shown as "0.0 km".
					if (mdis==null||mdis.equals("")) {
						mdis="0.0";
					}
					
					// Rounds to one decimal, half-up: "1.25" becomes "1.3 km" and "3" becomes "3.0
					// km"; a non-numeric string makes the BigDecimal constructor throw
					// NumberFormatException.
					BigDecimal bd = new BigDecimal(mdis)
					.setScale(1, BigDecimal.ROUND_HALF_UP);
					
					String dis = bd.toString();
					
					dis += " km";
					viewHolder.merchantdistance.setText(dis);

				}
			}

			return convertView;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		/**
		 * Cached child views of one row; group receives the category icons.
		 */
		public class ViewHolder {
			public ImageView merchantlogo, imageTemp;
			public ImageView[] imageViews;
			public TextView merchantname, merchantaddress, merchantdistance;
			public ViewGroup group;
		}
	}

	/**
	 * Requests a location fix and passes isRefresh through to loadMessageData, true for pull-down
	 * and false for pull-up.
	 */
	private void initLocationInfo(final boolean isRefresh) {

		FDBaiduMapBusiness.startLocation(mContext,
				new FDBaiduMapBusiness.OnRegisterLocationListener() {

					@Override
					public void onFailedLocation(String errMsg) {
						// On failure no load is made: the indicator stops, the error is shown, and
						// the previous rows and coordinates stay.
						mPullToRefreshListView.onRefreshComplete();
						FDActivityManager.showShortToastMessage(mContext,
								errMsg);
					}

					@Override
					public void onReceiveLocation(BDLocation bdlocation) {

						// A null location keeps the previous coordinates, so the load still runs
						// with the last known values or 0.0.
						if (bdlocation != null) {
							lng = bdlocation.getLongitude();
							lat = bdlocation.getLatitude();
							Log.i("LL", lng + ";" + lat);
						}

						// Only the first callback after a pull loads data, since loadMessageData
						// clears onlyfirst.
						if (onlyfirst) {
							loadMessageData(isRefresh);
						}

					}
				});
	}

}
