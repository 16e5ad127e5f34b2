/*
 * Connects WaterRechargePayActivity to its layout: sixteen fields receive views looked up by id,
 * and one view calls waterRechargePayNow when clicked. Four of them (mReadyToPay, mNoPay,
 * mNoService, mNoAccount) are taken as plain View. The rest are cast to TextView, ImageView,
 * ToolbarActionbar or PayCategoryLayout. A missing id or a wrong type stops construction with an
 * exception naming the field. unbind nulls the same sixteen fields, detaches the listener, and may
 * run once per binding.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

public class WaterRechargePayActivity_ViewBinding implements Unbinder {
    private WaterRechargePayActivity target;

    private View payNowView;

    public WaterRechargePayActivity_ViewBinding(WaterRechargePayActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    public WaterRechargePayActivity_ViewBinding(final WaterRechargePayActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        // findRequiredView without a type skips the cast, so these four fields accept any kind of
        // view at their ids.
        target.mReadyToPay = Utils.findRequiredView(source, R.id.water_recharge_ready_to_pay_box, "field 'mReadyToPay'");
        target.mNoPay = Utils.findRequiredView(source, R.id.water_recharge_no_to_pay, "field 'mNoPay'");
        target.mNoService = Utils.findRequiredView(source, R.id.water_recharge_out_of_service, "field 'mNoService'");
        target.mNoAccount = Utils.findRequiredView(source, R.id.water_recharge_no_account_box, "field 'mNoAccount'");
        target.mNoPayAccountTextView = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_account, "field 'mNoPayAccountTextView'", TextView.class);
        target.mTypeImage = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_image, "field 'mTypeImage'", ImageView.class);
        target.mTypeText = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_text, "field 'mTypeText'", TextView.class);
        target.mTypeKind = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_kind, "field 'mTypeKind'", TextView.class);
        target.mNoneTypeText = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_type_text, "field 'mNoneTypeText'", TextView.class);
        target.mNoneTypeKind = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_type_kind, "field 'mNoneTypeKind'", TextView.class);
        target.mPayNum = Utils.findRequiredViewAsType(source, R.id.water_recharge_pay_num, "field 'mPayNum'", TextView.class);
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.water_recharge_account, "field 'mAccount'", TextView.class);
        target.mErrorImage = Utils.findRequiredViewAsType(source, R.id.water_recharge_error_image, "field 'mErrorImage'", ImageView.class);
        target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.water_recharge_error_msg, "field 'mErrorMsg'", TextView.class);
        target.mPayOptions = Utils.findRequiredViewAsType(source, R.id.payment_option_layout, "field 'mPayOptions'", PayCategoryLayout.class);
        // Only this view gets a listener. Its reference is kept in payNowView so unbind() can
        // clear it.
        view = Utils.findRequiredView(source, R.id.water_recharge_pay_now, "method 'waterRechargePayNow'");
        payNowView = view;
        // The debouncing listener ignores further clicks on debounced views until the main thread
        // runs its next posted task, so taps delivered together trigger the payment handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.waterRechargePayNow();
            }
        });
    }

    @Override
    public void unbind() {
        WaterRechargePayActivity target = this.target;
        // A cleared target marks the binding as spent, so calling unbind again throws
        // IllegalStateException rather than touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a binding added there needs a
        // matching line in this list.
        target.mToolbar = null;
        target.mReadyToPay = null;
        target.mNoPay = null;
        target.mNoService = null;
        target.mNoAccount = null;
        target.mNoPayAccountTextView = null;
        target.mTypeImage = null;
        target.mTypeText = null;
        target.mTypeKind = null;
        target.mNoneTypeText = null;
        target.mNoneTypeKind = null;
        target.mPayNum = null;
        target.mAccount = null;
        target.mErrorImage = null;
        target.mErrorMsg = null;
        target.mPayOptions = null;

        // The listener captures target, so it is removed before payNowView is dropped; otherwise
        // the view would keep holding the activity.
        payNowView.setOnClickListener(null);
        payNowView = null;
    }
}
