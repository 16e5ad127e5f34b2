package com.evmetro.znj.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.paypwd.ModifyLoginPasswordActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class VerificationTest extends AppTest {
  private static final String PHONE = "13800138000";

  private Activity launch(String type, boolean modifyPwd, String target) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityVerificationActivity.class)
        .putExtra("intent_key_phone", PHONE).putExtra("intent_key_type", type)
        .putExtra("intent_key_boolean", modifyPwd).putExtra("intent_key_string", target);
    return Robolectric.buildActivity(SecurityVerificationActivity.class, intent).setup().get();
  }

  private String getCodeAndType(Activity activity, String typed) throws Exception {
    server.sentCodes.remove(PHONE);
    click(activity.findViewById(R.id.security_verification_get_code));
    waitFor(() -> server.sentCodes.containsKey(PHONE));
    String code = server.sentCodes.get(PHONE)[1];
    ((EditText) activity.findViewById(R.id.security_verification_code)).setText(typed == null ? code : typed);
    return code;
  }

  @Test
  public void getCodeStartsTheCountdown() throws Exception {
    Activity activity = launch("bindPhone", false, null);
    assertEquals("138****8000", ((android.widget.TextView) activity.findViewById(R.id.security_verification_phone)).getText().toString());
    getCodeAndType(activity, "");
    android.widget.TextView button = activity.findViewById(R.id.security_verification_get_code);
    waitFor(() -> !button.isEnabled() && button.getText().toString().equals("60秒后重新获取"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
    assertEquals("59秒后重新获取", button.getText().toString());
    assertFalse(button.isEnabled());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    assertTrue(button.isEnabled());
    assertEquals(activity.getString(R.string.register_obtain_verification_code), button.getText().toString());
  }

  @Test
  public void rightCodeOpensTheTargetWithTheCode() throws Exception {
    Activity activity = launch("bindPhone", false, ModifyLoginPasswordActivity.class.getName());
    String code = getCodeAndType(activity, null);
    click(activity.findViewById(R.id.security_verification_submit));
    waitFor(activity::isFinishing);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(ModifyLoginPasswordActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(code, started.getStringExtra("intent_key_string"));
    assertEquals(PHONE, started.getStringExtra("intent_key_phone"));
  }

  @Test
  public void usersCancelReturnsTheCode() throws Exception {
    Activity activity = launch("usersCancel", false, null);
    String code = getCodeAndType(activity, null);
    click(activity.findViewById(R.id.security_verification_submit));
    waitFor(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("intent_key_string"));
  }

  @Test
  public void wrongCodeShowsTheServersMessageAndStays() throws Exception {
    Activity activity = launch("usersCancel", false, null);
    String code = getCodeAndType(activity, "");
    ((EditText) activity.findViewById(R.id.security_verification_code)).setText(code.equals("000000") ? "111111" : "000000");
    click(activity.findViewById(R.id.security_verification_submit));
    waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void unreachableServerShowsANetworkMessage() throws Exception {
    Activity activity = launch("usersCancel", false, null);
    server.stop();
    click(activity.findViewById(R.id.security_verification_get_code));
    waitFor(() -> ExceptionEngine.NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(activity.findViewById(R.id.security_verification_get_code).isEnabled());
  }

  @Test
  public void submitNeedsFourUntrimmedCharacters() {
    Activity activity = launch("usersCancel", false, null);
    EditText code = activity.findViewById(R.id.security_verification_code);
    code.setText("123");
    assertFalse(activity.findViewById(R.id.security_verification_submit).isEnabled());
    code.setText(" 123");
    assertTrue(activity.findViewById(R.id.security_verification_submit).isEnabled());
  }

  /** The modify-password flow: the checked code is forwarded and sets the password. */
  @Test
  public void modifyPasswordFlowSetsThePassword() throws Exception {
    Activity verify = launch("findPwd", true, ModifyLoginPasswordActivity.class.getName());
    getCodeAndType(verify, null);
    click(verify.findViewById(R.id.security_verification_submit));
    waitFor(verify::isFinishing);
    Activity activity = Robolectric.buildActivity(ModifyLoginPasswordActivity.class,
        shadowOf(verify).getNextStartedActivity()).setup().get();
    assertTrue(activity.findViewById(R.id.rl_modify_pwd_tips).isShown());
    assertFalse(activity.findViewById(R.id.rl_setting_pwd_tips).isShown());
    ((EditText) activity.findViewById(R.id.update_pwd_edit_text)).setText("abc12");
    click(activity.findViewById(R.id.update_pwd_button));
    assertEquals(activity.getString(R.string.settings_password_length), ShadowToast.getTextOfLatestToast());
    ((EditText) activity.findViewById(R.id.update_pwd_edit_text)).setText("abc123");
    click(activity.findViewById(R.id.update_pwd_button));
    waitFor(activity::isFinishing);
    assertEquals("abc123", server.passwords.get(PHONE));
  }

  @Test
  public void passwordWithACodeTheServerRefuses() throws Exception {
    Intent intent = new Intent().putExtra("intent_key_phone", "13900000000").putExtra("intent_key_string", "123456");
    Activity activity = Robolectric.buildActivity(ModifyLoginPasswordActivity.class, intent).setup().get();
    assertTrue(activity.findViewById(R.id.rl_setting_pwd_tips).isShown());
    ((EditText) activity.findViewById(R.id.update_pwd_edit_text)).setText("abc123");
    click(activity.findViewById(R.id.update_pwd_button));
    waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(activity.isFinishing());
    assertNull(server.passwords.get("13900000000"));
  }

  @Test
  public void toggleShowsAndHidesThePassword() {
    Activity activity = Robolectric.buildActivity(ModifyLoginPasswordActivity.class, new Intent()).setup().get();
    EditText password = activity.findViewById(R.id.update_pwd_edit_text);
    ImageView toggle = activity.findViewById(R.id.update_pwd_visible_or_not);
    password.setText("secret1");
    click(toggle);
    assertTrue(toggle.isSelected());
    assertFalse(password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    assertEquals(7, password.getSelectionEnd());
    click(toggle);
    assertTrue(password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
  }
}
