/*
 * Small RxJava helpers shared by requests. One turns a server reply into a plain success flag, one
 * runs work on the I/O scheduler and delivers results on the main thread, and one shows a loading
 * indicator for the lifetime of a request.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ApiException;
import com.evmetro.lib.http.BaseJson;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

  public static <T> Function<BaseJson<T>, Boolean> transformerBaseJson() {
    return json -> {
      // Any code other than SUCCESS becomes an ApiException carrying the server's msg, so the
      // stream only ever emits true.
      if (json.code != BaseJson.SUCCESS) throw new ApiException(json.msg);
      return true;
    };
  }

  public static <T> ObservableTransformer<T, T> applySchedulers() {
    return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  public static <T> ObservableTransformer<T, T> applyLoadingIndicator(BaseView view) {
    // doFinally hides the indicator on completion, on error and on disposal alike.
    return upstream -> upstream.doOnSubscribe(d -> view.showLoading()).doFinally(view::hideLoading);
  }
}
