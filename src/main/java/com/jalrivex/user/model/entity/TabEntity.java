package com.jalrivex.user.model.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the area picker's tab bar: its title, and no icons.
 */
public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
