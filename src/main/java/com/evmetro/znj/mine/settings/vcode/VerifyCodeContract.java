/*
 * Pairs the screen and the presenter of the verification-code flow: the presenter asks for a code
 * to be sent to a phone or checks a typed code, and the view hears back when a send or a check
 * succeeds.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.lib.base.BaseView;

public interface VerifyCodeContract {

  interface View extends BaseView {
    void onCheckVerfiyCodeSuccess();

    void onSendVerifyCodeCallback();
  }

  interface Presenter {
    void obtainVerifyCode(String phone, String type);

    void obtainVerifyCode(String phone, String type, int source);

    void checkVerifyCode(String phone, String code);

    void checkVerifyCode(String phone, String code, String purpose);

    void checkVerifyCode2UnRegister(String phone, String code, String purpose);
  }
}
