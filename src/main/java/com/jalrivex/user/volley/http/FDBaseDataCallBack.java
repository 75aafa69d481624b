/*
 * Default FDDataCallBack that closes the bound activity's loading dialog and can toast the
 * server's message. The setters return this so they can be chained after construction. Success
 * toasts are off by default and error toasts are on.
 */
package com.jalrivex.user.volley.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.model.entity.BaseEntity;
import com.jalrivex.user.util.ToastUtils;

/**
 * Default callback. Every path closes the loading dialog of the bound activity, but only if setActivity
 * was called with a non-null activity.
 */
public class FDBaseDataCallBack implements FDDataCallBack {
  private FDBaseActivity activity;
  /** 是否展示请求成功后返回的信息 */
  private boolean isShowSuccessMsg = false;
  /** 是否展示请求失败的返回信息 */
  private boolean isShowErrorMsg = true;

  public FDBaseDataCallBack setActivity(FDBaseActivity activity) {
    this.activity = activity;
    return this;
  }

  public FDBaseDataCallBack setShowSuccessMsg(boolean showSuccessMsg) {
    isShowSuccessMsg = showSuccessMsg;
    return this;
  }

  public FDBaseDataCallBack setShowErrorMsg(boolean showErrorMsg) {
    isShowErrorMsg = showErrorMsg;
    return this;
  }

  @Override public void onGetData(String data) {
    if (activity != null) {
      activity.dismissLoadingCustomDialog();
    }
    if (isShowSuccessMsg) {
      // The body is parsed as a BaseEntity only when success toasts are on; a null entity or an
      // empty message shows nothing.
      BaseEntity entity = JSON.parseObject(data, BaseEntity.class);
      if (entity != null && !TextUtils.isEmpty(entity.message)) {
        ToastUtils.showShort(entity.message);
      }
    }
  }

  @Override public void onGetError(String error_code, String message) {
    if (activity != null) {
      activity.dismissLoadingCustomDialog();
    }
    // An error toast needs both the flag and a non-empty message, so the fixed fallback message
    // that FDHttpUtil sends on failures is shown.
    if (isShowErrorMsg && !TextUtils.isEmpty(message)) {
      ToastUtils.showShort(message);
    }
  }

  @Override public void onDismissDialog() {
    if (activity != null) {
      activity.dismissLoadingCustomDialog();
    }

  }
}
