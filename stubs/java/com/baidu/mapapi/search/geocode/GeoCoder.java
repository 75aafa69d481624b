// Stand-in for the Baidu map SDK's GeoCoder: reverse geocoding answers, on the main thread, with what
// Android's android.location.Geocoder knows for the point (context from SDKInitializer); when it knows
// nothing the result carries RESULT_NOT_FOUND (NETWORK_ERROR if the lookup failed). No canned addresses.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Starts the lookup; the answer reaches the listener set at answer time. False if nothing to look up. */
    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                ReverseGeoCodeResult result = lookUp(option.location);
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks Android's Geocoder, with the China locale, for one address on the main thread, unlike
     * the SDK's GeoCoder, which queries Baidu's online service and answers with structured address
     * details and nearby POIs as well.
     */
    private static ReverseGeoCodeResult lookUp(LatLng point) {
        Context context = SDKInitializer.getContext();
        if (context == null || !Geocoder.isPresent()) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, point, null);
        }
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(point.latitude, point.longitude, 1);
            if (found == null || found.isEmpty()) {
                return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, point, null);
            }
            String text = describe(found.get(0));
            if (text == null) {
                return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, point, null);
            }
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, point, text);
        } catch (IOException | IllegalArgumentException e) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, point, null);
        }
    }

    private static String describe(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                address.getThoroughfare(), address.getSubThoroughfare()}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
