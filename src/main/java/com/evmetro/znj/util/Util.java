/*
 * Keeps an application Context for static string lookups. init must run before getString, which
 * otherwise throws NullPointerException.
 */
package com.evmetro.znj.util;

import android.content.Context;

public class Util {
  private static Context sContext;

  public static void init(Context context) {
    sContext = context;
  }

  public static String getString(int resId, Object... formatArgs) {
    return sContext.getString(resId, formatArgs);
  }
}
