package com.jalrivex.user.walk;

import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Test fixture: LocationManager as an app that targets SDK 28 (as this one does) sees it: the GpsStatus listener the
 * walk screens register is accepted (Robolectric's shadow refuses it above API 30 whatever the target); no satellite
 * events arrive, so the screens see a weak GPS signal. Everything else is Robolectric's ShadowLocationManager.
 */
@Implements(LocationManager.class)
public class OldGpsStatus extends ShadowLocationManager {

    @Implementation
    @Override
    protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
        return true;
    }

    @Implementation
    @Override
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
    }
}
