/*
 * Share chooser for a track. It works like the picture share chooser but also dims the window
 * behind it. Each of the five buttons posts an EventBus event whose payload and tag are the same
 * target string, then finishes with a slide-down exit. The back key and any touch the child views
 * do not consume close it without posting.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

public class FDShareTrackMethodActivity extends FDBaseActivity {
	private RadioButton mShareFrends;
	private RadioButton mSharecircleoffriends;
	private RadioButton mSharesinaweibo;
	private RadioButton mShareqq;
	private RadioButton mShareqqspace;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_track_method);
		Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount runs from 0.0 (no dimming) to 1.0 (fully dark), so 0.2 darkens the screen
        // behind only slightly.
        lp.dimAmount = 0.2f;
        window.setAttributes(lp);
		
		mShareFrends                    = (RadioButton) findViewById(R.id.tab_share_friends);
		mSharecircleoffriends           = (RadioButton) findViewById(R.id.tab_share_circleoffriends);
		mSharesinaweibo                = (RadioButton) findViewById(R.id.tab_share_sinaweibo);
		mShareqq                = (RadioButton) findViewById(R.id.tab_share_qq);
		mShareqqspace                = (RadioButton) findViewById(R.id.tab_share_qqspace);

		mShareFrends.setOnClickListener(this);
		mSharecircleoffriends.setOnClickListener(this);
		mSharesinaweibo.setOnClickListener(this);
		mShareqq.setOnClickListener(this);
		mShareqqspace.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tab_share_friends:
			// The tag picks which subscribers receive the post, and the chooser closes only after
			// posting.
			EventBus.getDefault().post("share_friend", "share_friend");
			destroySelf();
			break;
		case R.id.tab_share_circleoffriends:
			EventBus.getDefault().post("share_circle_friends", "share_circle_friends");
			destroySelf();
			break;
		case R.id.tab_share_sinaweibo:
			EventBus.getDefault().post("share_sinaweibo", "share_sinaweibo");
			destroySelf();
			break;
		case R.id.tab_share_qq:
			EventBus.getDefault().post("share_qq", "share_qq");
			destroySelf();
			break;
		case R.id.tab_share_qqspace:
			EventBus.getDefault().post("share_qqspace", "share_qqspace");
			destroySelf();
			break;

		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back dismisses the chooser without posting a share event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			destroySelf();
			return true;
		}
		// Every other key returns false with no call to the base class, so it is left unhandled
		// here.
		return false;
	}

	private void destroySelf() {
		/* 转场式动画 */
		this.finish();
		// The exit animation must follow finish directly; 0 leaves the screen behind without an
		// enter animation.
		overridePendingTransition(0, R.anim.push_bottom_out);
	}

	 @Override
	 public boolean onTouchEvent(MotionEvent event) {
		 // A touch that falls outside the buttons reaches this handler and closes the screen
		 // without sharing.
		 destroySelf();
	     return false;
	 }
}
