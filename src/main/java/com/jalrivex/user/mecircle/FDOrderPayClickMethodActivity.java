/*
 * Presents a dimmed choice between online and cash payment. The chosen option is reported as an
 * EventBus post whose event and tag are the same string, and the screen then closes itself. Cancel
 * and the Back key close it without posting anything.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

public class FDOrderPayClickMethodActivity extends FDBaseActivity {

	private TextView click_online_pay,click_cash_pay,click_cancel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_pay_click_method);
		
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// 0.2 lightly dims the content behind this window; 0 would be no dimming and 1 fully
		// black.
		params.dimAmount = 0.2f;
		window.setAttributes(params);
		
		click_online_pay = ((TextView) findViewById(R.id.click_online_pay));
		click_cash_pay = ((TextView) findViewById(R.id.click_cash_pay));
		click_cancel = ((TextView) findViewById(R.id.click_cancel));
		
		click_online_pay.setOnClickListener(this);
		click_cash_pay.setOnClickListener(this);
		click_cancel.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.click_online_pay:
			// Only subscribers registered for this tag receive the post; this screen does not wait
			// for any of them.
			EventBus.getDefault().post("click_online_pay", "click_online_pay");
			destroySelf();
			break;
		case R.id.click_cash_pay:		
			EventBus.getDefault().post("click_cash_pay", "click_cash_pay");		
			destroySelf();
			break;
		case R.id.click_cancel:
			destroySelf();
			break;
		default:
			break;
		}		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through destroySelf so its exit animation matches the buttons. Other keys
		// return false and are left unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			destroySelf();
			return true;
		} else {
			return false;
		}
	}
	
	private void destroySelf() {
		this.finish();
		// No enter animation; the screen slides out toward the bottom.
		this.overridePendingTransition(0, R.anim.push_bottom_out);
	}	
}
