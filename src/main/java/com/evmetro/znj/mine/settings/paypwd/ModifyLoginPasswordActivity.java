/*
 * The login password screen, which either sets or changes the password depending on a boolean
 * extra. The update sends the phone, the code passed in through the intent, and the new password.
 * On success it shows a toast and closes.
 */
package com.evmetro.znj.mine.settings.paypwd;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Tool;

public class ModifyLoginPasswordActivity extends BaseActivity<Object> {

  ToolbarActionbar mToolbar;
  EditText mPasswordEditText;
  AwesomeTextView mUpdatePasswordButton;
  View mSettingPwdContainer;
  View mModifyPwdContainer;
  TextView mPhoneTextView;

  private String phoneStr;
  private String vCode;
  private boolean isFromModifyPwd;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_login_password);
    mPhoneTextView.setText(Tool.getPhone(phoneStr));
    // Exactly one of the two containers is visible, chosen by the intent flag.
    mModifyPwdContainer.setVisibility(isFromModifyPwd ? View.VISIBLE : View.GONE);
    mSettingPwdContainer.setVisibility(isFromModifyPwd ? View.GONE : View.VISIBLE);
  }

  @Override
  protected void parserIntent() {
    phoneStr = getIntent().getStringExtra("intent_key_phone");
    vCode = getIntent().getStringExtra("intent_key_string");
    // Without the extra, the flag defaults to false, which shows the set-password container.
    isFromModifyPwd = getIntent().getBooleanExtra("intent_key_boolean", false);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_modify_login_password);
  }

  void updatePassword() {
    String password = mPasswordEditText.getText().toString();
    // Lengths from 6 to 20 are accepted, including both ends: 5 is rejected and 20 passes. The
    // text is not trimmed, so spaces count.
    if (password.length() < 6 || password.length() > 20) {
      showError(getString(R.string.settings_password_length));
      return;
    }
    request(RetrofitManager.getInstance().getApiService().updateLoginPassword(phoneStr, vCode, password), data -> {
      Toast.makeText(this, R.string.settings_password_updated, Toast.LENGTH_SHORT).show();
      finish();
    });
  }

  void togglePasswordVisibleState(ImageView view) {
    // The icon's selected state is the single source for visibility: selected shows the text and
    // unselected masks it.
    view.setSelected(!view.isSelected());
    mPasswordEditText.setTransformationMethod(view.isSelected()
        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    // Moves the cursor back to the end after switching how the text is shown.
    mPasswordEditText.setSelection(mPasswordEditText.length());
  }
}
