/*
 * Shows a single store payment record that the list screen passes under the "storePayList" extra,
 * and offers two actions: calling the store and opening the store's detail page. initViews reads
 * the record, fills four text fields and wires the back, phone and store-detail clicks. onClick
 * handles those three views. If the extra is missing, the text fields keep their layout defaults
 * and both actions do nothing.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMerchantDetailsActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.UserPayOrdersModel;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtnNoTitle;

public class FDMeStorePayDetailActivity extends FDBaseActivity{
	
	private RelativeLayout back;
	private TextView title;
	
	private RelativeLayout phone_right;
	
	private ImageView phone_image;
	
	private RelativeLayout storeDetail;
	
	private TextView storeName;
	private TextView PayRecordId;
	private TextView consumeMoney;
	private TextView payTime;
	
	/**
	 * Stays null when there is no bundle or no record under the key; every use below checks for
	 * null first.
	 */
	private UserPayOrdersModel.StorePayList storePayList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_store_pay_detail);
		initViews();
	}
	
	/**
	 * Init ui
	 */
	private void initViews() {

		Bundle bundle = getBundleExtra();
		if (bundle != null) {
			storePayList = (UserPayOrdersModel.StorePayList) bundle.getSerializable("storePayList");
		}
		
		title = (TextView) findViewById(R.id.title);
		title.setText("订单详情");
		
		back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        
        phone_right = (RelativeLayout) findViewById(R.id.right_potion);
        phone_right.setOnClickListener(this);
        
    	phone_image = (ImageView) findViewById(R.id.iv_right_option);
    	// The header's right-hand option area is reused as a call button by giving it the phone
    	// icon and making it visible.
    	phone_image.setBackgroundResource(R.drawable.icon_pay_orders_phone);
    	phone_image.setVisibility(View.VISIBLE); 
    	
    	
    	storeDetail = (RelativeLayout) findViewById(R.id.store_pay_detail_storeDetail);
    	storeDetail.setOnClickListener(this);
    	
    	storeName = (TextView) findViewById(R.id.store_pay_detail_storeName);
    	PayRecordId = (TextView) findViewById(R.id.store_pay_detail_PayRecordId);
    	consumeMoney = (TextView) findViewById(R.id.store_pay_detail_consumeMoney);
    	payTime = (TextView) findViewById(R.id.store_pay_detail_payTime);
        
    	// Each field is set to an empty string when its value is empty, so no placeholder text
    	// from the layout remains beside a partial record.
    	if(storePayList != null)
    	{
    		if(!TextUtils.isEmpty(storePayList.getStoreName()))
    		{
    			storeName.setText(storePayList.getStoreName());
    		}else
    		{
    			storeName.setText("");
    		}
    		
    		if(!TextUtils.isEmpty(storePayList.getPayRecordId()))
    		{
    			PayRecordId.setText(storePayList.getPayRecordId());
    		}else
    		{
    			PayRecordId.setText("");
    		}
    		
    		if(!TextUtils.isEmpty(storePayList.getConsumeMoney()))
    		{
    			// The amount is followed by the yuan unit, for example "30" becomes "30元".
    			consumeMoney.setText(storePayList.getConsumeMoney() + "元");
    		}else
    		{
    			consumeMoney.setText("");
    		}
    		
    		if(!TextUtils.isEmpty(storePayList.getPayTime()))
    		{
    			payTime.setText(storePayList.getPayTime());
    		}else
    		{
    			payTime.setText("");
    		}
    	}
        
	}
	
	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
		// 返回按钮
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in,
					R.anim.push_right_out);
			break;
		// 拨打店铺电话
		case R.id.right_potion:
			// A missing record or an empty phone number means no dialog is shown.
			if(storePayList != null && !TextUtils.isEmpty(storePayList.getStorePhone()))
			{
				FDCommonMsgDialogWithTwoBtnNoTitle notitledialog = new FDCommonMsgDialogWithTwoBtnNoTitle(mContext, storePayList.getStorePhone(), "呼叫", "取消", new FDCommonMsgDialogWithTwoBtnNoTitle.NoTitleOnBtnClickListener() {
					
					@Override
					public void onConfilm() {
						// The dialog shows the phone number as its message, and confirming starts
						// the call directly with a "tel:" URI, for example "tel:12345"; cancelling
						// does nothing.
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ storePayList.getStorePhone()));
						startActivity(intent);
					}
					
					@Override
					public void onCancel() {
						
					}

				});
				notitledialog.show();
			}
			break;
		// 店铺详情
		case R.id.store_pay_detail_storeDetail:
			// The merchant screen is opened only when the record has a storeId; the two other
			// extras are fixed strings sent along with that id.
			if(storePayList != null && !TextUtils.isEmpty(storePayList.getStoreId()))
			{
				Intent intent1 = new Intent();
				intent1.putExtra("storeId", storePayList.getStoreId());
				intent1.putExtra("ReservationStatues", "reservationserch");
				intent1.putExtra("IntentStatues", "hometodetail");
				intent1.setClass(FDMeStorePayDetailActivity.this, FDMerchantDetailsActivity.class);
				startActivity(intent1);
			}
			break;
		default:
			break;
		}

	}
	
	

}
