package com.evmetro.lib.http;

/**
 * An error whose message a user can read.
 */
public class ApiException extends RuntimeException {
  public ApiException(String message) {
    super(message);
  }
}
