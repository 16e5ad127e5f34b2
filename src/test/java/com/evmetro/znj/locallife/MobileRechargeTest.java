package com.evmetro.znj.locallife;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.lorverio.zaisanmenxia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MobileRechargeTest extends AppTest {
  static BaseResp paid(int code) {
    PayResp resp = new PayResp();
    resp.errCode = code;
    resp.errStr = "err" + code;
    return resp;
  }

  @Test
  public void rechargePaysTheServersOrder() throws Exception {
    Intent intent = new Intent().putExtra("intent_key_phone", "13600000001").putExtra("intent_key_balance", "8.00");
    Activity activity = Robolectric.buildActivity(MobileRechargeActivity.class, intent).setup().get();
    click(activity.findViewById(R.id.chongzhi_huafei_pay));
    assertEquals(activity.getString(R.string.huafei_choose_amount), ShadowToast.getTextOfLatestToast());
    click(((ViewGroup) activity.findViewById(R.id.huafei_choose_container)).getChildAt(3));
    assertEquals(activity.getString(R.string.huafei_sale, "50"), text(activity, R.id.bianmin_huafei_chongzhi_sale));
    click(activity.findViewById(R.id.chongzhi_huafei_pay));
    waitFor(() -> activity.getString(R.string.wx_not_installed).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("50", server.orders.values().stream().reduce((a, b) -> b).get().get("amount"));
    weChatAnswers(WXPayEntryActivity.class, paid(-2));
    assertEquals(activity.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    weChatAnswers(WXPayEntryActivity.class, paid(0));
    assertEquals(activity.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }
}
