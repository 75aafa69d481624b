/*
 * A bottom-anchored dialog with two linked wheels: pet types on the first, and breeds of the
 * selected type on the second. initPetTypeDatas in the base class fills the type array and the
 * type-to-breeds map before the wheels are bound. Turning the type wheel rebuilds the breed wheel
 * and resets it to its first entry, and turning either wheel refreshes the remembered breed name.
 * Tapping the confirm area posts that breed name on the EventBus under the tag "str_PetBreetName"
 * and closes the dialog, while tapping the background only cancels.
 */
package com.jalrivex.user.petbreet;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.datepicker.wheelview.OnWheelChangedListener;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.ArrayWheelAdapter;

import org.simple.eventbus.EventBus;

public class petBreetActivity extends petBreetBaseActivity implements View.OnClickListener , OnWheelChangedListener {
	private WheelView mViewPetType;
	private WheelView mViewPetBreet;

	private LinearLayout ll;
	private LinearLayout bg;
	private View view;
	private RelativeLayout ql;
	

	public petBreetActivity(Context context) {
		super(context);
		initView();
	}

	public petBreetActivity(Context context, int themeResId) {
		super(context, themeResId);
		initView();
	}

	protected petBreetActivity(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView();
	}
	
	/**
	 * Every constructor calls this right after super, so the window, views, listeners and data are
	 * ready once the dialog is created; setUpViews must run before setUpListener because the
	 * listeners attach to the wheels it inflates.
	 */
	private void initView(){
		this.setContentView(R.layout.activity_dialog);
		
        WindowManager.LayoutParams llp = getWindow().getAttributes(); // 获取对话框当前的参数值
        // MATCH_PARENT width together with BOTTOM gravity makes the dialog span the screen width
        // and sit on the bottom edge.
        llp.width = WindowManager.LayoutParams.MATCH_PARENT; // 新宽度
        llp.gravity = Gravity.BOTTOM;// 当Dialog在底部时,要加这个 Gravity.BOTTOM
        getWindow().setAttributes(llp);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        
		bg = (LinearLayout) this.findViewById(R.id.dialog_bg);
		ll = (LinearLayout) this.findViewById(R.id.ll);
		ll.addView(setUpViews());
		ql = (RelativeLayout) this.findViewById(R.id.ql);
		setUpListener();
		setUpData();
	}
	
	/**
	 * 装配视图
	 * 
	 * @return
	 */
	private View setUpViews() {
		view = getLayoutInflater().inflate(R.layout.wheel_pet_breet, null);
		mViewPetType = (WheelView) view.findViewById(R.id.id_pet_type);
		mViewPetBreet = (WheelView) view.findViewById(R.id.id_pet_breet);

		return view;
	}
	
	/**
	 * 添加监听器
	 */
	private void setUpListener() {
		// 添加change事件
		mViewPetType.addChangingListener(this);
		// 添加change事件
		mViewPetBreet.addChangingListener(this);
		// 添加onclick事件
		ql.setOnClickListener(this);
		bg.setOnClickListener(this);
	}

	/**
	 * 初始化宠物类型和品种数据
	 */
	private void setUpData() {
		// Must run before the adapter is set, because it fills mPetTypeDatas and
		// mPetBreetDatasMap.
		initPetTypeDatas();
		mViewPetType.setViewAdapter(new ArrayWheelAdapter<String>(context,
				mPetTypeDatas));
		// 设置可见条目数量
		mViewPetType.setVisibleItems(3);
		mViewPetBreet.setVisibleItems(7);
		updatePetBreet();
		updatepetBreetSub();
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == mViewPetType) {
			updatePetBreet();
		} else if (wheel == mViewPetBreet) {
			updatepetBreetSub();
		}
	}

	/**
	 * 根据品种WheelView的当前位置，更新选中的品种名
	 */
	private void updatepetBreetSub() {
		int pCurrent = mViewPetBreet.getCurrentItem();
		String[] petbreets = mPetBreetDatasMap.get(mCurrentPetTypeName);
		// A type with no entry in the map yields an empty name instead of an array lookup.
		mCurrentPetBreetName = petbreets == null ? "" : petbreets[pCurrent];
	}
	
	/**
	 * 根据当前的宠物类型，更新品种WheelView的信息
	 */
	private void updatePetBreet() {
		int pCurrent = mViewPetType.getCurrentItem();
		mCurrentPetTypeName = mPetTypeDatas[pCurrent];
		String[] petbreets = mPetBreetDatasMap.get(mCurrentPetTypeName);
		if (petbreets == null) {
			// A single empty entry keeps the breed wheel non-empty when the type has no breed
			// list.
			petbreets = new String[] { "" };
		}
		mViewPetBreet
				.setViewAdapter(new ArrayWheelAdapter<String>(context, petbreets));
		// Resetting to index 0 keeps the position inside the new breed array, which may be shorter
		// than the previous one.
		mViewPetBreet.setCurrentItem(0);
		updatepetBreetSub();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_bg:
			cancel();
			break;
		case R.id.ql:
			Log.d("TAGDD", "mCurrentPetBreetName:"+mCurrentPetBreetName);
			// Subscribers receive only the breed string; the type name is not posted.
			EventBus.getDefault().post(mCurrentPetBreetName,"str_PetBreetName");
			cancel();
			break;
		}

	}

	// 提示窗口
	private void showSelectedResult() {
		Toast.makeText(
				context,
				"当前选中:" + mCurrentPetTypeName + "," + mCurrentPetBreetName,
				Toast.LENGTH_SHORT).show();
	}

}
