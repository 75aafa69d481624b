/*
 * Collects free-text feedback and submits it. setModeView binds the layout to this activity, so
 * the layout reads isInputContent and inputCount and calls next and onTextChanged. onTextChanged
 * keeps both observables in step with the text box, and a successful submit shows the server's
 * message and closes the screen.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityFeedbackBinding;
import com.jalrivex.user.model.entity.BaseEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class FeedbackActivity extends FDBaseActivity {
    ActivityFeedbackBinding mBinding;

    /**
     * True only while the text is longer than 8 characters.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    public ObservableInt inputCount = new ObservableInt(0);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("意见反馈");
        mBinding.topBar.back.setOnClickListener(view -> {
            finish();
        });
    }

    public void next(View view) {
        // Ignores a rapid second tap so the same feedback isn't sent twice.
        if (DoubleUtil.isFastDoubleClick()) return;

        showLoadingCustomDialog();
        FDNewRequest.feedback(mBinding.etFeedback.getText().toString(), new FDDataCallBack() {
            @Override
            public void onGetData(String response) {
                BaseEntity baseEntity = JSON.parseObject(response, BaseEntity.class);
                dismissLoadingCustomDialog();
                ToastUtils.showShort(baseEntity.message);
                finish();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                // On error only the loading dialog closes; the screen stays open with the typed
                // text and no message is shown.
                dismissLoadingCustomDialog();

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    boolean isSetFinish() {
        // The length must exceed 8: 8 characters gives false and 9 gives true.
        return !TextUtils.isEmpty(mBinding.etFeedback.getText()) && mBinding.etFeedback.getText().toString().length() > 8;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        isInputContent.set(isSetFinish());
        // Counts every character, including spaces.
        inputCount.set(charSequence.length());
    }
}
