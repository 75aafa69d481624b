/*
 * Dialog with a code input field and two buttons. Cancel dismisses it. Confirm does not dismiss;
 * it only passes the click to a listener the caller sets, and that listener can read the public
 * editText.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseDialog;
import com.jalrivex.user.manager.FDActivityManager;

public class ExchangeInviteCodeDialog extends FDBaseDialog implements View.OnClickListener{
    private View.OnClickListener mListener;
    private TextView mConfilmItem,mCancelItem;
    public EditText editText;

    public ExchangeInviteCodeDialog(Context context) {
        super(context);
        View contentView = FDActivityManager.getLayoutInflater(mContext).inflate(R.layout.dialog_exchange_code, null);
        setContentView(contentView);
        mConfilmItem=(TextView) contentView.findViewById(R.id.confirm_item);
        mCancelItem=(TextView) contentView.findViewById(R.id.cancel_item);

        mConfilmItem.setOnClickListener(this);
        mCancelItem.setOnClickListener(this);
        // Looked up through the dialog rather than contentView, which finds the same view because
        // setContentView has already run.
        editText=(EditText) findViewById(R.id.edit_code);
    }


    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_item:
                // Confirm leaves the dialog open, and with no listener set the click does nothing.
                if (mListener != null)mListener.onClick(v);
                break;
            case R.id.cancel_item:
                dismiss();
                break;
            default:
                break;
        }
    }
}
