/*
 * The bid screen for a rising auction. It reads the item id, phone, current price and price step
 * from the intent and offers quick-pick bids. It submits the user's price only when that price is
 * at least one step above the current price. On success it confirms with a toast and closes.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;

import java.math.BigDecimal;

public class AuctionRiseOrderActivity extends BaseActivity<Object> {
  ToolbarActionbar mTool;
  TextView tv_current_price;
  EditText et_user_price;
  AuctionRiseOrderItem fastAddItem;

  private String id;
  private String phone;
  private BigDecimal currentPrice;
  private BigDecimal step;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // BaseActivity.onCreate has already run parserIntent, set the layout and bound the views. That
    // is why currentPrice, step and the view fields can be used right after this call.
    super.onCreate(savedInstanceState);
    mTool.setTitle(R.string.auction_offer);
    tv_current_price.setText(getString(R.string.auction_current_price, currentPrice));
    fastAddItem.setPrices(currentPrice, step, et_user_price);
  }

  @Override
  protected void parserIntent() {
    id = getIntent().getStringExtra("intent_key_id");
    phone = getIntent().getStringExtra("intent_key_phone");
    // new BigDecimal throws if the price or step extra is missing or not numeric, so the caller
    // must pass both as decimal strings.
    currentPrice = new BigDecimal(getIntent().getStringExtra("intent_key_price"));
    step = new BigDecimal(getIntent().getStringExtra("intent_key_step"));
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_auction_rise_order);
  }

  void order() {
    String price = et_user_price.getText().toString().trim();
    BigDecimal lowest = currentPrice.add(step);
    // The pattern accepts only digits with an optional fraction, so it rejects signs and exponents
    // before BigDecimal parses the text. For example, current 100 and step 5 give a lowest bid of
    // 105: 104.9 is rejected and 105 is accepted.
    if (!price.matches("\\d+(\\.\\d+)?") || new BigDecimal(price).compareTo(lowest) < 0) {
      showError(getString(R.string.auction_price_too_low, lowest));
      return;
    }
    // Failures fall through to BaseActivity's default handler, which shows the error message.
    request(RetrofitManager.getInstance().getApiService().offerPrice(id, phone, price), data -> {
      Toast.makeText(this, R.string.auction_offer_success, Toast.LENGTH_SHORT).show();
      finish();
    });
  }

  void clickLayout() {
    getSystemService(InputMethodManager.class).hideSoftInputFromWindow(et_user_price.getWindowToken(), 0);
  }
}
