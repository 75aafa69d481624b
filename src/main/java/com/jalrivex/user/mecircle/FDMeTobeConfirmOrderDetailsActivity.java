/*
 * Shows an order that is still waiting for confirmation, received as a MeOrderModel in the
 * "orderInfo" extra, and fills the same kinds of fields as the paid-order screen, but without a
 * payment status. From here the user can open the cancel-order screen, go to the store page, or
 * call the store. The cancel screen gets the whole model, and this screen closes itself when an
 * event tagged "finishMyself" is posted.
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
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MeOrderModel;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtnNoTitle;

import org.simple.eventbus.Subscriber;

public class FDMeTobeConfirmOrderDetailsActivity extends FDBaseActivity{

	private TextView 				title;
	private TextView 				TobeConfirm_storeName,
									TobeConfirm_storephone,
									TobeConfirm_orderId,
									TobeConfirm_serviceDescription,
									TobeConfirm_intime,
									Tobeconfirm_outtime;
	private RelativeLayout			Tobeconfirm_outtime_layout;
	private LinearLayout  			Tobeconfirm_cancelorder;
	/**
	 * Stays "" when the order has no store id, which turns off the store-name tap.
	 */
	private String storeId="";
	/**
	 * Null if the extra is missing; the views then keep their layout defaults, but the cancel
	 * button still passes this value on.
	 */
	private MeOrderModel			meOrderModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_tobeconfirm_orderdetails);
		initialize();

	}

	@SuppressLint("NewApi")
	private void initialize() {
		meOrderModel = (MeOrderModel)getIntent().getSerializableExtra("orderInfo");
		title = (TextView)findViewById(R.id.title);
		title.setText("预约详情");
		TobeConfirm_storeName = (TextView)findViewById(R.id.tobeconfirm_storeName);
		TobeConfirm_storeName.setOnClickListener(this);
		TobeConfirm_storephone = (TextView)findViewById(R.id.tobeconfirm_storephone);
		TobeConfirm_orderId = (TextView)findViewById(R.id.tobeconfirm_orderId);
		TobeConfirm_serviceDescription = (TextView)findViewById(R.id.tobeconfirm_serviceDescription);
		TobeConfirm_intime = (TextView)findViewById(R.id.tobeconfirm_intime);
		Tobeconfirm_cancelorder = (LinearLayout)findViewById(R.id.tobeconfirm_cancelorder);
		Tobeconfirm_outtime = (TextView)findViewById(R.id.tobeconfirm_outtime);
		Tobeconfirm_outtime_layout = (RelativeLayout)findViewById(R.id.tobeconfirm_outtime_layout);
		
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		Tobeconfirm_cancelorder.setOnClickListener(this);
		TobeConfirm_storephone.setOnClickListener(this);
		
		if(meOrderModel != null){
			if(!TextUtils.isEmpty(meOrderModel.getStoreId())){
				storeId = meOrderModel.getStoreId();
			}
			if(!TextUtils.isEmpty(meOrderModel.getStoreName())){
				TobeConfirm_storeName.setText(meOrderModel.getStoreName());
			}
			if(!TextUtils.isEmpty(meOrderModel.getPhone())){
				TobeConfirm_storephone.setText(meOrderModel.getPhone());
			}
			
			if(!TextUtils.isEmpty(meOrderModel.getOrderId())){
				TobeConfirm_orderId.setText(meOrderModel.getOrderId());
			}
			
			if(!TextUtils.isEmpty(meOrderModel.getServiceDescription())){
				TobeConfirm_serviceDescription.setText(meOrderModel.getServiceDescription());
				// Only the "寄养" service with an out time shows the departure row, and the date is
				// reformatted to yyyy-MM-dd.
				if(meOrderModel.getServiceDescription().equals("寄养") && !TextUtils.isEmpty(meOrderModel.getOutTime())){
					Tobeconfirm_outtime_layout.setVisibility(View.VISIBLE);
					Tobeconfirm_outtime.setText(DateUtil.stringDateFormatToString(meOrderModel.getOutTime(), "yyyy-MM-dd"));
				}
			}
			if(!TextUtils.isEmpty(meOrderModel.getInTime())){
				// Keeps the first two colon-separated parts of the in time, so "14:05:00" is shown
				// as "14:05".
				String[] timeTemp = meOrderModel.getInTime().split(":");
				TobeConfirm_intime.setText(timeTemp[0]+":"+timeTemp[1]);
			}
		}
	}
	
	
	@Subscriber(tag = "finishMyself")
	private void finish(String value) {
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);	
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		case R.id.tobeconfirm_cancelorder:
			// The model is passed under the same "orderInfo" key so the cancel screen can read it
			// the way this one does; this screen stays open under it.
			Intent intent = new Intent(mContext,FDMeCancelOrderActivity.class);
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("orderInfo", meOrderModel);
			intent.putExtras(mBundle);
			startActivity(intent);	
			break;
		case R.id.tobeconfirm_storeName:
			if(!TextUtils.isEmpty(storeId)){
				// This screen is finished before the store page opens, so pressing back there
				// skips this order view.
				finish();
				Intent intent1 = new Intent();
				intent1.putExtra("storeId", storeId);
				intent1.putExtra("ReservationStatues", "reservationserch");
				intent1.putExtra("IntentStatues", "hometodetail");
				intent1.setClass(this, FDMerchantDetailsActivity.class);	
				startActivity(intent1);
			}
			break;
		case R.id.tobeconfirm_storephone:
			// Uses the displayed number, so nothing happens when the order had no phone; the
			// confirm callback dials straight away through ACTION_CALL.
			if(!TextUtils.isEmpty(TobeConfirm_storephone.getText().toString())){
				new FDCommonMsgDialogWithTwoBtnNoTitle(mContext,
						TobeConfirm_storephone.getText().toString(),
		                "呼叫",
		                "取消", new FDCommonMsgDialogWithTwoBtnNoTitle.NoTitleOnBtnClickListener() {
		            @Override
		            public void onConfilm() {
		            	Intent phone = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+TobeConfirm_storephone.getText().toString()));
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
