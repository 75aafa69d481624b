package com.jalrivex.user.fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.TerritoryInfoModel;
import com.jalrivex.user.bean.TerritoryMainModel;
import com.jalrivex.user.bean.TerritoryPointModel;
import com.jalrivex.user.bean.TerritoryUserModel;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.view.MagicTextView;
import com.jalrivex.user.widget.MyChronometer;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener {


	private BaiduMap mBaiduMap;
	private TextView tv_num_receive; private TextView mHaveCansTime; private View view;

	int mCreateCalories;
	int miss;
	private MyDbHelper dbHelper;
	private ACache ac;
	private float zoomLevel;



	private LocationClient mLocClient;
	public TerritoryFragment.MyLocationListenner myListener;
	private LatLng p3;
	LatLng currentP;
	LatLng prevP;
	private OverlayOptions ooPolyline;
	private Overlay myOverlay;
	boolean isFirstLoc;
	private List<LatLng> pointslist;
	private List<LatLng> pointslist1;
	private double strdistance;
	private MyChronometer mChTime;
	private String hh;
	private String mm;
	private String ss;
	private String petImgurl;
	private TextView mTerritoryArea;
	private TextView mWalkPetCount;
	private TextView mWalkPetAllDistance;
	private TextView mWalkPetCalories;
	private TextView mWalkPetTime;
	private TextView mWalkPetDistance;
	private MapView mMapView;
	private String mPetId;
	private String mySex;
	private String myImgUrl;
	private boolean isBound;
	private String starttime;
	private NotificationManager mNotificationManager;
	private List<WhereDogModel.DeviceBinds> deviceBindsList;

	private String overSpeedTip;
	private String UserId;


	TerritoryMainModel territoryMainModel;
	HashMap<Integer,TerritoryUserModel> mTerritoryUserModelList;

	public void setTerritoryData(){
		// If there is no model or the user score is -1, nothing is updated, not even the summary
		// texts.
		if(territoryMainModel == null || territoryMainModel.getUserScore() == -1)	return;

		mWalkPetCount.setText(territoryMainModel.getTotalCnt() + "");
		mWalkPetAllDistance.setText(territoryMainModel.getTotalDistance() + "公里");
		mHaveCansTime.setText(territoryMainModel.getUserScore() + "");
		// The pattern has no required integer digit, so 0.5 formats as ".50" and gets a leading
		// "0". 1234.5 gives "1,234.50".
		Double areaDB = new Double(territoryMainModel.getArea());
		DecimalFormat df = new DecimalFormat("###,###.00");
		String area = df.format(areaDB);
		if ((area + "").charAt(0) == '.'){
			area = "0" + area;
		}
		Double timeDB = new Double(territoryMainModel.getTotalTime() * 3600) / 3600;
		// Same leading-zero rule with one decimal: 0.4 gives ".4", which is shown as "0.4".
		DecimalFormat df2 = new DecimalFormat("###,###.0");
		String time = df2.format(timeDB);
		if ((time + "").charAt(0) == '.'){
			time = "0" + time;
		}
		mWalkPetTime.setText(time + "小时");
		mTerritoryArea.setText(area.concat("km²"));
		tv_num_receive.setText(territoryMainModel.getSurplusStealCnt()+"次");


		// The summary texts are already set at this point. Only the territory drawing is skipped
		// when there are no territories.
		if (territoryMainModel.getUserTerritory() == null || territoryMainModel.getUserTerritory().size() <= 0) {
			return;
		}

		//如果当前帐号不是最后一个，则把当前帐号的领地数据放到最后
		if(!UserId.equals(territoryMainModel.getUserTerritory().get(territoryMainModel.getUserTerritory().size() - 1).getUserId())){
			// Only the current user's entry is moved, so it is added to the map last. The loop
			// must break right after remove/add, because the list has just been changed under the
			// index.
			for (int i = 0; i < territoryMainModel.getUserTerritory().size(); i++) {
				if(!UserId.equals(String.valueOf(territoryMainModel.getUserTerritory().get(i).getUserId()))) continue;

				TerritoryInfoModel tempTerritoryInfoModel = territoryMainModel.getUserTerritory().get(i);
				territoryMainModel.getUserTerritory().remove(i);
				territoryMainModel.getUserTerritory().add(tempTerritoryInfoModel);
				break;
			}
		}


		for (int i = 0; i < territoryMainModel.getUserTerritory().size(); i++) {
			int mUserId = territoryMainModel.getUserTerritory().get(i).getUserId();
			//如果没有此类则创建
			initTerritoryUserModel(territoryMainModel.getUserTerritory().get(i));
			List<TerritoryPointModel> mTerritoryPointList = territoryMainModel.getUserTerritory().get(i).getPoints();





			// A polygon needs at least three vertices.
			if (mTerritoryPointList == null || mTerritoryPointList.size() < 3) {
				continue;
			}


			// initPts and initCenter must run before getPts and isSameCenter read their results.
			mTerritoryUserModelList.get(mUserId).initPts();
			mTerritoryUserModelList.get(mUserId).initCenter();
			List<LatLng> mTerritoryPointeList = mTerritoryUserModelList.get(mUserId).getPts();


			if(UserId.equals(String.valueOf(mUserId))) {

				boolean isNeedUserIcon = false;
				// myImgUrl must not be null here. A changed avatar URL forces the icon to be
				// redrawn.
				if(!myImgUrl.equals(territoryMainModel.getUserTerritory().get(i).getSmallPic()) ){
					myImgUrl = territoryMainModel.getUserTerritory().get(i).getSmallPic();
					isNeedUserIcon = true;
				}

				mySex = territoryMainModel.getUserTerritory().get(i).getSex();

				PolygonOptions territoryPolygonOptions = new PolygonOptions()
						.points(mTerritoryPointeList)
						.stroke(new Stroke(4, 0xFF82C250))
						.fillColor(0x6682C250);
				mTerritoryUserModelList.get(mUserId).setPolygon(territoryPolygonOptions);
				mBaiduMap.addOverlay(mTerritoryUserModelList.get(mUserId).getPolygon());


				// The icon is rebuilt when the center moved, the avatar changed or no icon is
				// cached. Otherwise the cached icon options are added again.
				if (mTerritoryUserModelList.get(mUserId).isSameCenter() == false || isNeedUserIcon || mTerritoryUserModelList.get(mUserId).getUserIcon() == null) {
					showUserIcon(mTerritoryUserModelList.get(mUserId),i,true);
				} else {
					mBaiduMap.addOverlay(mTerritoryUserModelList.get(mUserId).getUserIcon());
				}

			}else {

				PolygonOptions territoryPolygonOptions = new PolygonOptions()
						.points(mTerritoryPointeList)
						.stroke(new Stroke(4, 0xFF5C9EED))
						.fillColor(0x665C9EED);
				mTerritoryUserModelList.get(mUserId).setPolygon(territoryPolygonOptions);
				mBaiduMap.addOverlay(mTerritoryUserModelList.get(mUserId).getPolygon());

				if (mTerritoryUserModelList.get(mUserId).isSameCenter() == false || mTerritoryUserModelList.get(mUserId).getUserIcon() == null) {
					showUserIcon(mTerritoryUserModelList.get(mUserId),i,false);
				} else {
					mBaiduMap.addOverlay(mTerritoryUserModelList.get(mUserId).getUserIcon());
				}



			}
		}



	}

	/**
	 * Linear search by user id. Returns null when no territory matches.
	 */
	public TerritoryInfoModel findTerritoryDataByUserId(int mUserId){
		for (int k = 0; k < territoryMainModel.getUserTerritory().size(); k++) {
			if(mUserId != territoryMainModel.getUserTerritory().get(k).getUserId())
				continue;
			return territoryMainModel.getUserTerritory().get(k);
		}
		return null;
	}

	/**
	 * Keeps one model per user id across refreshes, so cached polygon, icon and overlay manager
	 * survive. Only the info model is replaced.
	 */
	public void initTerritoryUserModel( TerritoryInfoModel mTerritoryInfoModel){
		if(mTerritoryUserModelList.containsKey(mTerritoryInfoModel.getUserId()) == false){
			TerritoryUserModel mTerritoryUserModel = new TerritoryUserModel();

			mTerritoryUserModelList.put(mTerritoryInfoModel.getUserId(), mTerritoryUserModel);

			mTerritoryUserModel.setTerritoryInfoModel(mTerritoryInfoModel);
			mTerritoryUserModel.setmTerritoryOverlayManager(mBaiduMap);

		}else{
			mTerritoryUserModelList.get(mTerritoryInfoModel.getUserId()).setTerritoryInfoModel(mTerritoryInfoModel);
		}

	}

	public void initTerritoryCreateCans(int mUserId){

		TerritoryUserModel mTerritoryUserModel = mTerritoryUserModelList.get(mUserId);
		LatLng mTerritoryUserCenter = mTerritoryUserModel.getCenter();
		int mGrowScore = mTerritoryUserModel.getTerritoryInfoModel().getGrowScore();

		if (mUserId == 0||mTerritoryUserCenter == null)
			return;

		// The old marker is removed and cleared in both branches, so a user has at most one cans
		// marker.
		if (mGrowScore > 0) {
			mTerritoryUserModel.getmTerritoryOverlayManager().removeFromMap();
			mTerritoryUserModel.getmTerritoryOverlayOptions().clear();



			LatLng latLng = new LatLng(mTerritoryUserCenter.latitude,
					mTerritoryUserCenter.longitude);

			Bundle bundle = new Bundle();
			// userId travels in the marker's extraInfo so it can be read back from the clicked
			// marker.
			bundle.putInt("userId", mUserId);

			View marker = mContext.getLayoutInflater()
					.inflate(R.layout.item_territory_user_cans, null);

			MagicTextView tvTerritoryCansNum = (MagicTextView) marker
					.findViewById(R.id.user_can_num);
			tvTerritoryCansNum.setText(mGrowScore + "");

			MarkerOptions mOverlayOptions;

			try {
				mOverlayOptions = new MarkerOptions().position(latLng)
						.icon(BitmapDescriptorFactory.fromView(marker))
						.zIndex(3000001).draggable(false).extraInfo(bundle);

				mTerritoryUserModel.getmTerritoryOverlayOptions().add(mOverlayOptions);
				mTerritoryUserModel.getmTerritoryOverlayManager().addToMap();
			} catch (java.lang.OutOfMemoryError e) {
				;
			}
		}else
		{
			mTerritoryUserModel.getmTerritoryOverlayManager().removeFromMap();
			mTerritoryUserModel.getmTerritoryOverlayOptions().clear();
		}

	}

	public void showUserIcon(TerritoryUserModel mTerritoryUserModel,int i ,boolean isMy){
		new drawUserIconTask(mTerritoryUserModel,i,isMy).execute();
	}

	private void CreateNotification() {
		// The fixed id makes each call replace the previous notification. FLAG_CANCEL_CURRENT
		// makes the tap use the latest intent.
		int NOTIFICATIONID = 245;
		Context ctx =Apps.getInstance();

		Notification.Builder builder = new Notification.Builder(ctx);
		builder.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("宠缘君温馨提示：")
				.setAutoCancel(true).setTicker("宠缘君温馨提示：")
				.setDefaults(Notification.DEFAULT_ALL)
				.setContentText(overSpeedTip); // 注意虽然兼容低android包，但是不要用setLatestEventInfo

		if (mNotificationManager == null) {
			mNotificationManager = (NotificationManager) ctx
					.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		int REQUEST_CODE = 246;
		Intent notificationIntent = new Intent(ctx,FragmentShowActivity.class);
		notificationIntent
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(ctx,
				REQUEST_CODE, notificationIntent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		builder.setContentIntent(contentIntent);

		// android4.1是最小的16
		if (Build.VERSION.SDK_INT >= 16) {
			mNotificationManager.notify(NOTIFICATIONID, builder.build());
		} else {
			mNotificationManager.notify(NOTIFICATIONID,
					builder.getNotification());
		}
	}

	private void initBaiduMap() {

		mBaiduMap = mMapView.getMap();
		mMapView.showZoomControls(false);
		mMapView.showScaleControl(true);
		mBaiduMap.setMyLocationEnabled(true);
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoomLevel);
		mBaiduMap.setMapStatus(msu);
		mLocClient = new LocationClient(mContext);
		// myListener must already exist, because it is registered here.
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setOpenGps(true);
		// bd09ll coordinates match the Baidu map. A scan span of 10000 ms asks for a fix every 10
		// seconds.
		option.setCoorType("bd09ll");
		option.setScanSpan(10000);
		mLocClient.setLocOption(option);
	}




	/**
	 * Looks only for this user's record with walk_statues '0' and returns true only when one is
	 * found. Any exception is printed and yields false, and the finally block always closes the
	 * cursor and the database.
	 */
	public boolean changeWalkdogView(String temptrackpoints, String walkRecordId) {
		dbHelper.opendb(mContext);
		SQLiteDatabase mdb = dbHelper.getWritableDatabase();
		// 参数化查询，避免拼接SQL
		Cursor cursor = mdb.rawQuery("select * from walk_record where "
				+ "walkRecord_id = ? and walk_statues = '0' and user_id = ?;",
				new String[]{String.valueOf(walkRecordId), String.valueOf(UserId)});
		try {
			if (cursor.moveToFirst()) {

				// 先看看缓存里有没有petImgurl
				if (!TextUtils.isEmpty(ac.getAsString("petImgurl"))) {
					petImgurl = ac.getAsString("petImgurl");
				}

				lastwalkdog(temptrackpoints);
				pointslist1.clear();
				pointslist1.addAll(pointslist);
				// Columns are read by position from "select *", so indexes 7, 2, 4 and 6 depend on
				// the walk_record column order. Database values only fill fields that are still
				// unset (0, null or empty), so values already in memory win.
				String tempstrdistance = cursor.getString(7);
				if (strdistance == 0.0d) {
					if (!TextUtils.isEmpty(tempstrdistance)) {
						// 单位要是米(就是tempstrdistance统一是公里)
						strdistance = Double.valueOf(tempstrdistance) * 1000;
					}
				}
				String tempmPetId = cursor.getString(2);
				if ((mPetId == null || "".equals(mPetId)) && !TextUtils.isEmpty(tempmPetId)) {
					mPetId = tempmPetId;
				}
				// 判断是否被绑定
				if (deviceBindsList == null) {
					getCollarsInfo(mPetId);
				} else {
					judgeIsBound(mPetId);
					if (isBound) {
						Apps.getInstance().petId = mPetId;
						startMeasureDistance();
					}
					// 保存是否被绑定
					saveIsBound(isBound);
				}
				String tempstarttime = cursor.getString(4);
				if ((starttime == null || "".equals(starttime.trim()))
						&& !TextUtils.isEmpty(tempstarttime)) {
					starttime = tempstarttime;
				}

				String tempmiss = cursor.getString(6);
				if (miss == 0) {
					if (!TextUtils.isEmpty(tempmiss)) {
						miss = Integer.valueOf(tempmiss);
					}
				}
				// 设置遛狗数据
				mCreateCalories = PetUtil.getPetCreateCalories(miss,
						strdistance);
				mWalkPetCalories.setText(String.valueOf(mCreateCalories));
				// strdistance is held in metres. A stored "1.25" becomes 1250 and is shown as
				// "1.25".
				mWalkPetDistance.setText(String.format("%.2f",
						(strdistance / 1000)));

				getPetIconTask mTask = new getPetIconTask();
				mTask.execute(myImgUrl);

				if (isBound) {
					startMeasureDistance();
				}
				isFirstLoc = false;
				mChTime.start();

				drawNearFriend(currentP);

				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			cursor.close();
			dbHelper.closedb(mContext);
		}
		return false;
	}

	public void lastwalkdog(String temptrackpoints) {
		
		lastwalkpoint(temptrackpoints);
		// Needs at least one parsed point, because get(0) is read before the size checks below.
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(pointslist.get(0), zoomLevel);

		prevP = pointslist.get(0);
		mBaiduMap.setMapStatus(update);
		// 获取宠物图标
		getPetIconTask mTask = new getPetIconTask();
		mTask.execute(myImgUrl);
		// 开始
		if (pointslist.size() > 0) {
			BitmapDescriptor bdA = BitmapDescriptorFactory
					.fromResource(R.drawable.walktrack_map_start);
			// The start marker goes on the last parsed point.
			MarkerOptions ooA = new MarkerOptions()
					.position(pointslist.get(pointslist.size() - 1))
					.icon(bdA).zIndex(20000).draggable(true);
			mBaiduMap.addOverlay(ooA);
		}

		// A polyline needs at least two points.
		if (pointslist.size() > 1) {
			ooPolyline = new PolylineOptions().width(8)
					.color(0xFF82C250).points(pointslist);
			myOverlay = mBaiduMap.addOverlay(ooPolyline);
		}

	}
	/**
	 * Expects "lon,lat;lon,lat". "116.40,39.91" becomes LatLng(39.91, 116.40). Entries without
	 * exactly two fields are skipped; a non-numeric field throws NumberFormatException.
	 */
	public void lastwalkpoint(String temptrackpoints) {


		pointslist.clear();
		String[] points = temptrackpoints.split(";");
		String[] pointdata;

		for (int i = 0; i < points.length; i++) {
			pointdata = points[i].split(",");
			if (pointdata.length == 2) {
				double dimen = Double.valueOf(pointdata[1]);
				double lon = Double.valueOf(pointdata[0]);

				p3 = new LatLng(dimen, lon);
				pointslist.add(p3);
			}
		}
	}

	/**
	 * Seconds to hh:mm:ss, with hours not capped. 3725 gives "01:02:05" and 90000 gives
	 * "25:00:00". Also sets the hh, mm and ss fields.
	 */
	public String FormatMiss(int miss) {
		int hour = miss / 3600;
		hh = hour > 9 ? hour + "" : "0" + hour;
		int minute = (miss % 3600) / 60;
		mm = minute > 9 ? minute + "" : "0" + minute;
		int second = (miss % 3600) % 60;
		ss = second > 9 ? second + "" : "0" + second;
		return hh + ":" + mm + ":" + ss;
	}

	private void startLocation() {
		if (mLocClient != null) {
			// Starts the client once. Later calls only ask for a fresh fix.
			if (!mLocClient.isStarted()) {
				mLocClient.start();
			} else {
				mLocClient.requestLocation();
			}
		}
	}

	private void stopLocation() {
		if (mLocClient != null) {
			mLocClient.stop();
		}
	}
}
