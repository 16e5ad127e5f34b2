/*
 * A Button subclass that adds nothing beyond the inflation constructor, so it behaves as a plain
 * Button.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AwesomeTextView extends Button {

  public AwesomeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
