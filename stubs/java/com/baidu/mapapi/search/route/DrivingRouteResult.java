// Stand-in for the Baidu map SDK's DrivingRouteResult: the answer to a driving route search. The app starts no route
// search; the type exists for OnGetRoutePlanResultListener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class DrivingRouteResult extends SearchResult {

    public DrivingRouteResult() {
    }
}
