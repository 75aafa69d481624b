/*
 * Two-button message dialog on the no-title layout, with its own listener type whose confirm
 * method is onConfilm. The caller passes the message, both button texts and the listener. Either
 * button closes the dialog and then reports the choice, and a null listener makes both buttons
 * only close it.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseDialog;
import com.jalrivex.user.manager.FDActivityManager;

/**
 * 通用两个选项 对话框(无标题)
 */
public class FDCommonMsgDialogWithTwoBtnNoTitle extends FDBaseDialog implements View.OnClickListener{
    private NoTitleOnBtnClickListener mListener;
    private TextView mConfilmItem, mCancelItem;
    private TextView mMessage;

    public FDCommonMsgDialogWithTwoBtnNoTitle(Context context, String message, String yesBtnText, String noBtnText, NoTitleOnBtnClickListener listener) {
        super(context);
        View contentView = FDActivityManager.getLayoutInflater(mContext).inflate(R.layout.dialog_normal_two_btn_notitle, null);
        setContentView(contentView);
        mListener = listener;
        mConfilmItem=(TextView) contentView.findViewById(R.id.confirm_item);
        mCancelItem=(TextView) contentView.findViewById(R.id.cancel_item);
        mConfilmItem.setText(yesBtnText);
        mCancelItem.setText(noBtnText);
        mConfilmItem.setOnClickListener(this);
        mCancelItem.setOnClickListener(this);
        mMessage = (TextView) findViewById(R.id.dialog_message_text);
        // The message color is set in code to text_dark, overriding whatever the layout declares.
        mMessage.setTextColor(context.getResources().getColor(R.color.text_dark));
        mMessage.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids wired in the constructor are handled; any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.confirm_item:
                dismiss();
                if (mListener!=null)mListener.onConfilm();
                break;
            case R.id.cancel_item:
                dismiss();
                if (mListener!=null)mListener.onCancel();
                break;
            default:
                break;
        }
    }

    /**
     * This type is separate from FDCommonMsgDialogWithTwoBtn.OnBtnClickListener, so an
     * implementation of that interface cannot be passed here.
     */
    public interface NoTitleOnBtnClickListener {
        void onConfilm();
        void onCancel();
    }
}
