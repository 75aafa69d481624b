/*
 * Shows one walking-dog leaderboard in a ListView: distance, time, territory or score, chosen by
 * the int stored under "type". newInstance puts that int into the arguments. onCreateView inflates
 * the layout once and reuses it. initView reads the type, starts the matching FDBusinessRequest
 * and attaches an adapter over the shared data list. Each callback parses the JSON reply and
 * appends the user's own entries first, then the full ranking, and notifies the adapter. The
 * adapter formats the value according to rankingType and opens a profile screen when a row is
 * tapped.
 */
package com.jalrivex.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.FDRankingBean;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalkdogRankingDataFragment extends FDBaseFragment {

	/**
	 * Cached root view, kept across onCreateView calls so the inflated layout and the rows already
	 * fetched are reused.
	 */
	private View view;
	private ListView lv_RankingList;
	/**
	 * The only row store; the adapter holds this same list object, so rows appended by the request
	 * callbacks appear once notifyDataSetChanged runs.
	 */
	private List<FDRankingBean> data = new ArrayList<FDRankingBean>();
	private MyAdapter adapter;

	/**
	 * Defaults to 1 and is overwritten in initView from the "type" argument; initData compares it
	 * exactly against 1 to 4, while getView tests rankingType % 10.
	 */
	private int rankingType = 1; // 1距离 2 时间 3领地 4 宠积分
	
	public WalkdogRankingDataFragment() {
	}

	/**
	 * Stores the type under "type", the key initView reads with a default of 1.
	 */
	public static WalkdogRankingDataFragment newInstance(int rankingTypeValue) {
		WalkdogRankingDataFragment f = new WalkdogRankingDataFragment();
		Bundle b = new Bundle();
		b.putInt("type", rankingTypeValue);
		f.setArguments(b);
		return f;
	}

	/**
	 * When a cached view exists it is detached from its old parent first, because an Android View
	 * can have only one parent and returning it while still attached would fail when it is added
	 * to the new container.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup p = null;
		if (view != null) {
			p = (ViewGroup) view.getParent();
			if (p != null) {
				p.removeView(view);
			}
		} else {
			view = inflater.inflate(R.layout.wlakdog_ranking_data_fragment, null);
			initView();
		}
		return view;
	}

	/**
	 * The argument must be read before initData, since initData picks the request from
	 * rankingType.
	 */
	private void initView() {
		lv_RankingList = (ListView) view.findViewById(R.id.lv_RankingList);
		
		if (getArguments() != null) {
			rankingType = getArguments().getInt("type",1);
		}
		//获取数据后数组变更 
		initData(data);

		// The adapter wraps the field list itself, not a copy.
		adapter = new MyAdapter(data,mContext);
		lv_RankingList.setAdapter(adapter);

	}

	/**
	 * The parameter is the same list as the field; a rankingType outside 1 to 4 sends no request
	 * and leaves the list empty.
	 */
	private void initData(final List<FDRankingBean> data) {
		// 根据rankingType 来确定
		if(rankingType == 1) {
			// 距离排行
			FDBusinessRequest.getWalkdogRankingDistance("true", "", UserUtil.getUserIdFromFile(), new FDDataCallBack() {

				@Override
				public void onDismissDialog() {
				}

				@Override
				public void onGetData(String result) {
					try {
						JSONObject json = new JSONObject(result);
						// getJSONObject throws when "data" is absent, so that case goes to the
						// catch block and the rows added so far stay as they are.
						JSONObject dataObj = json.getJSONObject("data");
						if(dataObj != null) {
							JSONArray resultArry = dataObj.optJSONArray("mileagesCharts");
							JSONArray myPetArray = dataObj.optJSONArray("myMileagesCharts");
							// The user's own entries are appended before the full ranking so they
							// sit at the top of the list; only these rows use the constructor form
							// with the trailing true.
							if(myPetArray != null && myPetArray.length() > 0) {
								for(int i = 0; i < myPetArray.length(); i++) {
									JSONObject pet = myPetArray.optJSONObject(i);
									// The double is truncated by the int cast, e.g. 12.9 becomes
									// 12; a missing petChart gives optInt's 0, which getView shows
									// as unranked.
									FDRankingBean bean = new FDRankingBean(pet.optInt("petChart"), pet.optString("petName"), pet.optString("smallPic"), pet.optString("sex"), (int) pet.optDouble("totalDistance"), pet.optString("cityName"), pet.optString("userId"),true);
									Log.d("TAGDD", pet.optString("petName") + "  " + pet.optDouble("totalDistance"));
									data.add(bean);
								}
								adapter.notifyDataSetChanged();
							}
							
							if(resultArry != null && resultArry.length() > 0) {
								for(int i = 0; i < resultArry.length(); i++) {
									JSONObject pet = resultArry.optJSONObject(i);
									FDRankingBean bean = new FDRankingBean(pet.optInt("petChart"), pet.optString("petName"), pet.optString("smallPic"), pet.optString("sex"), (int) pet.optDouble("totalDistance"), pet.optString("cityName"), pet.optString("userId"));
									data.add(bean);
								}
								adapter.notifyDataSetChanged();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Runs even after a JSONException, so any rows parsed before the failure are
					// still shown.
					adapter.notifyDataSetChanged();
				}

				@Override
				public void onGetError(String code, String error) {
				}
			});
		}else if(rankingType == 2) {
			// 时间排行
			FDBusinessRequest.getWalkdogRankingTime("true", "", new FDDataCallBack() {

				@Override
				public void onDismissDialog() {
				}

				@Override
				public void onGetData(String result) {
					try {
						JSONObject json = new JSONObject(result);
						JSONObject dataObj = json.getJSONObject("data");
						if(dataObj != null) {
							JSONArray resultArry = dataObj.optJSONArray("accompanyTimeList");
							JSONArray myPetArray = dataObj.optJSONArray("myPetCharts");
							if(myPetArray != null && myPetArray.length() > 0) {
								for(int i = 0; i < myPetArray.length(); i++) {
									JSONObject pet = myPetArray.optJSONObject(i);
									// The time board reads its value from "times" and the user's
									// entries from "myPetCharts", with the same ordering as the
									// distance board.
									FDRankingBean bean = new FDRankingBean(pet.optInt("petChart"), pet.optString("petName"), pet.optString("smallPic"), pet.optString("sex"), (int) pet.optDouble("times"), pet.optString("cityName"), pet.optString("userId"),true);
									data.add(bean);
								}
								adapter.notifyDataSetChanged();
							}
							
							if(resultArry != null && resultArry.length() > 0) {
								for(int i = 0; i < resultArry.length(); i++) {
									JSONObject pet = resultArry.optJSONObject(i);
									FDRankingBean bean = new FDRankingBean(pet.optInt("petChart"), pet.optString("petName"), pet.optString("smallPic"), pet.optString("sex"), (int) pet.optDouble("times"), pet.optString("cityName"), pet.optString("userId"));
									data.add(bean);
								}
								adapter.notifyDataSetChanged();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					adapter.notifyDataSetChanged();
				}

				@Override
				public void onGetError(String code, String error) {
				}
			});
		}else if(rankingType == 3) {
			// 领地排行
			FDBusinessRequest.getWalkdogRankingArea("true", "", new FDDataCallBack() {

				@Override
				public void onDismissDialog() {
				}

				@Override
				public void onGetData(String result) {
					try {
						JSONObject json = new JSONObject(result);
						// Logs the whole raw territory reply.
						Log.d("TAGDD", result);
						JSONObject dataObj = json.getJSONObject("data");
						if(dataObj != null) {
							JSONArray resultArry = dataObj.optJSONArray("territoryCharts");
							// The territory and score replies carry the user's entry as one object
							// under "myCharts" rather than an array, with its rank in "charts" and
							// its name in "nickName".
							JSONObject myArrayObj = dataObj.optJSONObject("myCharts");
							if(myArrayObj != null) {
								// The "size" value is truncated to int here; getView later divides
								// it by 1,000,000 to show square kilometres.
								FDRankingBean myBean = new FDRankingBean(myArrayObj.optInt("charts"), myArrayObj.optString("nickName"), myArrayObj.optString("smallPic"), myArrayObj.optString("sex"), (int) myArrayObj.optDouble("size"), myArrayObj.optString("cityName"), myArrayObj.optString("userId"),true);
								data.add(myBean);
								adapter.notifyDataSetChanged();
							}
							if(resultArry != null && resultArry.length() > 0) {
								for(int i = 0; i < resultArry.length(); i++) {
									JSONObject pet = resultArry.optJSONObject(i);
									FDRankingBean bean = new FDRankingBean(pet.optInt("charts"), pet.optString("nickName"), pet.optString("smallPic"), pet.optString("sex"), (int) pet.optDouble("size"), pet.optString("cityName"), pet.optString("userId"));
									data.add(bean);
								}

								adapter.notifyDataSetChanged();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					adapter.notifyDataSetChanged();
				}

				@Override
				public void onGetError(String code, String error) {
				}
			});
		}else if(rankingType == 4) {
			// 积分排行
			FDBusinessRequest.getWalkdogRankingCan("true", "", new FDDataCallBack() {

				@Override
				public void onDismissDialog() {
				}

				@Override
				public void onGetData(String result) {
					try {
						JSONObject json = new JSONObject(result);
						JSONObject dataObj = json.getJSONObject("data");
						if(dataObj != null) {
							JSONArray resultArry = dataObj.optJSONArray("scoreCharts");
							JSONObject myArrayObj = dataObj.optJSONObject("myCharts");
							if(myArrayObj != null) {
								// Same layout as the territory board, but the value comes from
								// "score".
								FDRankingBean myBean = new FDRankingBean(myArrayObj.optInt("charts"), myArrayObj.optString("nickName"), myArrayObj.optString("smallPic"), myArrayObj.optString("sex"), (int) myArrayObj.optDouble("score"), myArrayObj.optString("cityName"), myArrayObj.optString("userId"),true);
								data.add(myBean);
								adapter.notifyDataSetChanged();
							}
							if(resultArry != null && resultArry.length() > 0) {
								for(int i = 0; i < resultArry.length(); i++) {
									JSONObject pet = resultArry.optJSONObject(i);
									FDRankingBean bean = new FDRankingBean(pet.optInt("charts"), pet.optString("nickName"), pet.optString("smallPic"), pet.optString("sex"), (int) pet.optDouble("score"), pet.optString("cityName"), pet.optString("userId"));
									data.add(bean);
								}
								adapter.notifyDataSetChanged();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					adapter.notifyDataSetChanged();
				}

				@Override
				public void onGetError(String code, String error) {
				}
			});
		}
	}

	/**
	 * Binds FDRankingBean rows to item_walkdog_ranking_item views and reads the outer rankingType
	 * to choose the unit text.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * The initial empty list is replaced by the constructor argument.
		 */
		private List<FDRankingBean> mDatas = new ArrayList<FDRankingBean>();

		public MyAdapter(List<FDRankingBean> datas, Context mContext) {
			this.mDatas = datas;
			mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return mDatas.size();
		}

		@Override
		public Object getItem(int position) {
			return mDatas.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A new row has its children found once and stored in a ViewHolder tag; recycled rows
			// take the holder back from the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.item_walkdog_ranking_item, null);

				holder.iv_RankingMedal = (ImageView) convertView.findViewById(R.id.iv_RankingMedal);
				holder.iv_RankingPetIcon = (CircleImageView) convertView.findViewById(R.id.iv_RankingPetIcon);
				holder.iv_RankingPetSex = (ImageView) convertView.findViewById(R.id.iv_RankingPetSex);
				holder.tv_RankingDistance = (TextView) convertView.findViewById(R.id.tv_RankingDistance);
				holder.tv_RankingNumShow = (TextView) convertView.findViewById(R.id.tv_RankingNumShow);
				holder.tv_RankingPetName = (TextView) convertView.findViewById(R.id.tv_RankingPetName);
				holder.tv_RankingNum = (TextView) convertView.findViewById(R.id.tv_RankingNum);
				holder.ly_all = (LinearLayout) convertView.findViewById(R.id.ly_all);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			
			//点击条目 判断他人 或 个人
			holder.ly_all.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Rows flagged by getHimSelf ignore taps. Otherwise the stored user id is
					// compared with the row's: a match opens MeInfoActivity, and anything else
					// opens OtherUserInfoActivity with the row's id under "userId".
					if (mDatas.get(position).getHimSelf()) {
						return;
					}
					String myId = UserUtil.getUserIdFromFile();
					String otherId = mDatas.get(position).getUserId();
					if (TextUtils.equals(myId, otherId)) {// 是自己
						openActivity(MeInfoActivity.class);
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("userId", otherId);
						openActivity(OtherUserInfoActivity.class, bundle);
					}
				}
			});
			
			// The pattern prints whole numbers with no grouping, e.g. 12 becomes "12".
			DecimalFormat df = new DecimalFormat("######0");
			
			holder.tv_RankingPetName.setText(mDatas.get(position).getName());
			// A rank of 0 marks an entry not on the board and shows the unranked text instead of a
			// place number.
			if (mDatas.get(position).getRanking() == 0) {
				holder.tv_RankingNumShow.setText("未上排行榜");
			} else {
				holder.tv_RankingNumShow.setText("第" + mDatas.get(position).getRanking() + "名");
			}
			// For types 1 to 4 the remainder equals the type itself.
			if(rankingType % 10 == 1) {
				// 距离
				holder.tv_RankingDistance.setText(df.format(mDatas.get(position).getDistance() ) + "公里");
			}else if(rankingType % 10 == 2) {
				// 时间
				holder.tv_RankingDistance.setText(df.format(mDatas.get(position).getDistance()) + "小时");
			}else if(rankingType % 10 == 3) {
				// 领地
				DecimalFormat df2 = new DecimalFormat("###,###.00");  
				// The stored size is divided as a double, e.g. 2500000 gives 2.5, which df2
				// formats as "2.50".
				double myValue = (double)mDatas.get(position).getDistance()/1000000 ;
				String myDataString = df2.format(myValue);
				// df2 prints no digit before the point for values below 1, e.g. 250000 gives
				// ".25", so a "0" is prepended to make "0.25"; large values are grouped, e.g.
				// 1234567890 gives "1,234.57".
				if((""+myDataString.charAt(0)).equals(".")) {
					myDataString = "0" + myDataString;
				}
				holder.tv_RankingDistance.setText( myDataString + "K㎡");
			} else if(rankingType % 10 == 4) {
				// 积分
				holder.tv_RankingDistance.setText(mDatas.get(position).getDistance() + "个");
			}
			// Sex values other than "0" and "1" hide the sex icon.
			if ("0".equals(mDatas.get(position).getSex())) {// 女
				holder.iv_RankingPetSex.setVisibility(View.VISIBLE);
				holder.iv_RankingPetSex.setImageResource(R.drawable.item_home_girl);
			} else if ("1".equals(mDatas.get(position).getSex())) {// 男
				holder.iv_RankingPetSex.setVisibility(View.VISIBLE);
				holder.iv_RankingPetSex.setImageResource(R.drawable.item_home_boy);
			} else {
				holder.iv_RankingPetSex.setVisibility(View.GONE);
			}
			// A null or empty icon falls back to a round default drawable chosen by sex, with the
			// boy drawable for unknown sex. Otherwise ImgUtils.loadImgOrg loads the icon string,
			// with defaulepeticon as its third argument.
			if (mDatas.get(position).getIcon() == null|| mDatas.get(position).getIcon().length()<=0) {
				if ("0".equals(mDatas.get(position).getSex())) {//女
					holder.iv_RankingPetIcon.setImageResource(R.drawable.icon_default_girl_round);
				} else if ("1".equals(mDatas.get(position).getSex())) {//男
					holder.iv_RankingPetIcon.setImageResource(R.drawable.icon_default_boy_round);
				} else {
					holder.iv_RankingPetIcon.setImageResource(R.drawable.icon_default_boy_round);
				}
			} else {
				ImgUtils.loadImgOrg(holder.iv_RankingPetIcon, mDatas.get(position).getIcon(),R.drawable.defaulepeticon);
			}
			
			// Ranks 1 to 3 show a medal image in place of the number; every branch sets both
			// visibilities because a recycled row may still carry the previous row's state.
			if (mDatas.get(position).getRanking() == 1) {
				holder.tv_RankingNum.setVisibility(View.GONE);
				holder.iv_RankingMedal.setVisibility(View.VISIBLE);
				holder.iv_RankingMedal.setImageResource(R.drawable.walkdog_gold_medal);
			} else if (mDatas.get(position).getRanking() == 2) {
				holder.tv_RankingNum.setVisibility(View.GONE);
				holder.iv_RankingMedal.setVisibility(View.VISIBLE);
				holder.iv_RankingMedal.setImageResource(R.drawable.walkdog_sliver_medal);
			} else if (mDatas.get(position).getRanking() == 3) {
				holder.tv_RankingNum.setVisibility(View.GONE);
				holder.iv_RankingMedal.setVisibility(View.VISIBLE);
				holder.iv_RankingMedal.setImageResource(R.drawable.walkdog_bronze_medal);
			} else {// 3名以后或未上榜
				holder.iv_RankingMedal.setVisibility(View.GONE);
				holder.tv_RankingNum.setVisibility(View.VISIBLE);
				holder.tv_RankingNum.setText("" + mDatas.get(position).getRanking());
				// Unranked rows hide both the medal and the number, leaving only the unranked text
				// set earlier.
				if (mDatas.get(position).getRanking() == 0) {
					holder.iv_RankingMedal.setVisibility(View.GONE);
					holder.tv_RankingNum.setVisibility(View.GONE);
				}
			}

			return convertView;
		}

		/**
		 * Caches the child views of one row so getView avoids repeated findViewById calls.
		 */
		public final class ViewHolder {
			public CircleImageView iv_RankingPetIcon;
			public TextView tv_RankingPetName;
			public TextView tv_RankingNumShow;
			public ImageView iv_RankingMedal;
			public TextView tv_RankingNum;
			public TextView tv_RankingDistance;
			public ImageView iv_RankingPetSex;
			public LinearLayout ly_all;
		}

	}

}
