/*
 * A confirm/cancel dialog built from dialog_unlock_pet_space. Both buttons route to onClick, which
 * dismisses the dialog; confirm then passes the clicked view to the listener from setListener, if
 * one is set. Callers fill the message through setCanCount or by writing to the public text views
 * directly.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseDialog;
import com.jalrivex.user.manager.FDActivityManager;

/**
 * 解锁宠物空间弹窗
 */
public class UnlockPetSpaceDialog extends FDBaseDialog implements View.OnClickListener {

    private View.OnClickListener mListener;
    /**
     * Public so callers can change the text after construction; both views are looked up in the
     * constructor.
     */
    public TextView textView;
    public TextView tv_for_set;

    public UnlockPetSpaceDialog(Context context) {
        super(context);

        LayoutInflater inflater = FDActivityManager.getLayoutInflater(mContext);
        View view = inflater.inflate(R.layout.dialog_unlock_pet_space, null);
        setContentView(view);
        TextView confilmItem = (TextView) view.findViewById(R.id.confirm_item);
        TextView cancelItem = (TextView) view.findViewById(R.id.cancel_item);
        confilmItem.setOnClickListener(this);
        cancelItem.setOnClickListener(this);
        textView = (TextView) view.findViewById(R.id.tv_msg_1);
        tv_for_set = (TextView) view.findViewById(R.id.tv_for_set);
    }

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_item:
                // Dismissing happens before the callback, so the listener runs with the dialog
                // already closing; with no listener set, confirm only closes it.
                dismiss();
                if(mListener != null){
                    mListener.onClick(v);
                }
                break;
            case R.id.cancel_item:
                dismiss();
                break;
        }
    }

    public void setCanCount(String totalLabel) {

        textView.setText(totalLabel);
        textView.setVisibility(View.VISIBLE);
    }

}
