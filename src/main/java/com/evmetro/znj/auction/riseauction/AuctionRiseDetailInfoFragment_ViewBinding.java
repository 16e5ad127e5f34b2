/*
 * Binds the rise-auction detail fragment's fields to views found under a given root view, and
 * routes taps on six views to the fragment's handler methods through ButterKnife's Unbinder
 * contract. The constructor does every lookup and listener hookup in one pass. It keeps each
 * clicked view so unbind can later detach its listener. unbind may be called only once, and after
 * it every field this class set on the fragment is null.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;

public class AuctionRiseDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state marks the bindings as gone and
   * makes a second unbind fail.
   */
  private AuctionRiseDetailInfoFragment target;

  /**
   * These views carry click listeners and are kept only so unbind can remove those listeners;
   * bound views without a listener need no field here.
   */
  private View offerPriceView;
  private View offerPrice2View;
  private View showAllPriceView;
  private View institutionView;
  private View ruleView;
  private View productDetailView;

  public AuctionRiseDetailInfoFragment_ViewBinding(final AuctionRiseDetailInfoFragment target,
                                                   View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field appears in the message. The field is filled from the ad_banner id, not an id
    // matching its own name.
    target.mSlidingLayout = Utils
        .findRequiredViewAsType(source, R.id.ad_banner, "field 'mSlidingLayout'",
            SlidingLayout.class);
    target.tv_auction_end_time = Utils
        .findRequiredViewAsType(source, R.id.tv_auction_end_time, "field 'tv_auction_end_time'",
            AuctionTimerTextView.class);
    // The field name and id differ here too: tv_introduce receives the view with id
    // tv_rise_auction_name.
    target.tv_introduce = Utils
        .findRequiredViewAsType(source, R.id.tv_rise_auction_name, "field 'tv_introduce'",
            TextView.class);
    target.tv_start_price = Utils
        .findRequiredViewAsType(source, R.id.tv_start_price, "field 'tv_start_price'",
            MoneyTextView.class);
    target.tv_add_price = Utils
        .findRequiredViewAsType(source, R.id.tv_add_price, "field 'tv_add_price'",
            MoneyTextView.class);
    target.tv_auction_time_limit = Utils
        .findRequiredViewAsType(source, R.id.tv_auction_time_limit, "field 'tv_auction_time_limit'",
            TextView.class);
    // A view that is both a field and a click target is fetched untyped first, so one lookup feeds
    // both the typed cast into the field and the listener below.
    view = Utils
        .findRequiredView(source, R.id.tv_offer_price, "field 'tv_offer_price' and method 'offerPrice'");
    target.tv_offer_price = Utils.castView(view, R.id.tv_offer_price, "field 'tv_offer_price'",
        TextView.class);
    offerPriceView = view;
    // The debouncing listener ignores a second tap that arrives before it has re-enabled itself on
    // the main thread, so a fast double tap does not call offerPrice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerPrice();
      }
    });
    view = Utils
        .findRequiredView(source, R.id.tv_offer_price2, "field 'tv_offer_price2' and method 'offerPrice2'");
    target.tv_offer_price2 = Utils
        .castView(view, R.id.tv_offer_price2, "field 'tv_offer_price2'", TextView.class);
    offerPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerPrice2();
      }
    });
    target.tv_no_price = Utils
        .findRequiredViewAsType(source, R.id.tv_no_price, "field 'tv_no_price'", TextView.class);
    target.tv_product_gone = Utils
        .findRequiredViewAsType(source, R.id.tv_product_gone, "field 'tv_product_gone'",
            TextView.class);
    target.tv_check_all_offerprice_list = Utils
        .findRequiredViewAsType(source, R.id.tv_check_all_offerprice_list, "field 'tv_check_all_offerprice_list'",
            TextView.class);
    target.ll_all_offer_price = Utils
        .findRequiredViewAsType(source, R.id.ll_all_offer_price, "field 'll_all_offer_price'",
            LinearLayout.class);
    view = Utils
        .findRequiredView(source, R.id.ll_show_all_price, "field 'll_show_all_price' and method 'showAllOffer'");
    target.ll_show_all_price = Utils.castView(view, R.id.ll_show_all_price, "field 'll_show_all_price'",
        LinearLayout.class);
    showAllPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllOffer();
      }
    });
    // The last three views are click targets only and get no field on the fragment.
    view = Utils
        .findRequiredView(source, R.id.rela_product_institution, "method 'toInstitution'");
    institutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInstitution();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_auction_rule, "method 'toRule'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_product_detial, "method 'toProductDetail'");
    productDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProductDetail();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared at once while the fragment's fields are still
    // reached through the copy.
    AuctionRiseDetailInfoFragment target = this.target;
    // The guard comes before any other access because after a first unbind the stored click views
    // are null; without it, a second call would fail with a NullPointerException instead of this
    // clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingLayout = null;
    target.tv_auction_end_time = null;
    target.tv_introduce = null;
    target.tv_start_price = null;
    target.tv_add_price = null;
    target.tv_auction_time_limit = null;
    target.tv_offer_price = null;
    target.tv_offer_price2 = null;
    target.tv_no_price = null;
    target.tv_product_gone = null;
    target.tv_check_all_offerprice_list = null;
    target.ll_all_offer_price = null;
    target.ll_show_all_price = null;

    // Detaching each listener drops the anonymous listener's reference to the fragment, so a view
    // that outlives the binding does not keep the fragment reachable.
    offerPriceView.setOnClickListener(null);
    offerPriceView = null;
    offerPrice2View.setOnClickListener(null);
    offerPrice2View = null;
    showAllPriceView.setOnClickListener(null);
    showAllPriceView = null;
    institutionView.setOnClickListener(null);
    institutionView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    productDetailView.setOnClickListener(null);
    productDetailView = null;
  }
}
