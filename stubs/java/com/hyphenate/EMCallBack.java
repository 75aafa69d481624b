/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's EMCallBack: the callback of an asynchronous chat
 * operation (login, file download).
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
