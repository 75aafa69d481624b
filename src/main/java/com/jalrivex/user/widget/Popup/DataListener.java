/*
 * Callback the selection popups use to hand back a chosen value plus one extra argument.
 */
package com.jalrivex.user.widget.Popup;

public interface DataListener {
    void getData(Object o1, Object o2);
}
