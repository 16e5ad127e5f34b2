/*
 * Lays children out from left to right and starts a new row when the next child would go past the
 * width. Measuring and layout run the same place pass, so the height reported in onMeasure matches
 * where onLayout puts the children.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // Each child may be as wide as the container at most, and its height is unbounded.
    measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
    setMeasuredDimension(width, place(width, false));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    place(r - l, true);
  }

  private int place(int width, boolean layout) {
    int x = 0, y = 0, rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // The x > 0 test puts an oversized child alone on its own row and never leaves an empty row.
      // For example, with width 100 and children 60 and 50 wide, the second child wraps to x 0
      // below the first.
      if (x > 0 && x + child.getMeasuredWidth() > width) {
        x = 0;
        y += rowHeight;
        rowHeight = 0;
      }
      if (layout) child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
      x += child.getMeasuredWidth();
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
    return y + rowHeight;
  }
}
