/*
 * Shows the user's reservations in a pull-to-refresh list. onCreate connects the list to an empty
 * view and a MeOrderAdapter, requests the data once and schedules a refresh 500 ms later; onResume
 * schedules another. loadMeOrderData fetches the orders, parses the response with MeOrderInfoParse
 * and hands the list to the adapter. The adapter draws each row and uses the row's status code to
 * pick a label, a background and a details screen, which it opens with the model under
 * "orderInfo". A subscriber for the "finish" event closes this screen.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseViewHolder;
import com.jalrivex.user.bean.MeOrderModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.MeOrderInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * 我的预约详情列表ACTIVITY
 */

public class FDMeReservationlistActivity extends FDBaseActivity {

	private PullToRefreshListView mPullToRefreshListView;
	private ListView MeOrderListView;
	private MeOrderAdapter mAdapter;
	/**
	 * Last parsed list. After a successful load, the adapter holds the same reference.
	 */
	private ArrayList<MeOrderModel> meOrderModels;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_reservationlist);
		TextView title = (TextView)findViewById(R.id.title);
		title.setText("我的预约单");
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.meorder_listview);
		mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
		// Puts the list into its refreshing state after 500 ms. onCreate also starts a load
		// directly at its end, and onResume schedules the same delayed refresh.
		setRefreshing(500);
		mPullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// Each pull reloads the whole list; no page or offset is passed.
						loadMeOrderData();

					}
				});
		MeOrderListView = mPullToRefreshListView.getRefreshableView();
		View emptyView = findViewById(R.id.meorder_emptyview);
		// The empty view shows whenever the adapter count is 0. This includes the time before the
		// first response arrives, because the data source starts as null.
		MeOrderListView.setEmptyView(emptyView);
		mAdapter = new MeOrderAdapter();
		MeOrderListView.setAdapter(mAdapter);
		loadMeOrderData();
	}


	@Override
	public void onResume() {
		super.onResume();
		setRefreshing(500);
	}

	/**
	 * Receives the "finish" event posted by FDMeRefuseOrderDetailsActivity.backToOrderList. The
	 * inner no-argument call resolves to Activity.finish(), not back to this overload.
	 */
	@Subscriber(tag = "finish")
	private void finish(String value){
		finish();
		overridePendingTransition(R.anim.push_left_in,
				R.anim.push_right_out);
	}


	/**
	 * The delay is in milliseconds, and the refresh runs on the base activity's handler.
	 */
	private void setRefreshing(long time) {
		getHandler().postDelayed(new Runnable() {

			@Override
			public void run() {
				mPullToRefreshListView.setRefreshing();
			}
		}, time);
	}

	/*
	 * 加载用户预约的列表
	 */
	private void loadMeOrderData() {
		FDBusinessRequest.getUserOrderData(mContext, new FDDataCallBack() {

			@Override
			public void onGetError(String error_code, String message) {
				// Every callback ends the pull-to-refresh spinner and dismisses the loading
				// dialog, so neither stays visible whichever way the request ends.
				mPullToRefreshListView.onRefreshComplete();
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			@Override
			public void onGetData(String resultStr) {
				mPullToRefreshListView.onRefreshComplete();
				dismissLoadingCustomDialog();
				// When parsing yields null, the adapter keeps its previous rows; a non-null list
				// replaces them all.
				meOrderModels = MeOrderInfoParse.parseMeOrderModel(mContext, resultStr);
				if (meOrderModels != null) {
					mAdapter.setDataSource(meOrderModels);
					mAdapter.notifyDataSetChanged();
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
	 * Binds each MeOrderModel to a me_order_item row. It implements the pinned-section interface,
	 * but no view type is pinned, so all rows scroll normally.
	 */
	class MeOrderAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
		private ArrayList<MeOrderModel> mDataSource = null;

		public ArrayList<MeOrderModel> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<MeOrderModel> infoModels) {
			this.mDataSource = infoModels;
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
		public int getCount() {
			// A null source counts as zero rows.
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public MeOrderModel getItem(int position) {
			// Returns null for a null or empty source; otherwise, position must be within the
			// list.
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource
					.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.me_order_item, null);
			}
			final MeOrderModel meOrderModel = getItem(position);
			if (meOrderModel != null) {
				TextView meorder_storeName = FDBaseViewHolder.get(
						convertView, R.id.meorder_storeName);
				TextView meorder_userphone = FDBaseViewHolder.get(
						convertView, R.id.meorder_storephone);
				TextView meorder_orderId = FDBaseViewHolder.get(
						convertView, R.id.meorder_orderId);
				TextView meorder_serviceDescription = FDBaseViewHolder
						.get(convertView, R.id.meorder_serviceDescription);
				TextView meorder_inTime = FDBaseViewHolder.get(
						convertView, R.id.meorder_inTime);
				TextView meorder_orderstatus = FDBaseViewHolder.get(convertView,
						R.id.meorder_orderstatus);

				//预约状态：0:待确认;1、3:按支付状态显示;2:商户拒绝;4:已取消
				if (!TextUtils.isEmpty(meOrderModel.getStatus())) {
					// The status must be a decimal integer string, because parseInt throws
					// otherwise. Codes outside 0–4 set no label and no click handler.
					int orderStatus = Integer.parseInt(meOrderModel.getStatus());
					switch (orderStatus){
						case 0:
							meorder_orderstatus.setText("待确认");
							meorder_orderstatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_order_tobeconfirm));
							// The listener is replaced on every bind and captures this position's
							// model, so a recycled row opens the order it now shows.
							convertView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											mContext,
											FDMeTobeConfirmOrderDetailsActivity.class);
									Bundle mBundle = new Bundle();
									mBundle.putSerializable("orderInfo", meOrderModel);
									intent.putExtras(mBundle);
									startActivity(intent);
								}
							});
							break;
						case 1:
							// A pay status of "0" shows 待支付 with icon_order_success; any other
							// value shows 已支付 with icon_order_cancelled.
							if (!TextUtils.isEmpty(String.valueOf(meOrderModel.getPayStatus()))) {
								if (String.valueOf(meOrderModel.getPayStatus()).equals("0")) {
									meorder_orderstatus.setText("待支付");
									meorder_orderstatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_order_success));
								}else {
									meorder_orderstatus.setText("已支付");
									meorder_orderstatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_order_cancelled));
								}
							}

							// Statuses 1 and 3 share the same labels, and both open
							// FDMeSuccessOrderDetailsActivity.
							convertView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											mContext,
											FDMeSuccessOrderDetailsActivity.class);
									Bundle mBundle = new Bundle();
									mBundle.putSerializable("orderInfo", meOrderModel);	
									intent.putExtras(mBundle);
									startActivity(intent);
								}
							});

							break;
						case 2 :
							meorder_orderstatus.setText("商户拒绝");
							meorder_orderstatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_order_refuse));
							// Refused orders open FDMeRefuseOrderDetailsActivity, which reads the
							// model from the same "orderInfo" extra.
							convertView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											mContext,
											FDMeRefuseOrderDetailsActivity.class);
									Bundle mBundle = new Bundle();
									mBundle.putSerializable("orderInfo", meOrderModel);
									intent.putExtras(mBundle);
									startActivity(intent);
								}
							});

							break;
						case 3:
							if (!TextUtils.isEmpty(String.valueOf(meOrderModel.getPayStatus()))) {
								if (String.valueOf(meOrderModel.getPayStatus()).equals("0")) {
									meorder_orderstatus.setText("待支付");
									meorder_orderstatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_order_success));
								}else {
									meorder_orderstatus.setText("已支付");
									meorder_orderstatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_order_cancelled));
								}
							}
							convertView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											mContext,
											FDMeSuccessOrderDetailsActivity.class);
									Bundle mBundle = new Bundle();
									mBundle.putSerializable("orderInfo", meOrderModel);
									intent.putExtras(mBundle);
									startActivity(intent);
								}
							});
							break;
						case 4:
							meorder_orderstatus.setText("已取消");
							meorder_orderstatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_order_cancelled));
							convertView.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											mContext,
											FDMeCancelledOrderDetailsActivity.class);
									Bundle mBundle = new Bundle();
									mBundle.putSerializable("orderInfo", meOrderModel);
									intent.putExtras(mBundle);
									startActivity(intent);
								}
							});
							break;
					}
				}

				// Rows are recycled, so each text field below is written on every bind. Missing
				// values are written as empty strings so that another order's text does not stay
				// visible.
				if (!TextUtils.isEmpty(meOrderModel.getStoreName())) {
					meorder_storeName.setText(meOrderModel.getStoreName());
				} else {
					meorder_storeName.setText("");
				}
				if (!TextUtils.isEmpty(meOrderModel.getPhone())) {
					meorder_userphone.setText(meOrderModel.getPhone());
				} else {
					meorder_userphone.setText("");
				}
				if (!TextUtils.isEmpty(meOrderModel.getOrderId())) {
					meorder_orderId.setText(meOrderModel.getOrderId());
				} else {
					meorder_orderId.setText("");
				}
				if (!TextUtils.isEmpty(meOrderModel.getServiceDescription())) {
					meorder_serviceDescription.setText(meOrderModel.getServiceDescription());
				} else {
					meorder_serviceDescription.setText("");
				}
				if (!TextUtils.isEmpty(meOrderModel.getInTime())) {
					// Same trimming as on the refuse details screen: "14:00:00" shows as "14:00",
					// and at least one ':' is required.
					String[] timeTemp = meOrderModel.getInTime().split(":");
					meorder_inTime.setText(timeTemp[0] + ":" + timeTemp[1]);
				} else {
					meorder_inTime.setText("");
				}

			}
			return convertView;
		}
	}

	/**
	 * Only the back view is handled here; rows use the listeners set in getView.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_right_out);
			break;
		}
	}
}
