/*
 * Shows the detail of one transfer-in record. openSefActivity passes the record id under intoId.
 * onCreate reads it back, and getData requests the detail and binds the parsed transfer detail to
 * the layout.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityIntoRecordDetailBinding;
import com.jalrivex.user.model.entity.TransferRecordEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class IntoRecordDetailActivity extends FDBaseActivity {

    ActivityIntoRecordDetailBinding mBinding;
    String intoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_into_record_detail);
        mBinding.topBar.title.setText("转入记录详情");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                onBackPressed();
            }
        });

        intoId = getIntent().getStringExtra("intoId");
        getData();
    }

    /**
     * The context must be an FDBaseActivity, because it is cast to reach openActivity.
     */
    public static void openSefActivity(Context context, String intoId) {
        Bundle bundle = new Bundle();
        bundle.putString("intoId",intoId);
        ((FDBaseActivity)context).openActivity(IntoRecordDetailActivity.class, bundle);
    }
    private void getData() {
        // Called once from onCreate. intoId is sent as is, including null when the extra was
        // absent.
        FDNewRequest.getTransferDetail(intoId, new FDDataCallBack(){

            @Override public void onGetData(String data)
            {
                TransferRecordEntity entity = JSONObject.parseObject(data,TransferRecordEntity.class);
                // The transfer detail of data is bound. On error
                // nothing is bound and the page stays blank.
                mBinding.setEntity(entity.data.getTransferDetail());
            }

            // This activity opens no loading dialog, so there is nothing to dismiss here.
            @Override public void onDismissDialog()
            {

            }

            @Override public void onGetError(String msg, String stype)
            {

            }
        });
    }

}
