/*
 * Shows a dimmed menu of save, report and cancel actions for a long-pressed picture. Save and
 * report are handed on as tagged string events on the default EventBus, and every action, like the
 * back key, closes the screen through destroySelf so it slides out downward.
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
import com.jalrivex.user.manager.FDActivityManager;

import org.simple.eventbus.EventBus;

public class FDPicLongClickMethodActivity extends FDBaseActivity{
	
	private TextView longclick_save, longclick_report, longclick_cancel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pic_longclick_method);
		
		//设置昏暗度为0.2
		Window window = this.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.dimAmount = 0.2f;
		window.setAttributes(params);
		
		longclick_save = (TextView) findViewById(R.id.pic_longclick_save);
		longclick_report = (TextView) findViewById(R.id.pic_longclick_report);
		longclick_cancel = (TextView) findViewById(R.id.pic_longclick_cancel);
		
		longclick_save.setOnClickListener(this);
		longclick_report.setOnClickListener(this);
		longclick_cancel.setOnClickListener(this);
	}
	
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.pic_longclick_save:
			// When the SD card check fails, no save event is posted; the toast gives the reason
			// and the screen still closes below.
			if(!checkSdcardState()){
				FDActivityManager.showShortToastMessage(mContext, "当前SD卡不可用，请检查SD卡挂载状态");
			}else{
				EventBus.getDefault().post("Pic_LongClick_Save", "Pic_LongClick_Save");
				
			}
			destroySelf();
			break;
		case R.id.pic_longclick_report:
			// The tag differs from the posted value, and EventBus delivers this only to
			// subscribers registered for the tag Pic_LongClick_Report.
			EventBus.getDefault().post("pic_longclick_report", "Pic_LongClick_Report");
			destroySelf();
			break;
		case R.id.pic_longclick_cancel:
			destroySelf();
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isKeyDown = false;
		
		// Back is consumed so the animated close runs; other keys return false without reaching
		// the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			destroySelf();
			isKeyDown = true;
		} else {
			isKeyDown = false;
		}
		
		return isKeyDown;
	}
	
	private void destroySelf(){
		finish();
		// Must follow finish so the exit plays push_bottom_out; 0 gives the screen underneath no
		// enter animation.
		overridePendingTransition(0, R.anim.push_bottom_out);
	}
}
