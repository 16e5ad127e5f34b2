/*
 * Covers local-life flows against the stub server: daily sign-in with its protocol check, mobile
 * top-up and water-bill payment through WeChat. It also covers the water screen's states for a due
 * bill, nothing due, an unknown account and an unreachable server. WeChat is not installed under
 * Robolectric, so a payment stops at the not-installed toast after the server order exists. The
 * WeChat reply is then faked with weChatAnswers.
 */
package com.evmetro.znj.locallife;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.lorverio.zaisanmenxia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LocalLifeTest extends AppTest {

  /**
   * The checkbox is set before the click because the sign button is refused until the protocol is
   * agreed.
   */
  private SignAdActivity signAd(boolean agreed) {
    Intent intent = new Intent().putExtra("intent_key_phone", "13700000001").putExtra("intent_key_url", "http://ad.test/1");
    SignAdActivity activity = Robolectric.buildActivity(SignAdActivity.class, intent).setup().get();
    ((CheckBox) activity.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(agreed);
    click(activity.findViewById(R.id.sign_in_sign_view));
    return activity;
  }

  @Test
  public void signsInOncePerDay() throws Exception {
    SignAdActivity activity = signAd(false);
    // Asserted at once, so the refusal happens on the screen without any request.
    assertEquals(activity.getString(R.string.sign_in_agree_protocol), ShadowToast.getTextOfLatestToast());
    SignAdActivity signed = signAd(true);
    // A successful sign-in swaps the sign layout for the done layout.
    waitFor(() -> signed.findViewById(R.id.sign_in_has_done_layout).isShown());
    assertFalse(signed.findViewById(R.id.sign_in_ad_sign_layout).isShown());
    assertEquals("签到成功", text(signed, R.id.tv_sign_ad_done));
    signAd(true);
    // A second sign-in for the same phone is refused by the server, which remembers who signed in
    // across screens.
    waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
    // The links are checked on the first, unsigned screen. Each starts an activity whose data is
    // the link's URL.
    click(activity.findViewById(R.id.sign_in_protocol_textview));
    assertEquals(activity.getString(R.string.sign_in_protocol_url), shadowOf(activity).getNextStartedActivity().getDataString());
    click(activity.findViewById(R.id.tv_sign_ad_to_detail));
    assertEquals("http://ad.test/1", shadowOf(activity).getNextStartedActivity().getDataString());
    click(activity.findViewById(R.id.tv_sign_ad_to_next));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void rechargePaysTheServersOrder() throws Exception {
    Intent intent = new Intent().putExtra("intent_key_phone", "13600000001").putExtra("intent_key_balance", "8.00");
    Activity activity = Robolectric.buildActivity(MobileRechargeActivity.class, intent).setup().get();
    click(activity.findViewById(R.id.chongzhi_huafei_pay));
    // Paying with no amount chosen only shows a toast.
    assertEquals(activity.getString(R.string.huafei_choose_amount), ShadowToast.getTextOfLatestToast());
    // The fourth option is the 50 amount.
    click(((ViewGroup) activity.findViewById(R.id.huafei_choose_container)).getChildAt(3));
    assertEquals(activity.getString(R.string.huafei_sale, "50"), text(activity, R.id.bianmin_huafei_chongzhi_sale));
    click(activity.findViewById(R.id.chongzhi_huafei_pay));
    // The toast comes after the server order exists, so the order can be read next.
    waitFor(() -> activity.getString(R.string.wx_not_installed).equals(ShadowToast.getTextOfLatestToast()));
    // The last value in the orders map is taken as the newest order.
    assertEquals("50", server.orders.values().stream().reduce((a, b) -> b).get().get("amount"));
    PayResp resp = new PayResp();
    // -2 is the SDK's user-cancel code: the screen shows the cancel toast and stays open.
    resp.errCode = -2;
    weChatAnswers(WXPayEntryActivity.class, resp);
    assertEquals(activity.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    // 0 is success, which shows the success toast and finishes the screen.
    resp.errCode = 0;
    weChatAnswers(WXPayEntryActivity.class, resp);
    assertEquals(activity.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  /**
   * Waits for the state box the account should lead to, which also shows that the lookup answer
   * arrived.
   */
  private Activity water(String account, int box) throws Exception {
    Intent intent = new Intent().putExtra("intent_key_phone", "13500000001").putExtra("intent_key_account", account);
    Activity activity = Robolectric.buildActivity(WaterRechargePayActivity.class, intent).setup().get();
    waitFor(() -> activity.findViewById(box).isShown());
    return activity;
  }

  @Test
  public void dueWaterBillIsOrderedAndOthersAreSaid() throws Exception {
    Activity activity = water("10001", R.id.water_recharge_ready_to_pay_box);
    // Account 10001 has a bill of 58.60 due, shown with a yuan sign.
    assertEquals("¥58.60", text(activity, R.id.water_recharge_pay_num));
    assertEquals("居民生活用水", text(activity, R.id.water_recharge_type_kind));
    click(activity.findViewById(R.id.water_recharge_pay_now));
    waitFor(() -> activity.getString(R.string.wx_not_installed).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("58.60", server.orders.values().stream().reduce((a, b) -> b).get().get("amount"));
    // Account 10003 has nothing to pay; 99999 is unknown, and its number is shown back on the
    // no-account box.
    water("10003", R.id.water_recharge_no_to_pay);
    assertEquals("99999", text(water("99999", R.id.water_recharge_no_account_box), R.id.water_recharge_none_account));
    // With the server stopped, the lookup fails and the out-of-service box shows the network error
    // text.
    server.stop();
    assertEquals(ExceptionEngine.NETWORK_ERROR, text(water("10001", R.id.water_recharge_out_of_service), R.id.water_recharge_error_msg));
  }
}
