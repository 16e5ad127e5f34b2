/*
 * Exercises the live-detail screen in two cases. In the first, chat messages are sent into the
 * list and the new-message tip is checked. In the second, the not-live layout is checked with its
 * input mask, WeChat share and back button. open builds the activity from a room id, channel name,
 * live flag and stream URL, then waits until the list view can be found.
 */
package com.evmetro.znj.broadcast.vdetail;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.lorverio.zaisanmenxia.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VDetailFragmentTest extends AppTest {
  private Activity activity;

  private void open(String room, boolean live) throws Exception {
    Intent intent = new Intent().putExtra("intent_key_id", room).putExtra("intent_key_name", "频道").putExtra("intent_key_live", live).putExtra("intent_key_url", "rtmp://live.test/" + room);
    activity = Robolectric.buildActivity(VDetailActivity.class, intent).setup().get();
    // Waited for rather than assumed to be present right after setup.
    waitFor(() -> activity.findViewById(R.id.live_detail_pull_refresh_layout) != null);
  }

  private void send(String message, int listed) throws Exception {
    type(activity, R.id.live_message_input, message);
    click(activity.findViewById(R.id.live_message_send));
    // Waits until the list holds the expected count, so each send is followed all the way into the
    // list.
    waitFor(() -> ((ListView) activity.findViewById(R.id.live_detail_pull_refresh_layout)).getCount() == listed);
  }

  @Test
  public void sentMessagesAreListedWithTheNewMessageTip() throws Exception {
    // A fresh room name on every run keeps earlier messages out of the list.
    String room = "room" + System.nanoTime();
    open(room, true);
    assertEquals("▶ rtmp://live.test/" + room, text(activity, R.id.live_detail_player_controller));
    assertFalse(activity.findViewById(R.id.live_detail_no_live_container).isShown());
    // The error layout shows while the list is empty and is hidden once messages exist.
    waitFor(() -> activity.findViewById(R.id.layout_error).isShown());
    send("hello", 1);
    send("again", 2);
    ListView list = activity.findViewById(R.id.live_detail_pull_refresh_layout);
    // Items keep the order they were sent in, so the second message is at position 1.
    assertEquals("again", list.getAdapter().getItem(1));
    assertFalse(activity.findViewById(R.id.layout_error).isShown());
    assertTrue(activity.findViewById(R.id.tv_new_msg_arrvie).isShown());
    click(activity.findViewById(R.id.tv_new_msg_arrvie));
    assertFalse(activity.findViewById(R.id.tv_new_msg_arrvie).isShown());
    // Tapping the tip selects the newest item.
    assertEquals(1, list.getSelectedItemPosition());
    // None of the dialogs the screen showed is still open.
    assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
  }

  @Test
  public void inputMaskBackAndShare() throws Exception {
    open("room2", false);
    assertTrue(activity.findViewById(R.id.live_detail_no_live_container).isShown());
    assertEquals("频道", text(activity, R.id.live_detail_channel_name));
    assertEquals(activity.getString(R.string.live_not_started), text(activity, R.id.tv_live_status));
    // Focusing the input brings up the mask; tapping the mask hides it and takes focus away from
    // the input.
    activity.findViewById(R.id.live_message_input).requestFocus();
    assertTrue(activity.findViewById(R.id.view_input_mask).isShown());
    click(activity.findViewById(R.id.view_input_mask));
    assertFalse(activity.findViewById(R.id.view_input_mask).isShown());
    assertFalse(activity.findViewById(R.id.live_message_input).isFocused());
    click(activity.findViewById(R.id.live_detail_no_live_share));
    // A default response carries error code 0, which is the success answer.
    weChatAnswers(WXEntryActivity.class, new SendMessageToWX.Resp());
    assertEquals(activity.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    click(activity.findViewById(R.id.live_detail_no_live_back));
    assertTrue(activity.isFinishing());
  }
}
