package com.evmetro.znj.locallife;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.sign.SignAdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignAdActivityTest extends AppTest {

  private SignAdActivity launch(String phone, boolean agreed) {
    Intent intent = new Intent().putExtra("intent_key_phone", phone).putExtra("intent_key_url", "http://ad.test/1");
    SignAdActivity activity = Robolectric.buildActivity(SignAdActivity.class, intent).setup().get();
    ((CheckBox) activity.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(agreed);
    return activity;
  }

  @Test
  public void signsInOncePerDay() throws Exception {
    SignAdActivity activity = launch("13700000001", false);
    click(activity.findViewById(R.id.sign_in_sign_view));
    assertEquals(activity.getString(R.string.sign_in_agree_protocol), ShadowToast.getTextOfLatestToast());
    ((CheckBox) activity.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(true);
    click(activity.findViewById(R.id.sign_in_sign_view));
    waitFor(() -> activity.findViewById(R.id.sign_in_has_done_layout).isShown());
    assertFalse(activity.findViewById(R.id.sign_in_ad_sign_layout).isShown());
    assertEquals("签到成功", text(activity, R.id.tv_sign_ad_done));
    click(launch("13700000001", true).findViewById(R.id.sign_in_sign_view));
    waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void otherHandlersOpenPagesOrLeave() {
    SignAdActivity activity = launch("13700000003", false);
    click(activity.findViewById(R.id.sign_in_protocol_textview));
    assertEquals(activity.getString(R.string.sign_in_protocol_url), shadowOf(activity).getNextStartedActivity().getDataString());
    click(activity.findViewById(R.id.tv_sign_ad_to_detail));
    assertEquals("http://ad.test/1", shadowOf(activity).getNextStartedActivity().getDataString());
    click(activity.findViewById(R.id.tv_sign_ad_to_next));
    assertTrue(activity.isFinishing());
  }
}
