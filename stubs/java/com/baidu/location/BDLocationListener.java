// Stand-in for the Baidu location SDK's BDLocationListener: the callback that LocationClient hands each
// position report to (on the main thread).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
