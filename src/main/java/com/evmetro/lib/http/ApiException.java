/*
 * An unchecked error whose message the request error handlers show directly to the user.
 */
package com.evmetro.lib.http;

public class ApiException extends RuntimeException {
  public ApiException(String message) {
    super(message);
  }
}
