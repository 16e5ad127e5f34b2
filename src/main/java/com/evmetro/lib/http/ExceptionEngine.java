/*
 * Turns any failure into an ApiException. Errors that are not API errors get the fixed
 * network-failure message.
 */
package com.evmetro.lib.http;

public class ExceptionEngine {
  public static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

  public static Throwable handleException(Throwable e) {
    return e instanceof ApiException ? e : new ApiException(NETWORK_ERROR);
  }
}
