/*
 * Single-item popup on layout_exit_ft_p; with a listener, tapping ll_exit_ft_item_1 dismisses it
 * and reports that id, otherwise the item does nothing.
 */
package com.jalrivex.user.widget.Popup;

import android.content.Context;

import com.jalrivex.user.R;

public class ExitFTPopup extends BasePopup {

    public ExitFTPopup(Context context, DialogClickListener listener) {
        super(context, listener, R.layout.layout_exit_ft_p);

        if (dialogClickListener != null) {
            setOnClickByID(dialogClickListener, getContentView(), R.id.ll_exit_ft_item_1);
        }
    }
}
