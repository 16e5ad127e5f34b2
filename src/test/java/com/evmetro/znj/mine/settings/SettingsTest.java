/*
 * Covers the security-verification screen, the password change it can lead to, and the fingerprint
 * screen. verify opens the verification screen for one phone and asks the stub server for a code.
 * It then reads the code the server recorded and submits either that code or a given wrong value.
 * The tests then check the countdown, the started target, the returned result and the saved
 * password. fingerprint opens FingerprintValifyActivity with a set number of enrolled fingers and
 * taps the fingerprint view, driving FingerprintValifyLayout through ShadowFingerprintManager.
 */
package com.evmetro.znj.mine.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.paypwd.ModifyLoginPasswordActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SettingsTest extends AppTest {
  private static final String PHONE = "13800138000";
  /**
   * The screen that a correct code opens, or whose name is passed back with the result.
   */
  private static final String TARGET = ModifyLoginPasswordActivity.class.getName();
  private Activity activity;
  private String code;

  /** Opens the screen, has a code sent and types it (or typed, if given). */
  private void verify(String type, boolean modifyPwd, String typed) throws Exception {
    Intent intent = new Intent().putExtra("intent_key_phone", PHONE).putExtra("intent_key_type", type)
        .putExtra("intent_key_boolean", modifyPwd).putExtra("intent_key_string", TARGET);
    activity = Robolectric.buildActivity(SecurityVerificationActivity.class, intent).setup().get();
    // Clearing first makes the wait below see only the code sent by this call.
    server.sentCodes.remove(PHONE);
    click(activity.findViewById(R.id.security_verification_get_code));
    waitFor(() -> server.sentCodes.containsKey(PHONE));
    // Element 1 of the recorded entry is the code that is typed back.
    code = server.sentCodes.get(PHONE)[1];
    type(activity, R.id.security_verification_code, typed == null ? code : typed);
    click(activity.findViewById(R.id.security_verification_submit));
  }

  @Test
  public void getCodeStartsTheCountdown() throws Exception {
    // With 123 typed, the submit click does nothing because the button is still disabled.
    verify("usersCancel", false, "123");
    assertFalse(activity.findViewById(R.id.security_verification_submit).isEnabled());
    // Four characters, counting the leading space, enable submit where three did not.
    type(activity, R.id.security_verification_code, " 123");
    assertTrue(activity.findViewById(R.id.security_verification_submit).isEnabled());
    // CountDownTimer runs its first tick at once with 60, so the label shows 60 right after the
    // send.
    waitFor(() -> text(activity, R.id.security_verification_get_code).equals("60秒后重新获取"));
    assertFalse(activity.findViewById(R.id.security_verification_get_code).isEnabled());
    // Ticks run from 60 down to 1 and onFinish comes at 60 seconds; 61 seconds of looper time pass
    // that point and re-enable the button.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertTrue(activity.findViewById(R.id.security_verification_get_code).isEnabled());
  }

  @Test
  public void rightCodeOpensTheTargetWithTheCode() throws Exception {
    verify("bindPhone", false, null);
    waitFor(activity::isFinishing);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(TARGET, started.getComponent().getClassName());
    assertEquals(code, started.getStringExtra("intent_key_string"));
  }

  @Test
  public void usersCancelReturnsTheCodeOnceItIsRight() throws Exception {
    verify("usersCancel", false, "0000000");
    // The wrong code is refused with the server's message, and the screen stays open for a retry.
    waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(activity.isFinishing());
    type(activity, R.id.security_verification_code, code);
    click(activity.findViewById(R.id.security_verification_submit));
    waitFor(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("intent_key_string"));
  }

  @Test
  public void modifyPasswordFlowSetsThePassword() throws Exception {
    // findPwd with modifyPwd set to true leads to the change-password screen.
    verify("findPwd", true, null);
    waitFor(activity::isFinishing);
    // The started intent is used to build the next screen, so it sees the same extras.
    activity = Robolectric.buildActivity(ModifyLoginPasswordActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    assertTrue(activity.findViewById(R.id.rl_modify_pwd_tips).isShown());
    assertFalse(activity.findViewById(R.id.rl_setting_pwd_tips).isShown());
    EditText password = activity.findViewById(R.id.update_pwd_edit_text);
    password.setText("abc12");
    // The toggle is selected while the password shows as plain text, and a second click restores
    // the masking.
    click(activity.findViewById(R.id.update_pwd_visible_or_not));
    assertTrue(activity.findViewById(R.id.update_pwd_visible_or_not).isSelected());
    assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    click(activity.findViewById(R.id.update_pwd_visible_or_not));
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    click(activity.findViewById(R.id.update_pwd_button));
    // Five characters are refused with the length toast; six are accepted and reach the server.
    assertEquals(activity.getString(R.string.settings_password_length), ShadowToast.getTextOfLatestToast());
    type(activity, R.id.update_pwd_edit_text, "abc123");
    click(activity.findViewById(R.id.update_pwd_button));
    waitFor(activity::isFinishing);
    assertEquals("abc123", server.passwords.get(PHONE));
  }

  private ShadowFingerprintManager fingerprint(int fingerprints) {
    activity = Robolectric.buildActivity(FingerprintValifyActivity.class, new Intent().putExtra("intent_key_phone", PHONE)).setup().get();
    ShadowFingerprintManager manager = Shadow.extract(activity.getSystemService(FingerprintManager.class));
    // The count is set before the click because the layout checks for enrolled fingers at click
    // time.
    manager.setDefaultFingerprints(fingerprints);
    click(activity.findViewById(R.id.unlock_login_fingerprint));
    return manager;
  }

  @Test
  public void recognisedFingerFinishesWithOk() {
    ShadowFingerprintManager manager = fingerprint(1);
    // The phone extra is masked by Tool.getPhone.
    assertEquals("138****8000", text(activity, R.id.unlock_login_phone));
    assertTrue(activity.findViewById(R.id.fingerprint_valify_box).isShown());
    // Success hides the dialog, and onValifySuccess finishes the screen with RESULT_OK.
    manager.authenticationSucceeds();
    assertFalse(activity.findViewById(R.id.fingerprint_valify_container).isShown());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void failedOrNoFingerShowsTheTipAndCancelOrSwitchLeaveIt() {
    // A failed match only changes the tip; cancel then hides the dialog without ending the screen.
    fingerprint(1).authenticationFails();
    assertEquals(activity.getString(R.string.fingerprint_failed), text(activity, R.id.unlock_login_error_tips));
    click(activity.findViewById(R.id.finger_print_cancel));
    assertFalse(activity.findViewById(R.id.fingerprint_valify_container).isShown());
    assertFalse(activity.isFinishing());
    // This replaces the activity under test. With zero fingers the tip says none and the dialog
    // never opens.
    fingerprint(0);
    assertEquals(activity.getString(R.string.fingerprint_none), text(activity, R.id.unlock_login_error_tips));
    assertFalse(activity.findViewById(R.id.fingerprint_valify_container).isShown());
    click(activity.findViewById(R.id.unlock_switch_login_way));
    assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
  }
}
