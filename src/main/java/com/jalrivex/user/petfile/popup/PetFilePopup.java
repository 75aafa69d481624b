/*
 * Shows a small focusable popup, inflated from popup_pet_file_detail, with two text actions: edit
 * and user info. A tap on either calls edit() or show() on the Callback given through setCallback,
 * skips the call when none is set, and dismisses the popup in both cases. Width and height come
 * from DensityUtil.dp2px with 135 and 95, and the background is a fully transparent colour
 * drawable.
 */
package com.jalrivex.user.petfile.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.util.DensityUtil;

public class PetFilePopup extends PopupWindow {

    private Context context;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private Callback callback;

    public PetFilePopup(Context context) {
        super(context);

        this.context = context;
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_pet_file_detail, null);
        setContentView(contentView);
        setWidth(DensityUtil.dp2px(context, 135));
        setHeight(DensityUtil.dp2px(context, 95));
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FFFFFF")));
        TextView tv_edit = contentView.findViewById(R.id.tv_edit);
        TextView tv_user_info = contentView.findViewById(R.id.tv_user_info);
        tv_edit.setOnClickListener(v -> {
            if (callback != null)
                callback.edit();

            dismiss();
        });

        // The user-info item maps to Callback.show().
        tv_user_info.setOnClickListener(v -> {
            if (callback != null)
                callback.show();

            dismiss();
        });
    }

    public interface Callback{
        void edit();
        void show();
    }
}
