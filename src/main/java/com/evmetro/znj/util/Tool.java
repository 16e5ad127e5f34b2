/*
 * Masks the middle four digits of a phone number for display, so 13800138000 becomes 138****8000.
 */
package com.evmetro.znj.util;

public class Tool {

  public static String getPhone(String phone) {
    // Null and numbers shorter than 11 characters are returned unchanged.
    if (phone == null || phone.length() < 11) return phone;
    return phone.substring(0, 3) + "****" + phone.substring(7);
  }
}
