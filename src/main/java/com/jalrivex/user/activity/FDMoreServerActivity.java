/*
 * Shows a set of service buttons and sends each tap to the next screen. The six service buttons
 * first pass a login check through LoginUtil. They then open the reservation screen single-top
 * with a title, a service typeId and the "reservationassign" status, using the same ids "1" to "6"
 * that the merchant search maps to icons. The merchant button skips the login check and opens the
 * merchant list, and the last button opens a web page screen; back closes this screen with a slide
 * animation.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.util.LoginUtil;

public class FDMoreServerActivity extends FDBaseActivity {
	
	private Button nurse;
	private Button modelling;
	private Button foster;
	private Button shoot;
	private Button medical;
	private Button train;
	private Button merchant;
	private Button protect;
	
	private LinearLayout ll_more;
	private TextView title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_server);
		initialize();
	}
	
	private void initialize(){
		getIntent().getExtras();
		
		title = (TextView) findViewById(R.id.title);
		title.setText("更多服务");
		
		ll_more = (LinearLayout) findViewById(R.id.ll_more);
		ViewTreeObserver vto = ll_more.getViewTreeObserver(); 
		// The pre-draw listener returns true, so each draw pass goes ahead.
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() { 

			public boolean onPreDraw() {  
				ll_more.getMeasuredHeight(); 
				return true; 
			} 
		}); 
		
		nurse = (Button) findViewById(R.id.btn_more_nurse);
		modelling = (Button) findViewById(R.id.btn_more_modelling);
		foster = (Button) findViewById(R.id.btn_more_foster);
		shoot = (Button) findViewById(R.id.btn_more_shoot);
		medical = (Button) findViewById(R.id.btn_more_medical);
		train = (Button) findViewById(R.id.btn_more_train);
		merchant = (Button) findViewById(R.id.btn_more_merchant);
		protect = (Button) findViewById(R.id.btn_more_protect);
		nurse.setOnClickListener(this);
		modelling.setOnClickListener(this);
		foster.setOnClickListener(this);
		shoot.setOnClickListener(this);
		medical.setOnClickListener(this);
		train.setOnClickListener(this);
		merchant.setOnClickListener(this);
		protect.setOnClickListener(this);
		
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
	}
	
	@Override
    public void onClick(View v) {
		// A fresh Bundle is built on every click, so extras from one tap never carry over to
		// another.
		Bundle bundle = new Bundle();
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
			
		case R.id.btn_more_nurse:
			// The reservation screen opens only when checkAccessTokenToLogin returns true;
			// otherwise this tap does nothing more here.
			if(LoginUtil.checkAccessTokenToLogin(FDMoreServerActivity.this)) {
				bundle.putString("title", "预约洗护");
				// typeId goes as a String; "2" is the id the merchant search list shows with the
				// nurse icon.
				bundle.putString("typeId", "2");
				bundle.putString("ReservationStatues", "reservationassign");
				FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class, bundle);
			}
			break;
			
		case R.id.btn_more_modelling: 
			if(LoginUtil.checkAccessTokenToLogin(FDMoreServerActivity.this)) {
				bundle.putString("title", "预约造型");
				bundle.putString("typeId", "3");
				bundle.putString("ReservationStatues", "reservationassign");
				FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class, bundle);
			}
			
			break;
			
		case R.id.btn_more_foster:
			if(LoginUtil.checkAccessTokenToLogin(FDMoreServerActivity.this)) {
				bundle.putString("title", "预约寄养");
				bundle.putString("typeId", "1");
				bundle.putString("ReservationStatues", "reservationassign");
				FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class, bundle);
			}
			break;
			
		case R.id.btn_more_shoot:
			if(LoginUtil.checkAccessTokenToLogin(FDMoreServerActivity.this)) {
				bundle.putString("title", "预约摄影");
				bundle.putString("typeId", "4");
				bundle.putString("ReservationStatues", "reservationassign");
				FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class, bundle);
			}
			break;
			
		case R.id.btn_more_medical:
			if(LoginUtil.checkAccessTokenToLogin(FDMoreServerActivity.this)) {
				bundle.putString("title", "预约医疗");
				bundle.putString("typeId", "6");
				bundle.putString("ReservationStatues", "reservationassign");
				FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class, bundle);
			}
			break;
			
		case R.id.btn_more_train:
			if(LoginUtil.checkAccessTokenToLogin(FDMoreServerActivity.this)) {
				bundle.putString("title", "预约训练");
				bundle.putString("typeId", "5");
				bundle.putString("ReservationStatues", "reservationassign");
				FDActivityManager.openActivitySingleTop(mContext, FDReservationActivity.class, bundle);
			}
			break;
			
		case R.id.btn_more_merchant:
			// Replaces the bundle made above; both are empty at this point.
			bundle = new Bundle();
			bundle.putString("title", "商户");
			bundle.putString("typeId", "0");
			bundle.putString("ReservationStatues", "reservationserch");
			// Unlike the service buttons, this one has no login check; it opens FDMerchantActivity
			// with typeId "0" and the "reservationserch" status.
			FDActivityManager.openActivity(this, FDMerchantActivity.class, bundle);
			break;
			
		case R.id.btn_more_protect:
			String url = "https://www.app.example/H5test/hh/index.html";
			String title ="遛狗师";
			bundle.putString("web_url", url);
			bundle.putString("title", title);
			// Passes isNeedShare as true along with the page address and title to the web view
			// screen.
			bundle.putBoolean("isNeedShare", true);
			FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class,bundle);
		
			break;
			
		default:
			break;
		}
	}
}
