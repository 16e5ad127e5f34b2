/*
 * A TextView subclass that adds nothing beyond the inflation constructor.
 */
package com.evmetro.znj.common.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ErrorView extends TextView {

  public ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
