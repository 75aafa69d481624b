/*
 * Message dialog with one button whose text the caller supplies. Pressing it dismisses the dialog
 * first and then calls the listener's onConfirm, if a listener was given.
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
public class FDCommonMsgDialogOneBtnNoTitle extends FDBaseDialog implements View.OnClickListener{
    private final OnBtnClickListener mListener;
    private TextView mConfilmItem;
    private TextView mMessage;

    public FDCommonMsgDialogOneBtnNoTitle(Context context, String message, String yesBtnText, OnBtnClickListener listener) {
        super(context);
        View contentView = FDActivityManager.getLayoutInflater(mContext).inflate(R.layout.dialog_one_btn_no_title, null);
        setContentView(contentView);
        mListener = listener;
        mConfilmItem=(TextView) contentView.findViewById(R.id.yes);
        mConfilmItem.setText(yesBtnText);
        mConfilmItem.setOnClickListener(this);
        mMessage = (TextView) findViewById(R.id.tv_msg_title);
        // The message color is set in code to text_dark, overriding whatever the layout declares.
        mMessage.setTextColor(context.getResources().getColor(R.color.text_dark));
        mMessage.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes:
                // Dismissal runs before the callback, so the dialog is already closing when the
                // listener runs; a null listener just closes it.
                dismiss();
                if (mListener!=null)mListener.onConfirm();
                break;
            default:
                break;
        }
    }

    public interface OnBtnClickListener{
        void onConfirm();
    }
}
