// Stand-in for the Baidu map SDK's GeoCodeResult: the answer to an address-to-point search. The app never
// starts such a search; the type exists for OnGetGeoCoderResultListener.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private String address;

    public GeoCodeResult() {
    }

    public GeoCodeResult(String address) {
        this.address = address;
    }

    /** The address that was searched for. */
    public String getAddress() {
        return address;
    }
}
