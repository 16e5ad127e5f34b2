/*
 * A toolbar with a back icon that calls onBackPressed on its host. The context must be an
 * Activity, or the cast fails when the icon is clicked.
 */
package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class ToolbarActionbar extends Toolbar {

  public ToolbarActionbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setNavigationIcon(android.R.drawable.ic_menu_revert);
    setNavigationOnClickListener(v -> ((Activity) context).onBackPressed());
  }
}
