/*
 * Checks the rising-bid order screen. An offer below the current price plus the step is refused.
 * Choosing the suggested price fixes the offer and it is accepted. A second offer at the old
 * minimum is then refused by the server.
 */
package com.evmetro.znj.auction;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AuctionTest extends AppTest {

  /**
   * A price of 1000.00 and a step of 50.00 make 1050.00 the least offer the screen accepts.
   */
  private Activity order(String price) {
    Intent intent = new Intent().putExtra("intent_key_id", "1").putExtra("intent_key_phone", "13800138000")
        .putExtra("intent_key_price", "1000.00").putExtra("intent_key_step", "50.00");
    Activity activity = Robolectric.buildActivity(AuctionRiseOrderActivity.class, intent).setup().get();
    type(activity, R.id.et_user_price, price);
    click(activity.findViewById(R.id.tv_submit_price));
    return activity;
  }

  @Test
  public void offerReachesTheServerWhichRefusesOneBelowIt() throws Exception {
    Activity activity = order("1049.99");
    // Asserted without waiting, so this refusal comes straight from the click.
    assertEquals(activity.getString(R.string.auction_price_too_low, "1050.00"), ShadowToast.getTextOfLatestToast());
    click(((ViewGroup) activity.findViewById(R.id.auction_rise_order_item)).getChildAt(0));
    assertEquals("1050.00", text(activity, R.id.et_user_price));
    click(activity.findViewById(R.id.tv_submit_price));
    waitFor(activity::isFinishing);
    assertEquals(activity.getString(R.string.auction_offer_success), ShadowToast.getTextOfLatestToast());
    activity = order("1050");
    // 1050 passes the screen's own check against 1000.00 + 50.00, but the accepted offer of
    // 1050.00 has raised the server's minimum to 1100.00.
    waitFor(() -> "出价不能低于1100.00".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(activity.isFinishing());
  }
}
