/*
 * Shows one system notice passed through the intent extra "object": open() packs it, and onCreate
 * reads it back, closes the screen when it is missing, and binds it to the layout.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivitySnBinding;
import com.jalrivex.user.model.entity.SystemNoticeEntity;

public class SNActivity extends FDBaseActivity {

    ActivitySnBinding mBinding;
    SystemNoticeEntity.SystemNotice notice;

    /**
     * Starts the screen from any given context, storing the notice under the same "object" key
     * that onCreate reads.
     */
    public static void open(Context context, SystemNoticeEntity.SystemNotice notice) {
        Intent intent = new Intent(context, SNActivity.class);
        intent.putExtra("object", notice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sn);
        mBinding.topBar.title.setText("通知");
        mBinding.topBar.back.setOnClickListener(view -> onBackPressed());

        notice = (SystemNoticeEntity.SystemNotice) getIntent().getSerializableExtra("object");
        // The return after finish() is needed because finish() does not end onCreate, and the
        // binding below would otherwise receive a null notice.
        if (notice == null) {
            finish();
            return;
        }
        mBinding.setEntity(notice);
        // the notice carries no time: the line under the title shows its message
        mBinding.tvSnTime.setText(notice.getContent());
    }
}
