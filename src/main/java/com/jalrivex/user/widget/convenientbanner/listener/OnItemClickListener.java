package com.jalrivex.user.widget.convenientbanner.listener;

/**
 * A tap on a banner page, with the page's position in the data list.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
