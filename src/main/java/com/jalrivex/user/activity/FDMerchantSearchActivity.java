/*
 * Lets the user type a keyword and, when they press enter, sends a merchant search filtered by the
 * typeId passed in. Results are listed with a logo, name, shortened address, rounded distance and
 * one icon per service type. The extras read in initialize (orderId, ReservationStatues, typeId)
 * are kept in fields and passed on when a result row is tapped, which opens the merchant detail
 * screen. The search callback puts the parsed list into both merchantModels and the adapter, so
 * the positions the click listener reads match the rows on screen.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDMerchantModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDMerchantInfoParse;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FDMerchantSearchActivity extends FDBaseActivity {
	
	private TextView cancel;
	private EditText searchtitle;
	
	private PullToRefreshListView mPullToRefreshListView;
	private ArrayList<FDMerchantModel> merchantModels = new ArrayList<FDMerchantModel>();
	private ListView mMerchantListView;
	private MerchantAdapter mAdapter;
	
	/**
	 * Read from the "ReservationStatues" extra and passed unchanged to the detail screen.
	 */
	private String reservationstaues;
	private String orderId;
	/**
	 * Stays 0 when no extras arrive, and getInt also gives 0 when the key is absent; this value is
	 * sent as the search's type filter.
	 */
	private int typeId = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant_search);
		initialize();
	}
	
	private void initialize() {
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			orderId = bundle.getString("orderId");
			reservationstaues = bundle.getString("ReservationStatues");
			typeId = bundle.getInt("typeId");
		}
		
		searchtitle = (EditText) findViewById(R.id.ed_search_title_merchant);
		
		cancel = (TextView) findViewById(R.id.tv_cancel);
		cancel.setOnClickListener(this);
		
		mMerchantListView = (ListView) findViewById(R.id.my_merchant_list_search);
		mMerchantListView.setOnItemClickListener(mItemClickListener);
		
		mAdapter = new MerchantAdapter();
		mAdapter.notifyDataSetChanged();
	    mMerchantListView.setAdapter(mAdapter);
	}
	
	@SuppressLint("ResourceAsColor")
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = false;
		// the enter key starts the search
		if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// The keyboard is hidden on both the down and the up event of the enter key.
			if(imm.isActive()){
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
			String keystr = searchtitle.getText().toString();
			// Only ACTION_DOWN acts, so one press makes one request or one toast; an empty keyword
			// shows a prompt toast instead of searching.
			if(event.getAction() == KeyEvent.ACTION_DOWN && keystr.equals("")) {
				Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
				
			}else if(event.getAction() == KeyEvent.ACTION_DOWN) {
				loadSearchData(keystr);
			}
			
			// The enter key is always consumed here, so it never reaches the EditText or the
			// default handling; every other key goes to super.
			flag = true;
		}else flag = super.dispatchKeyEvent(event);
		
		return flag;
	}
	
	private void loadSearchData(String keyWord) {
		// The loading dialog opened here is closed in each of the three callbacks.
		showLoadingCustomDialog();
		FDBusinessRequest.getSearchMerchant(mContext, keyWord, typeId, new FDDataCallBack() {
			
			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}
			
			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				ArrayList<FDMerchantModel> parsed = FDMerchantInfoParse.parseMerchantModel(mContext, resultStr);
				// A null parse keeps the previous results both here and in the adapter, because
				// initViewSearchData also ignores null.
				if (parsed != null) {
					merchantModels = parsed;
				}
				initViewSearchData(parsed);
			}
			
			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
				// Finishes a refresh only when a pull-to-refresh list has been set.
				if (mPullToRefreshListView != null) {
					mPullToRefreshListView.onRefreshComplete();
				}
			}
		});
	}
	
	private void initViewSearchData(ArrayList<FDMerchantModel> merchantModel) {
		if(merchantModel != null){
			mAdapter.setDataSource(merchantModel);
			mAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Reads from merchantModels rather than the adapter; both hold the same list after a non-null
	 * parse, so position picks the tapped merchant. Its fields, the saved status and the optional
	 * orderId go into a bundle for FDMerchantDetailsActivity.
	 */
	AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
    
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			String storename = merchantModels.get(position).getStoreName();
			String storeId = merchantModels.get(position).getStoreId();
			String address = merchantModels.get(position).getAddress();
			String businessTime = merchantModels.get(position).getBusinessTime();
			String storeDescription = merchantModels.get(position).getStoreDescription();
			ArrayList<FDMerchantModel.Type> typelist = merchantModels.get(position).getTypelist(); 
			Bundle bundle = new Bundle();
			bundle.putString("IntentStatues", "listtodetail");
			bundle.putSerializable("typelist", typelist);
			bundle.putString("storeId", storeId);
			bundle.putString("address", address);
			bundle.putString("businessTime", businessTime);
			bundle.putString("storeDescription", storeDescription);
			bundle.putString("ReservationStatues", reservationstaues);
			bundle.putString("storename", storename);
			// orderId is added only when this screen was opened with one.
			if (orderId != null) {
				bundle.putString("orderId", orderId);
			}
			openActivity(mContext, FDMerchantDetailsActivity.class, bundle);
    	}
	};

    @Override
	protected void onResume() {
		super.onResume();
	}

    @Override
    public void onClick(View v) {
    	super.onClick(v);
    	
    	switch (v.getId()) {
    	// Cancel closes the screen with a slide animation and hides the keyboard if a view still
    	// has focus.
    	case R.id.tv_cancel:
    		finish();
    		overridePendingTransition(R.anim.push_left_in,
    				R.anim.push_right_out);
    		if (getCurrentFocus() != null) {  
    			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).  
    			hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);  
    		} 
    		
    		break;
    	}
    }
    
    /**
     * Holds the list given to setDataSource by reference; the count is 0 until the first non-null
     * search result.
     */
    class MerchantAdapter extends BaseAdapter {
		
    	private ArrayList<FDMerchantModel> mDataSource = null;
	
		public ArrayList<FDMerchantModel> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<FDMerchantModel> infoModels) {
			this.mDataSource = infoModels;
		}

		@Override
		public int getCount() {
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public FDMerchantModel getItem(int position) {
			// Returns null for an empty or unset list; getView is only asked for positions below
			// getCount, so it receives a row.
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public int getViewTypeCount() {
			return 2;
		}
		
		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
	
			ViewHolder viewHolder;
			// Recycled rows take their ViewHolder from the tag instead of looking up their views
			// again.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(FDMerchantSearchActivity.this).inflate(R.layout.item_merchant_search, null);
				viewHolder.merchantlogo = (ImageView) convertView.findViewById(R.id.iv_merchant_logo_search);
				viewHolder.merchantname = (TextView) convertView.findViewById(R.id.tv_merchant_name_search);
				viewHolder.merchantaddress = (TextView) convertView.findViewById(R.id.tv_merchant_address_search);
				viewHolder.merchantdistance = (TextView) convertView.findViewById(R.id.tv_merchant_distance_search);
				viewHolder.group = (ViewGroup) convertView.findViewById(R.id.viewGroup_search);
				
				convertView.setTag(viewHolder);
			}else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			FDMerchantModel merchantModel = getItem(position);
			
			ArrayList<FDMerchantModel.Type> typelist = merchantModel.getTypelist();
			if(typelist != null){
				viewHolder.imageViews = new ImageView[typelist.size()];
				
				// The icon group is cleared before each fill, so a recycled row does not keep the
				// icons of the merchant it showed before.
				viewHolder.group.removeAllViews();
				// one icon per service type of the merchant
				for(int i=0; i < typelist.size(); i++){ 	
					
					viewHolder.imageViews[i] = viewHolder.imageTemp;  
					
					viewHolder.imageTemp = new ImageView(FDMerchantSearchActivity.this);  
					viewHolder.imageTemp.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));  
					
					// Commodity type ids "1" to "6" select the foster, nurse, modelling, shoot,
					// train and medical icons; any other id still adds an ImageView, but with no
					// image set.
					if(typelist.get(i).getCommodityTypeId().equals("1")) {
						viewHolder.imageTemp.setImageResource(R.drawable.ic_merchantlist_foster);
					}else if(typelist.get(i).getCommodityTypeId().equals("2")){
						viewHolder.imageTemp.setImageResource(R.drawable.ic_merchantlist_nurse);
					}else if(typelist.get(i).getCommodityTypeId().equals("3")) {
						viewHolder.imageTemp.setImageResource(R.drawable.ic_merchantlist_modelling);
					}else if(typelist.get(i).getCommodityTypeId().equals("4")) {
						viewHolder.imageTemp.setImageResource(R.drawable.ic_merchantlist_shoot);
					}else if(typelist.get(i).getCommodityTypeId().equals("5")) {
						viewHolder.imageTemp.setImageResource(R.drawable.ic_merchantlist_train);
					}else if(typelist.get(i).getCommodityTypeId().equals("6")){
						viewHolder.imageTemp.setImageResource(R.drawable.ic_merchantlist_medical);
					}
					
					viewHolder.group.addView(viewHolder.imageTemp);
				}
			}else {
				viewHolder.group.removeAllViews();
			}
			
				if (merchantModel != null) {
					
					String picurl = merchantModel.getStoreBigImg().toString();
		    		DisplayImageOptions options = new DisplayImageOptions.Builder()
		    			.cacheInMemory(true)//内存缓存
		    			.cacheOnDisk(true)//磁盘缓存
		    			.showImageForEmptyUri(R.drawable.ic_merchant_default) //设置图片Uri为空的时候显示的图片
		    			.bitmapConfig(Bitmap.Config.RGB_565)//设置最低配置
		    			.build();
		    		ImageLoader.getInstance().displayImage(picurl, viewHolder.merchantlogo, options);
					viewHolder.merchantname.setText(merchantModel.getStoreName());
					String address = merchantModel.getAddress();
					// Addresses longer than 10 characters are cut to their first 10 plus "...";
					// for example, a 14-character address shows 10 characters followed by "...".
					if(address.length() >10) {
						address = address.substring(0, 10) + "...";
					}
					viewHolder.merchantaddress.setText(address);
					String mdis = merchantModel.getDistance();
					// A missing or empty distance counts as "0.0", so the BigDecimal parse below
					// always gets a number.
					if(mdis == null || mdis.equals("")){
						mdis ="0.0";
					}
					// Rounds to one decimal place, half-up: "2.35" becomes "2.4 km" and "3"
					// becomes "3.0 km".
					BigDecimal  bd  =  new BigDecimal((mdis)).setScale(1, BigDecimal.ROUND_HALF_UP);  
					String dis = bd.toString() + " km";
					viewHolder.merchantdistance.setText(dis);
				}
			return convertView;
		
		}

		/**
		 * Caches a row's views in its tag; imageTemp holds the icon most recently added to the
		 * group.
		 */
		public class ViewHolder { 
			public ImageView merchantlogo;
			public TextView  merchantname;
			public TextView  merchantaddress;
			public TextView  merchantdistance;
			public ViewGroup group;
			public ImageView imageViews[];
			public ImageView imageTemp;
		}
	}
}
