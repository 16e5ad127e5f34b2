/*
 * The ButterKnife binding for MessageFragment. It finds the message input, sends clicks on the
 * send view to sendMessage, and undoes both in unbind.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View sendView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.mInput = Utils
        .findRequiredViewAsType(source, R.id.live_message_input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.live_message_send, "method 'sendMessage'");
    sendView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap sends at
    // most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;

    // Removing the listener lets go of the anonymous class, which holds the fragment.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
