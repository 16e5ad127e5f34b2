/*
 * A ListView that runs a refresh callback once each time the user drags down while the list is at
 * its top. overScrollBy reports each touch-driven over-scroll step. mPulled remembers whether the
 * previous step was already a pull, so the listener fires only when pulling starts and not on
 * every following step.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshRecyclerView extends ListView {
  private Runnable mOnRefreshListener;
  private boolean mPulled;

  public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRefreshListener(Runnable listener) {
    mOnRefreshListener = listener;
  }

  @Override
  protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                 int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
    // A negative deltaY while scrollY is 0 means a downward drag at the top edge.
    boolean pulled = isTouchEvent && deltaY < 0 && scrollY == 0;
    if (pulled && !mPulled && mOnRefreshListener != null) mOnRefreshListener.run();
    mPulled = pulled;
    return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
  }
}
