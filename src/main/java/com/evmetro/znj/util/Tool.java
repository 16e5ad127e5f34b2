package com.evmetro.znj.util;

public class Tool {

  /**
   * Masks the middle four digits: 13800138000 -> 138****8000.
   */
  public static String getPhone(String phone) {
    if (phone == null || phone.length() < 11) return phone;
    return phone.substring(0, 3) + "****" + phone.substring(7);
  }
}
