/*
 * Passes the initial timeout, retry count and backoff multiplier straight to Volley's
 * DefaultRetryPolicy and changes none of its behaviour.
 */
package com.jalrivex.user.volley.http;

import com.android.volley.DefaultRetryPolicy;

/**
 * 继承DefaultRetryPolicy方法
 */
public class CustomRetryPolicy extends DefaultRetryPolicy {

  public CustomRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
    super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
  }
}
