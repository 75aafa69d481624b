/*
 * Single-button message dialog on the dialog_normal_one_btn layout. The caller sets the message
 * and button text, and a press dismisses the dialog and then calls onConfilm on the listener when
 * one is set.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseDialog;
import com.jalrivex.user.manager.FDActivityManager;

/**
 * 通用一个 选项 对话框
 */
public class FDCommonMsgDialogWithOneBtn extends FDBaseDialog implements View.OnClickListener{
    private OnBtnClickListener mListener;
    private TextView mConfilmItem;
    private TextView mMessage;

    public FDCommonMsgDialogWithOneBtn(Context context, String message, String btnText, OnBtnClickListener listener) {
        super(context);
        View contentView = FDActivityManager.getLayoutInflater(mContext).inflate(R.layout.dialog_normal_one_btn, null);
        setContentView(contentView);
        mListener = listener;
        mConfilmItem=(TextView) contentView.findViewById(R.id.confirm_item);
        mConfilmItem.setText(btnText);
        mConfilmItem.setOnClickListener(this);
        // Looked up through the dialog rather than contentView; both reach the same view tree once
        // setContentView has run.
        mMessage = (TextView) findViewById(R.id.dialog_message_text);
        mMessage.setTextColor(context.getResources().getColor(R.color.text_dark));
        mMessage.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_item:
                dismiss();
                // A null listener is allowed, and the button then only closes the dialog.
                if (mListener!=null)mListener.onConfilm();
                break;
            default:
                break;
        }
    }

    public interface OnBtnClickListener{
        void onConfilm();
    }
}
