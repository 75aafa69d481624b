// Stand-in for the Baidu map SDK's RoutePlanSearch: the app only creates it and registers its listener (it
// starts no route search), so it keeps the listener until destroy() and answers nothing.
package com.baidu.mapapi.search.route;

public class RoutePlanSearch {

    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
