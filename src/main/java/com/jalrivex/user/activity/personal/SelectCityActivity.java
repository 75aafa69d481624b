/*
 * Lists the cities of a province passed in the bundle, then either returns the picked city or
 * moves on to district selection. initData reads the "province" extra, sets the title and starts
 * the city request. initPtrListView then creates the adapter over the shared dataList, which the
 * request callback fills before calling notifyDataSetChanged on that adapter. A tap either posts
 * the CityModel under the tag "city" and finishes, or, when the "from" extra is 3, stamps the
 * province name on the city and opens SelectDistrictActivity with it.
 */
package com.jalrivex.user.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.CityModel;
import com.jalrivex.user.bean.ProvinceModel;
import com.jalrivex.user.parse.CityListParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 选择市
 */
public class SelectCityActivity extends FDBaseActivity {

	private TextView titleTv;
	private PullToRefreshListView ptrListView;

	private SCptrAdapter adapter;
	/**
	 * Shared between the adapter and the request callback. Rows come only from appending parsed
	 * results, so the list starts empty and shows the empty view.
	 */
	private ArrayList<CityModel> dataList = new ArrayList<>();

	/**
	 * True only when the "from" extra equals 3; any other value, or a missing one read as 0,
	 * returns the city directly.
	 */
	private boolean isNeedDistrict;
	private String pName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);

		initTopbar();
		initData();
		initPtrListView();
	}

	private void initTopbar() {
		titleTv = (TextView) findViewById(R.id.title);
		((RelativeLayout) findViewById(R.id.back))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
	}

	private void initData() {
		Bundle bundle = getBundleExtra();
		if (bundle.getInt("from", 0) == 3) {
			isNeedDistrict = true;
		}

		ProvinceModel temp = (ProvinceModel) bundle
				.getSerializable("province");
		pName = temp.getName();

		// An empty or null province name falls back to the generic 城市 title.
		if (!TextUtils.isEmpty(pName)) {
			titleTv.setText(pName);
		} else {
			titleTv.setText("城市");
		}

		showLoadingCustomDialog();
		FDBusinessRequest.getCitesByProvince(temp.getId(),
				new FDDataCallBack() {

					@Override
					public void onGetData(String data) {
						// A null parse result is ignored and leaves the list as it was; a non-null
						// one is appended and the adapter refreshed.
						dismissLoadingCustomDialog();
						if (data != null) {
							ArrayList<CityModel> temps = CityListParse
									.parsecityList(data);
							if (temps != null) {
								dataList.addAll(temps);
								adapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onGetError(String errorCode,
							String errorMessage) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							ToastUtils.showShort(errorMessage);
						}
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	private void initPtrListView() {
		ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_city);
		// Pull-to-refresh is turned off, so the wrapper serves only as a list with an empty view.
		ptrListView.setMode(PullToRefreshBase.Mode.DISABLED);
		ptrListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.include_empty, null));

		ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position is offset by one for the list header
				CityModel cModel = dataList.get(position - 1);

				if (isNeedDistrict) {
					// The province name is copied onto the city so the district screen receives
					// both in one object.
					cModel.setpName(pName);

					Bundle bundle = new Bundle();
					bundle.putSerializable("city", cModel);
					openActivity(SelectDistrictActivity.class, bundle);
				} else {
					EventBus.getDefault().post(cModel, "city");
					finish();
				}
			}
		});

		adapter = new SCptrAdapter(this, R.layout.item_ptr_listview_city,
				dataList);
		ptrListView.setAdapter(adapter);
	}

	/**
	 * Fills each row's city name in setViewDetails, passing the row layout id and the shared
	 * dataList to FDBaseListAdapter.
	 */
	private class SCptrAdapter extends FDBaseListAdapter<CityModel> implements
			PinnedSectionListView.PinnedSectionListAdapter {

		public SCptrAdapter(Context context, int layoutId,
				List<CityModel> dataList) {
			super(context, layoutId, dataList);
		}

		@Override
		protected void setViewDetails(ViewHolder vh, CityModel model,
				int position) {
			((TextView) vh.getViewById(R.id.tv_city)).setText(model.getName());
		}

		@Override
		public int getViewTypeCount() {
			// Reports two view types while isItemViewTypePinned returns false for every type, so
			// no row is ever pinned as a section header.
			return 2;
		}

		@Override
		public boolean isItemViewTypePinned(int viewType) {
			return false;
		}

	}

}
