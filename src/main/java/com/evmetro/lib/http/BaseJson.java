/*
 * A generic response envelope made of a status code, a message and a typed payload.
 */
package com.evmetro.lib.http;

public class BaseJson<T> {
  public static final int SUCCESS = 0;

  public int code;
  public String msg;
  public T data;
}
