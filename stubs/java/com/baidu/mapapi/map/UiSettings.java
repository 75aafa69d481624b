// Stand-in for the Baidu map SDK's UiSettings: the map's control switches. The app only fetches it
// (BaiduMap.getUiSettings()) and sets no switch, so it carries none.
package com.baidu.mapapi.map;

public class UiSettings {

    UiSettings() {
    }
}
