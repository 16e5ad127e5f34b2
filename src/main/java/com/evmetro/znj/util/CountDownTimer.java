/*
 * Counts down whole seconds on the main thread, calling onTick once per second and then onFinish.
 * start resets the count and runs the first tick at once. With 60 seconds the ticks are 60 down to
 * 1, and onFinish comes 60 seconds after start.
 */
package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;

public abstract class CountDownTimer {
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final int mSeconds;
  private int mLeft;

  private final Runnable mTick = new Runnable() {
    @Override
    public void run() {
      if (mLeft > 0) {
        // The current value is passed first and only then decremented.
        onTick(mLeft--);
        mHandler.postDelayed(this, 1000);
      } else {
        onFinish();
      }
    }
  };

  public CountDownTimer(int seconds) {
    mSeconds = seconds;
  }

  public void start() {
    // Cancelling first stops a restart from running two tick chains at once.
    cancel();
    mLeft = mSeconds;
    onStart();
    mTick.run();
  }

  public void cancel() {
    mHandler.removeCallbacks(mTick);
  }

  protected abstract void onStart();

  public abstract void onTick(long secondsUntilFinished);

  protected abstract void onFinish();
}
