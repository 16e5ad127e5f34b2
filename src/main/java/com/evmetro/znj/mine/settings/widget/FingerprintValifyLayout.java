/*
 * Draws the fingerprint screen and runs one system fingerprint authentication per click, with a
 * dialog shown while the sensor listens. A click first checks that a FingerprintManager exists and
 * has enrolled fingers; if it doesn't, only the error tip changes. A recognised finger hides the
 * dialog and calls the listener. An unrecognised finger only updates the tip. Cancel stops the
 * attempt through the CancellationSignal made for it. The listener must be set before the user can
 * act, because the success and switch paths call it with no null check.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

public class FingerprintValifyLayout extends FrameLayout {
  ToolbarActionbar mToolbar;
  SimpleDraweeView mAvatar;
  TextView mPhone;
  PlaceHolderTextView mLoginErrorTips;
  TextImageView mFingerprintTextView;
  TextView mSwithValifyWay;
  LinearLayout mDialogLayout;
  FrameLayout mDialogContainer;

  OnValifyListener mListener;
  private CancellationSignal mCancellationSignal;

  public FingerprintValifyLayout(Context context) {
    super(context);
    inflate(context, R.layout.layout_fingerprint_valify, this);
    // Binding runs after inflate because it looks up views in the hierarchy that inflate just
    // built.
    ButterKnife.bind(this);
  }

  void onClickValifyFingerprint() {
    FingerprintManager manager = getContext().getSystemService(FingerprintManager.class);
    if (manager == null || !manager.hasEnrolledFingerprints()) {
      mLoginErrorTips.setText(R.string.fingerprint_none);
      return;
    }
    mDialogContainer.setVisibility(VISIBLE);
    // Each attempt gets a new signal, so onCancel stops the attempt that was started last.
    mCancellationSignal = new CancellationSignal();
    manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
      @Override
      public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        mDialogContainer.setVisibility(GONE);
        mListener.onValifySuccess();
      }

      @Override
      public void onAuthenticationFailed() {
        // The dialog stays up, so the user can try another finger in the same attempt.
        mLoginErrorTips.setText(R.string.fingerprint_failed);
      }
    }, null);
  }

  /**
   * Only valid after a click that reached authenticate, because that is where the signal is
   * created.
   */
  void onCancel() {
    mCancellationSignal.cancel();
    mDialogContainer.setVisibility(GONE);
  }

  void onClickDialogContainer() {
    onCancel();
  }

  void switchValifyWay() {
    mListener.onSwitchValifyWay();
  }

  interface OnValifyListener {
    void onValifySuccess();

    void onSwitchValifyWay();
  }
}
