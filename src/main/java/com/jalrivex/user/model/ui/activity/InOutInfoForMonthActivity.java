/*
 * Displays a monthly summary of money in and out for one list entity. openSelf passes the entity
 * as a serializable intent extra. onCreate reads it back under KEY_OBJ and hands it to the
 * data-bound layout, which renders its fields. The top bar's back button triggers normal back
 * handling.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityInOutInfoForMonthBinding;
import com.jalrivex.user.model.entity.InvestStoreEntity;

public class InOutInfoForMonthActivity extends FDBaseActivity{
    ActivityInOutInfoForMonthBinding mBinding;
    public static final String KEY_OBJ="KEY_OBJ";

    InvestStoreEntity.InvestStoreDataListEntity investStoreDataListEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(this, R.layout.activity_in_out_info_for_month);

        mBinding.topBar.title.setText("月流水汇总");
        // If the extra is missing the cast yields null, and the layout is bound to null.
        investStoreDataListEntity= (InvestStoreEntity.InvestStoreDataListEntity) getIntent().getSerializableExtra(KEY_OBJ);

        mBinding.setEntity(investStoreDataListEntity);
        mBinding.topBar.back.setOnClickListener(view -> onBackPressed());

    }


    /**
     * The entity travels as a Serializable extra, which is why onCreate uses getSerializableExtra.
     * The context must be an FDBaseActivity because of the cast.
     */
    public static void openSelf(Context context,InvestStoreEntity.InvestStoreDataListEntity data){
        Intent intent=new Intent(context,InOutInfoForMonthActivity.class);
        intent.putExtra(KEY_OBJ,data);
        ((FDBaseActivity)context).openActivity(intent);
    }

}
