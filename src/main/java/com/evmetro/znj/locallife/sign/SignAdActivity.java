/*
 * The sign-in ad screen. It shows the ad picture from the intent, and signing in requires the
 * protocol checkbox. On success, the sign-in area is swapped for the done panel, which shows the
 * server's text. The protocol and ad links open in an external viewer through ACTION_VIEW.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;

public class SignAdActivity extends BaseActivity<Object> {
  ImageView backIv;
  TextView titleTv;
  SimpleDraweeView signPicIv;
  LinearLayout adCheckBoxLl;
  TextView signProtocolTv;
  LinearLayout signAdDetail;
  TextView signNextTv;
  TextView signToDetail;
  TextView sign_ad_countdown_tv;
  LinearLayout signAdCountDown;
  LinearLayout signHasDoneLl;
  TextView tv_sign_ad_done;
  LinearLayout signAdSignLayout;
  LinearLayout signAdSignBtn;
  CheckBox signCheckBox;

  private String phone;
  private String adPic;
  private String adUrl;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    titleTv.setText(R.string.sign_in_title);
    signPicIv.setImageURI(adPic);
  }

  @Override
  protected void parserIntent() {
    phone = getIntent().getStringExtra("intent_key_phone");
    adPic = getIntent().getStringExtra("intent_key_pic");
    adUrl = getIntent().getStringExtra("intent_key_url");
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_sign_ad);
  }

  void toSign() {
    // Without the checkbox ticked, only an error is shown and no request goes out.
    if (!signCheckBox.isChecked()) {
      showError(getString(R.string.sign_in_agree_protocol));
      return;
    }
    request(RetrofitManager.getInstance().getApiService().sign(phone), message -> {
      signAdSignLayout.setVisibility(View.GONE);
      signHasDoneLl.setVisibility(View.VISIBLE);
      // The data field of the sign response is a String, shown as it is.
      tv_sign_ad_done.setText(message);
    });
  }

  void toSignProtocolActivity() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.sign_in_protocol_url))));
  }

  void toAdDetail() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adUrl)));
  }

  void toNextAd() {
    // Moving on to the next ad simply closes this screen.
    finish();
  }
}
