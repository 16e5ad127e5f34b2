package com.evmetro.lib.http;

/**
 * The server's answer: code 0 is success, else msg says why it failed.
 */
public class BaseJson<T> {
  public static final int SUCCESS = 0;

  public int code;
  public String msg;
  public T data;
}
