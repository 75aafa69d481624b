/*
 * Static help page: it sets the title text, and its back button closes the page with a slide-out
 * animation. Tapping the shop image starts FDMainActivity with the extra currentIndex set to 3.
 */
package com.jalrivex.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

/**
 *
 * 说明:"如何获取罐头"页面
 */
public class FDCanRulesActivity extends FDBaseActivity {

	private TextView tv_title;
	private RelativeLayout back;
	private ImageView iv_shop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_can_rules);
		initView();
	}

	private void initView() {
		// The title and back views are looked up inside the included title bar, while iv_shop is
		// looked up from the activity root.
		View view = findViewById(R.id.about_titlebar);
		tv_title = (TextView) view.findViewById(R.id.title);
		tv_title.setText("如何获取罐头");
		back = (RelativeLayout) view.findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			}
		});
		
		 iv_shop = (ImageView)findViewById(R.id.iv_shop);
		 iv_shop.setOnClickListener(new View.OnClickListener() {
					// 打开主页面并切换到索引为3的页面
					@Override
					public void onClick(View v) {
						Intent intent_me_bone = new Intent(mActivity, FDMainActivity.class);
                        // The value 3 goes in under the key currentIndex, which is the tab index
                        // that FDMainActivity reads.
                        intent_me_bone.putExtra("currentIndex", 3);
                        startActivity(intent_me_bone);
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
						
					}
				});
 
	}
}
