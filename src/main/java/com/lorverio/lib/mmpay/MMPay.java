/*
 * Sends payment and share requests to WeChat through its open SDK. The caller's callback is kept
 * in a static field so the WeChat entry activities can read it when the reply arrives. Each pay or
 * share replaces the stored callback, so only the latest request's callback can be reached. Both
 * requests go through send, which shows a toast when the SDK refuses the request.
 */
package com.lorverio.lib.mmpay;

import android.content.Context;
import android.widget.Toast;

import com.evmetro.znj.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MMPay {
  private static PayCallback sPayCallback;
  private static ShareListener sShareListener;

  public static IWXAPI createApi(Context context) {
    // The app id comes from a string resource, and signature checking is turned off.
    return WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id), false);
  }

  public static void pay(Context context, PayInfo info, PayCallback callback) {
    // Stored before sending, so it is set even when WeChat refuses the request.
    sPayCallback = callback;
    PayReq req = new PayReq();
    req.appId = context.getString(R.string.wx_app_id);
    req.partnerId = info.partnerId;
    req.prepayId = info.prepayId;
    req.nonceStr = info.nonceStr;
    req.timeStamp = info.timeStamp;
    req.packageValue = "Sign=WXPay";
    req.sign = info.sign;
    // The order id travels with the request in extData.
    req.extData = info.orderId;
    send(context, req);
  }

  public static void share(Context context, String url, String title, ShareListener listener) {
    sShareListener = listener;
    WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
    message.title = title;
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The millisecond suffix keeps transaction ids distinct from one share to the next.
    req.transaction = "webpage" + System.currentTimeMillis();
    req.message = message;
    // The session scene shares into a chat.
    req.scene = SendMessageToWX.Req.WXSceneSession;
    send(context, req);
  }

  private static void send(Context context, BaseReq req) {
    // A false result from sendReq is shown to the user as WeChat not being installed.
    if (!createApi(context).sendReq(req)) {
      Toast.makeText(context, R.string.wx_not_installed, Toast.LENGTH_SHORT).show();
    }
  }

  public static PayCallback getPayCallback() {
    return sPayCallback;
  }

  public static ShareListener getShareListener() {
    return sShareListener;
  }

  public interface PayCallback {
    void onPayResult(int code, String message);
  }

  public interface ShareListener {
    void onShareResult(int code, String message);
  }
}
