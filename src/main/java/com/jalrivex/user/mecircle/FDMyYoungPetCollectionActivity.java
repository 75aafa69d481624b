/*
 * Shows the signed-in user's collected pets in a pull-to-refresh list, loaded ten at a time
 * through FDBusinessRequest.getUserPetCollectionList and parsed by FDYoungPetWorldListParse.
 * Pulling down reloads from offset 0, and pulling up asks for the next page at `start`. Each
 * non-empty reply is appended to mFDYoungPetWorldListModelList, which the inner adapter renders.
 * Row taps open a detail web page (after sending a care-count request), toggle the collection
 * through SaveOrCancelYoungPet, or add a praise that is counted locally once the server accepts
 * it. The user id is read in initViews and again in onResume.
 */
package com.jalrivex.user.mecircle;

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
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDYoungPetWorldListModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDYoungPetWorldListParse;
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

public class FDMyYoungPetCollectionActivity extends FDBaseActivity implements
		View.OnClickListener
{
	/**
	 * Back control; its click is handled in onClick.
	 */
	private RelativeLayout left_potion;
	private TextView title;

	/**
	 * Backing list for the adapter. setDataSource stores this same instance, so clearing it here
	 * also empties the rows the adapter reports.
	 */
	private ArrayList<FDYoungPetWorldListModel> mFDYoungPetWorldListModelList = new ArrayList<FDYoungPetWorldListModel>();
	/**
	 * Offset of the next page. It grows by 10 after each non-empty reply (0, then 10, then 20) and
	 * is reset to 0 by a pull-down.
	 */
	private int start = 0;
	/**
	 * Empty until initViews reads the stored id.
	 */
	private String UserId = "";

	private PullToRefreshListView mPullToRefreshListView;
	private ListView YoungPetWorldListView;
	private YoungPetWorldListAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_young_pet_collection);

		initViews();
	}

	/**
	 * Reads the user id and wires the title bar and the list. If any step throws, the stack trace
	 * is printed and the views set up before that step stay as they are.
	 */
	private void initViews()
	{
		try
		{
			UserId = UserUtil.getUserIdFromFile();

			title = (TextView) findViewById(R.id.title);
			left_potion = (RelativeLayout) findViewById(R.id.back);
			left_potion.setOnClickListener(this);
			title.setText("收藏de宝贝们");
			title.setTextSize(20);

			mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.my_young_pet_collection_listView);
			mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
			// The refresh is posted with a 300 ms delay, so the listener set a few lines below is
			// already in place when it runs.
			setRefreshing();
			// BOTH enables pull-down, which reloads, and pull-up, which loads the next page.
			mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
				@Override
				public void onPullDownToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					getYoungPetWorldList(true);
				}

				@Override
				public void onPullUpToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					getYoungPetWorldList(false);
				}
			});
			YoungPetWorldListView = mPullToRefreshListView.getRefreshableView();
			View emptyView = findViewById(R.id.empty_view);
			// The empty view shows whenever the adapter count is 0, including before the first
			// reply, while its data source is still null.
			YoungPetWorldListView.setEmptyView(emptyView);
			mAdapter = new YoungPetWorldListAdapter();
			YoungPetWorldListView.setAdapter(mAdapter);
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Posts to the handler from FDBaseActivity so the refresh indicator starts 300 ms after the
	 * views are built.
	 */
	private void setRefreshing()
	{

		getHandler().postDelayed(new Runnable()
		{

			@Override
			public void run()
			{
				mPullToRefreshListView.setRefreshing();
			}
		}, 300);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Re-read so that requests made after returning to this screen use the currently stored
		// id.
		UserId = UserUtil.getUserIdFromFile();
	}
	
	/**
	 * 获取列表
	 * 
	 * @param isRefresh
	 */
	public void getYoungPetWorldList(boolean isRefresh)
	{
		// A refresh resets the offset and empties the list before the request goes out. The rows
		// are redrawn at once and again when the reply arrives.
		if (isRefresh)
		{
			start = 0;
			mFDYoungPetWorldListModelList.clear();
			mAdapter.notifyDataSetChanged();
		}

		// The page size of 10 here must match the step added to start in onGetData, or pages would
		// overlap or skip items.
		FDBusinessRequest.getUserPetCollectionList(mContext, UserId, start, 10,
				new FDDataCallBack() {

					@Override
					public void onGetError(String error_code, String message) {
						// Every callback ends the refresh indicator, so the pull gesture never
						// stays stuck.
						mPullToRefreshListView.onRefreshComplete();
						FDActivityManager.showShortToastMessage(mContext,
								message);
					}

					@Override
					public void onGetData(String resultStr) {
						mPullToRefreshListView.onRefreshComplete();
						ArrayList<FDYoungPetWorldListModel> mFDYoungPetWorldListModel = FDYoungPetWorldListParse
								.parseFDYoungPetWorldListModel(mContext,
										resultStr);
						// A null or empty result leaves start unchanged, so the next pull-up asks
						// for the same offset again.
						if (mFDYoungPetWorldListModel != null
								&& mFDYoungPetWorldListModel.size() > 0) {
							mFDYoungPetWorldListModelList
									.addAll(mFDYoungPetWorldListModel);
							mAdapter.setDataSource(mFDYoungPetWorldListModelList);
							mAdapter.notifyDataSetChanged();
							// Advances by the page size only after items arrived, e.g. a second
							// successful pull-up moves start from 10 to 20.
							start = start + 10;
						} else {
							// Only when nothing has been loaded yet is the list explicitly
							// emptied; otherwise the rows already shown are kept.
							if (start == 0) {
								mFDYoungPetWorldListModelList.clear();
								mAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onDismissDialog() {
						mPullToRefreshListView.onRefreshComplete();
					}
				});
	}
	
	/**
	 * 收藏or取消收藏
	 * */
	private void SaveOrCancelYoungPet(String petSellId)
	{
		// The outcome is read from onGetError's message. Only when it equals the fixed text below
		// is the whole list reloaded from offset 0; any other message only shows a toast.
		FDBusinessRequest.SaveOrCancelYoungPet(mContext, UserId, petSellId,
				new FDDataCallBack()
				{

					@Override
					public void onGetError(String error_code, String message)
					{
						dismissLoadingCustomDialog();
						FDActivityManager.showShortToastMessage(mContext, message);
						if (message.equals("已取消收藏")) {
							getYoungPetWorldList(true);
						} 
					}

					@Override
					public void onGetData(String resultStr)
					{
						dismissLoadingCustomDialog();
					}

					@Override
					public void onDismissDialog()
					{
						dismissLoadingCustomDialog();
					}
				});
	}
	
	/**
	 * 点赞
	 */
	public void AddYoungPetWorldPraiseCnt(int positionTemp,
			final FDYoungPetWorldListModel currentYoungPetWorldListModel)
	{
		// The model passed in is the one getItem took from mFDYoungPetWorldListModelList, so
		// incrementing it changes the shown row directly. positionTemp is not read.
		FDBusinessRequest.AddYoungPetWorldPraiseCnt(
				mContext,
				currentYoungPetWorldListModel.getPetSellId(),
				new FDDataCallBack() {

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						// Counts locally instead of re-fetching: an empty count is taken as 0, so
						// "" becomes "1" and "7" becomes "8".
						currentYoungPetWorldListModel.setPraiseCnt(Integer
								.toString((TextUtils.isEmpty(currentYoungPetWorldListModel
										.getPraiseCnt()) ? 0 : Integer
										.parseInt(currentYoungPetWorldListModel
												.getPraiseCnt())) + 1));
						// If a pull-down cleared the list while the request was pending, indexOf
						// gives -1 and nothing is written back; notifyDataSetChanged still
						// redraws.
						int index = mFDYoungPetWorldListModelList.indexOf(currentYoungPetWorldListModel);
						if (index >= 0) {
							mFDYoungPetWorldListModelList.set(index,currentYoungPetWorldListModel);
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
	
	private void AddYoungPetWorldCareCnt(String petSellId)
	{
		// Sends the view-count request for a pet being opened. Every callback only closes the
		// loading dialog.
		FDBusinessRequest.AddYoungPetWorldCareCnt(
				mContext, 
				petSellId,
				new FDDataCallBack() {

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

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.back:
			finish();
			// The back button finishes with a slide-out animation.
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		}
	}
	
	/**
	 * Binds mDataSource rows into reused item views through a ViewHolder. It implements
	 * PinnedSectionListAdapter, but isItemViewTypePinned pins no type.
	 */
	private class YoungPetWorldListAdapter extends BaseAdapter implements
			PinnedSectionListView.PinnedSectionListAdapter
	{

		public LayoutInflater inflater = null;
		public ArrayList<FDYoungPetWorldListModel> mDataSource = null;

		public ArrayList<FDYoungPetWorldListModel> getDataSource()
		{
			return mDataSource;
		}

		public void setDataSource(ArrayList<FDYoungPetWorldListModel> infoModels)
		{
			mDataSource = infoModels;
		}

		public YoungPetWorldListAdapter()
		{
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount()
		{
			// A null source counts as zero rows.
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public FDYoungPetWorldListModel getItem(int position)
		{
			// Returns null for an empty list; getView then returns the row without binding any
			// data.
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource
					.get(position) : null;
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
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			 final FDYoungPetWorldListModel fdYoungPetWorldListModel = getItem(position);
			 // Options are rebuilt on each bind. Images are cached in memory and on disk, and
			 // RGB_565 keeps 2 bytes per pixel.
			 DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
			
			inflater = LayoutInflater.from(mContext);
			ViewHolder viewHolder;
			// New rows inflate the item layout and store their looked-up children in the tag;
			// recycled rows reuse them. Every field below is set or cleared on each bind so a
			// recycled row keeps no text from its previous item.
			if (convertView == null) 
			{
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.young_pet_world_item, null);
				viewHolder.young_pet_world_item_pic = (ImageView) convertView.findViewById(R.id.young_pet_world_item_pic);
				viewHolder.young_pet_world_item_praiseCnt = (TextView)convertView.findViewById(R.id.young_pet_world_item_praiseCnt);
				viewHolder.young_pet_world_item_descent = (TextView)convertView.findViewById(R.id.young_pet_world_item_descent);
				viewHolder.young_pet_world_item_petBreetName = (TextView)convertView.findViewById(R.id.young_pet_world_item_petBreetName);
				viewHolder.young_pet_world_item_birthday = (TextView)convertView.findViewById(R.id.young_pet_world_item_birthday);
				viewHolder.young_pet_world_item_sex = (TextView)convertView.findViewById(R.id.young_pet_world_item_sex);
				viewHolder.young_pet_world_item_price = (TextView)convertView.findViewById(R.id.young_pet_world_item_price);
				viewHolder.young_pet_world_item_publishTime = (TextView)convertView.findViewById(R.id.young_pet_world_item_publishTime);
				viewHolder.young_pet_world_item_storeName = (TextView)convertView.findViewById(R.id.young_pet_world_item_storeName);
				viewHolder.young_pet_world_item_address = (TextView)convertView.findViewById(R.id.young_pet_world_item_address);
				viewHolder.young_pet_world_item_collect_Layout = (LinearLayout) convertView.findViewById(R.id.young_pet_world_item_collect_Layout);
				viewHolder.young_pet_world_item_collect = (ImageView) convertView.findViewById(R.id.young_pet_world_item_collect);
				viewHolder.young_pet_world_item_collect_praise_Layout = (LinearLayout) convertView.findViewById(R.id.young_pet_world_item_collect_praise_Layout);
				
				convertView.setTag(viewHolder);
			}
			else
			{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			if (fdYoungPetWorldListModel != null)
			{

				ImageLoader.getInstance().displayImage(fdYoungPetWorldListModel.getBigPic(), viewHolder.young_pet_world_item_pic,options);
				// A count of 0 shows a fixed label, and counts above 99 are capped: 150 shows
				// "99+", 42 shows "42", and an empty count clears the text.
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getPraiseCnt())) 
				{
					if (Integer.parseInt(fdYoungPetWorldListModel.getPraiseCnt()) == 0) 
					{
						viewHolder.young_pet_world_item_praiseCnt.setText("点赞");
					}
					else if (Integer.parseInt(fdYoungPetWorldListModel.getPraiseCnt()) > 99) 
					{
						viewHolder.young_pet_world_item_praiseCnt.setText("99+");
					}
					else
					{
						viewHolder.young_pet_world_item_praiseCnt.setText(fdYoungPetWorldListModel.getPraiseCnt());
					}
				}
				else
				{
					viewHolder.young_pet_world_item_praiseCnt.setText("");
				}
				
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getDescent())) 
				{
					viewHolder.young_pet_world_item_descent.setText(fdYoungPetWorldListModel.getDescent());
				}
				else
				{
					viewHolder.young_pet_world_item_descent.setText("");
				}
				
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getPetBreetName()))
				{
					viewHolder.young_pet_world_item_petBreetName.setText(fdYoungPetWorldListModel.getPetBreetName());
				}
				else
				{
					viewHolder.young_pet_world_item_petBreetName.setText("");
				}
				
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getBirthday()))
				{
					// The birthday is reformatted to yyyy-MM-dd by DateUtil, and a suffix is
					// appended.
					viewHolder.young_pet_world_item_birthday.setText(DateUtil.stringDateFormatToString(fdYoungPetWorldListModel.getBirthday(), "yyyy-MM-dd")+"出生");
				}
				else
				{
					viewHolder.young_pet_world_item_birthday.setText("");
				}
				
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getSex())) 
				{
					// Only "1" selects the first label; any other non-empty value selects the
					// second.
					if (fdYoungPetWorldListModel.getSex().equals("1")) 
					{
						viewHolder.young_pet_world_item_sex.setText("男生");
					}
					else
					{
						viewHolder.young_pet_world_item_sex.setText("女生");
					}
				}
				else
				{
					viewHolder.young_pet_world_item_sex.setText("");
				}
				
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getPrice())) 
				{
					
					// The cast truncates toward zero, so "128.9" shows as ¥128.
					double tempPrice = Double.parseDouble(fdYoungPetWorldListModel.getPrice());
					int tempPriceInt = (int) tempPrice;
					viewHolder.young_pet_world_item_price.setText("¥"+tempPriceInt);
				}
				else
				{
					viewHolder.young_pet_world_item_price.setText("");
				}
				
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getPublishTime())) 
				{
					// DateUtil.getStandardDate is used when it returns non-empty text; otherwise
					// the raw publish time is shown with the same suffix.
					if (!TextUtils.isEmpty(DateUtil.getStandardDate(fdYoungPetWorldListModel.getPublishTime())))
					{
						viewHolder.young_pet_world_item_publishTime.setText(DateUtil.getStandardDate(fdYoungPetWorldListModel.getPublishTime())+"发布");
					}
					else
					{
						viewHolder.young_pet_world_item_publishTime.setText(fdYoungPetWorldListModel.getPublishTime()+"发布");
					}
				}
				else
				{
					viewHolder.young_pet_world_item_publishTime.setText("");
				}
				
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getStoreName())) 
				{
					viewHolder.young_pet_world_item_storeName.setText("来自    "+fdYoungPetWorldListModel.getStoreName());
				}
				else
				{
					viewHolder.young_pet_world_item_storeName.setText("");
				}
				
				if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getAddress()))
				{
					viewHolder.young_pet_world_item_address.setText("地址:"+fdYoungPetWorldListModel.getAddress());
				}
				else
				{
					viewHolder.young_pet_world_item_address.setText("");
				}
				
				// Every row gets the same collected icon, whatever the model holds.
				viewHolder.young_pet_world_item_collect.setBackground(getResources().getDrawable(R.drawable.icon_young_pet_wrold_already_collect));
				
				// Listeners are rebuilt on each bind so they hold this row's model, not the one a
				// recycled view showed before.
				viewHolder.young_pet_world_item_pic.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) 
					{
						try
						{
							String PetSellId = fdYoungPetWorldListModel.getPetSellId();
							// The view-count request is sent first, and the detail page opens
							// without waiting for its reply.
							AddYoungPetWorldCareCnt(PetSellId);
							Bundle bundle = new Bundle();  
				    		// The detail and share URLs are fixed prefixes from Constant followed
				    		// by the pet id. The bundle keys are read by FDWithNavWebViewActivity.
				    		String url = Constant.YOUNG_PET_DETAIL_URL + PetSellId;
				    		String title = "小宝贝详情";
				    		bundle.putString("web_url", url);  
				    		bundle.putString("title", title);  
				    		bundle.putBoolean("isNeedShare", true);
				    		bundle.putBoolean("isYoungPetShare", true);
				    		// 分享是否使用小宝贝
				    		bundle.putString("isYoungPetShareUrl",Constant.YOUNG_PET_DETAIL_SHARE_URL + PetSellId);
				    		bundle.putString("isYoungPetShareTitle","萌宠过敏者慎入");
				    		bundle.putString("isYoungPetSharedescription","Ta可能是全宇宙最萌的宝贝，不信来看~#宠缘#");
				    		bundle.putString("isYoungPetShareImage",fdYoungPetWorldListModel.getBigPic());
				    		openActivity(mContext, FDWithNavWebViewActivity.class, bundle); 
						}
						catch (Exception ex)
						{
							ex.printStackTrace();
						}
					}
				});
				
				viewHolder.young_pet_world_item_collect_Layout.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try
						{
							// Without a pet id the tap does nothing.
							if (!TextUtils.isEmpty(fdYoungPetWorldListModel.getPetSellId())) 
							{
								SaveOrCancelYoungPet(fdYoungPetWorldListModel.getPetSellId());
							}
						}
						catch (Exception ex)
						{
							ex.printStackTrace();
						}
					}
				});
				
				viewHolder.young_pet_world_item_collect_praise_Layout.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try
						{
							// This passes the position captured at bind time along with
							// this row's model, which AddYoungPetWorldPraiseCnt updates.
							AddYoungPetWorldPraiseCnt(position,fdYoungPetWorldListModel);
						}
						catch (Exception ex)
						{
							ex.printStackTrace();
						}
					}
				});
			}
			return convertView;
		}
		
		private class ViewHolder {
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
			public LinearLayout young_pet_world_item_collect_Layout;
			public ImageView young_pet_world_item_collect;
			public LinearLayout young_pet_world_item_collect_praise_Layout;
		}
	}
}
