/*
 * Holds a payment order as the server issued it. MMPay.pay copies it into a WeChat PayReq, and
 * orderId goes into extData.
 */
package com.lorverio.lib.mmpay;

public class PayInfo {
  public String orderId;
  public String partnerId;
  public String prepayId;
  public String nonceStr;
  public String timeStamp;
  public String sign;
}
