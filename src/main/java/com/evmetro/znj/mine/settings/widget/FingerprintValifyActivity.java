/*
 * Hosts the fingerprint check and reports its outcome to the caller as an activity result:
 * RESULT_OK once a finger is recognised, and RESULT_FIRST_USER when the user switches to another
 * way of verifying. The layout is built in code and wired to this activity before the user can
 * act.
 */
package com.evmetro.znj.mine.settings.widget;

import android.app.Activity;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Tool;

public class FingerprintValifyActivity extends Activity implements FingerprintValifyLayout.OnValifyListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FingerprintValifyLayout layout = new FingerprintValifyLayout(this);
    setContentView(layout);
    layout.mListener = this;
    layout.mToolbar.setTitle(R.string.fingerprint_title);
    // Tool.getPhone masks the middle digits, so 13800138000 is shown as 138****8000.
    layout.mPhone.setText(Tool.getPhone(getIntent().getStringExtra("intent_key_phone")));
    layout.mAvatar.setImageURI(getIntent().getStringExtra("intent_key_pic"));
  }

  @Override
  public void onValifySuccess() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onSwitchValifyWay() {
    setResult(RESULT_FIRST_USER);
    finish();
  }
}
