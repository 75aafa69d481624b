/*
 * Drives a pet-service booking screen: it gathers pet, pet age, arrival and optional departure
 * time, owner phone, address, a message and a shuttle flag, then submits them as an order. On
 * start it asynchronously fetches the owner's pets and the age options, which fill parallel lists,
 * and it starts a location lookup that fills the address and coordinates. Choices made in dialogs
 * and other screens arrive through event-bus subscriber methods that update the displayed text or
 * the selected indexes positionpet and positionage. The submit button validates the form in a
 * fixed order and calls saveOrderInfo. The ReservationStatues extra then picks whether the
 * merchant list or the finish screen opens.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDReservationResultModel;
import com.jalrivex.user.bean.PetAgesModel;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.business.FDBaiduMapBusiness;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.FDMeAddPetActivity;
import com.jalrivex.user.parse.FDOrderInfoSaveParse;
import com.jalrivex.user.parse.FDPetInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogOneBtnNoTitle;
import com.jalrivex.user.widget.FDCustomWheelTimeView;
import com.jalrivex.user.widget.FDCustomWheelView;
import com.jalrivex.user.widget.FDSelectDialogDialogWithOneBtn;
import com.jalrivex.user.widget.NumericWheelAdapter;
import com.jalrivex.user.widget.OnWheelScrollListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 预约下单页面
 */
@SuppressLint("SimpleDateFormat")
public class FDReservationActivity extends FDBaseActivity {

