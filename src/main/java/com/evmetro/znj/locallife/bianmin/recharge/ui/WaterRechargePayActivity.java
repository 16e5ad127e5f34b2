/*
 * The water-bill payment screen. It fetches the bill for the account in the intent and shows
 * exactly one state panel: no service, unknown account, nothing owed, or ready to pay. Paying
 * creates a water order for the phone and account and passes the PayInfo to PayCategoryLayout.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.api.ApiService;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.RetrofitManager;

public class WaterRechargePayActivity extends BaseActivity<Object> {
  ToolbarActionbar mToolbar;
  View mReadyToPay;
  View mNoPay;
  View mNoService;
  View mNoAccount;
  TextView mNoPayAccountTextView;
  ImageView mTypeImage;
  TextView mTypeText;
  TextView mTypeKind;
  TextView mNoneTypeText;
  TextView mNoneTypeKind;
  TextView mPayNum;
  TextView mAccount;
  ImageView mErrorImage;
  TextView mErrorMsg;
  PayCategoryLayout mPayOptions;

  private String phone;
  private String account;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.water_title);
    // No panel equals null, so all four stay hidden while the bill loads.
    show(null);
    // A failure puts the error text in the no-service panel instead of the default toast.
    request(RetrofitManager.getInstance().getApiService().getWaterBill(account), this::showBill, e -> {
      mErrorMsg.setText(e.getMessage());
      show(mNoService);
    });
  }

  private void showBill(ApiService.WaterBill bill) {
    mNoPayAccountTextView.setText(bill.account);
    mAccount.setText(bill.account);
    mTypeText.setText(bill.type);
    mNoneTypeText.setText(bill.type);
    mTypeKind.setText(bill.kind);
    mNoneTypeKind.setText(bill.kind);
    mPayNum.setText(getString(R.string.money, bill.amount));
    // For example, found with amount "12.50" shows mReadyToPay, while "0" shows mNoPay. found
    // being false shows mNoAccount no matter what the amount is.
    show(!bill.found ? mNoAccount : Double.parseDouble(bill.amount) > 0 ? mReadyToPay : mNoPay);
  }

  private void show(View box) {
    // Exactly the panel passed in becomes visible, and the other three are set to GONE.
    for (View view : new View[]{mReadyToPay, mNoPay, mNoService, mNoAccount}) {
      view.setVisibility(view == box ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  protected void parserIntent() {
    phone = getIntent().getStringExtra("intent_key_phone");
    account = getIntent().getStringExtra("intent_key_account");
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_water_recharge_pay);
  }

  void waterRechargePayNow() {
    request(RetrofitManager.getInstance().getApiService().createWaterOrder(phone, account), mPayOptions::pay);
  }
}
