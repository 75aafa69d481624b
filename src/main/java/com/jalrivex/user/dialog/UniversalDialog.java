/*
 * Builds a confirm dialog from a fixed layout with a title, a message and either a cancel/confirm
 * pair or one confirm button, as chosen by setSingleButton. initDialog looks the views up once
 * from the constructor, so the setters work any time after construction. Each confirm button
 * dismisses the dialog first and then calls its listener if one was set.
 */
package com.jalrivex.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

/**
 * 通用dialog
 */
public class UniversalDialog extends Dialog {

    private Context context;
    private OnConfirmListener onConfirmListener;
    private OnSingleConfirmListener onSingleConfirmListener;
    private TextView tvTitle, tvMessage, tvCancel, tvConfirm, tvSingleConfirm;
    private LinearLayout llDouble;

    public UniversalDialog(Context context) {
        super(context, R.style.UniversalDialog);
        // initDialog inflates through this context, so it has to be stored before that call.
        this.context = context;
        initDialog();
    }

    /**
     * 双按钮 点击确认时的监听
     *
     * @param onConfirmListener onConfirmListener
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * 单按钮 点击确认时的监听
     *
     * @param onSingleConfirmListener onSingleConfirmListener
     */
    public void setOnSingleConfirmListener(OnSingleConfirmListener onSingleConfirmListener) {
        this.onSingleConfirmListener = onSingleConfirmListener;
    }

    /**
     * 设置信息
     *
     * @param message message
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    /**
     * 设置标题
     *
     * @param title title
     */
    public void setTitle(String title) {
        // A null or empty title hides the title view; a later non-empty title sets the text and
        // makes it visible again.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置确认按钮文字
     *
     * @param text text
     */
    public void setConfirmText(String text) {
        tvConfirm.setText(text);
    }

    /**
     * 设置单按钮
     *
     * @param isSingle isSingle
     */
    public void setSingleButton(boolean isSingle) {
        // The two modes are exclusive: only one of the single button and the two-button row is
        // visible after each call.
        if (isSingle) {
            tvSingleConfirm.setVisibility(View.VISIBLE);
            llDouble.setVisibility(View.GONE);
        } else {
            tvSingleConfirm.setVisibility(View.GONE);
            llDouble.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化
     */
    private void initDialog() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_universal, null);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvMessage = contentView.findViewById(R.id.tv_message);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvSingleConfirm = contentView.findViewById(R.id.tv_single_confirm);
        llDouble = contentView.findViewById(R.id.ll_double);

        // Cancel only dismisses, and no listener is told about it.
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // Dismissing before the callback means the dialog closes even if the listener throws.
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        tvSingleConfirm.setOnClickListener(v -> {
            dismiss();
            if (onSingleConfirmListener != null) {
                onSingleConfirmListener.onSingleConfirm();
            }
        });
        // Android needs window features requested before setContentView, so this call must stay
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content is fixed at 231dp wide and is as tall as its content needs.
        setContentView(contentView, new LinearLayout.LayoutParams(dp2px(231), LinearLayout.LayoutParams.WRAP_CONTENT));
        // The back key can cancel the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public interface OnConfirmListener {
        /**
         * 确定按钮被点击
         */
        void onConfirm();
    }

    public interface OnSingleConfirmListener {
        /**
         * 确定按钮被点击
         */
        void onSingleConfirm();
    }

    /**
     * 根据手机的分辨率将dp转成为px
     *
     * @param dpValue dp值
     * @return px值
     */
    public int dp2px(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 231dp at density 1.5 is 346.5,
        // plus 0.5 gives 347.
        return (int) (dpValue * scale + 0.5f);
    }
}
