/*
 * A radio group of quick bid amounts worked out with exact decimal arithmetic. Each button copies
 * its own label into the target text field.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.math.BigDecimal;

public class AuctionRiseOrderItem extends RadioGroup {

  public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Offers the price plus one, two and five steps; a tap puts that price into target. */
  public void setPrices(BigDecimal price, BigDecimal step, TextView target) {
    for (int steps : new int[]{1, 2, 5}) {
      RadioButton button = new RadioButton(getContext());
      // For example, price 100 and step 5 give 105, 110 and 125. toPlainString keeps large or
      // small values out of exponent notation.
      button.setText(price.add(step.multiply(BigDecimal.valueOf(steps))).toPlainString());
      button.setOnClickListener(v -> target.setText(button.getText()));
      // Each call appends three more buttons, so setPrices should be called only once per view.
      addView(button);
    }
  }
}
