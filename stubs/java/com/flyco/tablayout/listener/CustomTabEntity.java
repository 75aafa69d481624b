/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): the served 3.0.0 build is on AndroidX while
 * this app is on the support library, so the called part is written here. One tab of a
 * CommonTabLayout: its title and its selected / unselected icons (0 for none).
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
