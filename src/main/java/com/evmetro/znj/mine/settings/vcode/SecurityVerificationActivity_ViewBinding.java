/*
 * The ButterKnife binding for SecurityVerificationActivity. It assigns the toolbar, phone text,
 * code input and two buttons to the activity's fields. It sends clicks on the two buttons to
 * getCode and onSubmitRequest, and reverses all of this in unbind. The one-argument constructor
 * binds against the window's decor view, so it must run after the content view is set.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class SecurityVerificationActivity_ViewBinding implements Unbinder {
  private SecurityVerificationActivity target;

  private View boundGetCodeView;

  private View boundSecurityView;

  public SecurityVerificationActivity_ViewBinding(SecurityVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityVerificationActivity_ViewBinding(final SecurityVerificationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.security_verification_phone, "field 'mPhoneTextView'", TextView.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.security_verification_code, "field 'mCodeEditText'", EditText.class);
    // findRequiredView throws if the id is missing, and the description string goes into that
    // error's message.
    View view = Utils.findRequiredView(source, R.id.security_verification_get_code, "field 'mGetCodeButton' and method 'getCode'");
    // castView throws if the found view is not an AwesomeTextView.
    target.mGetCodeButton = Utils.castView(view, R.id.security_verification_get_code, "field 'mGetCodeButton'", AwesomeTextView.class);
    // Kept so that unbind can remove the click listener later.
    boundGetCodeView = view;
    // The debouncing listener ignores clicks that follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.security_verification_submit, "field 'mSecurityButton' and method 'onSubmitRequest'");
    target.mSecurityButton = Utils.castView(view, R.id.security_verification_submit, "field 'mSecurityButton'", AwesomeTextView.class);
    boundSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitRequest();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityVerificationActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mToolbar = null;
    target.mPhoneTextView = null;
    target.mCodeEditText = null;
    target.mGetCodeButton = null;
    target.mSecurityButton = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    boundGetCodeView.setOnClickListener(null);
    boundGetCodeView = null;
    boundSecurityView.setOnClickListener(null);
    boundSecurityView = null;
  }
}
