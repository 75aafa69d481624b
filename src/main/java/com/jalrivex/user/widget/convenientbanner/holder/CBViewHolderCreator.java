package com.jalrivex.user.widget.convenientbanner.holder;

/**
 * Makes a new page holder each time the banner needs one.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
