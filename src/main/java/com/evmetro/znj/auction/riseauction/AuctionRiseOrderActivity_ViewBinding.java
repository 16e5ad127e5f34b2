/*
 * Binds the rise-auction order activity's toolbar, current-price label, price input and item
 * widget, and routes taps on the submit button and the root layout to the activity. The binding
 * holds the two clicked views until unbind removes their listeners and nulls every bound field.
 * unbind may be called only once.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseOrderActivity_ViewBinding implements Unbinder {
  private AuctionRiseOrderActivity target;

  private View submitPriceView;
  private View layoutView;

  public AuctionRiseOrderActivity_ViewBinding(AuctionRiseOrderActivity target) {
    // No root view is passed here, so the window's decor view is used, which lets the lookups
    // reach any view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseOrderActivity_ViewBinding(final AuctionRiseOrderActivity target,
                                              View source) {
    this.target = target;

    View view;
    target.mTool = Utils
        .findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    target.tv_current_price = Utils
        .findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'",
            TextView.class);
    target.et_user_price = Utils
        .findRequiredViewAsType(source, R.id.et_user_price, "field 'et_user_price'",
            EditText.class);
    target.fastAddItem = Utils
        .findRequiredViewAsType(source, R.id.auction_rise_order_item, "field 'fastAddItem'",
            AuctionRiseOrderItem.class);
    // The submit and layout views are bound only for their clicks; the activity gets no field for
    // either.
    view = Utils.findRequiredView(source, R.id.tv_submit_price, "method 'order'");
    submitPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'clickLayout'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayout();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseOrderActivity target = this.target;
    // The same once-only guard applies; a second call would otherwise hit the click-view fields,
    // which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.tv_current_price = null;
    target.et_user_price = null;
    target.fastAddItem = null;

    submitPriceView.setOnClickListener(null);
    submitPriceView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
