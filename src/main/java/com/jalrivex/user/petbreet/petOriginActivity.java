/*
 * A bottom-anchored dialog with a single wheel for choosing a pedigree level from a fixed
 * four-entry list. Turning the wheel updates the remembered choice. Tapping either confirm view
 * posts that choice on the EventBus under the tag "mCurrentPetOriginName". The two cancel views
 * and the background instead post "取消" under "cancelSelectOrigin" before cancelling, so
 * subscribers hear about both outcomes. The XML loaders of the base class are never called here;
 * only its context field and constructors are used.
 */
package com.jalrivex.user.petbreet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.datepicker.wheelview.OnWheelChangedListener;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.ArrayWheelAdapter;

import org.simple.eventbus.EventBus;

public class petOriginActivity extends petBreetBaseActivity implements View.OnClickListener , OnWheelChangedListener {
	private WheelView id_pet_origin;

	private LinearLayout ll;
	private LinearLayout bg;
	private View view;
	private RelativeLayout ql,cancel;
	private TextView qd,cancel_text;
	/**
	 * The wheel adapter is built from this same array, so a wheel position indexes directly into
	 * it.
	 */
	private String[] mPetOriginDatas = { "全部", "宠物级", "单血统", "双血统" };
	/**
	 * setUpData seeds this from the wheel's current position, so it holds a value even if the
	 * wheel is never turned.
	 */
	private String mCurrentPetOriginName;
	

	public petOriginActivity(Context context) {
		super(context);
		initView();
	}

	public petOriginActivity(Context context, int themeResId) {
		super(context, themeResId);
		initView();
	}

	protected petOriginActivity(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView();
	}
	
	private void initView(){
		this.setContentView(R.layout.activity_young_pet_world_dialog);
		
        WindowManager.LayoutParams llp = getWindow().getAttributes(); // 获取对话框当前的参数值
        llp.width = WindowManager.LayoutParams.MATCH_PARENT; // 新宽度
        llp.gravity = Gravity.BOTTOM;// 当Dialog在底部时,要加这个 Gravity.BOTTOM
        getWindow().setAttributes(llp);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        
		bg = (LinearLayout) this.findViewById(R.id.dialog_bg);
		ll = (LinearLayout) this.findViewById(R.id.ll);
		// setUpViews inflates the wheel, which must exist before setUpListener attaches the change
		// listener to it.
		ll.addView(setUpViews());
		ql = (RelativeLayout) this.findViewById(R.id.ql);
		qd = (TextView) this.findViewById(R.id.qd);
		cancel = (RelativeLayout) this.findViewById(R.id.cancel);
		cancel_text = (TextView) this.findViewById(R.id.cancel_text);
		setUpListener();
		setUpData();
	}
	
	/**
	 * 装配视图
	 * 
	 * @return
	 */
	private View setUpViews() {
		view = getLayoutInflater().inflate(R.layout.wheel_pet_origin, null);
		id_pet_origin = (WheelView) view.findViewById(R.id.id_pet_origin);

		return view;
	}
	
	/**
	 * 添加监听器
	 */
	private void setUpListener() {
		// 添加change事件
		id_pet_origin.addChangingListener(this);
		// 添加onclick事件
		ql.setOnClickListener(this);
		qd.setOnClickListener(this);
		cancel.setOnClickListener(this);
		cancel_text.setOnClickListener(this);
		bg.setOnClickListener(this);
	}

	/**
	 * 初始化血统数据
	 */
	private void setUpData() {
		id_pet_origin.setViewAdapter(new ArrayWheelAdapter<String>(context,
				mPetOriginDatas));
		// 设置可见条目数量
		id_pet_origin.setVisibleItems(7);
		updatePetOrigin();
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == id_pet_origin) {
			updatePetOrigin();
			
		}
	}
	
	/**
	 * 根据血统WheelView的当前位置，更新选中的血统名
	 */
	private void updatePetOrigin() {
		int pCurrent = id_pet_origin.getCurrentItem();
		mCurrentPetOriginName = mPetOriginDatas[pCurrent];
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// All three cancel views post the same event and tag, so subscribers see one signal
		// whichever view was tapped.
		case R.id.cancel:
			 EventBus.getDefault().post("取消", "cancelSelectOrigin");
			cancel();
			break;
		case R.id.cancel_text:
			EventBus.getDefault().post("取消", "cancelSelectOrigin");
			cancel();
			break;
		case R.id.dialog_bg:
			EventBus.getDefault().post("取消", "cancelSelectOrigin");
			cancel();
			break;
		// ql and qd behave identically; the choice is posted before cancel() closes the dialog.
		case R.id.ql:
			EventBus.getDefault().post(mCurrentPetOriginName,"mCurrentPetOriginName");
			cancel();
			break;
		case R.id.qd:
			EventBus.getDefault().post(mCurrentPetOriginName,"mCurrentPetOriginName");
			cancel();
			break;
		}
		
	}

}
