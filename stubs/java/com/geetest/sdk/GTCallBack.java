/*
 * Stand-in for the GeeTest SDK's GTCallBack: called after the captcha panel closed on success.
 */
package com.geetest.sdk;

public interface GTCallBack {
    void onCallBack();
}
