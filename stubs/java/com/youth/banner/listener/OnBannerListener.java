/*
 * Stand-in for banner 1.4.x (com.youth.banner): Maven Central serves only banner 2.x, an AndroidX
 * library with another API. Told the index (into the list given to setImages) of a tapped page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
