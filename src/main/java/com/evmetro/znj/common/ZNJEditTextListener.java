/*
 * Watches several EditTexts with one TextWatcher. After every edit it hands the whole list to a
 * ZNJWatcher, along with whether all fields hold identical text.
 */
package com.evmetro.znj.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

public class ZNJEditTextListener implements TextWatcher {
  private final ZNJWatcher mWatcher;
  private final List<EditText> mEditTexts;

  public ZNJEditTextListener(ZNJWatcher watcher, EditText... editTexts) {
    mWatcher = watcher;
    mEditTexts = Arrays.asList(editTexts);
    // The watcher registers itself, so building it is enough to start listening.
    for (EditText editText : editTexts) editText.addTextChangedListener(this);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    boolean isAllSame = true;
    for (EditText editText : mEditTexts) {
      // Each field is compared with the first one. For example, "abc", "abc", "ab" gives false,
      // and a single field always gives true.
      isAllSame &= editText.getText().toString().equals(mEditTexts.get(0).getText().toString());
    }
    // onEditTextInput always runs before onTextChanged.
    mWatcher.onEditTextInput(mEditTexts);
    mWatcher.onTextChanged(mEditTexts, isAllSame);
  }

  public interface ZNJWatcher {
    void onTextChanged(List<EditText> editTexts, boolean isAllSame);

    void onEditTextInput(List<EditText> editTexts);
  }
}
