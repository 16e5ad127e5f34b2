/*
 * Collects RxJava subscriptions so that a subclass can drop all of them at once. unSubscribe
 * disposes everything added so far, and the container still accepts new ones afterwards.
 */
package com.evmetro.lib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class RxPresenter {
  private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  protected void addSubscribe(Disposable disposable) {
    mCompositeDisposable.add(disposable);
  }

  public void unSubscribe() {
    mCompositeDisposable.clear();
  }

  public abstract void getData();
}
