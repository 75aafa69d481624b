/*
 * Lists the current user's store payment records in a pull-to-refresh list and opens a detail
 * screen when a row is tapped. onCreate reads the user id and wires the list, adapter and empty
 * view. It then posts a delayed call that puts the list into its refreshing state. Data is loaded
 * only through the refresh listener, which calls loadPayOrdersData. That method fetches the
 * records and, on success, hands the parsed list to the adapter, whose getView binds each row and
 * attaches a click handler that passes the row's record on as a Serializable extra.
 */
package com.jalrivex.user.mecircle;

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
import com.jalrivex.user.bean.UserPayOrdersModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.UserPayOrdersParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FDMeStorePayActivity extends FDBaseActivity{
	
	private RelativeLayout back;
	private TextView title;
	
	private PullToRefreshListView mPullToRefreshListView;
	private ListView MePayOrdersListView;
	private MePayOrdersAdapter mAdapter;
	
	/**
	 * Starts empty and is replaced once in initViews; every refresh sends this same value with the
	 * request.
	 */
	private String UserId = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_store_pay);
		initViews();
	}
	
	/**
	 * Init ui
	 */
	private void initViews() {
		
		// Read only once, at creation, so a different user id stored later is not seen by this
		// screen's refreshes.
		UserId = UserUtil.getUserIdFromFile();
		
		title = (TextView) findViewById(R.id.title);
		title.setText("店铺支付");
		
		back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.store_pay_listview);
        // Lets the user keep scrolling the old rows while a reload is running.
        mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // This runs before the refresh listener below is registered, but the work is posted with a
        // 300 ms delay, so by the time it runs onCreate has finished and the listener is in place.
        setRefreshing();
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// 加载数据
				loadPayOrdersData();
			}
		});
        
        
    	MePayOrdersListView = mPullToRefreshListView.getRefreshableView();
		View emptyView = findViewById(R.id.store_pay_emptyview);
		// The empty view appears whenever the adapter count is 0, which includes the time before
		// the first successful load.
		MePayOrdersListView.setEmptyView(emptyView);
		
		mAdapter = new MePayOrdersAdapter();
		MePayOrdersListView.setAdapter(mAdapter);
        
	}
	
	
	private void setRefreshing() {
		getHandler().postDelayed(new Runnable() {

			@Override
			public void run() {
				mPullToRefreshListView.setRefreshing();
			}
		}, 300);

	}

	/**
	 * On click listener
	 */
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// 返回按钮
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_right_out);
			break;
		default:
			break;
		}

	}
	
	/**
	 * 获取店铺支付信息
	 */
	public void loadPayOrdersData()
	{
		// Every outcome (error, data, dialog dismissal) calls onRefreshComplete, so the refreshing
		// indicator stops however the request ends.
		FDBusinessRequest.getUserPayOrders(mContext, UserId, new FDDataCallBack()
		{
			@Override
			public void onGetError(String error_code, String message)
			{
				mPullToRefreshListView.onRefreshComplete();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			@Override
			public void onGetData(String str)
			{
				mPullToRefreshListView.onRefreshComplete();
				UserPayOrdersModel userPayOrdersModel = UserPayOrdersParse.parseUserPayOrdersModel(mContext, str);
				ArrayList<UserPayOrdersModel.StorePayList> datasource = new ArrayList<UserPayOrdersModel.StorePayList>();
				
				// When the parsed model has no list, the adapter keeps whatever it showed before;
				// nothing is cleared.
				if(userPayOrdersModel.getStorePayList() != null)
				{
					// The adapter stores this list reference directly rather than copying its
					// items.
					datasource = userPayOrdersModel.getStorePayList();
					mAdapter.setDataSource(datasource);
					mAdapter.notifyDataSetChanged();
				}
				
			}

			@Override
			public void onDismissDialog()
			{
				mPullToRefreshListView.onRefreshComplete();
			}
		});
	}
	
	
	/**
	 * Backs the list with one row per payment record; mDataSource stays null until the first
	 * successful load, and getCount reports 0 in that state.
	 */
	private class MePayOrdersAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter
	{
		public LayoutInflater inflater = null;
		public ArrayList<UserPayOrdersModel.StorePayList> mDataSource = null;
		
		public MePayOrdersAdapter()
		{
			inflater = LayoutInflater.from(mContext);
		}
		
		public ArrayList<UserPayOrdersModel.StorePayList> getDataSource()
		{
			return mDataSource;
		}
		
		public void setDataSource(ArrayList<UserPayOrdersModel.StorePayList> infoModels)
		{
			this.mDataSource = infoModels;
		}

		@Override
		public int getCount()
		{
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public UserPayOrdersModel.StorePayList getItem(int position)
		{
			// Returns null for a null or empty source, and getView checks for that before binding.
			return (mDataSource != null && mDataSource.size() > 0) ? mDataSource.get(position) : null;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public int getViewTypeCount()
		{
			return 2;
		}
		
		@Override
		public boolean isItemViewTypePinned(int viewType)
		{
			// No view type is pinned, so the pinned-section interface never keeps any row fixed at
			// the top.
			return false;
		}
		
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			final UserPayOrdersModel.StorePayList storePayList = getItem(position);
			ViewHolder vh = null;
			
			// Rows display images cached in memory and on disk, decoded as RGB_565, with the
			// default user icon shown when the image URL is empty.
			DisplayImageOptions optionsUrl = new DisplayImageOptions.Builder()
		  	.cacheInMemory(true)
		  	.cacheOnDisk(true)
		  	.showImageForEmptyUri(R.drawable.ic_user_default)
		 .bitmapConfig(Bitmap.Config.RGB_565).build();
			
			inflater = LayoutInflater.from(mContext);
			
			// A new row inflates the layout once and caches its child views in a ViewHolder tag; a
			// recycled row reuses that holder instead of looking the views up again.
			if(convertView == null)
			{
				vh = new ViewHolder();
				convertView = inflater.inflate(R.layout.user_pay_orders_item, null);
				vh.pay_orders_storeImage = (ImageView) convertView.findViewById(R.id.pay_orders_storeImage);
				vh.pay_orders_payTime = (TextView) convertView.findViewById(R.id.pay_orders_payTime);
				vh.pay_orders_moneyType = (TextView) convertView.findViewById(R.id.pay_orders_moneyType);
				vh.pay_orders_storeName = (TextView) convertView.findViewById(R.id.pay_orders_storeName);
				vh.pay_orders_consumerItem = (TextView) convertView.findViewById(R.id.pay_orders_consumerItem);
				vh.pay_orders_payMoney = (TextView) convertView.findViewById(R.id.pay_orders_payMoney);
				
				convertView.setTag(vh);
			}else
			{
				vh = (ViewHolder) convertView.getTag();
			}
			
			// Each text field is set even when its value is empty, because a recycled row would
			// otherwise keep the previous record's text.
			if(storePayList != null)
			{
				ImageLoader.getInstance().displayImage(storePayList.getBigStoreImg(), vh.pay_orders_storeImage, optionsUrl);
				
				if(!TextUtils.isEmpty(storePayList.getPayTime()))
				{
					vh.pay_orders_payTime.setText(storePayList.getPayTime());
				}else
				{
					vh.pay_orders_payTime.setText("");
				}
				
				vh.pay_orders_moneyType.setText("店铺支付");
				
				if(!TextUtils.isEmpty(storePayList.getStoreName()))
				{
					vh.pay_orders_storeName.setText(storePayList.getStoreName());
				}else
				{
					vh.pay_orders_storeName.setText("");
				}
				
				if(!TextUtils.isEmpty(storePayList.getConsumerItem()))
				{
					vh.pay_orders_consumerItem.setText(storePayList.getConsumerItem());
				}else
				{
					vh.pay_orders_consumerItem.setText("");
				}
				
				if(!TextUtils.isEmpty(storePayList.getPayMoney()))
				{
					// The amount is shown with a currency sign in front, for example "12.50"
					// becomes "¥12.50".
					vh.pay_orders_payMoney.setText("¥" + storePayList.getPayMoney());
				}else
				{
					vh.pay_orders_payMoney.setText("");
				}
				
				// The listener is replaced on every bind and captures the final storePayList, so a
				// recycled row always opens the record it currently shows.
				convertView.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v)
					{
						try
						{
							Intent intent = new Intent(mContext, FDMeStorePayDetailActivity.class);
							Bundle mBundle = new Bundle();
							// The key must match the one FDMeStorePayDetailActivity reads with
							// getSerializable.
							mBundle.putSerializable("storePayList", storePayList);
							intent.putExtras(mBundle);
							startActivity(intent);
						} catch (Exception e)
						{
							// A failure to start the detail screen is only printed, and the list
							// stays as it is.
							e.printStackTrace();
						}
					}
					
				});
			}
			
			return convertView;
		}
		
		
		private class ViewHolder
		{
			public ImageView pay_orders_storeImage;
			public TextView pay_orders_payTime;
			public TextView pay_orders_moneyType;
			public TextView pay_orders_storeName;
			public TextView pay_orders_consumerItem;
			public TextView pay_orders_payMoney;
		}
		
	}
	
}
