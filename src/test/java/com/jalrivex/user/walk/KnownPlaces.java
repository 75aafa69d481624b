package com.jalrivex.user.walk;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Test fixture: what Android's Geocoder answers for any point, for every Geocoder the app's location and map
 * stand-ins create (Robolectric's own ShadowGeocoder keeps its answer per instance, out of the tests' reach).
 * Use with {@code @Config(shadows = KnownPlaces.class)}; cleared after each test.
 */
@Implements(Geocoder.class)
public class KnownPlaces {

    private static final List<Address> PLACES = new ArrayList<>();

    /** From now on every Geocoder finds these addresses. */
    public static void set(List<Address> places) {
        PLACES.clear();
        PLACES.addAll(places);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(PLACES.subList(0, Math.min(maxResults, PLACES.size())));
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }
}
