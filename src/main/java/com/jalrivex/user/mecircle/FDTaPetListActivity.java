/*
 * Shows the pets of the user whose id arrives in the userId extra, in a pull-to-refresh list. A
 * refresh, pulled by hand or started by the programmatic refresh that onCreate schedules, runs
 * loadPetListData. That method fetches the list, turns each birthday into an age label and hands
 * the models to PetListAdapter. Tapping a row opens FDTaPetActivity with that pet. The two delete
 * helpers send a removal and reload the list on success, and the GestureDetector callbacks return
 * false or do nothing.
 */
package com.jalrivex.user.mecircle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDTaPetActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDPetInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.WebUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/***
 * Ta的宠物列表
 */
public class FDTaPetListActivity extends FDBaseActivity implements
		GestureDetector.OnGestureListener {

	private PullToRefreshListView mPullToRefreshListView;
	private ListView petListView;
	private PetListAdapter mAdapter;
	/**
	 * Replaced by each successful load; null until the first parse.
	 */
	private ArrayList<PetInfoModel> mePetModels;
	private String mUserId;
	/**
	 * The last tapped pet, stored just before it is passed to the detail screen.
	 */
	private PetInfoModel CurrentMePetModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_pet);
		TextView titleTV = (TextView) findViewById(R.id.title);
		titleTV.setText("Ta的宠物");
		View backRl = findViewById(R.id.back);
		backRl.setOnClickListener(this);
		mUserId = getIntent().getStringExtra("userId");
		// An id that is not all digits, such as 12a, is replaced with an empty string before it is
		// passed to the request.
		if (!mUserId.matches("[0-9]+")) {
			mUserId = "";
		}

		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pet_list_listview);
		// Scrolling stays enabled during a refresh, and only a pull from the top starts one.
		mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						loadPetListData();
					}

				});
		petListView = mPullToRefreshListView.getRefreshableView();

		mAdapter = new PetListAdapter();
		petListView.setAdapter(mAdapter);

		setRefreshing();
	}

	private void setRefreshing() {
		// The refresh is started 300 ms after onCreate through the base activity's handler instead
		// of inline.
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

	private void loadPetListData() {

		// Each of the three callbacks dismisses this dialog, so it is closed on success, error and
		// dismissal alike.
		showLoadingCustomDialog();

		FDBusinessRequest.petListByUser(mContext, mUserId,
				new FDDataCallBack() {

					@Override
					public void onGetError(String error_code,
							String message) {
						dismissLoadingCustomDialog();
						// The pull header is reset on failure as on success; the toast appears
						// only while isNetworkConnected is true.
						mPullToRefreshListView.onRefreshComplete();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									message);
						}
					}

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						mPullToRefreshListView.onRefreshComplete();
						mePetModels = FDPetInfoParse.parsePetInfoModel(mContext,
								resultStr);
						// A null or empty result leaves the adapter untouched, so rows from the
						// previous load stay on screen.
						if (mePetModels != null && mePetModels.size() > 0) {

							// Birthdays must match this pattern; any other form throws
							// ParseException and leaves the age empty.
							@SuppressLint("SimpleDateFormat")
							SimpleDateFormat ft = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss");
							// Today's date is read once, so every pet is measured against the same
							// day.
							Calendar calendarNow = Calendar.getInstance();
							int mYearN = calendarNow.get(Calendar.YEAR);
							int mMonthN = calendarNow.get(Calendar.MONTH) + 1;
							int mDayN = calendarNow.get(Calendar.DAY_OF_MONTH);
							for (int x = 0; x < mePetModels.size(); x++) {
								String birthday = mePetModels.get(x).getBirthday();

								if (birthday != null && birthday.length() > 0) {
									int mYear = 0;
									int mMonth = 0;
									int mDay = 0;
									String ageTmp = "";
									try {
										Date dateB = ft.parse(birthday);
										Calendar calendar = Calendar
												.getInstance();
										calendar.setTime(dateB);
										mYear = calendar
												.get(Calendar.YEAR);
										mMonth = calendar
												.get(Calendar.MONTH) + 1;
										mDay = calendar
												.get(Calendar.DAY_OF_MONTH);

										// Whole elapsed months give years or months, else the
										// days since the birthday. A pet born on 1 December shows
										// " 1个月" in mid January. A birthday today or in the
										// future gives "".
										int months = (mYearN - mYear) * 12
												+ (mMonthN - mMonth);
										int days = mDayN - mDay;
										if (days < 0) {
											months--;
											// Borrowed days use the length of the birth month
											// because calendar holds the birthday. Example: born
											// on the 20th of a 30-day month and seen on the 5th
											// two months later, months 2 and days -15 become 1 and
											// 15, giving " 1个月".
											days += calendar
													.getActualMaximum(Calendar.DAY_OF_MONTH);
										}
										if (months >= 12) {
											ageTmp = " "
													+ (months / 12)
													+ "岁";
										} else if (months > 0) {
											ageTmp = " "
													+ months
													+ "个月";
										} else if (months == 0
												&& days > 0) {
											ageTmp = " "
													+ days + "天";
										}

									} catch (ParseException e) {
										e.printStackTrace();
									}

									// Runs even after a parse failure, so the age becomes an empty
									// string; a null or empty birthday skips this and keeps the
									// parsed age.
									mePetModels.get(x).setAge(ageTmp);
								}
							}
							// The adapter gets the same list that was just edited in place.
							mAdapter.setDataSource(mePetModels);
							mAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	private void DeletePet(String petId) {
		// On success the whole list is fetched again instead of one row being removed locally.
		FDBusinessRequest.deletePet(mContext, petId, new FDDataCallBack() {

			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				if (isNetworkConnected) {
					FDActivityManager.showShortToastMessage(mContext,
							message);
				}
			}

			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				loadPetListData();
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}

	private void DeleteMyPet(String petId) {
		try {
			// Posts petId to the delete URL and treats a level field equal to success as done; any
			// other level shows a busy-network toast.
			String url = Constant.URL_User_Delete_Pet + "?";
			NameValuePair code_id = new BasicNameValuePair("petId", petId);
			List<NameValuePair> paramsValue = new ArrayList<NameValuePair>();
			paramsValue.add(code_id);
			String result;
			result = WebUtil.doPost(paramsValue, url);

			if (result != null) {
				JSONObject resultObject = new JSONObject(result);
				if (resultObject != null) {
					String infoTmp = resultObject
							.optString("level");
					if (infoTmp.equals("success")) {
						loadPetListData();
					} else {
						FDActivityManager.showShortToastMessage(
								mContext, "网络繁忙，请稍候重试！");
					}
				}
			}
		} catch (Exception e) {
			// Network, JSON and other exceptions are only printed, so a failed call leaves the
			// list as it was.
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_right_out);
			break;
		default:
			break;
		}
	}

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

	/***
	 * 宠物列表Adapter
	 */
	private class PetListAdapter extends BaseAdapter implements
			PinnedSectionListView.PinnedSectionListAdapter {

		public LayoutInflater inflater = null;
		public ArrayList<PetInfoModel> mDataSource = null;

		public PetListAdapter() {
			inflater = LayoutInflater.from(mContext);
		}

		public void setDataSource(ArrayList<PetInfoModel> infoModels) {
			this.mDataSource = infoModels;
		}

		@Override
		public int getCount() {
			// Reports no rows until setDataSource has been given a list.
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public PetInfoModel getItem(int position) {
			// Returns null for an empty list; getView then returns the row without binding data.
			return mDataSource != null && mDataSource.size() > 0 ? mDataSource
					.get(position) : null;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public boolean isItemViewTypePinned(int viewType) {
			// No view type is pinned, so the pinned-section list shows only plain rows.
			return false;
		}

		@Override
		public long getItemId(int position) {
			// Ids are positions, so they shift when a reload returns pets in a different order.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final PetInfoModel petInfoModel = getItem(position);
			ViewHolder viewHolder;

			inflater = LayoutInflater.from(mContext);

			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.item_ta_petlist, null);
				viewHolder.iv_pet_headPortrait = (CircleImageView) convertView
						.findViewById(R.id.civ_photo);
				viewHolder.tv_pet_name = (TextView) convertView
						.findViewById(R.id.tv_pet_name);
				viewHolder.tv_pet_style = (TextView) convertView
						.findViewById(R.id.tv_pet_style);
				viewHolder.tv_pet_sex = (ImageView) convertView
						.findViewById(R.id.iv_pet_sex);
				viewHolder.tv_pet_age = (TextView) convertView
						.findViewById(R.id.tv_pet_age);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			if (petInfoModel != null) {

				// Memory and disk caching are on, the default avatar covers loading, failure and
				// empty URLs, and RGB_565 uses two bytes per pixel against four for ARGB_8888.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory(true)
						.cacheOnDisk(true)
						.showImageOnFail(R.drawable.ic_user_default)
						.showImageForEmptyUri(R.drawable.ic_user_default)
						.showImageOnLoading(R.drawable.ic_user_default)
						.bitmapConfig(Bitmap.Config.RGB_565).build();
				ImageLoader.getInstance().displayImage(
						petInfoModel.getBigHeadPortraitName(),
						viewHolder.iv_pet_headPortrait, options);

				viewHolder.tv_pet_name.setText(petInfoModel.getName());
				viewHolder.tv_pet_style.setText(petInfoModel.getPetBreetName());

				// Visibility is restored first because a recycled row may have hidden the icon for
				// a pet of unknown sex.
				viewHolder.tv_pet_sex.setVisibility(View.VISIBLE);
				viewHolder.tv_pet_age.setText(petInfoModel.getAge());
				// Sex 1 shows the boy icon, 0 the girl icon, and any other value hides the icon.
				if ("1".equals(petInfoModel.getSex())) {
					viewHolder.tv_pet_sex
							.setImageResource(R.drawable.icon_sex_boy);
				} else if ("0".equals(petInfoModel.getSex())) {
					viewHolder.tv_pet_sex
							.setImageResource(R.drawable.icon_sex_girl);
				} else {
					viewHolder.tv_pet_sex.setVisibility(View.GONE);
				}

				// A new listener per bind captures this row's pet, since a recycled row would keep
				// the listener of its last bind.
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							CurrentMePetModel = petInfoModel;

							Intent intent = new Intent(mContext,
									FDTaPetActivity.class);
							Bundle mBundle = new Bundle();
							// The detail screen receives the pet under petInfo and the marker
							// FDMePetActivity under intentstatues.
							mBundle.putSerializable("petInfo",
									CurrentMePetModel);
							mBundle.putString("intentstatues",
									"FDMePetActivity");
							intent.putExtras(mBundle);
							startActivity(intent);
							overridePendingTransition(R.anim.push_right_in,
									R.anim.push_left_out);

						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				});

			}
			return convertView;
		}

		/**
		 * Holds the row views found once at inflation so recycled rows can reuse them.
		 */
		private class ViewHolder {
			public CircleImageView iv_pet_headPortrait;
			public TextView tv_pet_name;
			public TextView tv_pet_style;
			public ImageView tv_pet_sex;
			public TextView tv_pet_age;
		}
	}
}
