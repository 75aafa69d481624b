// Stand-in for the Baidu map SDK's TransitRouteResult: the answer to a transit route search. The app starts no route
// search; the type exists for OnGetRoutePlanResultListener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {

    public TransitRouteResult() {
    }
}
