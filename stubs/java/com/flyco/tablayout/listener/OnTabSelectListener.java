/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): the served 3.0.0 build is on AndroidX while
 * this app is on the support library. Told when a tab is tapped: onTabSelect for a new tab,
 * onTabReselect for the current one.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
