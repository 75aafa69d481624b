/*
 * Runs a keyword search and shows the results in three sections: shows as pictures, users, and
 * merchants. Pressing Enter in dispatchKeyEvent hides the keyboard and calls loadSearchListData.
 * That method sends the keyword through FDBusinessRequest.getSearchList and parses the one
 * response three ways into the list fields. It then gives each list to its adapter and switches
 * each section between its list and its no-data label. The "more" links read the current field
 * text in onClick and open full result screens, and the adapters open a detail screen when a row
 * is tapped.
 */
package com.jalrivex.user.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseViewHolder;
import com.jalrivex.user.bean.FDSearchMerchantModel;
import com.jalrivex.user.bean.FDSearchShowModel;
import com.jalrivex.user.bean.FDSearchUserModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.HorizontalListView;
import com.jalrivex.user.parse.FDSearchShowParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FDHomeSearchActivity extends FDBaseActivity {
	private EditText title;
	private TextView picname;
	private TextView username;
	private TextView merchantname;
	private TextView merchantnodata;
	private TextView usernodata;
	private TextView picnodata;
	private RelativeLayout rlnodata;
	private HorizontalListView userListView;
	private HorizontalListView picListView;
	private HorizontalListViewAdapteruser umAdapter;
	private HorizontalListViewAdapterpic pmAdapter;
	private SearchmrchantAdapter mAdapter;
	/**
	 * Each search callback replaces these lists, and the same list objects are handed to the
	 * adapters, so field and adapter share one reference.
	 */
	private ArrayList<FDSearchShowModel> searchshowModels;
	private ArrayList<FDSearchMerchantModel> searchMerchantModels;
	private ArrayList<FDSearchUserModel> searchUserModels;
	
	private TextView picmore;
	private TextView usermore;
	private TextView merchantmore;
	private ListView listview;
	private LinearLayout searchlist;
	/**
	 * Message text that is reset to the input prompt when the field is emptied and to the
	 * not-found text when Enter is pressed with the keyboard open.
	 */
	private TextView bg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_home);
		initialize();
	}

	private void initialize() {
		bg = (TextView) findViewById(R.id.tv_bg);
		
		title = (EditText) findViewById(R.id.tv_details_title);
		// Only onTextChanged acts, and only when the field becomes empty; typing does not start a
		// search, because that happens on Enter.
		title.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				if (title.getText().toString().length() < 1) {
					bg.setText("亲，请输入想查询的内容^_^");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		picname = (TextView) findViewById(R.id.tv_pic_name);
		picmore = (TextView) findViewById(R.id.tv_pic_more);
		picmore.setOnClickListener(this);
		picnodata = (TextView) findViewById(R.id.tv_pic_nodata);
		username = (TextView) findViewById(R.id.tv_user_name);
		usermore = (TextView) findViewById(R.id.tv_user_more);
		usermore.setOnClickListener(this);
		usernodata = (TextView) findViewById(R.id.tv_user_nodata);
		merchantname = (TextView) findViewById(R.id.tv_merchant_name);
		merchantmore = (TextView) findViewById(R.id.tv_merchant_more);
		merchantmore.setOnClickListener(this);
		merchantnodata = (TextView) findViewById(R.id.tv_merchant_nodata);
		picListView = (HorizontalListView) findViewById(R.id.horizontallistview_search_pic);
		// Adapters start with null data, so getCount is 0 and the lists are empty until the first
		// search fills them.
		pmAdapter = new HorizontalListViewAdapterpic(this);
		pmAdapter.notifyDataSetChanged();
		picListView.setAdapter(pmAdapter);
		userListView = (HorizontalListView) findViewById(R.id.horizontallistview_search_user);
		umAdapter = new HorizontalListViewAdapteruser(this);
		umAdapter.notifyDataSetChanged();
		userListView.setAdapter(umAdapter);
		mAdapter = new SearchmrchantAdapter();
		mAdapter.notifyDataSetChanged();
		listview = (ListView) findViewById(R.id.search_merchant_list);
		listview.setAdapter(mAdapter);
		searchlist = (LinearLayout) findViewById(R.id.ll_search_list);
		rlnodata = (RelativeLayout) findViewById(R.id.rl_nodata_list);
		
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Boolean isKey = false;
		int keyCode = event.getKeyCode();
		// 回车键触发搜索
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			// Each key press sends a DOWN and an UP event; only DOWN searches, and UP is consumed
			// here, so one press runs one request and Enter never reaches the default handling.
			if (event.getAction() != KeyEvent.ACTION_DOWN) {
				return true;
			}
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			//判断是否已软键盘是否开启
			boolean active = imm.isActive();
			// When the input method is active, the prompt is swapped for the not-found text before
			// the request is sent, and then the keyboard is hidden.
			if (active) {
				bg.setText("亲，没有搜到相关内容，换一个试试^_^");
				//强制隐藏软键盘
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);	
			}
			String keystr = title.getText().toString();
			// Only a truly empty string is rejected; a keyword of only spaces is still sent to the
			// server.
			if (keystr.equals("")) {
				Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
			}else{
				loadSearchListData(keystr);
			}
			// Enter is reported as handled whether or not a search started.
			isKey = true;
		}else{
			isKey = super.dispatchKeyEvent(event);
		}
		return  isKey;
	}
	
	/**
	 * Shows the loading dialog, then every callback path closes it; results arrive in onGetData,
	 * and failures switch to the no-data panel.
	 */
	private void loadSearchListData(String keystr) {
		showLoadingCustomDialog();
		FDBusinessRequest.getSearchList(mContext, keystr, new FDDataCallBack() {
			
			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				// The same response string is parsed three times, once for each section; a null
				// list means that part could not be parsed.
				searchshowModels = FDSearchShowParse.parseSearchshowModel(mContext, resultStr);
				searchUserModels = FDSearchShowParse.parseSearchuserModel(mContext, resultStr);
				searchMerchantModels = FDSearchShowParse.parseSearchmerchantModel(mContext, resultStr);
				// The whole result panel is hidden if any list is null or all three are empty.
				// Example: shows 0, users 2, merchants null takes the null branch, so the panel
				// hides even though the user section below is still filled.
				if ((searchshowModels != null && searchUserModels !=null && searchMerchantModels!=null)) {
					if (searchshowModels.size() == 0 && searchUserModels.size() == 0 && searchMerchantModels.size() == 0) {
						searchlist.setVisibility(View.GONE);
						rlnodata.setVisibility(View.VISIBLE);
					}else{
						searchlist.setVisibility(View.VISIBLE);
						rlnodata.setVisibility(View.GONE);
						// The section headers take the field's text at callback time, which can
						// differ from keystr if the user edited it during the request.
						picname.setText(title.getText().toString());
						username.setText(title.getText().toString());
						merchantname.setText(title.getText().toString());
					}
				}else{
					searchlist.setVisibility(View.GONE);
					rlnodata.setVisibility(View.VISIBLE);
				}
				
				// 满 5 条时显示“更多”
				if (searchshowModels != null) {
					picListView.setVisibility(View.VISIBLE);
					picnodata.setVisibility(View.GONE);
					// The "more" link appears only at exactly 5 items. Size 3 hides it; size 0
					// also hides the list and shows the no-data label; a size such as 7 matches no
					// branch, so the link keeps its previous visibility.
					if (searchshowModels.size() == 5) {
						picmore.setVisibility(View.VISIBLE);
					}else if(searchshowModels.size() < 5 && searchshowModels.size() > 0){
						picmore.setVisibility(View.GONE);					
					}else if(searchshowModels.size() == 0){
						picmore.setVisibility(View.GONE);
						picListView.setVisibility(View.GONE);
						picnodata.setVisibility(View.VISIBLE);
					}
					// The list is always handed to the adapter, even when empty, so rows from the
					// previous search are cleared.
					pmAdapter.setDataSource(searchshowModels);
					pmAdapter.notifyDataSetChanged();
				}else{
					picnodata.setVisibility(View.VISIBLE);
					picListView.setVisibility(View.GONE);
					picmore.setVisibility(View.GONE);
				}
				
				// Same visibility rules as the picture section, applied to the user strip and its
				// own "more" and no-data views.
				if (searchUserModels != null) {
					userListView.setVisibility(View.VISIBLE);
					usernodata.setVisibility(View.GONE);
					if (searchUserModels.size() == 5) {
						usermore.setVisibility(View.VISIBLE);
					}else if(searchUserModels.size() < 5 && searchUserModels.size() > 0){
						usermore.setVisibility(View.GONE);					
					}else if(searchUserModels.size() == 0){
						usermore.setVisibility(View.GONE);
						userListView.setVisibility(View.GONE);
						usernodata.setVisibility(View.VISIBLE);
					}
					umAdapter.setDataSource(searchUserModels);
					umAdapter.notifyDataSetChanged();
				}else{
					usernodata.setVisibility(View.VISIBLE);
					userListView.setVisibility(View.GONE);
					usermore.setVisibility(View.GONE);
				}
				
				// Same rules again for the vertical merchant list.
				if (searchMerchantModels != null) {
					listview.setVisibility(View.VISIBLE);
					merchantnodata.setVisibility(View.GONE);
					if (searchMerchantModels.size() == 5) {
						merchantmore.setVisibility(View.VISIBLE);
					}else if(searchMerchantModels.size() < 5 && searchMerchantModels.size() > 0){
						merchantmore.setVisibility(View.GONE);					
					}else if(searchMerchantModels.size() == 0){
						merchantmore.setVisibility(View.GONE);
						listview.setVisibility(View.GONE);
						merchantnodata.setVisibility(View.VISIBLE);
					}
					mAdapter.setDataSource(searchMerchantModels);	
					mAdapter.notifyDataSetChanged();
				}else{
					merchantnodata.setVisibility(View.VISIBLE);
					listview.setVisibility(View.GONE);
					merchantmore.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onGetError(String error_code, String message) {
				// On error the server message is shown and the result panel is replaced by the
				// no-data panel; the three section adapters keep their old data.
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
				searchlist.setVisibility(View.GONE);
				rlnodata.setVisibility(View.VISIBLE);
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// One Bundle is built for every click but is only filled by the three "more" cases.
		Bundle bundle = new Bundle();
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			finish();
			// The slide animation is set right after finish so it applies to this screen's exit.
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			// getCurrentFocus can be null once nothing is focused, so the keyboard is hidden only
			// when a focused view exists.
			if (getCurrentFocus() != null) {
			InputMethodManager imm2 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);}
			break;
		case R.id.tv_pic_more:
			// The keyword is read from the field now, not from the last search, so text edited
			// after searching is what the next screen receives.
			bundle.putString("keyWord", title.getText().toString());
			// The picture and merchant "more" paths send the same IntentStatues value; only the
			// target class differs.
			bundle.putString("IntentStatues", "FDHomeSearchActivityToFDMerchantActivity");
			FDActivityManager.openActivity(this, FDPicGridViewActivity.class, bundle);
			break;
		case R.id.tv_user_more:
			bundle.putString("keyWord", title.getText().toString());
			bundle.putString("IntentStatues", "FDHomeSearchActivityToFDSearchUserActivity");
			FDActivityManager.openActivity(this, FDSearchUserActivity.class, bundle);
			break;
		case R.id.tv_merchant_more:
			// Only the merchant list gets the statuesdistance flag.
			bundle.putString("statuesdistance","notview");
			bundle.putString("keyWord", title.getText().toString());
			bundle.putString("IntentStatues", "FDHomeSearchActivityToFDMerchantActivity");
			FDActivityManager.openActivity(this, FDMerchantActivity.class, bundle);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Reports two view types, but getItemViewType is not overridden, so every row uses the default
	 * type, and isItemViewTypePinned returns false, so no row is pinned.
	 */
	class SearchmrchantAdapter extends BaseAdapter implements
	PinnedSectionListView.PinnedSectionListAdapter {
		private ArrayList<FDSearchMerchantModel> mDataSource = null;

		public ArrayList<FDSearchMerchantModel> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<FDSearchMerchantModel> infoModels) {
			mDataSource = infoModels;
		}
		
		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getCount() {

			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public FDSearchMerchantModel getItem(int position) {
			// Returns null when there is no data; since getCount is 0 in that case, the list does
			// not ask for rows.
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource
					.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isItemViewTypePinned(int position) {
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {

				// Rows are inflated without a parent and reused afterwards; the views are looked
				// up through FDBaseViewHolder.get on every bind.
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.item_search_merchant, null);
			}
			final FDSearchMerchantModel merchantModel = getItem(position);
			if (merchantModel != null) {
				ImageView servicelogo = (ImageView) FDBaseViewHolder.get(
						convertView, R.id.iv_search_merchant_logo);
				// The options are built for each row: memory and disk caching, the default user
				// icon for an empty URI, and RGB_565 to use less memory per pixel than ARGB_8888.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory(true).cacheOnDisk(true)
						.showImageForEmptyUri(R.drawable.ic_user_default)
						.bitmapConfig(Bitmap.Config.RGB_565).build();
				ImageLoader.getInstance().displayImage(
						merchantModel.getStoreBigImg().toString(), servicelogo,
						options);
				TextView storename = (TextView) FDBaseViewHolder.get(
						convertView, R.id.tv_search_merchant_name);
				storename.setText(merchantModel.getStoreName().toString());
				TextView storeaddress = (TextView) FDBaseViewHolder.get(
						convertView, R.id.tv_search_merchant_address);
				storeaddress.setText(merchantModel.getAddress().toString());
			}
			// A new listener is set on every bind so that a recycled row opens the store of the
			// row now shown, not the one it first held.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("ReservationStatues", "reservationserch");
					bundle.putString("IntentStatues", "hometodetail");
					bundle.putString("storeId", merchantModel.getStoreId().toString());
					openActivity(mContext, FDMerchantDetailsActivity.class,bundle);
				}
			});
			return convertView;

		}

	}
	
	/**
	 * Feeds the horizontal user strip with avatars only; tapping an avatar opens that user's page
	 * with its userId.
	 */
	public class HorizontalListViewAdapteruser extends BaseAdapter {
		private LayoutInflater mInflater;
		private ArrayList<FDSearchUserModel> mDataSource = null;

		public ArrayList<FDSearchUserModel> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<FDSearchUserModel> infoModels) {
			mDataSource = infoModels;
		}

		@Override
		public int getCount() {
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public FDSearchUserModel getItem(int position) {
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource
					.get(position) : null;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		/**
		 * The inflater is taken from the context passed in, which is this activity.
		 */
		public HorizontalListViewAdapteruser(Context con) {
			mInflater = LayoutInflater.from(con);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.search_user_item, null);
			}
			final FDSearchUserModel mePetModel = getItem(position);
			if (mePetModel != null) {
				ImageView ivpic = (ImageView) FDBaseViewHolder.get(convertView,
						R.id.iv_user_home);
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory(true).cacheOnDisk(true)
						.showImageForEmptyUri(R.drawable.ic_user_default)
						.bitmapConfig(Bitmap.Config.RGB_565).build();
				ImageLoader.getInstance().displayImage(
						mePetModel.getAvatarBigImg().toString(), ivpic, options);
			}
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("userId",mePetModel.getUserId());
					openActivity(mContext, FDTaHomePageActivity.class,bundle);
				}
			});
			return convertView;
		}
	}
	
	/**
	 * Feeds the horizontal picture strip; tapping opens the show's detail with allowDelete set to
	 * false, so it is opened as a viewer, not as the owner.
	 */
	public class HorizontalListViewAdapterpic extends BaseAdapter {
		private LayoutInflater mInflater;
		private ArrayList<FDSearchShowModel> mDataSource = null;

		public ArrayList<FDSearchShowModel> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<FDSearchShowModel> infoModels) {
			mDataSource = infoModels;
		}

		@Override
		public int getCount() {
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public FDSearchShowModel getItem(int position) {
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource
					.get(position) : null;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		public HorizontalListViewAdapterpic(Context con) {
			mInflater = LayoutInflater.from(con);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.search_pic_item, null);
			}
			final FDSearchShowModel mePetModel = getItem(position);
			if (mePetModel != null) {
				ImageView ivpic = (ImageView) FDBaseViewHolder.get(convertView,
						R.id.iv_pic_home);
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory(true).cacheOnDisk(true)
						.showImageForEmptyUri(R.drawable.ic_user_default)
						.bitmapConfig(Bitmap.Config.RGB_565).build();
				ImageLoader.getInstance().displayImage(
						mePetModel.getBigImg().toString(), ivpic, options);
			}
			// As in the other adapters, the listener captures the item bound in this call, so
			// reused views stay correct.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("ShowId", mePetModel.getShowId());
					bundle.putString("allowDelete", "false");
					openActivity(mContext, FDShowDetailActivity.class,bundle);
				}
			});
			return convertView;
		}
	}

}
