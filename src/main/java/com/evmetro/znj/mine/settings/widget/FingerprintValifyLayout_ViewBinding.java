/*
 * Connects the views of a fingerprint verification layout to fields of FingerprintValifyLayout and
 * forwards four clickable views to its handler methods through ButterKnife helpers. The
 * constructor searches under a root view, assigns each found view to the layout and keeps each
 * clicked view in its own field. unbind clears the target reference, nulls all eight view fields
 * and removes the four click listeners. It throws if called a second time.
 */
package com.evmetro.znj.mine.settings.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintValifyLayout_ViewBinding implements Unbinder {
    private FingerprintValifyLayout target;

    /**
     * Kept apart from the target's fields so unbind can still remove the listener after those
     * fields are nulled.
     */
    private View boundFingerprintView;

    private View boundSwitchWayView;

    private View boundDialogContainerView;

    /**
     * The cancel view has no field on the target, so this is the only reference to it.
     */
    private View boundCancelView;

    public FingerprintValifyLayout_ViewBinding(FingerprintValifyLayout target) {
        // The layout is itself the root being searched, so its children must be inflated before
        // this runs.
        this(target, target);
    }

    public FingerprintValifyLayout_ViewBinding(final FingerprintValifyLayout target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
        target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
        // Views that are both stored and clickable are fetched as a plain View, then cast with an
        // error message naming the field, and the same reference is reused for the listener.
        View view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickValifyFingerprint'");
        target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
        boundFingerprintView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the reset posted by
        // the first one, so rapid repeats do not call onClickValifyFingerprint twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickValifyFingerprint();
            }
        });
        view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "field 'mSwithValifyWay' and method 'switchValifyWay'");
        target.mSwithValifyWay = Utils.castView(view, R.id.unlock_switch_login_way, "field 'mSwithValifyWay'", TextView.class);
        boundSwitchWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchValifyWay();
            }
        });
        target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_valify_box, "field 'mDialogLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fingerprint_valify_container, "field 'mDialogContainer' and method 'onClickDialogContainer'");
        target.mDialogContainer = Utils.castView(view, R.id.fingerprint_valify_container, "field 'mDialogContainer'", FrameLayout.class);
        boundDialogContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialogContainer();
            }
        });
        // Cancel is bound for clicks only: the view is found but never assigned to the target.
        view = Utils.findRequiredView(source, R.id.finger_print_cancel, "method 'onCancel'");
        boundCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        FingerprintValifyLayout target = this.target;
        // Reading target into a local first lets the null check reject a repeated unbind before
        // any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAvatar = null;
        target.mPhone = null;
        target.mLoginErrorTips = null;
        target.mFingerprintTextView = null;
        target.mSwithValifyWay = null;
        target.mDialogLayout = null;
        target.mDialogContainer = null;

        // Each listener is set to null before its reference is dropped, so the views no longer
        // call back into the layout.
        boundFingerprintView.setOnClickListener(null);
        boundFingerprintView = null;
        boundSwitchWayView.setOnClickListener(null);
        boundSwitchWayView = null;
        boundDialogContainerView.setOnClickListener(null);
        boundDialogContainerView = null;
        boundCancelView.setOnClickListener(null);
        boundCancelView = null;
    }
}