	/**
	 * Log tag written by the lifecycle callbacks near the end of the class.
	 */
	private static final String TAG = "FDReservationActivity";
	/**
	 * 到店时间
	 */
	private TextView mInTimeText;
	/**
	 * 离店时间
	 */
	private TextView mOutTimeText;
	/**
	 * 宠物主人留言
	 */
	private EditText mLeaveText;
	private EditText et_user_phone;
	private String titleinfo;
	private TextView title;
	private Button serchmerchant;
	private TextView ageSelect;
	private TextView nameselect;
	private FDCustomWheelView year;
	private FDCustomWheelView month;
	private FDCustomWheelView day;
	private TextView locationaddress;
	private TextView changeaddress;
	// 地址信息
	private String petAddress;
	// 到店时间
	private String inTime;
	// 离店时间
	private String outTime;
	// 主人宠物id
	private String petId;
	private String userId;
	// 宠物年龄id
	private String petAge;
	// 是否接送
	private boolean isShuttle;
	private CheckBox cbseatinoach;
	// 客户留言
	private String leaveMsg;
	// 服务类别
	private String typeId;
	// 商铺id
	private String storeId;
	private double lng;
	private double lat;
	// 预约状态（查找商户或直接提交）
	private String reservationstaues;
	// 预约结束的信息
	private FDReservationResultModel reservationresult;
	// 判断是何状态下有对话框的（添加宠物的还是预约界面）
	private String intentstatues;
	// 宠物信息
	private ArrayList<PetInfoModel> PetInfoModels;
	private ArrayList<PetAgesModel> petAgesModels;
	/**
	 * listname, listpetId and listuserId are parallel: initDataname appends to all three together,
	 * so one index names a pet, its id and its owner id; listages and listageId are paired the
	 * same way, and positionpet and positionage index into them.
	 */
	private List listname = new ArrayList();
	private List listpetId = new ArrayList();
	private List listuserId = new ArrayList();
	private List listages = new ArrayList();
	private List listageId = new ArrayList();
	/**
	 * Array copies of listname and listages handed to the selection dialogs, so a dialog position
	 * equals the matching list index.
	 */
	private String[] arrayname;
	private String[] arrayages;
	/**
	 * Both default to 0, the first entry, until a subscriber method or initDataname changes them;
	 * they are only read when the order is submitted.
	 */
	private int positionpet = 0;
	private int positionage = 0;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nurse_reservation);
		initialize();
	}

	/**
	 * Looks up views and wires listeners, reads the launch extras, then starts two asynchronous
	 * loads: location and pet data.
	 */
	private void initialize() {
		cbseatinoach = (CheckBox) findViewById(R.id.cb_reservation_seatinoach);
		cbseatinoach.setOnClickListener(this);
		serchmerchant = (Button) findViewById(R.id.btn_serch_marchant);
		serchmerchant.setClickable(true);
		serchmerchant.setOnClickListener(this);
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll_leavetheshop_time);
		View line = findViewById(R.id.v_leavetheshop_time);
		locationaddress = (TextView) findViewById(R.id.location_address);
		// Extras carry title, storeId, ReservationStatues and typeId from the screen that opened
		// this one.
		Bundle bundle = getIntent().getExtras();
		title = (TextView) findViewById(R.id.title);
		titleinfo = bundle.getString("title");
		storeId = bundle.getString("storeId");
		// A missing storeId becomes an empty string, so saveOrderInfo always receives a non-null
		// store id.
		if (storeId == null) {
			storeId = "";
		}
		reservationstaues = bundle.getString("ReservationStatues");
		typeId = bundle.getString("typeId");
		// "reservationassign" labels the button 查找商户 (find merchant) and "reservationserch" labels
		// it 提交 (submit); saveOrderInfo checks the same two values to pick the next screen, and
		// any other value keeps the layout's label.
		if (reservationstaues != null) {
			if (reservationstaues.equals("reservationassign")) {
				serchmerchant.setText("查找商户");
			} else if (reservationstaues.equals("reservationserch")) {
				serchmerchant.setText("提交");
			}
		}
		// Only the foster-care title 预约寄养 shows the departure-time row and its divider; the five
		// other listed titles hide them, and a title matching none leaves the layout default.
		if (titleinfo.equals("预约寄养")) {
			ll.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);
		} else if (titleinfo.equals("预约洗护")) {
			ll.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
		} else if (titleinfo.equals("预约造型")) {
			ll.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
		} else if (titleinfo.equals("预约医疗")) {
			ll.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
		} else if (titleinfo.equals("预约摄影")) {
			ll.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
		} else if (titleinfo.equals("预约训练")) {
			ll.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
		}
		title.setText(titleinfo);
		// 返回按钮事件
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		mInTimeText = (TextView) findViewById(R.id.tv_in_time);
		mOutTimeText = (TextView) findViewById(R.id.tv_out_time);
		mLeaveText = (EditText) findViewById(R.id.tv_leaveMsg);
		mLeaveText.addTextChangedListener(new EditChangedListener());
		ageSelect = (TextView) findViewById(R.id.tv_pet_age_select);
		ageSelect.setOnClickListener(this);
		nameselect = (TextView) findViewById(R.id.tv_pet_name_addorselect);
		nameselect.setOnClickListener(this);
		changeaddress = (TextView) findViewById(R.id.reservation_change_address);
		et_user_phone = (EditText) findViewById(R.id.et_user_phone);
		changeaddress.setOnClickListener(this);
		mInTimeText.setOnClickListener(this);
		mOutTimeText.setOnClickListener(this);
		// Both calls return at once; the address, lng and lat are filled when location arrives,
		// and until then lng and lat stay 0.0.
		initLocationInfo();
		getpetinfo();
	}

	// 从服务器上获得宠物信息
	private void getpetinfo() {
		// The loading dialog is dismissed in each of the three callbacks.
		showLoadingCustomDialog();
		FDBusinessRequest.getpetinfo(mContext, new FDDataCallBack() {
			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			@Override
			public void onGetData(final String resultStr) {
				dismissLoadingCustomDialog();
				// The same response string is parsed twice, once for the owner's pets and once for
				// the age options.
				PetInfoModels = FDPetInfoParse.parsePetInfoModel(
						FDReservationActivity.this, resultStr);
				initDataname(PetInfoModels);
				petAgesModels = FDPetInfoParse.parsePetAgesModel(
						FDReservationActivity.this, resultStr);
				initDataages(petAgesModels);
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}

	/*
	 * 百度地图定位
	 */
	private void initLocationInfo() {
		FDBaiduMapBusiness.startLocation(mContext,
				new FDBaiduMapBusiness.OnRegisterLocationListener() {
					@Override
					public void onReceiveLocation(final BDLocation bdlocation) {
						// A null location is ignored, keeping the previous address text and
						// coordinates.
						if (bdlocation == null) {
							return;
						}
						locationaddress.setText(bdlocation.getAddrStr());
						lng = bdlocation.getLongitude();
						lat = bdlocation.getLatitude();
					}

					@Override
					public void onFailedLocation(final String errMsg) {
					}
				});
	}

	// 初始化已有的宠物名称和品种
	private void initDataname(final ArrayList<PetInfoModel> PetInfoModels) {
		// A null pet list only sets the 请添加宠物 prompt and leaves the lists and arrays as they were.
		// Pets with a null breed or name are skipped in all three lists at once, so indexes stay
		// aligned: with pets A, B (no breed) and C, listname holds two entries and index 1 is C.
		if (PetInfoModels != null) {
			listname.clear();
			listpetId.clear();
			listuserId.clear();
			for (int i = 0; i < PetInfoModels.size(); i++) {
				String mPetBreed = PetInfoModels.get(i).getPetBreetName();
				String mPetName = PetInfoModels.get(i).getName();
				String mPetId = PetInfoModels.get(i).getPetId();
				String mUserId = PetInfoModels.get(i).getUserId();

				if (mPetBreed != null && mPetName != null) {
					listname.add(mPetName + "(" + mPetBreed + ")");
					listpetId.add(mPetId);
					listuserId.add(mUserId);
				}
			}
			if (listname.size() > 0) {
				// On the first load the first pet is shown; after returning from the add-pet
				// screen the last entry is shown and positionpet moves to it, so the submitted
				// petId matches the displayed name. Any other non-null status leaves the text as
				// it was.
				if (intentstatues == null) {
					nameselect.setText(listname.get(0).toString());
				} else {
					if (intentstatues.equals("AddPettoReservation")) {
						nameselect
								.setText(listname.get(listname.size() - 1)
										.toString());
						positionpet = listname.size() - 1;
					}
				}

			} else {
				nameselect.setText("请选择宠物");
			}
			arrayname = new String[listname.size()];
			for (int i = 0; i < listname.size(); i++) {
				arrayname[i] = (String) listname.get(i);
			}
		} else {
			nameselect.setText("请添加宠物");
		}
	}

	// 初始化已有的宠物年龄信息
	private void initDataages(final ArrayList<PetAgesModel> petAgesModels2) {
		// A null list leaves the age arrays unchanged. Entries with a null age are dropped from
		// both listages and listageId, keeping their indexes paired.
		if (petAgesModels2 != null) {
			listages.clear();
			listageId.clear();
			for (int i = 0; i < petAgesModels2.size(); i++) {
				String mPetAge = petAgesModels2.get(i).getAge();
				if (mPetAge != null) {
					listages.add(mPetAge);
					listageId.add(petAgesModels2.get(i).getPetAgeId());
				}
			}
			arrayages = new String[listages.size()];
			for (int i = 0; i < listages.size(); i++) {
				arrayages[i] = (String) listages.get(i);
			}
		}

	}

	@SuppressLint({ "ResourceAsColor", "NewApi" })
	@Override
	public void onClick(final View v) {
		// Filled only by the change-address case.
		final Bundle bundle = new Bundle();
		super.onClick(v);
		switch (v.getId()) {
		// 返回按钮事件
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		case R.id.btn_serch_marchant:
			final String phone = et_user_phone.getText().toString();

			// Arrival text plus ":00" and departure text plus " 00:00:00" must fit yyyy-MM-dd
			// HH:mm:ss, so arrival is shown as date and minutes and departure as a date only. If
			// either text is empty or malformed, parse throws, the message is printed, and that
			// Calendar keeps the current time from getInstance.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar c1 = Calendar.getInstance();
			Calendar c2 = Calendar.getInstance();
			try {
				c1.setTime(df.parse(mInTimeText.getText().toString() + ":00"));
				c2.setTime(df.parse(mOutTimeText.getText().toString()
						+ " 00:00:00"));
			} catch (ParseException e) {
				System.err.println("格式不正确");
			}
			// Departure counts as midnight at the start of its day. An arrival at 10:00 with
			// departure on the same day gives result > 0 and is rejected, so departure must be a
			// later day. Only the foster branch reads result.
			int result = c1.compareTo(c2);
			// 如果等于空的话,就弹出对话框
			if (mInTimeText.getText().toString().equals("")) {
				new FDCommonMsgDialogOneBtnNoTitle(mContext, "请选择到店时间", "确认", null)
						.show();
			} else if (titleinfo.equals("预约寄养")) {
				if (mOutTimeText.getText().toString().equals("")) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请选择离店时间",
							"确认", null).show();
				} else if (nameselect.getText().toString().equals("请选择宠物")) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请选择宠物", "确认",
							null).show();
				} else if (ageSelect.getText().toString().equals("请选择年龄")) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请选择宠物年龄",
							"确认", null).show();
				} else if (TextUtils.isEmpty(phone)) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请输入主人的手机号",
							"确认", null).show();
					// Focus moves to the phone field so the user can correct it at once.
					et_user_phone.setFocusable(true);
					et_user_phone.setFocusableInTouchMode(true);
					et_user_phone.requestFocus();
					et_user_phone.requestFocusFromTouch();
				} else if (!isMobileNO(phone)) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请填写正确的手机号码",
							"确认", null).show();
					et_user_phone.setFocusable(true);
					et_user_phone.setFocusableInTouchMode(true);
					et_user_phone.requestFocus();
					et_user_phone.requestFocusFromTouch();
				} else if (result > 0) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext,
							"离店时间需大于到店时间,请重新选择时间", "确认", null).show();
				} else {
					// Reads the displayed address, which the straddress subscriber may have
					// replaced with one chosen on the change-address screen.
					petAddress = locationaddress.getText().toString();
					leaveMsg = mLeaveText.getText().toString();
					inTime = mInTimeText.getText().toString();
					if (titleinfo.equals("预约寄养")) {
						outTime = mOutTimeText.getText().toString()
								+ " 00:00:00";
					} else {
						outTime = "";
					}
					// The sent arrival gets seconds appended, matching the yyyy-MM-dd HH:mm:ss
					// form parsed above.
					inTime = mInTimeText.getText().toString() + ":00";
					// When the index is past the end of the list, for example after the list
					// shrank, petId and userId keep their earlier values, which are null before
					// any successful pick.
					if (positionpet <= listpetId.size() - 1) {
						petId = (String) listpetId.get(positionpet);
						userId = (String) listuserId.get(positionpet);
					}
					if (positionage <= listageId.size() - 1) {
						petAge = (String) listageId.get(positionage);
					}
					isShuttle = cbseatinoach.isChecked();
					// saveOrderInfo reads the fields assigned just above, so they must be set
					// before this call.
					saveOrderInfo(phone);
				}
			} else {
				// The non-foster path skips the departure checks and the time-order check but
				// otherwise validates and collects the same fields.
				if (nameselect.getText().toString().equals("请选择宠物")) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请选择宠物", "确认",
							null).show();
				} else if (ageSelect.getText().toString().equals("请选择年龄")) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请选择宠物年龄",
							"确认", null).show();
				} else if (TextUtils.isEmpty(phone)) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请输入主人的手机号",
							"确认", null).show();
					et_user_phone.setFocusable(true);
					et_user_phone.setFocusableInTouchMode(true);
					et_user_phone.requestFocus();
					et_user_phone.requestFocusFromTouch();
				} else if (!isMobileNO(phone)) {
					new FDCommonMsgDialogOneBtnNoTitle(mContext, "请填写正确的手机号码",
							"确认", null).show();
					et_user_phone.setFocusable(true);
					et_user_phone.setFocusableInTouchMode(true);
					et_user_phone.requestFocus();
					et_user_phone.requestFocusFromTouch();
				} else {
					petAddress = locationaddress.getText().toString();// 地址信息
					leaveMsg = mLeaveText.getText().toString();// 客户留言
					inTime = mInTimeText.getText().toString();// 到店时间
					if (titleinfo.equals("预约寄养")) {
						outTime = mOutTimeText.getText().toString();// 离店时间
					} else {
						outTime = "";
					}
					inTime = mInTimeText.getText().toString() + ":00";
					if (positionpet <= listpetId.size() - 1) {
						petId = (String) listpetId.get(positionpet);
						userId = (String) listuserId.get(positionpet);
					}
					if (positionage <= listageId.size() - 1) {
						petAge = (String) listageId.get(positionage);
					}
					isShuttle = cbseatinoach.isChecked();// 是否接送
					saveOrderInfo(phone);
				}
			}
			break;
		// The address picked on that screen comes back through the straddress subscriber.
		case R.id.reservation_change_address:
			bundle.putString("title_changeaddress", "更换地址");
			bundle.putString("title_reservation", titleinfo);
			FDActivityManager.openActivitySingleTop(mContext,
					FDChangeAddressActivity.class, bundle);
			break;
		case R.id.tv_in_time:
			// Receives the current arrival text as its starting value; setSelectedTimeStr writes a
			// chosen time back into the two time views.
			new FDSelectTimeWheelActivity(this, mInTimeText.getText()
					.toString()).show();
			break;
		case R.id.tv_out_time:
			// Gets the arrival text as well as the current departure text.
			new FDSelectOutTimeWheelActivity(this, mInTimeText.getText()
					.toString(), mOutTimeText.getText().toString()).show();
			break;
		case R.id.tv_pet_age_select:
			// The dialog receives the age strings and the view to update; its confirm callback
			// does nothing here.
			new FDSelectDialogDialogWithOneBtn(mContext, arrayages, ageSelect,
					"请选择年龄", "取消",
					new FDSelectDialogDialogWithOneBtn.OnBtnClickListener() {
						@Override
						public void onConfilm() {
						}
					}).show();
			break;
		case R.id.tv_pet_name_addorselect:
			// With no pets the add-pet screen opens directly; otherwise the pet dialog opens, and
			// its confirm button also leads to the add-pet screen.
			if (listname == null || listname.size() == 0) {
				FDActivityManager.openActivitySingleTop(mContext,
						FDMeAddPetActivity.class, null);
			} else {
				new FDSelectDialogDialogWithOneBtn(mContext, arrayname,
						nameselect, "请选择宠物", "取消",
						new FDSelectDialogDialogWithOneBtn.OnBtnClickListener() {
							@Override
							public void onConfilm() {
								FDActivityManager.openActivitySingleTop(
										mContext, FDMeAddPetActivity.class,
										null);
							}
						}).show();
			}
			break;
		}
	}

	/*
	 * 判断是否为电话号码
	 */
	public static boolean isMobileNO(String mobiles) {
		// A valid number is 11 digits, begins with 1, and has 3, 4, 5, 7 or 8 second. For example,
		// 14800000000 passes and 12800000000 fails.
		String telRegex = "[1][34578]\\d{9}";// "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
		if (TextUtils.isEmpty(mobiles) || mobiles.length() != 11) {
			return false;
		} else {
			return mobiles.matches(telRegex);
		}
	}

	/**
	 * 设置stringpet的位置
	 */
	@Subscriber(tag = "positionpet")
	private void setPetPosition(final String value) {
		// Integer.valueOf throws NumberFormatException for non-numeric text; the index is only
		// used at submit time.
		positionpet = Integer.valueOf(value);
	}

	/**
	 * 设置stringpage的位置
	 */
	@Subscriber(tag = "positionage")
	private void setAgePosition(final String value) {
		positionage = Integer.valueOf(value);
	}

	@Subscriber(tag = "petname")
	private void setPetName(final String value) {
		nameselect.setText(value);
	}

	@Subscriber(tag = "intentstatues")
	private void setIntentStatues(final String value) {
		// Returning from adding a pet reloads the pet list, and initDataname then selects the
		// newest, last entry.
		intentstatues = value;
		// 添加宠物后返回预约界面时重新获取宠物信息
		if (intentstatues != null) {
			if (intentstatues.equals("AddPettoReservation")) {
				getpetinfo();
			}
		}
	}

	@Subscriber(tag = "straddress")
	private void setAddress(final String value) {
		locationaddress.setText(value);
	}

	/**
	 * Sends the collected fields as an order. On error a toast shows only while the network is
	 * connected, and the button is made clickable again. On success the parsed result chooses the
	 * next screen by reservationstaues.
	 */
	private void saveOrderInfo(final String phone) {
		showLoadingCustomDialog();
		FDBusinessRequest.saveOrderInfo(mContext, petAddress, inTime, outTime,
				petId, petAge, isShuttle, leaveMsg, typeId, lng, lat, userId,
				storeId, phone, new FDDataCallBack() {
					@Override
					public void onGetError(final String error_code,
							final String message) {
						dismissLoadingCustomDialog();
						if (isNetworkConnected) {
							FDActivityManager.showShortToastMessage(mContext,
									message);
						}
						serchmerchant.setClickable(true);
					}

					@Override
					public void onGetData(final String resultStr) {
						dismissLoadingCustomDialog();
						reservationresult = FDOrderInfoSaveParse
								.parseresresultModel(mContext, resultStr);
						Bundle bundle = new Bundle();
						// Assign mode passes the new orderId and typeId to the merchant list so a
						// merchant can be chosen for this order.
						if (reservationstaues.equals("reservationassign")) {
							bundle.putString("IntentStatues",
									"ReservationtoMerchant");
							bundle.putString("ReservationStatues",
									reservationstaues);
							bundle.putString("orderId",
									reservationresult.getOrderId());
							bundle.putString("typeId", typeId);
							FDActivityManager.openActivitySingleTop(mContext,
									FDMerchantActivity.class, bundle);
						} else if (reservationstaues.equals("reservationserch")) {
							// After a direct submit succeeds the button stays unclickable; only
							// the error callback makes it clickable again.
							serchmerchant.setClickable(false);
							bundle.putString("storeName",
									reservationresult.getStoreName());
							bundle.putString("storephone",
									reservationresult.getStorePhone());
							bundle.putString("orderId",
									reservationresult.getOrderId());
							bundle.putString("commodityTypeName",
									reservationresult.getCommodityTypeName());
							bundle.putString("inTime",
									reservationresult.getInTime());
							bundle.putString("outTime",
									reservationresult.getOutTime());
							FDActivityManager.openActivitySingleTop(mContext,
									FDReservationFinshActivity.class, bundle);
						}
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();
					}
				});
	}

	/**
	 * 获取事件总线发送过来的消息
	 * 
	 * @param result
	 */
	@Subscriber(mode = ThreadMode.MAIN, tag = "selected_time")
	private void setSelectedTimeStr(final JSONObject result) {
		// A null payload or an unknown type_select is ignored; a missing time_data key yields an
		// empty string through optString.
		if (result != null) {
			String type_select = result.optString("type_select");
			if (TextUtils.equals(type_select, "in_time")) {
				mInTimeText.setText(result.optString("time_data"));
			} else if (TextUtils.equals(type_select, "out_time")) {
				mOutTimeText.setText(result.optString("time_data"));
			}
		}
	}

	/**
	 * These lifecycle overrides only log the event before calling the superclass.
	 */
	@Override
	protected void onRestart() {
		Log.i(TAG, "onRestart");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.i(TAG, "onResume");
		super.onResume();
	}

	@Override
	protected void onPause() {
		Log.i(TAG, "onPause");
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		Log.i(TAG, "onDestory");
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		Log.i(TAG, "onStart");
		super.onStart();
	}

	@Override
	protected void onStop() {
		Log.i(TAG, "onStop");
		super.onStop();
	}

	private void initDay(final int arg1, final int arg2) {
		day.setAdapter(new NumericWheelAdapter(1, getDay(arg1, arg2), "%02d"));
	}

	private int getDay(final int year, final int month) {
		int day = 30;
		boolean flag = false;
		switch (year % 4) {
		case 0:
			flag = true;
			break;
		default:
			flag = false;
			break;
		}
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			day = 31;
			break;
		case 2:
			day = flag ? 29 : 28;
			break;
		default:
			day = 30;
			break;
		}
		return day;
	}

	OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		@Override
		public void onScrollingStarted(final FDCustomWheelView wheel) {

		}

		@Override
		public void onScrollingFinished(final FDCustomWheelView wheel) {
			int n_year = Calendar.getInstance().get(Calendar.YEAR)
					+ year.getCurrentItem();// 年
			int n_month = month.getCurrentItem() + 1;// 月

			initDay(n_year, n_month);
		}

		@Override
		public void onScrollingStarted(final FDCustomWheelTimeView wheel) {
			
		}
		@Override
		public void onScrollingFinished(final FDCustomWheelTimeView wheel) {
			
			
		}
	};

	/**
	 * 留言字数提示
	 */
	class EditChangedListener implements TextWatcher {
		/**
		 * Holds the CharSequence passed to beforeTextChanged so afterTextChanged can check its
		 * length.
		 */
		private CharSequence temp;

		@Override
		public void beforeTextChanged(final CharSequence s, final int start,
				final int count, final int after) {
			temp = s;
		}

		@Override
		public void onTextChanged(final CharSequence s, final int start,
				final int before, final int count) {
		}

		@Override
		public void afterTextChanged(final Editable s) {
			// A toast appears only when that length is exactly 50; the listener does not change
			// the text itself.
			if (temp.length() == 50) {
				Toast.makeText(getApplicationContext(), "输入字符不能超过50个",
						Toast.LENGTH_LONG).show();
			}
		}
	}
}
