/*
 * A radio group of payment categories from a string array, with the first one preselected. It
 * supplies the chosen label for order requests and starts MMPay with the returned order.
 */
package com.evmetro.znj.mine.recharge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.evmetro.znj.R;
import com.lorverio.lib.mmpay.MMPay;
import com.lorverio.lib.mmpay.PayInfo;

public class PayCategoryLayout extends RadioGroup {

  public PayCategoryLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    for (String category : getResources().getStringArray(R.array.pay_categories)) {
      RadioButton button = new RadioButton(context);
      button.setText(category);
      addView(button);
    }
    // RadioGroup gives each added button a generated id, so this check works. The preselection
    // means getPayCategory always finds a checked button, but it needs a non-empty array.
    check(getChildAt(0).getId());
  }

  public String getPayCategory() {
    // Returns the visible label, which the order calls send as payType.
    return ((RadioButton) findViewById(getCheckedRadioButtonId())).getText().toString();
  }

  public void pay(PayInfo info) {
    Activity activity = (Activity) getContext();
    MMPay.pay(activity, info, (code, message) -> {
      // Code 0 means success, -2 means cancelled, and any other code shows the failure with the
      // returned message.
      Toast.makeText(activity, code == 0 ? activity.getString(R.string.pay_success) : code == -2
          ? activity.getString(R.string.pay_cancel) : activity.getString(R.string.pay_fail, message), Toast.LENGTH_SHORT).show();
      // Only a successful payment closes the host activity; cancel and failure leave it open.
      if (code == 0) activity.finish();
    });
  }
}
