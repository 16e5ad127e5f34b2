/*
 * Receives WeChat's reply intents. onCreate hands the intent to the SDK with this activity as the
 * handler and then finishes, so the screen never stays open. Requests from WeChat are ignored, and
 * each response is reduced to its error code and text for the subclass.
 */
package com.lorverio.lib.mmpay.wechatpay;

import android.app.Activity;
import android.os.Bundle;

import com.lorverio.lib.mmpay.MMPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class WXEntryBaseActivity extends Activity implements IWXAPIEventHandler {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MMPay.createApi(this).handleIntent(getIntent(), this);
    finish();
  }

  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    onResp(resp.errCode, resp.errStr);
  }

  public abstract void onResp(int code, String message);
}
