/*
 * Static rules screen for the cat-and-dog battle: it sets the title and lets the back button close
 * the screen with a slide-out animation.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

/**
 * 
 * @ClassName: FDWarRuleActivity 
 * @Description: 猫狗大战规则
 */
public class FDWarRuleActivity extends FDBaseActivity {

	private RelativeLayout back;
	private TextView tv_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_war_rule);
		initView();
	}
	
	private void initView() {
		// The title and back button are looked up inside the included title bar view, not the
		// whole window.
		View view = findViewById(R.id.about_titlebar);
		tv_title = (TextView) view.findViewById(R.id.title);
		tv_title.setText("猫狗大战规则");
		back = (RelativeLayout) view.findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			}
		});
	}
}
