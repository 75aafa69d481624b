/*
 * Shows one reservation that the merchant refused, read from the serialized MeOrderModel in the
 * "orderInfo" extra. From here the user can book with another merchant, open the merchant's
 * details, call the store or delete the order. initialize fills the views and keeps the store id
 * that the store-name click reads later. Deleting asks for confirmation first; deleteOrder then
 * sends the request, and on success backToOrderList returns to the reservation list and closes
 * this screen.
 */
package com.jalrivex.user.mecircle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMerchantActivity;
import com.jalrivex.user.activity.FDMerchantDetailsActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MeOrderModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtnNoTitle;

import org.simple.eventbus.EventBus;

/**
 * 我的预约详情的activity(拒绝状态)
 */
public class FDMeRefuseOrderDetailsActivity extends FDBaseActivity {

	/**
	 * Order passed in under the "orderInfo" extra. It is null when the extra is absent, and then
	 * none of the fields below are filled.
	 */
	private MeOrderModel meOrderModel;
	private TextView Refuse_storeName,Refuse_changeanother,Refuse_deleteorder,
			Refuse_storephone,Refuse_orderId,Refuse_serviceDescription,
			Refuse_intime,Refuse_outtime,title;
	private RelativeLayout Refuse_outtime_layout;
	/**
	 * Set only when the order has a non-empty store id. While it stays null, the store-name click
	 * does nothing.
	 */
	private String storeId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_refuse_orderdetails);
		initialize();
	}

	@SuppressLint("NewApi")
	private void initialize(){
		meOrderModel = (MeOrderModel) getIntent().getSerializableExtra("orderInfo");
		title = (TextView)findViewById(R.id.title);
		title.setText("预约详情");
		Refuse_storeName = (TextView)findViewById(R.id.refuse_storeName);
		Refuse_storeName.setOnClickListener(this);
		Refuse_storephone = (TextView)findViewById(R.id.refuse_storephone);
		Refuse_orderId = (TextView)findViewById(R.id.refuse_orderId);
		Refuse_serviceDescription = (TextView)findViewById(R.id.refuse_serviceDescription);
		Refuse_intime = (TextView)findViewById(R.id.refuse_intime);
		Refuse_changeanother = (TextView)findViewById(R.id.refuse_changeanother);
		Refuse_deleteorder = (TextView)findViewById(R.id.refuse_deleteorder);
		Refuse_outtime = (TextView)findViewById(R.id.refuse_outtime);
		Refuse_outtime_layout = (RelativeLayout)findViewById(R.id.refuse_outtime_layout);
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		Refuse_changeanother.setOnClickListener(this);
		Refuse_deleteorder.setOnClickListener(this);
		Refuse_storephone.setOnClickListener(this);

		// Each field is written only when its value is non-empty, so a missing value leaves the
		// layout's own text in place.
		if (meOrderModel != null) {
			if (!TextUtils.isEmpty(meOrderModel.getStoreId())) {     //商户ID
				storeId = meOrderModel.getStoreId();
			}
			if (!TextUtils.isEmpty(meOrderModel.getStoreName())) {   //商户名称
				Refuse_storeName.setText(meOrderModel.getStoreName());
			}
			if (!TextUtils.isEmpty(meOrderModel.getPhone())) {       //电话号码
				Refuse_storephone.setText(meOrderModel.getPhone());
			}
			if (!TextUtils.isEmpty(meOrderModel.getOrderId())) {     //预约单号
				Refuse_orderId.setText(meOrderModel.getOrderId());
			}
			if (!TextUtils.isEmpty(meOrderModel.getServiceDescription())) {
				Refuse_serviceDescription.setText(meOrderModel.getServiceDescription());
				// The out-time row becomes visible only when the service description is "寄养" and
				// the out time is non-empty; in every other case its visibility stays as the
				// layout sets it. The out time is passed to DateUtil with the pattern
				// "yyyy-MM-dd".
				if (meOrderModel.getServiceDescription().equals("寄养")) {
					if (!TextUtils.isEmpty(meOrderModel.getOutTime())) {
						Refuse_outtime_layout.setVisibility(View.VISIBLE);
						Refuse_outtime.setText(DateUtil.stringDateFormatToString(meOrderModel.getOutTime(), "yyyy-MM-dd"));
					}
				}
			}
			if (!TextUtils.isEmpty(meOrderModel.getInTime())) {     //入住时间
				// Keeps the first two colon-separated parts, so "09:30:00" shows as "09:30". The
				// value must contain at least one ':' so that index 1 exists.
				String[] timeTemp = meOrderModel.getInTime().split(":");
				Refuse_intime.setText(timeTemp[0] + ":" + timeTemp[1]);
			}
		}
	}


	/**
	 * Brings the reservation list forward with an empty bundle and posts an empty string under the
	 * "finish" tag, which FDMeReservationlistActivity subscribes to. It then closes this screen
	 * with the slide-out animation.
	 */
	private void backToOrderList(){
		Bundle bundle = new Bundle();
		FDActivityManager.openActivitySingleTop(mContext, FDMeReservationlistActivity.class,bundle);
		EventBus.getDefault().post("", "finish");
		finish();
		overridePendingTransition(R.anim.push_left_in,R.anim.push_right_out);
	}

	/**
	 * Every callback dismisses the loading dialog; an error is also shown as a toast with the
	 * server's message, and a successful delete returns to the order list.
	 */
	private void deleteOrder(String OrderID){
		FDBusinessRequest.deleteUserOrder(mContext, OrderID, new FDDataCallBack() {

			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				backToOrderList();
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});

	}





	@Override
	public void onClick(View v) {
		super.onClick(v);
		Bundle bundle = new Bundle();
		switch (v.getId()) {
			case R.id.back:
				finish();
				overridePendingTransition(R.anim.push_left_in,R.anim.push_right_out);
				break;
			case R.id.refuse_changeanother:   //换家预约
				bundle = new Bundle();
				// Both extras are read by FDMerchantActivity. This screen is not finished, so it
				// stays underneath.
				bundle.putString("typeId", "0");    //预约商户列表类型
				bundle.putString("ReservationStatues","reservationserch");  	//预约商户列表来源标识
				FDActivityManager.openActivity(mContext, FDMerchantActivity.class, bundle);
				break;
			case R.id.refuse_deleteorder:    //删除预约单
				// Nothing is sent until the user confirms; cancel does nothing here.
				new FDCommonMsgDialogWithTwoBtn(mContext, "确定要删除预约单吗?删除后将无法恢复", "确定", "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {

					@Override
					public void onConfirm() {
						//调用接口
						if (!TextUtils.isEmpty(meOrderModel.getOrderId())) {
							String OrderID = meOrderModel.getOrderId();
							deleteOrder(OrderID);
						} else {
							backToOrderList();
						}
						// With an order id, navigation waits for a successful delete result.
					}

					@Override
					public void onCancel() {

					}
				}).show();
				break;
			case R.id.refuse_storeName:
				// Sends the stored store id, plus the same source flag used for "change another",
				// to FDMerchantDetailsActivity.
				if (!TextUtils.isEmpty(storeId)) {
					Intent intent = new Intent();
					intent.putExtra("storeId", storeId);
					intent.putExtra("ReservationStatues", "reservationserch");
					intent.putExtra("IntentStatues","hometodetail");
					intent.setClass(FDMeRefuseOrderDetailsActivity.this, FDMerchantDetailsActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.refuse_storephone:
				// The number is read back from the view, not from the model, so an order without a
				// phone leaves whatever text the layout holds. The call dialog opens only if that
				// text is non-empty.
				if (!TextUtils.isEmpty(Refuse_storephone.getText().toString())) {
					new FDCommonMsgDialogWithTwoBtnNoTitle(mContext, Refuse_storephone.getText().toString(), "呼叫", "取消", new FDCommonMsgDialogWithTwoBtnNoTitle.NoTitleOnBtnClickListener() {
						@Override
						public void onConfilm() {
							// ACTION_CALL starts the call without showing the dialer first and
							// requires the CALL_PHONE permission.
							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:" + Refuse_storephone.getText().toString()));
							startActivity(intent);
						}

						@Override
						public void onCancel() {

						}
					}).show();
				}

				break;
		}
	}
}
