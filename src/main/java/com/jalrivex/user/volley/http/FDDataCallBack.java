/*
 * Receives a request's raw body, an error code with its message, or a bare dismissal.
 */
package com.jalrivex.user.volley.http;

public interface FDDataCallBack {

    void onGetData(String data);

    void onGetError(String error_code, String message);

    void onDismissDialog();

}
