/*
 * A bottom-anchored, two-wheel picker for choosing a young pet's type and breed. The first wheel
 * lists pet types from mPetTypeDatas and the second lists the breeds that mPetBreetDatasMap holds
 * for the selected type. Turning the type wheel rebuilds the breed wheel and resets it to its
 * first entry, and turning the breed wheel updates mCurrentPetBreetName. A click on the confirm
 * controls posts that name on the default EventBus under the tag "str_PetBreetName". A click on
 * any cancel control posts "取消" under "cancelSelectBreet", and each click then closes the picker.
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

/**
 * 宠物品种选择器
 */
public class YoungPetWorldBreetActivity extends petBreetBaseActivity implements View.OnClickListener, OnWheelChangedListener{
    private View view;
    private LinearLayout bg; //背景窗口
    private LinearLayout ll; //滚轮容器
    private TextView qd;//确定按钮
    private RelativeLayout ql;//屏蔽背景窗口
    private RelativeLayout cancel;//取消

    private TextView cancel_text;//取消
    private WheelView mViewPetType;
    private WheelView mViewPetBreet;


    /**
     * Every constructor ends in initView, so the picker is fully built as soon as it is created.
     */
    public YoungPetWorldBreetActivity(Context context) {
        super(context);
        initView();
    }

    public YoungPetWorldBreetActivity(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected YoungPetWorldBreetActivity(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /* 初始化控件等*/
    private void initView(){
        setContentView(R.layout.activity_young_pet_world_dialog);
        // Full width with bottom gravity anchors the picker along the bottom edge of the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.AnimBottom);//动画
        bg=(LinearLayout) findViewById(R.id.dialog_bg);
        ll=(LinearLayout) findViewById(R.id.ll);
        // setUpViews must run here, before setUpListener and setUpData, because both use the
        // wheels it finds.
        ll.addView(setUpViews());
        ql=(RelativeLayout) findViewById(R.id.ql);
        qd=(TextView) findViewById(R.id.qd);
        cancel= (RelativeLayout) findViewById(R.id.cancel);
        cancel_text=(TextView) findViewById(R.id.cancel_text);
        setUpListener();
        setUpData();
    }


    /* 返回一个View，作为加入的View*/
    private View setUpViews(){
        // The wheel layout is inflated with no parent and then added to ll by initView.
        view = getLayoutInflater().inflate(R.layout.wheel_pet_breet,
                null);
        mViewPetType= (WheelView) view.findViewById(R.id.id_pet_type);
        mViewPetBreet= (WheelView) view.findViewById(R.id.id_pet_breet);
        return view;
    }
    /** 设置事件*/
    private void setUpListener() {
        // 添加onChangedListener
        mViewPetType.addChangingListener(this);
        // Both wheels report to onChanged, which tells them apart by reference.
        mViewPetBreet.addChangingListener(this);
        // 添加onClickListener
        ql.setOnClickListener(this);
        // ql and qd both confirm the selection; bg, cancel and cancel_text all cancel it.
        qd.setOnClickListener(this);
        bg.setOnClickListener(this);
        cancel.setOnClickListener(this);
        cancel_text.setOnClickListener(this);
    }

    /* 设置数据*/
    private void setUpData() {

        // Fills the type list and the type-to-breed map that the adapters and updates below read.
        initYoungPetTypeDatas();
        mViewPetType.setViewAdapter(new ArrayWheelAdapter<String>(context, mPetTypeDatas));
        // 设置可见条目数量
        mViewPetType.setVisibleItems(7);
        // Each wheel shows seven rows at a time.
        mViewPetBreet.setVisibleItems(7);

        // Selects the first type's breeds, so mCurrentPetTypeName and mCurrentPetBreetName hold
        // values before any user input.
        updatePetBreet();
        updatepetBreetSub();
    }
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewPetType)
        {
            updatePetBreet();
        } else if (wheel == mViewPetBreet)
        {
            updatepetBreetSub();
        }

    }
    private void updatepetBreetSub()
    {
        // Reads the breed wheel's position and the list for the current type, and gives an empty
        // name when that type has no breed list.
        int pCurrent = mViewPetBreet.getCurrentItem();
        String[] petbreets = mPetBreetDatasMap.get(mCurrentPetTypeName);
        mCurrentPetBreetName = petbreets == null ? "" : petbreets[pCurrent];

    }

    /* 根据当前的品种,更新品种信息*/
    private void updatePetBreet()
    {
        int pCurrent = mViewPetType.getCurrentItem();
        // Sets the current type from the type wheel before looking up its breeds, since
        // updatepetBreetSub relies on it.
        mCurrentPetTypeName = mPetTypeDatas[pCurrent];
        String[] petbreets = mPetBreetDatasMap.get(mCurrentPetTypeName);
        if (petbreets == null)
        {
            // A single blank entry keeps the breed wheel non-empty when a type has no breeds, and
            // the selected breed name then becomes an empty string.
            petbreets = new String[]
            { "" };
        }
        mViewPetBreet.setViewAdapter(new ArrayWheelAdapter<String>(context,
                petbreets));
        // Resetting to 0 keeps the index in range for the new list: at breed 8 of a 10-breed type,
        // switching to a 3-breed type would otherwise index past the end.
        mViewPetBreet.setCurrentItem(0);
        updatepetBreetSub();

    }



    /**
     * 实现点击
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // The cancel paths post the same text and tag, so the listener cannot tell which
                // control was used.
                EventBus.getDefault().post("取消","cancelSelectBreet");
                cancel();
                break;
            case R.id.cancel_text:
                EventBus.getDefault().post("取消","cancelSelectBreet");
                cancel();
                break;
            case R.id.dialog_bg:
                EventBus.getDefault().post("取消","cancelSelectBreet");
                cancel();
                break;
            case R.id.ql:
                // Posts the breed currently shown, which is an empty string when the chosen type
                // has no breeds.
                EventBus.getDefault().post(mCurrentPetBreetName,"str_PetBreetName");
                cancel();
                break;
            case R.id.qd:
                EventBus.getDefault().post(mCurrentPetBreetName,"str_PetBreetName");
                cancel();
                break;
        }
    }
}
