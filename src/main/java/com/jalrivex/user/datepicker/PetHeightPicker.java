/*
 * Shows a bottom dialog whose single wheel lists twelve fixed height labels, from "<10cm" through
 * ">100cm". The chosen label is posted on EventBus under the tag "str_PetHeight" when the confirm
 * view is tapped. initView inflates the dialog layout and appends the wheel from wheel_height. It
 * then attaches listeners and, in setUpData, builds the labels, installs the adapter and selects
 * the first entry. Every wheel change copies the selected label into resHeight; cancel and confirm
 * both close the dialog.
 */
package com.jalrivex.user.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.datepicker.wheelview.OnWheelChangedListener;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.ArrayWheelAdapter;

import org.simple.eventbus.EventBus;

public class PetHeightPicker extends Dialog implements  View.OnClickListener,OnWheelChangedListener {
    private TextView qd;
    private TextView qx;
    private LinearLayout ll;
    private String[] mHeight;
    private WheelView mViewHeight;
    /**
     * Holds the label at the wheel's current index; it is set during construction, so confirm
     * without scrolling posts "<10cm".
     */
    private String resHeight="";

    public PetHeightPicker(Context context){
        super(context,R.style.StyleDialogBottomNew);
        initView();
    }
    public PetHeightPicker(Context context,  int themeResId){
        super(context,R.style.StyleDialogBottomNew);
        initView();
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
        // The listeners are attached before setUpData, so the change listener is present when the
        // adapter and the initial index are set.
        setUpLister();
        setUpData();
    }
    private View getDataPick(){

        View view = getLayoutInflater().inflate(R.layout.wheel_height, null);
        // The wheel comes from the inflated sub-layout, so mViewHeight is assigned before
        // setUpLister uses it.
        mViewHeight =(WheelView) view.findViewById(R.id.id_pet_height);
        return view;
    }
    private void setUpLister() {
        qx.setOnClickListener(this);
        qd.setOnClickListener(this);
        mViewHeight.addChangingListener(this);

    }
    private void setUpData() {
        mHeight=new String[]{"<10cm","10cm","20cm","30cm","40cm","50cm","60cm","70cm","80cm","90cm","100cm",">100cm"};
        Log.d("TAGDD",mHeight.toString());
        mViewHeight.setVisibleItems(5);

        ArrayWheelAdapter adapter=new ArrayWheelAdapter<String>(getContext(),mHeight);
        mViewHeight.setViewAdapter(adapter);
        // Starting at index 0 matches the first label in mHeight.
        mViewHeight.setCurrentItem(0);
        updatepetheavy();
    }

    private void updatepetheavy() {
        int curret=mViewHeight.getCurrentItem();
        // The wheel index maps straight into mHeight because the adapter wraps the same array.
        resHeight=mHeight[curret];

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
                // Publishes the label last copied by updatepetheavy, then closes the dialog.
                EventBus.getDefault().post(resHeight, "str_PetHeight");//事件分发
                cancel();
                break;
            case R.id.dialog_bg:
                cancel();
                break;
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The old and new indices are ignored; the current item is read from the wheel instead.
        updatepetheavy();
    }
}
