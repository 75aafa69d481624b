/*
 * Confirmation screen shown after a reservation is submitted. It reads the store name, store
 * phone, order id, commodity type name and in/out times from the intent extras and puts them into
 * the matching text views. The title is set to a fixed "submitted" message and the header back
 * view is hidden. The hardware back key is swallowed, so the only way out is btn_back, which opens
 * FDMainActivity single-top and then finishes this screen.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.manager.FDActivityManager;

public class FDReservationFinshActivity extends FDBaseActivity
{

    private String storephone;
    private String storename;
    private String orderId;
    private String commodityTypeName;
    private String inTime;
    private String outTime;

    private TextView tvstorename;
    private TextView tvstorephone;
    private TextView tvorderId;
    private TextView tvcommodityTypeName;
    private TextView tvinTime;
    private TextView tvoutTime;
    private TextView tvtitle;
    
    private LinearLayout llouttime;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_reservation);
        initialize();
    }

    private void initialize()
    {
        // The intent must carry extras. Any value missing from them is left null, and the checks
        // below then keep the layout's default text for that view.
        Bundle bundle = getIntent().getExtras();
        storephone = bundle.getString("storephone");
        storename = bundle.getString("storeName");
        orderId = bundle.getString("orderId");
        commodityTypeName = bundle.getString("commodityTypeName");
        inTime = bundle.getString("inTime");
        outTime = bundle.getString("outTime");

        llouttime = (LinearLayout) findViewById(R.id.reservation_out_time);
        tvoutTime = (TextView) findViewById(R.id.tv_outTime);
        // The out-time row appears only when a time is given. For example, null or "" hides it
        // with GONE, while "18:00" shows it and fills tv_outTime.
        if(outTime == null || outTime.equals("") ){
            llouttime.setVisibility(View.GONE);
        }else{
            llouttime.setVisibility(View.VISIBLE);
            tvoutTime.setText(outTime);
        }

        tvtitle = (TextView) findViewById(R.id.title);
        tvtitle.setText("预约已提交");
        View back = findViewById(R.id.back);
        // The header back view is hidden so that btn_back is the only way to leave.
        back.setVisibility(View.GONE);
        tvstorename = (TextView) findViewById(R.id.tv_storename_finish);
        tvstorephone = (TextView) findViewById(R.id.tv_storephone_finish);
        if(storename!=null){
            tvstorename.setText(storename);
        }
        if(storephone!=null){
            tvstorephone.setText(storephone);
        }
        tvorderId = (TextView) findViewById(R.id.tv_orderId);
        if(orderId!=null){
            tvorderId.setText(orderId);
        }
        tvcommodityTypeName = (TextView) findViewById(R.id.tv_commodityTypeName);
        if(commodityTypeName!=null){
            tvcommodityTypeName.setText(commodityTypeName);
        }
        tvinTime = (TextView) findViewById(R.id.tv_inTime);
        if(inTime!=null){
            tvinTime.setText(inTime);
        }
        Button back2 = (Button) findViewById(R.id.btn_back);
        back2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
        case R.id.btn_back:
            // The main screen is opened first and this one finished afterwards, so the user lands
            // on FDMainActivity.
            FDActivityManager.openActivitySingleTop(mContext, FDMainActivity.class, null);
            finish();
            break;

        default:
            break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Returning true consumes the back key, so it neither closes this screen nor reaches
            // the base class.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
