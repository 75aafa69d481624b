/*
 * Lets the user edit one value passed in through the Intent extras and sends the result back
 * through EventBus under the caller's tag. onCreate reads the extras and picks a mode. Weight
 * (type HEAVY) and height (type HEIGHT) strip signs and units from the incoming value, clear it if
 * out of range, and attach a TextWatcher that keeps typed numbers in bounds. The pet-nickname
 * title caps length at 30 units. Every other title, weight and height included, gets a 20-unit
 * InputFilter. The back view, onClick and the hardware Back key all call saveInfo, which posts the
 * value and closes the screen.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.util.ToastUtils;

import org.simple.eventbus.EventBus;

import java.math.BigDecimal;

/**
 * 修改昵称界面
 */
public class FDMeMyInfoModifyNickNameActivity extends FDBaseActivity {

	private EditText nikeName;
	private TextView title;
	private TextView tv_hint;
	private String subTag;
	private String type;
	/**
	 * Text captured in beforeTextChanged, so onTextChanged can put it back when a typed number
	 * passes the maximum.
	 */
	private String beforeText = "";
	private int breedId;// 品种id
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_modify_nikename);
		setSwipeBackEnable(false);
		Intent intent = getIntent();
		String nickName = intent.getStringExtra("myContent");
		String titles = intent.getStringExtra("myTitle");
		type = intent.getStringExtra("type");
		subTag = intent.getStringExtra("tag");
		// Defaults to -1 when the extra is absent; it is only passed to PetUtil to look up the
		// breed minimum.
		breedId = intent.getIntExtra("breedId",-1);
		nikeName = (EditText) findViewById(R.id.modify_name);
		// Except for the pet nickname, the filter is installed before setText, so the initial
		// content is also limited to 20 length units.
		if (!"宠物昵称".equals(titles)) {
			setInputFilter(nikeName);
		}
		nikeName.setText(nickName);
		nikeName.setSelection(nikeName.length());
		tv_hint = (TextView) findViewById(R.id.tv_hint);
		//宠物体重
		if("HEAVY".equals(type)) {
			// The breed minimum is only used to vet the incoming value; the hint text states a
			// fixed 0.1–50 range.
			double minHeavy = PetUtil.getPetBreedMinHeavyByBreedId(breedId);
			tv_hint.setText("请输入"+ "0.1kg"+"~"+"50kg"+"范围内的体重"+"，可输入小数点后两位");
			nikeName.setText("");
			// Signs and units are removed one by one, e.g. "< 5.2kg" becomes " 5.2" once "<" and
			// "kg" are gone; parseDouble accepts the leading space.
			String weightValue = nickName.trim();
			if (weightValue.contains("<")) {
				weightValue = weightValue.replace("<", "");
			}
			if (weightValue.contains(">")) {
				weightValue = weightValue.replace(">", "");
			}
			if (weightValue.contains("< ")) {
				weightValue = weightValue.replace("< ", "");
			}
			if (weightValue.contains("> ")) {
				Log.d("TAGDD",weightValue);
				weightValue = weightValue.replace("> ", "");
			}
			if (weightValue.contains(" <")) {
				weightValue = weightValue.replace(" <", "");
			}
			if (weightValue.contains(" >")) {
				Log.d("TAGDD",weightValue);
				weightValue = weightValue.replace(" >", "");
			}
			if (weightValue.contains("kg")){
				weightValue = weightValue.replace("kg", "");
			}
			if (weightValue.contains("Kg")){
				weightValue = weightValue.replace("Kg", "");
			}
			nikeName.setText(weightValue);
			if(weightValue.length() > 0){
				// An incoming value above 50 or below the breed minimum is dropped, e.g. "60kg" →
				// "60" → empty field.
				if (Double.parseDouble(weightValue) > 50 || Double.parseDouble(weightValue) < minHeavy) {
					nikeName.setText("");
				}
			}
			nikeName.setSelection(nikeName.length());
			nikeName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			nikeName.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if(s == null || s.length() == 0) return;
					// 判断小数位数是否超过两位
					if(s.length() - 1 - s.toString().indexOf(".") > 2 && s.toString().contains(".")){
						s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
						nikeName.setText(s);
						nikeName.setSelection(s.length());
					}
					// 如果第一个输入的是. 就变成0.
					if(s.toString().trim().substring(0).equals(".")){
						s = "0"+s;
						nikeName.setText(s);
						nikeName.setSelection(2);
					}
					// 如果第一个数字为0，第二个不为点，就不允许输入
					if(s.toString().startsWith("0")&& s.toString().trim().length()>1){
						if(!s.toString().substring(1, 2).equals(".")){
							nikeName.setText(s.subSequence(0, 1));
							nikeName.setSelection(1);
							return;
						}
					}

					// 判断数值是否大于50
					if (!s.toString().trim().substring(0, 1).equals(".") && !s.toString().trim().substring(s.toString().trim().length()-1, s.toString().trim().length()).equals(".")) {
						if (50 < Double.parseDouble(nikeName.getText().toString().trim())) {
							Toast.makeText(mContext, "您的宠物超重了，请重新输入。", Toast.LENGTH_SHORT).show();
							String restoreText = beforeText;
							nikeName.setText(restoreText);
							nikeName.setSelection(restoreText.length());
						}
					}
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
											  int arg2, int arg3) {
					// Runs before every change, including the watcher's own setText calls, so
					// beforeText always holds the text just before the latest edit.
					beforeText = nikeName.getText().toString();

				}

				@Override
				public void afterTextChanged(Editable arg0) {

				}
			});
		}else if("HEIGHT".equals(type)){
			//宠物身高
			double minHeight = PetUtil.getPetBreedMinHeightByBreedId(breedId);
			// As with weight, the breed minimum only vets the incoming value, while the hint shows
			// a fixed 1–80 range.
			tv_hint.setText("请输入"+ "1"+"cm"+"~"+"80.0"+"cm"+"范围内的肩高");

			String h = nickName.trim();
			nikeName.setText("");

			if (h.contains("<")) {
				h = h.replace("<", "");
			}
			if (h.contains(">")) {
				h = h.replace(">", "");
			}
			if (h.contains("< ")) {
				h = h.replace("< ", "");
			}
			if (h.contains("> ")) {
				h = h.replace("> ", "");
			}
			if (h.contains(" <")) {
				h = h.replace(" <", "");
			}
			if (h.contains(" >")) {
				h = h.replace(" >", "");
			}
			if (h.contains("cm")){
				h = h.replace("cm", "");
			}
			if (h.contains("Cm")){
				h = h.replace("Cm", "");
			}
			nikeName.setText(h);

			if(h.length() > 0){
				// An incoming height above 80 or below the breed minimum leaves the field empty.
				if (Double.parseDouble(h) > 80 || Double.parseDouble(h) < minHeight) {
					nikeName.setText("");
				}
			}
			nikeName.setSelection(nikeName.length());
			// Whole numbers only for typing. A stored decimal height shown here is kept by saveInfo.
			nikeName.setInputType(InputType.TYPE_CLASS_NUMBER);
			nikeName.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if(s == null || s.length() == 0) return;
					// 判断数值是否大于80
					if (80 < Double.parseDouble(nikeName.getText().toString().trim())) {
						Toast.makeText(mContext, "您的宠物超高了，请重新输入。", Toast.LENGTH_SHORT).show();
						String restoreText = beforeText;
						nikeName.setText(restoreText);
						nikeName.setSelection(restoreText.length());
					}
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
											  int arg2, int arg3) {
					beforeText = nikeName.getText().toString();

				}

				@Override
				public void afterTextChanged(Editable arg0) {

				}
			});
		}else if("宠物昵称".equals(titles)){
			//EditText最大长度,用于限制用户昵称的最大长度，最多15个汉字或30个字符
			nikeName.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Counts the trimmed text with characters from ' ' to 'z' as 1 unit and others
					// as 2, and cuts before the character that pushes the count past 30; e.g. 15
					// Chinese characters make 30 units, and the 16th makes 32, so the text is cut
					// to the first 15.
					Editable editable = nikeName.getText();
					String newStr = editable.toString().trim();
					//记录当前SelectionEnd的位置
					int selectionEnd = Selection.getSelectionEnd(editable);
					//按字符计算的长度，非英文字符占2位
					int length = 0;

					for (int i = 0; i < newStr.length(); i++) {
						char c = newStr.charAt(i);
						if (c >= ' ' && c <= 'z') {
							length++;
						} else {
							length += 2;
						}
						if (length > 30) {
							//substring，用于裁剪字符串，(0,i)，从小标0开始，到i,截取字符串，结束位置i，并不包含在裁剪范围之内。
							String cutStr = newStr.substring(0, i);
							//将字符串填充到Edittext中
							nikeName.setText(cutStr);
							//重新构造Edittext
							editable = nikeName.getText();
							// The cut text can be shorter than the old cursor position, so the
							// cursor is clamped to the new length.
							if (selectionEnd > editable.length()) {
								//将当前的SelectionEnd设置为新字符串的长度
								selectionEnd = editable.length();
							}
							//处理用户输入超过限定字符时，且光标不是在文字最后面，光标会自动跳到文字最后面的问题
							Selection.setSelection(editable, selectionEnd);
							ToastUtils.showShort("最大长度为30个字符或15个汉字！");
						}
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					if (TextUtils.isEmpty(nikeName.getText())) {
					}
				}
			});
		}
		title = (TextView) findViewById(R.id.title);
		title.setText(titles);

		((RelativeLayout) findViewById(R.id.back)).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The top-bar back view saves rather than simply closing.
						saveInfo();
					}
				});
	}
	
	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		if (v.getId() == R.id.back){
			saveInfo();
		}
	}
	
	/**
	 * Empty or whitespace-only text closes the screen without posting anything, so the caller
	 * keeps its old value.
	 */
	private void saveInfo() {
		if (nikeName.getText().toString().trim().length() < 1) {
			finish();
			return;
		}
		if (!TextUtils.isEmpty(nikeName.getText().toString())) {

			if ("HEAVY".equals(type)) {
				// Weights below 0.09 show a toast and keep the screen open; otherwise the
				// untrimmed text is posted with "Kg" appended.
				if (Double.parseDouble(nikeName.getText().toString().trim()) < 0.09) {
					Toast.makeText(mContext, "体重太轻了", Toast.LENGTH_SHORT).show();
				}else {
					EventBus.getDefault().post(nikeName.getText().toString()+"Kg", subTag);
					onBackPressed();
				}
			} else if("HEIGHT".equals(type)){
				if(Double.parseDouble(nikeName.getText().toString().trim()) < 0.09) {
					Toast.makeText(mContext, "身高太矮了", Toast.LENGTH_SHORT).show();
				}else {
					// stripTrailingZeros turns "12.50" into 12.5 and "80" into 8E+1, and
					// toPlainString prints them as "12.5" and "80", so no exponent reaches the
					// "cm" string.
					String height = new BigDecimal(nikeName.getText().toString().trim()).stripTrailingZeros().toPlainString();
					EventBus.getDefault().post(height + "cm", subTag);
					onBackPressed();
				}
			}else{
				// Any other mode posts the trimmed text unchanged.
				EventBus.getDefault().post(nikeName.getText().toString().trim(), subTag);
				onBackPressed();
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming Back here stops the default close, so saveInfo alone decides whether the
		// screen ends, e.g. it stays open on a too-light weight.
		if  (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			saveInfo();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * EidtText长度限制(中文字符占2位,英文字符占1位)
	 * */
	private void setInputFilter(EditText editText){
		InputFilter [] inputFilters = new InputFilter[1];
		inputFilters[0] = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				int dindex = 0;
				int oldLength = 0;
				int newLength = 0;
				while (newLength <= 20 && dindex < dest.length()) {
					char c = dest.charAt(dindex++);

					if (c < 128) {
						oldLength = oldLength + 1;
						newLength = oldLength;
					} else {
						oldLength = oldLength + 2;
						newLength = oldLength;
					}
				}

				if (newLength > 20) {
					return dest.subSequence(0, dindex - 1);
				} else {
					int eindex = 0;
					while (newLength <= 20 && eindex < source.length()) {
						char c = source.charAt(eindex++);
						if (c < 128) {
							oldLength = oldLength + 1;
							newLength = oldLength;
						} else {
							oldLength = oldLength + 2;
							newLength = oldLength;
						}
					}
					if (newLength > 20) {
						return source.subSequence(0, eindex - 1);
					}
					return source.subSequence(0, eindex);
				}
			}
		};
		editText.setFilters(inputFilters);
	}
}
