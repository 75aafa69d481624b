/*
 * Two-item popup on layout_m_ft_p that registers the same ll_mft_item_1 and ll_mft_item_2 ids as
 * FTManager2Popup, so a shared listener sees identical ids from either popup.
 */
package com.jalrivex.user.widget.Popup;

import android.content.Context;

import com.jalrivex.user.R;

public class FTManagerPopup extends BasePopup {

    public FTManagerPopup(Context context, DialogClickListener listener) {
        super(context, listener, R.layout.layout_m_ft_p);

        if (dialogClickListener != null) {
            setOnClickByID(dialogClickListener, getContentView(), R.id.ll_mft_item_1);
            setOnClickByID(dialogClickListener, getContentView(), R.id.ll_mft_item_2);
        }
    }
}
