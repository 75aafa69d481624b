/*
 * Shows a bottom dialog whose single wheel lists twelve fixed labels, from "1年以下" through "10年以上".
 * The chosen label is posted on EventBus under the tag "havePetTime" when the confirm view is
 * tapped. initView inflates the dialog layout and appends the wheel from wheel_heavy_picker. It
 * then attaches the listeners, creates the label array and installs the adapter. Every wheel
 * change copies the selected label into curTime, which confirm then publishes before closing.
 */
package com.jalrivex.user.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.datepicker.wheelview.OnWheelChangedListener;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.ArrayWheelAdapter;
import com.jalrivex.user.manager.FDActivityManager;

import org.simple.eventbus.EventBus;

public class HavePetTimePicker extends Dialog implements View.OnClickListener, OnWheelChangedListener {
    private TextView qd;
    private TextView qx;
    private LinearLayout ll;
    private String[] time;
    private WheelView wheelView;
    /**
     * Holds the label at the wheel's current index; updatepeTime fills it during construction.
     */
    private String curTime="";

    public HavePetTimePicker(Context context) {
        super(context, R.style.StyleDialogBottomNew);
        initView();
        // After setContentView, the window width is widened to the full screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FDActivityManager.getScreenWidth(context);
        getWindow().setAttributes(params);
    }

    public HavePetTimePicker(Context context, int themeResId) {
        super(context, R.style.StyleDialogBottomNew);
        initView();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FDActivityManager.getScreenWidth(context);
        getWindow().setAttributes(params);
    }


    private void initView(){
        setContentView(R.layout.activity_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        qx= (TextView) findViewById(R.id.qx);
        ll = (LinearLayout) findViewById(R.id.ll);
        qd = (TextView) findViewById(R.id.qd);
        ll.addView(getDataPick());
        setCancelable(true);
        setUpLister();
        setUpData();
        // The adapter has to come after setUpData, because that method is where the time array is
        // created.
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<String>(getContext(), time);
        wheelView.setViewAdapter(adapter);
    }
    private View getDataPick(){
        View view = getLayoutInflater().inflate(R.layout.wheel_heavy_picker, null);
        // The wheel comes from the inflated sub-layout, so wheelView is assigned before
        // setUpLister uses it.
        wheelView =(WheelView) view.findViewById(R.id.id_pet_heavy);
        return view;
    }

    private void setUpLister() {
        qx.setOnClickListener(this);
        qd.setOnClickListener(this);
        wheelView.addChangingListener(this);
    }
    private void setUpData() {

        time=new String[]{"1年以下","1年","2年","3年","4年","5年","6年","7年","8年","9年","10年","10年以上"};
        wheelView.setVisibleItems(5);

        // The label array already exists here, so updatepeTime can index it with the wheel's
        // current position.
        updatepeTime();
    }


    private void updatepeTime() {
        int curret=wheelView.getCurrentItem();
        // The wheel index maps straight into time because the adapter wraps the same array.
        curTime=time[curret];
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        updatepeTime();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_bg:
                cancel();
                break;
            case R.id.qx:
                cancel();
                break;
            case R.id.qd:
                // The posted value is the label last copied by updatepeTime, taken from the wheel
                // position at that moment.
                EventBus.getDefault().post(curTime, "havePetTime");
                cancel();
                break;
        }
    }
}
