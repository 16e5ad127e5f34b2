/*
 * Passes WeChat payment responses from the base activity on to the pay callback that MMPay holds.
 */
package com.lorverio.zaisanmenxia.wxapi;

import com.lorverio.lib.mmpay.MMPay;
import com.lorverio.lib.mmpay.wechatpay.WXEntryBaseActivity;

public class WXPayEntryActivity extends WXEntryBaseActivity {

    @Override
    public void onResp(int code, String message) {
        // If no callback is registered, the payment result is silently dropped.
        if (MMPay.getPayCallback() != null) {
            MMPay.getPayCallback().onPayResult(code, message);
        }
    }
}
