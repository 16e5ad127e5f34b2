/*
 * Passes WeChat share responses from the base activity on to the share listener that MMPay holds.
 */
package com.lorverio.zaisanmenxia.wxapi;

import com.lorverio.lib.mmpay.MMPay;
import com.lorverio.lib.mmpay.wechatpay.WXEntryBaseActivity;

public class WXEntryActivity extends WXEntryBaseActivity {

    @Override
    public void onResp(int code, String message) {
        // If no listener is registered, the share result is silently dropped.
        if (MMPay.getShareListener() != null) {
            MMPay.getShareListener().onShareResult(code, message);
        }
    }
}
