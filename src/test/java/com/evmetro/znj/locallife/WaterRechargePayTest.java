package com.evmetro.znj.locallife;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WaterRechargePayTest extends AppTest {

  private Activity open(String account, int box) throws Exception {
    Intent intent = new Intent().putExtra("intent_key_phone", "13500000001").putExtra("intent_key_account", account);
    Activity activity = Robolectric.buildActivity(WaterRechargePayActivity.class, intent).setup().get();
    waitFor(() -> activity.findViewById(box).isShown());
    return activity;
  }

  @Test
  public void dueBillIsPaid() throws Exception {
    Activity activity = open("10001", R.id.water_recharge_ready_to_pay_box);
    assertEquals("¥58.60", text(activity, R.id.water_recharge_pay_num));
    assertEquals("居民生活用水", text(activity, R.id.water_recharge_type_kind));
    click(activity.findViewById(R.id.water_recharge_pay_now));
    waitFor(() -> activity.getString(R.string.wx_not_installed).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("58.60", server.orders.values().stream().reduce((a, b) -> b).get().get("amount"));
  }

  @Test
  public void otherBoxes() throws Exception {
    open("10003", R.id.water_recharge_no_to_pay);
    assertEquals("99999", text(open("99999", R.id.water_recharge_no_account_box), R.id.water_recharge_none_account));
    server.stop();
    assertEquals(ExceptionEngine.NETWORK_ERROR, text(open("10001", R.id.water_recharge_out_of_service), R.id.water_recharge_error_msg));
  }
}
