/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a single wheel over a
 * string array supplied by the caller. When the confirm view is tapped, the chosen string is
 * broadcast on EventBus under the tag "str_set_ft_deviceId". initView wires the click and
 * wheel-change listeners and then installs the adapter. Every wheel change copies the selected
 * entry into resData, so confirm always posts the latest selection; both cancel and confirm close
 * the dialog.
 */
package com.jalrivex.user.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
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

public class BottomDevicesPicker extends Dialog implements  View.OnClickListener,OnWheelChangedListener {

    private TextView qd;
    private TextView qx;
    private LinearLayout ll;
    private String[] mData;
    private WheelView mWv;
    /**
     * Holds the entry at the wheel's current index. It is filled by updateNew during construction,
     * so data must contain at least one element, or mData[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    private String resData="";
    Context context;
    public BottomDevicesPicker(Context context,String[] data){
        super(context,R.style.StyleDialogBottomNew);
        this.context=context;
        initView(data);
    }
    public BottomDevicesPicker(Context context,String[] data, int themeResId){
        super(context,themeResId);
        this.context=context;

        initView(data);
    }

    private void initView(String[] data){
        mData=data;
        setContentView(R.layout.activity_dialog_bottom_devices);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        qx= (TextView) findViewById(R.id.qx);
        ll = (LinearLayout) findViewById(R.id.ll);
        qd = (TextView) findViewById(R.id.qd);
        mWv =(WheelView) findViewById(R.id.wheel);
        mWv.setDrawShadows(false);
        setCancelable(true);
        // The listeners are attached before setUpData, so the change listener already exists when
        // the adapter and the initial index are set.
        setUpLister();
        setUpData(data);
        // The window attributes are changed after setContentView, and the width is widened to the
        // screen width so the bottom sheet spans the display.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FDActivityManager.getScreenWidth(context);
        getWindow().setAttributes(params);
    }

    private void setUpLister() {
        qx.setOnClickListener(this);
        qd.setOnClickListener(this);
        mWv.addChangingListener(this);

    }
    private void setUpData(String[] data) {
        mData=data;
        mWv.setVisibleItems(4);

        ArrayWheelAdapter adapter=new ArrayWheelAdapter<String>(getContext(),data);
        mWv.setViewAdapter(adapter);
        mWv.setCurrentItem(0);
        updateNew();
    }



    private void updateNew() {
        int curret=mWv.getCurrentItem();
         // The wheel index maps straight into mData because the adapter was built from the same
         // array.
         resData=mData[curret];
        }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.qx:
                Log.d("TAGDD","QX");
                cancel();
                break;
            case R.id.qd:
                Log.d("TAGDD","QL");
                // Only confirm publishes; the posted value is the last string copied by updateNew.
                EventBus.getDefault().post(resData, "str_set_ft_deviceId");
                cancel();
                break;
            case R.id.dialog_bg:
                cancel();
                break;
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The old and new indices are ignored; updateNew re-reads the wheel itself.
        updateNew();
    }
}
