package com.evmetro.znj.mine.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowFingerprintManager;

public class FingerprintValifyTest extends AppTest {
  private Activity activity;

  private ShadowFingerprintManager open(int fingerprints) {
    activity = Robolectric.buildActivity(FingerprintValifyActivity.class, new Intent().putExtra("intent_key_phone", "13800138000")).setup().get();
    ShadowFingerprintManager manager = org.robolectric.shadow.api.Shadow.extract(activity.getSystemService(FingerprintManager.class));
    manager.setDefaultFingerprints(fingerprints);
    click(activity.findViewById(R.id.unlock_login_fingerprint));
    return manager;
  }

  @Test
  public void recognisedFingerFinishesWithOk() {
    ShadowFingerprintManager manager = open(1);
    assertEquals("138****8000", text(activity, R.id.unlock_login_phone));
    assertTrue(activity.findViewById(R.id.fingerprint_valify_box).isShown());
    manager.authenticationSucceeds();
    assertFalse(activity.findViewById(R.id.fingerprint_valify_container).isShown());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void failedFingerOrNoneShowsTheTip() {
    open(1).authenticationFails();
    assertEquals(activity.getString(R.string.fingerprint_failed), text(activity, R.id.unlock_login_error_tips));
    assertFalse(activity.isFinishing());
    open(0);
    assertEquals(activity.getString(R.string.fingerprint_none), text(activity, R.id.unlock_login_error_tips));
    assertFalse(activity.findViewById(R.id.fingerprint_valify_container).isShown());
  }

  @Test
  public void cancelHidesTheDialogAndSwitchLeaves() {
    open(1);
    click(activity.findViewById(R.id.finger_print_cancel));
    assertFalse(activity.findViewById(R.id.fingerprint_valify_container).isShown());
    click(activity.findViewById(R.id.unlock_switch_login_way));
    assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
  }
}
