/*
 * The activity base class. It fixes the startup order: read the intent, set the content, then bind
 * the views. It also runs network calls. request filters the BaseJson envelope, maps errors,
 * applies the schedulers and a loading indicator, and passes the payload on. Loading is counted so
 * that overlapping requests share one dialog, and all subscriptions are cleared in onDestroy.
 */
package com.evmetro.znj.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.BaseJson;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.R;
import com.evmetro.znj.util.RxUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public abstract class BaseActivity<P> extends Activity implements BaseView {
  private Unbinder mUnbinder;
  private ProgressDialog mLoading;
  private int mLoadingCount;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs first so that setContentView and subclass code after super.onCreate can use the parsed
    // extras.
    parserIntent();
    setContentView();
    // Binding must follow setContentView so the views exist.
    mUnbinder = ButterKnife.bind(this);
  }

  protected abstract void parserIntent();

  protected abstract void setContentView();

  @Override
  public void showLoading() {
    // Only the first of several overlapping callers opens the dialog. For example, two requests
    // raise the count to 2, and the dialog stays until both have finished.
    if (mLoadingCount++ == 0) mLoading = ProgressDialog.show(this, null, getString(R.string.loading));
  }

  @Override
  public void hideLoading() {
    // The guard makes extra hide calls do nothing when nothing is counted.
    if (mLoadingCount > 0 && --mLoadingCount == 0) mLoading.dismiss();
  }

  @Override
  public void showError(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  public <T> void request(Observable<BaseJson<T>> call, Consumer<T> onSuccess) {
    // The default error handling shows the exception's message as a toast.
    request(call, onSuccess, e -> showError(e.getMessage()));
  }

  public <T> void request(Observable<BaseJson<T>> call, Consumer<T> onSuccess, Consumer<Throwable> onError) {
    // Envelopes that RxUtil's predicate rejects are dropped without calling onSuccess. Any
    // upstream error passes through ExceptionEngine, so onError receives an ApiException.
    mDisposables.add(call.filter(json -> RxUtil.<T>transformerBaseJson().apply(json))
        .onErrorResumeNext((Throwable e) -> Observable.error(ExceptionEngine.handleException(e)))
        .compose(RxUtil.applySchedulers())
        .compose(RxUtil.applyLoadingIndicator(this))
        .subscribe(json -> onSuccess.accept(json.data), onError));
  }

  @Override
  protected void onDestroy() {
    // Disposed first so that no pending request calls back into the activity being destroyed.
    mDisposables.clear();
    hideLoading();
    mUnbinder.unbind();
    super.onDestroy();
  }
}
