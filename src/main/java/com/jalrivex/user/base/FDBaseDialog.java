package com.jalrivex.user.base;

import android.app.Dialog;
import android.content.Context;

import com.jalrivex.user.R;

/**
 * The base of the app's own dialogs: untitled, on a transparent window (style FDBaseDialog), and
 * keeping the context it was opened from.
 */
public class FDBaseDialog extends Dialog {
    protected Context mContext;

    public FDBaseDialog(Context context) {
        this(context, R.style.FDBaseDialog);
    }

    public FDBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }
}
