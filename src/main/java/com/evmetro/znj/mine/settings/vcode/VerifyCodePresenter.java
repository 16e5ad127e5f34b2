/*
 * Runs the verification-code requests for the settings screens. Each contract method builds an
 * Observable with the inherited obtainVCode or checkVCode helper and hands it to sent or checked.
 * Those two subscribe through addSubscribe and send the outcome to mView. A successful send or
 * check calls the matching view callback, and any error reaches showError with the error's
 * message.
 */
package com.evmetro.znj.mine.settings.vcode;

import io.reactivex.Observable;

public class VerifyCodePresenter extends com.evmetro.znj.common.presenter.VerifyCodePresenter
    implements VerifyCodeContract.Presenter {
  private final VerifyCodeContract.View mView;

  public VerifyCodePresenter(VerifyCodeContract.View view) {
    mView = view;
  }

  @Override
  public void obtainVerifyCode(String phone, String type) {
    sent(obtainVCode(phone, type, mView));
  }

  @Override
  public void obtainVerifyCode(String phone, String type, int source) {
    // The int source is passed on as text, so 2 becomes "2".
    sent(obtainVCode(phone, type, String.valueOf(source), mView));
  }

  @Override
  public void checkVerifyCode(String phone, String code) {
    checked(checkVCode(phone, code, mView));
  }

  @Override
  public void checkVerifyCode(String phone, String code, String purpose) {
    checked(checkVCode(phone, code, purpose, null, mView));
  }

  @Override
  public void checkVerifyCode2UnRegister(String phone, String code, String purpose) {
    // Unregistering uses the same three-argument check as any other purpose, so the view gets the
    // same success callback.
    checkVerifyCode(phone, code, purpose);
  }

  private void sent(Observable<Boolean> request) {
    // The emitted value is ignored, so reaching onNext alone counts as success.
    addSubscribe(request.subscribe(ok -> mView.onSendVerifyCodeCallback(), e -> mView.showError(e.getMessage())));
  }

  private void checked(Observable<Boolean> request) {
    addSubscribe(request.subscribe(ok -> mView.onCheckVerfiyCodeSuccess(), e -> mView.showError(e.getMessage())));
  }
}
