// Stand-in for the Baidu location SDK's LocationClient. It has no positioning engine of its own: on start()
// and requestLocation() it reads the position that Android's LocationManager holds (last known GPS and/or
// network fix, the newer one wins) and hands it on the main thread to every registered BDLocationListener;
// with a scan span of 1000 ms or more it repeats at that interval until stop(). Without a fix it reports a
// BDLocation of type TypeServerError (167), which the app treats as failure. Coordinates pass through unchanged.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            report();
            int span = option.getScanSpan();
            if (started && span >= 1000) {
                handler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? new LocationClientOption(option) : new LocationClientOption();
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.removeCallbacks(reportTask);
        handler.post(reportTask);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(reportTask);
    }

    /** Asks for one report now (only while started), independent of the scan span. */
    public void requestLocation() {
        if (!started) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    report();
                }
            }
        });
    }

    private void report() {
        BDLocation location = locate();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        // Only the name of the requested coordinate system is copied. Latitude and longitude stay
        // as Android reports them (WGS84), whereas the real SDK returns them converted to the
        // requested system, such as gcj02 or bd09ll.
        result.setCoorType(option.getCoorType());
        Location fix = null;
        boolean gps = false;
        try {
            LocationManager manager = context == null ? null
                    : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                Location gpsFix = null;
                if (option.isOpenGps() || option.getLocationMode() == LocationClientOption.LocationMode.Device_Sensors) {
                    gpsFix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                Location netFix = null;
                if (option.getLocationMode() != LocationClientOption.LocationMode.Device_Sensors) {
                    netFix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (gpsFix != null && (netFix == null || gpsFix.getTime() >= netFix.getTime())) {
                    fix = gpsFix;
                    gps = true;
                } else {
                    fix = netFix;
                }
            }
        } catch (SecurityException e) {
            fix = null;
        }
        if (fix == null) {
            return result;
        }
        result.setLocType(gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        result.setLatitude(fix.getLatitude());
        result.setLongitude(fix.getLongitude());
        if (fix.hasAltitude()) {
            result.setAltitude(fix.getAltitude());
        }
        if (fix.hasAccuracy()) {
            result.setRadius(fix.getAccuracy());
        }
        if (fix.hasBearing()) {
            result.setDirection(fix.getBearing());
        }
        if (fix.hasSpeed()) {
            result.setSpeed(fix.getSpeed() * 3.6f);
        }
        if (fix.getExtras() != null && fix.getExtras().containsKey("satellites")) {
            result.setSatelliteNumber(fix.getExtras().getInt("satellites"));
        }
        long time = fix.getTime() > 0 ? fix.getTime() : System.currentTimeMillis();
        result.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time)));
        // Here a location description only triggers the same address lookup. The real SDK answers
        // setIsNeedLocationDescribe with a separate place description, which this BDLocation has
        // no getter for.
        if (option.isNeedAddress() || option.isNeedLocationDescribe()) {
            result.setAddress(lookUpAddress(fix.getLatitude(), fix.getLongitude()));
        }
        return result;
    }

    private Address lookUpAddress(double latitude, double longitude) {
        try {
            if (context == null || !Geocoder.isPresent()) {
                return null;
            }
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
