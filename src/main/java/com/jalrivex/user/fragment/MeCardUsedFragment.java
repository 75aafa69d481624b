/*
 * Shows the used cards in a pull-to-refresh list. onCreateView builds or reuses the root view,
 * attaches the inner adapter and schedules a refresh half a second later. The refresh listener
 * calls loadUsedCardData, whose callbacks stop the indicator and then either give the parsed list
 * to the adapter or switch to the empty view. The adapter renders rows with the same layout as the
 * expired list, showing each card's name, password, amount, phone and validity range.
 */
package com.jalrivex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.base.FDBaseViewHolder;
import com.jalrivex.user.bean.MeCardModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.MeCardInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MeCardUsedFragment extends FDBaseFragment{
	/**
	 * Inflated once and kept, so later onCreateView calls return the same hierarchy.
	 */
	private View rootView;
	
	private View mEmptyView;
	private ListView mecardListView;
	private MeCardAdapter mAdapter;
	private ArrayList<MeCardModel> mecardModels;
	
	private PullToRefreshListView mPullToRefreshListView; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		if(rootView == null) {
			rootView = inflater.inflate(R.layout.include_mecard_list, container ,false);
		}
		
		// The cached root may still belong to a previous container, and adding a view that already
		// has a parent throws, so it is removed from that parent first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if(parent != null) {
			parent.removeView(rootView);
		}
		
		mPullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.me_card_list);
		mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // Waiting 500 ms ensures the listener registered below exists when the list enters the
        // refreshing state.
        setRefreshing(500);

		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				loadUsedCardData();
            }
        });

		mecardListView = mPullToRefreshListView.getRefreshableView();
		mEmptyView = rootView.findViewById(R.id.empty_view);
		mEmptyView.setVisibility(View.GONE);
		mAdapter = new MeCardAdapter();
		mecardListView.setAdapter(mAdapter);
		
		return rootView;
	}
	
	/*
	 * 加载已用卡券数据
	 */
	private void loadUsedCardData() {
		// Each callback calls onRefreshComplete before anything else, so a failed or dismissed
		// request never leaves the indicator spinning.
		FDBusinessRequest.getUserCardsData(mContext, new FDDataCallBack(){

			@Override
			public void onGetError(String errorCode, String errorInfo) {
				mPullToRefreshListView.onRefreshComplete();
				FDActivityManager.showShortToastMessage(mContext, errorInfo);
			}

			@Override
			public void onGetData(String jsonString) {
				mPullToRefreshListView.onRefreshComplete();
				// This parser, not the request, decides which cards show here, since the sibling
				// fragments send the same request; the list reaches the adapter by reference.
				mecardModels = MeCardInfoParse.parseMeCardForUsedModel(mContext, jsonString);
				if(mecardModels != null) {
					mAdapter.setDataSource(mecardModels);
					mAdapter.notifyDataSetChanged();
				}else{
					// With a null result the adapter keeps what it showed before; once registered,
					// the empty view is displayed whenever the adapter has no items.
					mecardListView.setEmptyView(mEmptyView);
					mEmptyView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onDismissDialog() {
				mPullToRefreshListView.onRefreshComplete();
			}});
	}

	
	@Override
	public void onResume() {
		super.onResume();
	}
	
    private void setRefreshing(long delayMillis) {
        getHandler().postDelayed(new Runnable() {
            public void run() {
                mPullToRefreshListView.setRefreshing();
            }
        }, delayMillis);
    }
	
	/**
	 * 
	 * @ClassName: MeCardAdapter
	 * @Description: 会员卡适配器
	 *
	 */
	class MeCardAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{
		/**
		 * Null until a parse returns a list; getCount and getItem treat null as empty.
		 */
		private ArrayList<MeCardModel> mDataSource = null;

		public ArrayList<MeCardModel> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<MeCardModel> mDataSource) {
			this.mDataSource = mDataSource;
		}
		
		@Override
		public int getCount() {
			if(mDataSource == null) {
				return 0;
			}
			
			return mDataSource.size();
		}

		@Override
		public MeCardModel getItem(int position) {
			// For a null or empty source this returns null and getView leaves the row unbound;
			// otherwise the position indexes the list directly.
			if(mDataSource == null || mDataSource.size()<= 0) {
				return null;
			}
			return mDataSource.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			
			
			if(view == null) {
				// Recycled rows come back as convertView and are refilled; the layout is shared
				// with the expired list.
				view = LayoutInflater.from(mContext).inflate(R.layout.me_card_used_or_expired_item, null);
			}
			
			MeCardModel usedmecard = getItem(position);
			if(usedmecard != null)
			{
				TextView tvCouponName = (TextView)FDBaseViewHolder.get(view, R.id.mecard_usedorexpired_couponName);
				TextView tvConsumePassword = (TextView)FDBaseViewHolder.get(view, R.id.mecard_usedorexpired_consumePassword);
				TextView tvAmount = (TextView)FDBaseViewHolder.get(view, R.id.mecard_usedorexpired_amount);
				TextView tvPhone = (TextView)FDBaseViewHolder.get(view, R.id.mecard_usedorexpired_phone);  
				TextView tvEffBeginEndDate = (TextView)FDBaseViewHolder.get(view, R.id.mecard_usedorexpired_effBeginEndDate); 
				
				tvCouponName.setText(usedmecard.getCouponName());
				tvConsumePassword.setText("(优惠券密码:" + usedmecard.getConsumePassword() + ")");
				// The pattern ### keeps no fraction digits, so 50.0 is shown as 50 followed by the
				// unit suffix.
				tvAmount.setText(new DecimalFormat("###").format(usedmecard.getAmount())+ "元");
				tvPhone.setText("限尾号 "+usedmecard.getPhone() + " 手机使用");
				// Begin and end dates are each reformatted with the pattern yyyy-MM-dd and joined
				// into one range.
				tvEffBeginEndDate.setText(DateUtil.stringDateFormatToString(usedmecard.getEffBeginDate(), "yyyy-MM-dd") + " 至 " +  DateUtil.stringDateFormatToString(usedmecard.getEffEndDate(), "yyyy-MM-dd"));
			}
			
			return view;
		}

		@Override
		public boolean isItemViewTypePinned(int viewType) {
			// False for every type, so no row is pinned as a section header.
			return false;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}
		
	}
}
