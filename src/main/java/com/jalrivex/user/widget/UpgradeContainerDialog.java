/*
 * A confirm/cancel dialog that shows four caller-supplied messages from dialog_upgrade_container.
 * The constructor inflates the layout, fills the four message views and wires both buttons to
 * onClick. Confirm dismisses and then passes the clicked view to the listener given at
 * construction; cancel only dismisses.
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
 * 升级容器等弹窗
 */
public class UpgradeContainerDialog extends FDBaseDialog implements View.OnClickListener {

    private View.OnClickListener mListener;
    private TextView mConfilmItem;
    private TextView mCancelItem;

    public UpgradeContainerDialog(Context context, String msg0 , String msg1 , String msg2 , String msg3 , View.OnClickListener listener) {
        super(context);

        LayoutInflater inflater = FDActivityManager.getLayoutInflater(mContext);
        View view = inflater.inflate(R.layout.dialog_upgrade_container, null);
        setContentView(view);
        this.mListener = listener;
        mConfilmItem = (TextView) view.findViewById(R.id.confirm_item);
        mCancelItem = (TextView) view.findViewById(R.id.cancel_item);
        mConfilmItem.setOnClickListener(this);
        mCancelItem.setOnClickListener(this);

        // These lookups use the dialog's own findViewById, which can find them only because
        // setContentView has already run above.
        TextView tv_msg_0 = (TextView) findViewById(R.id.tv_msg_0) ;
        TextView tv_msg_1 = (TextView) findViewById(R.id.tv_msg_1) ;
        TextView tv_msg_2 = (TextView) findViewById(R.id.tv_msg_2) ;
        TextView tv_msg_3 = (TextView) findViewById(R.id.tv_msg_3) ;
        tv_msg_0.setText(msg0);
        tv_msg_1.setText(msg1);
        tv_msg_2.setText(msg2);
        tv_msg_3.setText(msg3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_item:
                dismiss();
                // A null listener is allowed; confirm then only closes the dialog.
                if(mListener != null){
                    mListener.onClick(v);
                }
                break;
            case R.id.cancel_item:
                dismiss();
                break;
        }
    }


    /**
     * Declares a pair of callbacks, one per button: confirm and cancel.
     */
    public interface OnBtnClickListener {
        void onConfirm();
        void onCancel();
    }
}
