/*
 * Shows one booked order, received as a MeOrderModel in the "orderInfo" intent extra, and lets the
 * user pay for it or delete it, open the store page, or call the store. initialize copies the
 * model into the views and caches storeId and strstorename, which the payment and store paths
 * reuse later. The bottom button has two roles: when payStatus is "0" it becomes a pay button that
 * opens FDOrderPayClickMethodActivity, and otherwise it offers to delete the order. Event bus
 * handlers tagged "click_online_pay" and "click_cash_pay" start the two payment paths, and
 * "onlinePayOk" closes the screen. The cash path records the payment on the server and opens the
 * success screen only when the response carries "petBreet".
 */
package com.jalrivex.user.mecircle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMerchantDetailsActivity;
import com.jalrivex.user.activity.FDPayDetailsActivity;
import com.jalrivex.user.activity.FDPaySuccessActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MeOrderModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtnNoTitle;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FDMeSuccessOrderDetailsActivity extends FDBaseActivity{

	private TextView 				title;
	private TextView 				Success_storeName,
									Success_storephone,
									Success_orderId,
									Success_serviceDescription,
									Success_intime,
									Success_outtime,
									success_status_description,
									success_deleteorder_text;
	private RelativeLayout			Success_outtime_layout;
	private LinearLayout  			Success_deleteOrder;
	/**
	 * Stays "" when the order has no store id, which turns off the store-name tap in onClick.
	 */
	private String 					storeId="";
	/**
	 * Kept apart from the TextView so the payment screens get the raw store name.
	 */
	private String 					strstorename = "";
	/**
	 * Null when the "orderInfo" extra is missing; initialize then leaves every view as the layout
	 * sets it.
	 */
	private MeOrderModel			meOrderModel;

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_success_orderdetails);
		initialize();
	}

	@SuppressLint("NewApi")
	private void initialize() {
		meOrderModel = (MeOrderModel)getIntent().getSerializableExtra("orderInfo");
		title = (TextView)findViewById(R.id.title);
		title.setText("预约详情");
		Success_storeName = (TextView)findViewById(R.id.success_storeName);
		Success_storeName.setOnClickListener(this);
		Success_storephone = (TextView)findViewById(R.id.success_storephone);
		Success_orderId = (TextView)findViewById(R.id.success_orderId);
		Success_serviceDescription = (TextView)findViewById(R.id.success_serviceDescription);
		Success_intime = (TextView)findViewById(R.id.success_intime);
		Success_deleteOrder = (LinearLayout)findViewById(R.id.success_deleteorder);
		success_deleteorder_text = (TextView)findViewById(R.id.success_deleteorder_text);
		Success_outtime = (TextView)findViewById(R.id.success_outtime);
		Success_outtime_layout = (RelativeLayout)findViewById(R.id.success_outtime_layout);
		success_status_description = (TextView)findViewById(R.id.success_status_description);
		
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		Success_deleteOrder.setOnClickListener(this);
		Success_storephone.setOnClickListener(this);
		
		// Each field is copied only when it is non-empty, so blank values keep the layout's
		// default text instead of showing an empty string.
		if(meOrderModel != null){
			if(!TextUtils.isEmpty(meOrderModel.getStoreId())){
				storeId = meOrderModel.getStoreId();
			}
			if(!TextUtils.isEmpty(meOrderModel.getStoreName())){
				Success_storeName.setText(meOrderModel.getStoreName());
				strstorename = meOrderModel.getStoreName();
			}
			if(!TextUtils.isEmpty(meOrderModel.getPhone())){
				Success_storephone.setText(meOrderModel.getPhone());
			}
			
			if(!TextUtils.isEmpty(meOrderModel.getOrderId())){
				Success_orderId.setText(meOrderModel.getOrderId());
			}
			
			if(!TextUtils.isEmpty(meOrderModel.getServiceDescription())){
				Success_serviceDescription.setText(meOrderModel.getServiceDescription());
				// The departure-date row appears only for the "寄养" service when an out time
				// exists, and DateUtil reformats that time to yyyy-MM-dd.
				if(meOrderModel.getServiceDescription().equals("寄养") && !TextUtils.isEmpty(meOrderModel.getOutTime())){
					Success_outtime_layout.setVisibility(View.VISIBLE);
					Success_outtime.setText(DateUtil.stringDateFormatToString(meOrderModel.getOutTime(), "yyyy-MM-dd"));
				}
			}
			if(!TextUtils.isEmpty(meOrderModel.getInTime())){
				// The in time is taken as colon-separated parts and only the first two are shown,
				// so "09:30:00" becomes "09:30".
				String[] timeTemp = meOrderModel.getInTime().split(":");
				Success_intime.setText(timeTemp[0]+":"+timeTemp[1]);
			}
			if(!TextUtils.isEmpty(String.valueOf(meOrderModel.getPayStatus()))){
				// payStatus 为 0 表示未支付，按钮改为支付
				if(String.valueOf(meOrderModel.getPayStatus()).equals("0")){
					success_deleteorder_text.setText("支付");
					Success_deleteOrder.setBackgroundResource(R.color.orange);
				}else{
					// For any status other than "0" the button keeps the layout's delete label and
					// only the status text changes.
					success_status_description.setText("支付成功~");
				}
			}
		}
		
		
		
	}
	
	/**
	 * 删除已完成订单 
	 */
	private void deleteOrder(String OrderID){
		// Sends the delete request and handles the reply on its own thread of events; the success
		// body is not read, and only an error shows the server message as a toast.
		FDBusinessRequest.deleteUserOrder(mContext, OrderID, new FDDataCallBack() {
			
			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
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
	
	@Subscriber(tag="click_online_pay")
	private void click_online_pay(String value) {
		Bundle   bundle = new Bundle();	
		bundle.putString("storename", strstorename);
		bundle.putString("storeId", storeId);
		bundle.putString("orderId", meOrderModel.getOrderId());
		bundle.putString("inTime", meOrderModel.getInTime());
		bundle.putString("ServiceDescription", meOrderModel.getServiceDescription());
		bundle.putInt("payFromType", 1);
		FDActivityManager.openActivitySingleTop(mContext, FDPayDetailsActivity.class, bundle);
	}
	
	@Subscriber(tag="click_cash_pay")
	private void click_cash_pay(String value) {
		 new FDCommonMsgDialogWithTwoBtn(mContext,
	                "确认铜钱给老板了么？",
	                "给了",
	                "待会再给", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {

	            @Override
	            public void onConfirm() {
	            	SavePayRecord();
	            }

	            @Override
	            public void onCancel() {

	            }
	        }).show();
	
	}

	@Subscriber(tag="onlinePayOk")
	private void onlinePayOk(String value) {
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	}
	
	
	
	/**
	 * Records a cash payment for this order using storeId and the service description; the other
	 * arguments are fixed literals. meOrderModel must be non-null here.
	 */
	private void SavePayRecord(){
		FDBusinessRequest.savePayRecord(mContext, storeId, meOrderModel.getOrderId(), "", "0", "0", meOrderModel.getServiceDescription(), "","1","1", new FDDataCallBack() {
			
			@Override
			public void onGetError(String error_code, String message) {
				// The server message is shown, and the user stays here and can try again.
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}
			
			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				// A null or empty reply leaves the user on this screen with no message.
				if (resultStr != null && resultStr.length() > 0) {
					try {
						JSONObject jsonObject = new JSONObject(resultStr);
						// If "data" is missing, getJSONObject throws a JSONException, which is
						// caught below, so the screen simply stays open.
						if(jsonObject.getJSONObject("data").has("petBreet")){
							String petBreet = jsonObject.getJSONObject("data").getString("petBreet");
							Bundle   bundle = new Bundle();	
							bundle.putString("storename", strstorename);
							bundle.putString("storeId", storeId);
							bundle.putString("orderId", meOrderModel.getOrderId());
							bundle.putString("inTime", meOrderModel.getInTime());
							bundle.putString("ServiceDescription", meOrderModel.getServiceDescription());
							bundle.putString("petBreet", petBreet);
							bundle.putInt("payFromType", 2);
							FDActivityManager.openActivitySingleTop(mContext, FDPaySuccessActivity.class, bundle);
							// Finishing after opening the success screen keeps this unpaid view
							// out of the back stack.
							finish();
							overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
						}
					}catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			
			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
			
	}
	
	
	
	@Override
	public void onClick(final View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		case R.id.success_deleteorder:
			// Reads the same pay status as initialize, so the button's action always matches the
			// label set there.
			if(!TextUtils.isEmpty(String.valueOf(meOrderModel.getPayStatus()))){
				if(String.valueOf(meOrderModel.getPayStatus()).equals("0")){
					// The payment-method screen opens with a null bundle and gets no order data
					// from this call.
					FDActivityManager.openActivitySingleTop(mContext, FDOrderPayClickMethodActivity.class, null);
				}else{
					new FDCommonMsgDialogWithTwoBtn(mContext,
			                "确定要删除预约单吗?删除后将无法恢复",
			                "确定",
			                "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {

			            @Override
			            public void onConfirm() {
			            	// The delete request is sent only when an order id exists, but the
			            	// navigation below runs either way and does not wait for the server's
			            	// reply.
			            	if(!TextUtils.isEmpty(meOrderModel.getOrderId())){
			            		String OrderID = meOrderModel.getOrderId();
			            		deleteOrder(OrderID);
			            	}
							Bundle  bundle = new Bundle();
							FDActivityManager.openActivitySingleTop(mContext, FDMeReservationlistActivity.class, bundle);	
							// Posts an empty string under the "finish" tag so that any screen
							// subscribed to it can close as well.
							EventBus.getDefault().post("", "finish");
			            	finish();	
			        		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			            }

			            @Override
			            public void onCancel() {

			            }
			        }).show();
				}
			}
			break;
		case R.id.success_storeName:
			// The store page opens only when the order carried a store id; the two string extras
			// are fixed values passed to that page.
			if(!TextUtils.isEmpty(storeId)){
				Intent intent = new Intent();
				intent.putExtra("storeId", storeId);
				intent.putExtra("ReservationStatues", "reservationserch");
				intent.putExtra("IntentStatues", "hometodetail");
				intent.setClass(this, FDMerchantDetailsActivity.class);	
				startActivity(intent);
			}
			break;
		case R.id.success_storephone:
			// The number is read back from the TextView, so an order with no phone shows no
			// dialog.
			if(!TextUtils.isEmpty(Success_storephone.getText().toString())){
				new FDCommonMsgDialogWithTwoBtnNoTitle(mContext,
						Success_storephone.getText().toString(),
		                "呼叫",
		                "取消", new FDCommonMsgDialogWithTwoBtnNoTitle.NoTitleOnBtnClickListener() {
		            @Override
		            public void onConfilm() {
		            	// ACTION_CALL dials at once without the dialer's own confirmation, and it
		            	// needs the CALL_PHONE permission.
		            	Intent phone = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+Success_storephone.getText().toString()));
						startActivity(phone);
		            }

		            @Override
		            public void onCancel() {

		            }
		        }).show();
			}
			break;
		default:
			break;
		}
	}

	
}
