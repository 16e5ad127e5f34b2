/*
 * Wires the views of a password-update screen into ModifyLoginPasswordActivity fields and routes
 * their clicks back to it, using ButterKnife helpers. The constructor looks up each view by id
 * under a root view and stores it in the activity. It also keeps the two clickable views, so
 * unbind can later detach their listeners and null every field. Construction must come after the
 * layout is inflated, and unbind may run only once per instance.
 */
package com.evmetro.znj.mine.settings.paypwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
    private ModifyLoginPasswordActivity target;

    private View boundUpdatePasswordButtonView;

    private View boundTogglePasswordVisibleView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.update_pwd_edit_text, "field 'mPasswordEditText'", EditText.class);
        // This button is both stored and given a click handler, so it is fetched once as a plain
        // View and then cast. The description string names both uses for the error message that a
        // missing view produces.
        View view = Utils.findRequiredView(source, R.id.update_pwd_button, "field 'mUpdatePasswordButton' and method 'updatePassword'");
        target.mUpdatePasswordButton = Utils.castView(view, R.id.update_pwd_button, "field 'mUpdatePasswordButton'", AwesomeTextView.class);
        boundUpdatePasswordButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatePassword();
            }
        });
        target.mSettingPwdContainer = Utils.findRequiredView(source, R.id.rl_setting_pwd_tips, "field 'mSettingPwdContainer'");
        target.mModifyPwdContainer = Utils.findRequiredView(source, R.id.rl_modify_pwd_tips, "field 'mModifyPwdContainer'");
        target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.update_pwd_tips, "field 'mPhoneTextView'", TextView.class);
        // This view only gets a click handler and no activity field, so
        // boundTogglePasswordVisibleView is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.update_pwd_visible_or_not, "method 'togglePasswordVisibleState'");
        boundTogglePasswordVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is an ImageView before handing it to the
                // activity's toggle method.
                target.togglePasswordVisibleState(Utils.<ImageView>castParam(p0, "doClick", 0, "togglePasswordVisibleState", 0, ImageView.class));
            }
        });
    }

    @Override
    public void unbind() {
        ModifyLoginPasswordActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPasswordEditText = null;
        target.mUpdatePasswordButton = null;
        target.mSettingPwdContainer = null;
        target.mModifyPwdContainer = null;
        target.mPhoneTextView = null;

        boundUpdatePasswordButtonView.setOnClickListener(null);
        boundUpdatePasswordButtonView = null;
        boundTogglePasswordVisibleView.setOnClickListener(null);
        boundTogglePasswordVisibleView = null;
    }
}
