/*
 * The live-broadcast detail screen. It shows the player when the arguments mark the channel as
 * live; otherwise it shows a placeholder with the channel picture. Below that is the room's chat
 * list. Pulling the list down reloads the messages. showMessages compares each new list size with
 * the last one to flag unseen messages. A mask appears while the input has focus, and tapping it
 * closes the keyboard.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.api.ApiService;
import com.evmetro.znj.common.error.ErrorView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.mmpay.MMPay;

import java.util.List;

public class VDetailFragment extends MessageFragment {
  PlayerCallViewController mController;
  FrameLayout mNoLiveContainer;
  TextView mTvLiveStatus;
  TextView mLiveChannelName;
  SimpleDraweeView mNoLiveImg;
  PullToRefreshRecyclerView mPullRecyclerViewLayout;
  TextView tvNewMsg;
  ErrorView mLayoutEmpty;
  View viewInputMask;

  /**
   * -1 means no list has been shown yet, so the first load never shows the new-message hint.
   */
  private int mShownCount = -1;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_vdetail;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Bundle args = getArguments();
    boolean live = args.getBoolean("intent_key_live");
    mNoLiveContainer.setVisibility(live ? View.GONE : View.VISIBLE);
    // Playback starts only for a live channel, and the URL comes from the arguments.
    if (live) mController.play(args.getString("intent_key_url"));
    mTvLiveStatus.setText(R.string.live_not_started);
    mLiveChannelName.setText(args.getString("intent_key_name"));
    mNoLiveImg.setImageURI(args.getString("intent_key_pic"));
    mPullRecyclerViewLayout.setOnRefreshListener(this::loadMessages);
    mInput.setOnFocusChangeListener((v, hasFocus) -> viewInputMask.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
  }

  @Override
  protected void showMessages(List<ApiService.Message> messages) {
    // Each load builds a fresh adapter from the message texts, which replaces the list completely.
    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
    for (ApiService.Message message : messages) adapter.add(message.content);
    mPullRecyclerViewLayout.setAdapter(adapter);
    mLayoutEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    // For example, if 3 messages were shown and a reload returns 5, the hint appears and the count
    // becomes 5. If the count falls or stays the same, the hint stays as it was.
    if (mShownCount >= 0 && messages.size() > mShownCount) tvNewMsg.setVisibility(View.VISIBLE);
    mShownCount = messages.size();
  }

  void clickNewMsg() {
    // Jumps to the last message, at index count minus 1, and hides the hint.
    mPullRecyclerViewLayout.setSelection(mShownCount - 1);
    tvNewMsg.setVisibility(View.GONE);
  }

  void clicviewInputMask(View view) {
    viewInputMask.setVisibility(View.GONE);
    getActivity().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(mInput.getWindowToken(), 0);
    // Clearing focus also fires the focus listener from onViewCreated, which hides the mask again.
    mInput.clearFocus();
  }

  void clickBack(View view) {
    getActivity().finish();
  }

  void clickShare(View view) {
    // The share callback treats code 0 as success and any other code as failure.
    MMPay.share(getActivity(), getArguments().getString("intent_key_share"), mLiveChannelName.getText().toString(), (code, message) ->
        Toast.makeText(getActivity(), code == 0 ? R.string.share_success : R.string.share_fail, Toast.LENGTH_SHORT).show());
  }
}
