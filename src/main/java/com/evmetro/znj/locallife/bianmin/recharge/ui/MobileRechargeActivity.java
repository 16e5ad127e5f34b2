/*
 * The phone top-up screen. It lists the amounts from a string array as radio buttons in a
 * FlowLayout and remembers the chosen one. Paying creates a recharge order with the selected pay
 * category and passes the returned PayInfo to PayCategoryLayout.pay.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.RetrofitManager;

public class MobileRechargeActivity extends BaseActivity<Object> {
  ToolbarActionbar mToolbar;
  TextView mPhoneNumber;
  TextView mAvailableBalanceTv;
  FlowLayout mHuafeiContainer;
  TextView mTvSale;
  PayCategoryLayout mPayOptions;

  private String phone;
  private String balance;
  private String amount;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.huafei_title);
    mPhoneNumber.setText(phone);
    mAvailableBalanceTv.setText(getString(R.string.huafei_balance, balance));
    // These buttons are not in a RadioGroup, so choose has to enforce the single selection itself.
    for (String value : getResources().getStringArray(R.array.huafei_amounts)) {
      RadioButton button = new RadioButton(this);
      button.setText(value);
      button.setOnClickListener(v -> choose(value));
      mHuafeiContainer.addView(button);
    }
  }

  /**
   * amount stays null until the user taps an amount, which doPay relies on.
   */
  private void choose(String value) {
    amount = value;
    for (int i = 0; i < mHuafeiContainer.getChildCount(); i++) {
      RadioButton button = (RadioButton) mHuafeiContainer.getChildAt(i);
      // Matching is by label text, so every button whose text equals the value ends up checked.
      button.setChecked(button.getText().equals(value));
    }
    mTvSale.setText(getString(R.string.huafei_sale, value));
  }

  @Override
  protected void parserIntent() {
    phone = getIntent().getStringExtra("intent_key_phone");
    balance = getIntent().getStringExtra("intent_key_balance");
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_mobile_recharge);
  }

  void showWenxinTipsDialog() {
    // An information dialog whose confirm button only closes it.
    new AlertDialog.Builder(this).setTitle(R.string.huafei_tips_title).setMessage(R.string.huafei_tips)
        .setPositiveButton(R.string.confirm, null).show();
  }

  void doPay() {
    // Stops a pay attempt made before any amount is chosen.
    if (amount == null) {
      showError(getString(R.string.huafei_choose_amount));
      return;
    }
    request(RetrofitManager.getInstance().getApiService().createRechargeOrder(phone, amount, mPayOptions.getPayCategory()),
        mPayOptions::pay);
  }
}
