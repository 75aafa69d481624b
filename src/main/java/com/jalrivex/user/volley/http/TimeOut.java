/*
 * Lists named timeout lengths in milliseconds, each exposed as a boxed Integer through getValue.
 */
package com.jalrivex.user.volley.http;

/** 超时/访问服务器的超时时间 枚举类型 */
public enum TimeOut {
  /** 5000毫秒 */
  Min(5000),
  /** 30000 毫秒 */
  Mid(30000),
  /** 50000 毫秒 */
  Max(50000),
  /** 3000 毫秒 */
  Point(3000);
  Integer value;

  TimeOut(Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }
}
