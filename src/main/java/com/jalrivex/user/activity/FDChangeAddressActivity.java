/*
 * Lets the user type or locate an address for a reservation. The title comes from the extra
 * title_changeaddress. A text watcher trims the input back within 3 lines, 3 line breaks and 100
 * characters. The locator button fills the field with the address from a Baidu location fix. On
 * back, any non-empty text is posted on EventBus under the tag straddress before the page
 * finishes.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.business.FDBaiduMapBusiness;

import org.simple.eventbus.EventBus;

/**
 *
 * 说明:此页面为预约的地址填写页面
 */
public class FDChangeAddressActivity extends FDBaseActivity {
	private TextView title;
	private ImageView locator;
	private EditText tvchange;
	private String straddress;
	/**
	 * Used both as the limit on displayed lines and as the limit on typed line breaks.
	 */
	private int MAXLINE=3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reservation_changeaddress);
		initialize();
	}

	/*
	 * 初始化界面控件
	 */
	private void initialize() {
		title = (TextView) findViewById(R.id.title);
 
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String titleinfo = bundle.getString("title_changeaddress");
			title.setText(titleinfo);
		}
		
// 定位按钮
		locator =(ImageView)findViewById(R.id.tv_locator);
		// This activity is the click listener, and onClick dispatches on the view id.
		locator.setOnClickListener(this);
// 此块代码为动态改变edittext的值的代码
		tvchange = (EditText)findViewById(R.id.tv_change_address);
		tvchange.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			// The edit below re-enters this watcher, so one character is removed per pass until all
			// limits hold. For example, pasting up to 102 characters with the caret at the end
			// trims to 101, then to 100, and then stops.
			@Override
			public void afterTextChanged(Editable s) {
				int lines =	tvchange.getLineCount();//行数
				int length =tvchange.getText().length();//字数
				// Line breaks are counted as the drop in length when they are removed; for
				// example, "a\nb\nc" has length 5, or 3 without them, giving 2.
				int hh =tvchange.length()-tvchange.getText().toString().replaceAll("\n", "").length();//计算输入的换行数(回车数)
				if(lines>MAXLINE || length>100 || hh>MAXLINE){
					String str = s.toString();
					int cursorStart = tvchange.getSelectionStart();  //newtext和oldtext不一定都是从0开始替换和替换完成的，所以不能从0开始截取以前的字符串
					int cursorEnd = tvchange.getSelectionEnd();  
					// With the caret inside the text, the character just before it is removed; for
					// example, a caret at 60 deletes index 59. Otherwise, including a caret at the
					// very end, the last character is removed.
					if(cursorStart == cursorEnd && cursorStart<str.length() && cursorStart>=1){//有手机键盘输入  
						s.delete(cursorStart-1, cursorStart);
					}else{
						s.delete(s.length()-1, s.length());
					}
				}
			}
		});
		
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
	}
	
	private int getStrLine(String str){
		
		return 0;
	}

	/*
	 * 按键响应方法，点击按键后触发此方法
	 * 
	 * @see
	 * com.jalrivex.user.base.FDBaseActivity#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
		   // The text is read when back is pressed. Empty text posts nothing, and the page still
		   // finishes.
		   straddress=tvchange.getText().toString();
		   if (!TextUtils.isEmpty(straddress)) {
			   EventBus.getDefault().post(straddress, "straddress");
		   }
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			finish();
			break;
		case R.id.tv_locator:
			 initLocationInfo();
			break;
		default:
			break;
		}
	}
	/**
	 * 获取当前位置并填入地址输入框
	 */
		private void initLocationInfo() {
			// A failed fix is ignored, and the field keeps what the user typed.
			FDBaiduMapBusiness.startLocation(mContext,new FDBaiduMapBusiness.OnRegisterLocationListener() {

			@Override
			public void onFailedLocation(String errMsg) {

			}

			@Override
			public void onReceiveLocation(BDLocation location) {
				// 判断定位是否成功
				if (location != null) {
					// setText runs the text watcher, so a located address is trimmed to the same
					// limits as typed text.
					tvchange.setText(location.getAddrStr());
				}
			}
		});
	}

	
}
