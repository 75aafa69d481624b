/*
 * Lets the user enter an amount to pay a store named by the "storename" extra, pick spending tags
 * and optionally deduct a coupon, then passes the details on to FDPayOptionActivity. onCreate
 * reads the screen width, builds the views with default tags, then asks the server for tags that
 * replace them. The text watcher cleans the typed amount and, like the coupon toggle, recomputes
 * mActualPaymentMoney through isHasCoupons. The confirm button checks for a login token and shows
 * a confirmation dialog before the next screen starts, and a RESULT_OK reply from that screen
 * closes this one.
 */
package com.jalrivex.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.Consumption;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DataParser;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.view.FlowLayout;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn.OnBtnClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 * 支付详情页
 */
public class FDPayDetailsActivity extends FDBaseActivity {

	private RelativeLayout mBackBtn; // 返回按钮
	private TextView mTitle; // 标题
	private EditText mSumPayment; // 输入消费金额
	/**
	 * Read-only label that shows the amount as "¥ 25.0" once the input loses focus; tapping it
	 * hides it again and reopens the keyboard.
	 */
	private TextView mSumShow;
	private TextView mActualPayment; // 实际需要支付金额
	private LinearLayout mConsumptionLayout; // 消费标签
	/**
	 * Holds one TextView per tag and is rebuilt on each setTagList call.
	 */
	private FlowLayout mConsumptionItems;
	private TextView mCouponsMoney; // 卡券面值
	private ToggleButton mCouponsToggleBtn; // 卡券开关
	private Button mConfirmPayment; // 确认支付按钮
	/**
	 * Each selected name is stored with a leading comma, e.g. ",A,B"; the leading comma is
	 * stripped only when the value is sent on.
	 */
	private String mConsumptionStrs = ""; // 选中的消费标签
	/**
	 * afterTextChanged sets it to the typed amount, then isHasCoupons may lower it by the coupon
	 * value.
	 */
	private Float mActualPaymentMoney = 0f; // 实际需要支付金额

	private int payFromType = 0; // 支付页面类型，为1时隐藏消费标签，默认为0

	private boolean isUseCoupons = false; // 是否使用卡券

