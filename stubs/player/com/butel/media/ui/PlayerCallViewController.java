package com.butel.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for Butel's player view (its SDK is not served, and a player is a renderer): it only
 * says which stream it would play.
 */
public class PlayerCallViewController extends TextView {

  public PlayerCallViewController(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void play(String url) {
    setText("▶ " + url);
  }
}
