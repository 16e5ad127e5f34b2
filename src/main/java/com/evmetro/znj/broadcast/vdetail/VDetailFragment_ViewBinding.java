/*
 * Extends the message fragment's binding with the live-detail views: player controller, no-live
 * placeholder, status and channel labels, pull-to-refresh list, error view, a new-message prompt
 * and an input mask. The parent constructor binds first, then this class adds its own fields and
 * four click routes. unbind clears this class's bindings before delegating to the parent's unbind,
 * so teardown runs child first and parent last.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {
  /**
   * Typed as VDetailFragment so this class can set and clear the fields it adds; unbind nulls it
   * as the once-only marker.
   */
  private VDetailFragment target;

  private View newMsgView;
  private View inputMaskView;
  private View noLiveBackView;
  private View noLiveShareView;

  public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
    // Parent bindings are made first, so if a parent lookup throws, none of this class's fields
    // are set.
    super(target, source);
    this.target = target;

    View view;
    target.mController = Utils
        .findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'",
            PlayerCallViewController.class);
    target.mNoLiveContainer = Utils
        .findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'",
            FrameLayout.class);
    target.mTvLiveStatus = Utils
        .findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'",
            TextView.class);
    target.mLiveChannelName = Utils
        .findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'",
            TextView.class);
    target.mNoLiveImg = Utils
        .findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'",
            SimpleDraweeView.class);
    target.mPullRecyclerViewLayout = Utils
        .findRequiredViewAsType(source, R.id.live_detail_pull_refresh_layout, "field 'mPullRecyclerViewLayout'",
            PullToRefreshRecyclerView.class);
    // One lookup feeds both the tvNewMsg field and its click route.
    view = Utils
        .findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
    newMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNewMsg();
      }
    });
    target.mLayoutEmpty = Utils
        .findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutEmpty'", ErrorView.class);
    view = Utils
        .findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
    // Stored as a plain View, so this field gets no cast or type check.
    target.viewInputMask = view;
    inputMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // These handlers receive the tapped view, unlike the no-argument handlers in the auction
        // bindings.
        target.clicviewInputMask(p0);
      }
    });
    // Back and share are click targets only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "method 'clickBack'");
    noLiveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "method 'clickShare'");
    noLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VDetailFragment target = this.target;
    // This check runs before anything else, including the parent call, so a repeated unbind throws
    // here and never reaches the parent's unbind a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mController = null;
    target.mNoLiveContainer = null;
    target.mTvLiveStatus = null;
    target.mLiveChannelName = null;
    target.mNoLiveImg = null;
    target.mPullRecyclerViewLayout = null;
    target.tvNewMsg = null;
    target.mLayoutEmpty = null;
    target.viewInputMask = null;

    newMsgView.setOnClickListener(null);
    newMsgView = null;
    inputMaskView.setOnClickListener(null);
    inputMaskView = null;
    noLiveBackView.setOnClickListener(null);
    noLiveBackView = null;
    noLiveShareView.setOnClickListener(null);
    noLiveShareView = null;

    // The parent's unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