	/**
	 * Comma-separated names shown as tags until the server list arrives.
	 */
	private String defaultData = "狗粮,猫粮,零食,玩具,日用品,医疗,保健品,香波,服饰,其它";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_details);

		// Must run before initViews, which builds tags whose width uses screenWidth; with
		// screenWidth still 0 that width would be negative.
		setMetrics(); // 获取屏幕信息

		initViews();

		// Asynchronous; on success it replaces the default tags and clears any selection.
		getConsumerItems();

	}

	/**
	 * 控件初始化
	 */
	private void initViews() {

		mTitle = (TextView) findViewById(R.id.title);
		mBackBtn = (RelativeLayout) findViewById(R.id.back);
		mSumPayment = (EditText) findViewById(R.id.sum);
		mSumShow = (TextView) findViewById(R.id.sum_show);
		mActualPayment = (TextView) findViewById(R.id.actual_payment);
		mConsumptionLayout = (LinearLayout) findViewById(R.id.consumption_layout);
		mConsumptionItems = (FlowLayout) findViewById(R.id.consumption_items);
		mCouponsMoney = (TextView) findViewById(R.id.coupons_money);
		mCouponsToggleBtn = (ToggleButton) findViewById(R.id.coupons_toggleBtn);
		mConfirmPayment = (Button) findViewById(R.id.confirm_payment);

		mTitle.setText(getIntent().getStringExtra("storename"));
		mSumShow.setVisibility(View.GONE);

		// A value of 1 hides the tag section and also lets confirm proceed with no tag chosen.
		payFromType = getIntent().getIntExtra("payFromType", 0);
		if (payFromType == 1) {
			mConsumptionLayout.setVisibility(View.GONE);
		} else {
			mConsumptionLayout.setVisibility(View.VISIBLE);
		}

		mBackBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		mSumShow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				mSumShow.setVisibility(View.GONE);
				mSumPayment.requestFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

			}
		});

		mSumPayment.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				String sum = s.toString().trim();

				// 限制第一个字符不能为"."
				if (sum.substring(0).equals(".")) {
					s = "0" + s;
					mSumPayment.setText(s);
					mSumPayment.setSelection(2);
				}

				// 限制输入金额小数点后一位数
				if (s.toString().contains(".")) {
					// Counts the characters after the dot and keeps one, e.g. "12.34": 5 - 1 - 2 =
					// 2 > 1, so the text is cut to index 2 + 2 and becomes "12.3".
					if (s.length() - 1 - s.toString().indexOf(".") > 1) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 2);
						mSumPayment.setText(s);
						mSumPayment.setSelection(s.length());
					}
				}

				// 限制金额整数第一位不能为0
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() > 1) {
					// A leading 0 followed by anything but a dot resets the text to "0", e.g. "05"
					// becomes "0".
					if (!s.toString().substring(1, 2).equals(".")) {
						mSumPayment.setText(s.subSequence(0, 1));
						mSumPayment.setSelection(1);
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// replaceStr turns ".", "0." and "0" into "0.0", so parseFloat never sees a
				// partial number.
				if (!"".equals(String.valueOf(s))) {
					mActualPaymentMoney = Float.parseFloat(replaceStr(String
							.valueOf(s)));
					mConfirmPayment
							.setBackgroundResource(R.drawable.btn_confirm_payment_btn_bg_h);
					
				} else {
					mActualPaymentMoney = 0f;
					mConfirmPayment
							.setBackgroundResource(R.drawable.btn_confirm_payment_btn_bg);
				}
				// isHasCoupons subtracts the coupon from mActualPaymentMoney itself, so the plain
				// amount has to be stored first, as above.
				isHasCoupons();
			}
		});

		mCouponsToggleBtn
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						mCouponsToggleBtn.setChecked(isChecked);
						if (isChecked) {
							// Only this flag tells isHasCoupons whether to subtract; the coupon
							// label is visible only while it is on.
							isUseCoupons = true;
							mCouponsMoney.setVisibility(View.VISIBLE);
						} else {
							isUseCoupons = false;
							mCouponsMoney.setVisibility(View.GONE);
						}

						// Switching on subtracts the coupon from the current amount; switching off
						// rebuilds the amount from the input text.
						isHasCoupons();

					}
				});

		mConfirmPayment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Nothing happens when the amount normalizes to "0.0", such as empty, ".", "0",
				// "0." or "0.0".
				if (!"0.0".equals(replaceStr(mSumPayment.getText().toString()))) {
					// Tags are required only when payFromType is 0.
					if (mConsumptionStrs.equals("") && payFromType == 0) { // mConsumptionStrs为空，提示选择消费类型
						FDActivityManager.showShortToastMessage(mContext,
								"请选择消费类型!");
					} else {
						// checkToken opens the login screen and returns false when no token
						// exists, so the dialog appears only for a logged-in user.
						if (checkToken()) {
							FDCommonMsgDialogWithTwoBtn fdMsgDialog = new FDCommonMsgDialogWithTwoBtn(
									FDPayDetailsActivity.this,
									"正在向 "
											+ getIntent().getStringExtra(
													"storename")
											+ " 支付请与店员确认后付款",
									"确认支付", "取消",
									new OnBtnClickListener() {

										@Override
										public void onConfirm() {
											// Reusing the incoming intent carries its extras, such
											// as storename and payFromType, to FDPayOptionActivity
											// along with the ones added below.
											Intent intent = getIntent();
											intent.setClass(
													FDPayDetailsActivity.this,
													FDPayOptionActivity.class);
											// The amount always has a decimal part: "25" is sent
											// as "25.0".
											intent.putExtra(
													"sumPaymentMoney",
													replaceStr(mSumPayment
															.getText()
															.toString()
															.contains(".") ? mSumPayment
															.getText()
															.toString()
															: mSumPayment
																	.getText()
																	.toString()
																	.concat(".0")));
											// Drops the leading comma, ",A,B" becoming "A,B"; an
											// empty selection has no comma, so indexOf gives -1,
											// the start is 0 and "" is sent.
											intent.putExtra(
													"consumptionStrs",
													mConsumptionStrs
															.substring(
																	mConsumptionStrs
																			.indexOf(",") == -1 ? 0
																			: mConsumptionStrs
																					.indexOf(",") + 1,
																	mConsumptionStrs
																			.length()));
											intent.putExtra(
													"actualPaymentMoney",
													String.valueOf(mActualPaymentMoney));
											// Request code 1 is matched in onActivityResult.
											startActivityForResult(intent, 1);
											overridePendingTransition(
													R.anim.push_right_in,
													R.anim.push_left_out);
										}

										@Override
										public void onCancel() {
										}
									});
							fdMsgDialog.show();
						}
					}
				}
			}
		});

		// Default tags are built right away so the section is filled before the server replies.
		List<Consumption> consumerItems = new ArrayList<Consumption>();
		String[] consumerItemsDefault = defaultData.split(",");

		for (int i = 0; i < consumerItemsDefault.length; i++) {
			Consumption consumption = new Consumption();
			consumption.setCiName(consumerItemsDefault[i]);
			consumerItems.add(consumption);
		}
		setTagList(consumerItems);

	}

	/**
	 * An exception is treated as not logged in: it returns false without opening the login screen.
	 */
	private boolean checkToken() {
		try {
			String accessToken = FDAccessToken.getAccessToken();
			if (TextUtils.isEmpty(accessToken)) {
				Intent intent = new Intent(mContext, FDLoginActivity.class);
				startActivity(intent);
				((Activity) mContext).overridePendingTransition(
						R.anim.push_right_in, R.anim.push_left_out);
				return false;
			} else {
				return true;
			}
		} catch (Exception ex) {
			ex.getStackTrace();
			return false;
		}
	}

	/**
	 * 获取消费标签
	 */
	private void getConsumerItems() {

		// The response's "data" object is parsed into a Consumption, whose item list replaces the
		// tags; parse errors and request errors leave the current tags in place.
		FDBusinessRequest.getConsumerItems(FDPayDetailsActivity.this,
				new FDDataCallBack() {

					@Override
					public void onGetData(String resultStr) {
						Consumption consumption = new Consumption();
						try {
							DataParser.parseJSONObject(new JSONObject(
									resultStr).getJSONObject("data"),
									consumption);
							setTagList(consumption.getConsumerItems());

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onDismissDialog() {

					}

					@Override
					public void onGetError(String error_code, String message) {

					}
				});
	}

	/**
	 * 点击非EditText隐藏输入键盘，EditText失去焦点
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Only the vertical position is compared with the input's on-screen bounds, so a touch
		// beside the field at the same height keeps the keyboard open.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			Rect rect = new Rect();
			mSumPayment.getGlobalVisibleRect(rect);
			if (ev.getY() > rect.bottom || ev.getY() < rect.top) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mSumPayment.getWindowToken(), 0); // 隐藏输入键盘
				// The label is shown only for a non-zero amount; zero amounts just hide the
				// keyboard and clear focus.
				if (!"0.0".equals(replaceStr(mSumPayment.getText().toString()))) {
					mSumShow.setText("¥ "
							+ (mSumPayment.getText().toString().contains(".") ? mSumPayment
									.getText().toString() : mSumPayment.getText()
									.toString().concat(".0")));
					mSumShow.setVisibility(View.VISIBLE);
				}
				mSumPayment.clearFocus(); // 失去焦点
			}
		}

		// The touch is always passed on, so the tapped view still gets its click.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * EditText输入异常处理
	 */
	private String replaceStr(String str) {

		// Maps null, empty and partial zero inputs to "0.0" so callers can parseFloat and compare
		// with "0.0"; "¥" is then removed so label text such as "¥ 5.0" parses too.
		if (null == str || "".equals(str)) {
			str = "0.0";
		} else if (".".equals(str)) {
			str = "0.0";
		} else if ("0.".equals(str)) {
			str = "0.0";
		} else if ("0".equals(str)) {
			str = "0.0";
		}
		str = str.replace("¥", "").trim();
		return str;
	}

	/**
	 * 计算实际需要支付金额，使用卡券时减去卡券面值
	 */
	private void isHasCoupons() {

		// The coupon value is read from the coupon label text.
		Float couponsMoneyValue = Float.parseFloat(replaceStr(mCouponsMoney
				.getText().toString()));
		if (isUseCoupons) {
			// BigDecimal built from String values avoids float artifacts, e.g. 25.5 - 10.0 = 15.5;
			// when the coupon is at least the amount the result is 0.
			mActualPaymentMoney = (mActualPaymentMoney - couponsMoneyValue) > 0 ? new BigDecimal(
					String.valueOf(mActualPaymentMoney)).subtract(
					new BigDecimal(String.valueOf(couponsMoneyValue))).floatValue()
					: 0f;
		} else {
			mActualPaymentMoney = !"".equals(replaceStr(mSumPayment.getText()
					.toString())) ? Float.parseFloat(replaceStr(mSumPayment
					.getText().toString())) : 0f;
		}
		// Shown as "¥ 15.5" for the example above.
		mActualPayment.setText("¥ " + mActualPaymentMoney);

	}

	/********************
	 * 以下关于消费标签选择的处理
	 ********************/
	private int screenWidth = 0;

	private void setMetrics() { // 获取屏幕信息
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Width in pixels, used by setTagList to size the tags.
		screenWidth = dm.widthPixels;
	}

	private void setTagList(List<Consumption> list) { // 设置消费标签

		// A null or empty list leaves the current tags, such as the defaults, in place.
		if (null != list) {
			if (list.size() == 0) {
				return;
			}
			// The selection is cleared along with the views, since it names tags that are being
			// removed.
			mConsumptionItems.removeAllViews(); // 重新加载FlowLayout前，需要先将新增控件全部移除
			mConsumptionStrs = "";
			mConsumptionItems.setVisibility(View.VISIBLE);
			// Screen width minus two 10dp margins and 40 px, split into five columns; e.g. 1080 px
			// at density 3 gives (1080 - 60 - 40) / 5 = 196.
			int mWidth = (screenWidth
					- DensityUtil
							.dp2px(FDPayDetailsActivity.this, 10f) * 2 - 40) / 5;
			for (int i = 0; i < list.size(); i++) {
				final TextView textView = new TextView(FDPayDetailsActivity.this);
				final String mCiName = list.get(i).getCiName();
				textView.setWidth(mWidth);
				textView.setText(list.get(i).getCiName());
				// The tag string holds each view's selection state.
				textView.setTag("noSelect");
				textView.setTextSize(13f);
				textView.setPadding(0, 30, 0, 30);
				textView.setTextColor(Color.parseColor("#808080"));
				textView.setBackgroundResource(R.drawable.btn_consumption_btn_bg);
				textView.setGravity(Gravity.CENTER);
				textView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						if ("noSelect".equals(textView.getTag())) { // 没有选中
							textView.setTag("doSelect");
							textView.setTextColor(Color.WHITE);
							textView.setBackgroundResource(R.drawable.btn_consumption_btn_bg_h);
							// Selecting appends ",name".
							mConsumptionStrs = mConsumptionStrs.concat(",")
									.concat(mCiName);
						} else { // 已经选中
							textView.setTag("noSelect");
							textView.setTextColor(Color.parseColor("#808080"));
							textView.setBackgroundResource(R.drawable.btn_consumption_btn_bg);
							// This removes every occurrence of the whole entry ",name".
							mConsumptionStrs = mConsumptionStrs.concat(",").replace(
									",".concat(mCiName).concat(","), ",");
							// The comma added before replace lets the last entry match too, and
							// this drops it again; deselecting A: ",A,B" becomes ",A,B,", then
							// ",B,", then ",B".
							mConsumptionStrs = mConsumptionStrs.substring(0,
									mConsumptionStrs.length() - 1);
						}
					}
				});
				mConsumptionItems.addView(textView);
			}
		}
	}

	/**
	 * 支付完成后回调此方法,finish当前页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent backdata) {
		super.onActivityResult(requestCode, resultCode, backdata);
		// FDPayOptionActivity returning RESULT_OK for request 1 closes this screen too.
		if (resultCode == RESULT_OK && requestCode == 1) {
			finish();
		}
	}

}
