package com.jalrivex.user.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One page of a {@link com.jalrivex.user.widget.convenientbanner.ConvenientBanner}: builds its
 * view once, then shows the data of whichever position it is put at.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
