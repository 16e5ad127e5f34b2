package com.lorverio.lib.mmpay;

/**
 * An order's WeChat pay parameters, as the server answers them.
 */
public class PayInfo {
  public String orderId;
  public String partnerId;
  public String prepayId;
  public String nonceStr;
  public String timeStamp;
  public String sign;
}
