/*
 * A TextView subclass that adds nothing beyond the inflation constructor, so it behaves as a plain
 * TextView.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextImageView extends TextView {

  public TextImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
