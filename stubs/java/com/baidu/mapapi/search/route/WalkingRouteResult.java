// Stand-in for the Baidu map SDK's WalkingRouteResult: the answer to a walking route search. The app starts no route
// search; the type exists for OnGetRoutePlanResultListener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {

    public WalkingRouteResult() {
    }
}
