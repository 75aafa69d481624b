// Stand-in for the Baidu map SDK's BikingRouteResult: the answer to a biking route search. The app starts no route
// search; the type exists for OnGetRoutePlanResultListener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {

    public BikingRouteResult() {
    }
}
