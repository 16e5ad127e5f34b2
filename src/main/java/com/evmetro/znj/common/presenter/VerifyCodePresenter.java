/*
 * Builds RxJava streams that request a verification code or check one. Each stream wraps a call on
 * the API service from RetrofitManager and maps the response into a Boolean through
 * RxUtil.transformerBaseJson. The two-argument forms only move the subscription to the IO
 * scheduler. The forms taking a BaseView also pass failures through ExceptionEngine and compose
 * RxUtil's scheduler and view transformers. No request is sent until a caller subscribes, and this
 * class adds no state of its own.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodePresenter extends RxPresenter {

    /**
     * 获取验证码
     *
     * @param phoneNumber
     * @param purpose
     */
    public Observable<Boolean> obtainVCode(String phoneNumber, String purpose) {
        // Only subscribeOn is applied, so errors reach the subscriber unconverted and no observeOn
        // is set; a caller that updates views has to pick its own observing thread.
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(phoneNumber, purpose)
                .map(RxUtil.transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same request as the two-argument form, but errors are converted and the chain ends with
     * applySchedulers followed by applyLoadingIndicator(view), so the view transformer wraps the
     * stream after the scheduler change.
     */
    public Observable<Boolean> obtainVCode(String phoneNumber, String purpose, BaseView view) {
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(phoneNumber, purpose)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                        // Wrapping the converted exception in Observable.error keeps the stream
                        // failing rather than recovering: onError still fires, but with
                        // ExceptionEngine's exception in place of the raw one.
                        return Observable.error(ExceptionEngine.handleException(e));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }

    public Observable<Boolean> obtainVCode(String phoneNumber, String purpose, String type, BaseView view) {
        // The type argument and the fixed value 810 become the service call's third and fourth
        // arguments; otherwise the chain matches the three-argument overload.
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(phoneNumber, purpose, type, 810)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(e));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }

    /**
     * 验证验证码
     *
     * @param phoneNumber
     * @param verifyCode
     */
    public Observable<Boolean> checkVCode(String phoneNumber, String verifyCode) {
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(phoneNumber, verifyCode)
                .map(RxUtil.transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> checkVCode(String phoneNumber, String verifyCode, BaseView view) {
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(phoneNumber, verifyCode)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(e));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }

    public Observable<Boolean> checkVCode(String phoneNumber, String verifyCode
            , String purpose, String captId) {
        // The service takes captId before verifyCode, so the arguments are reordered here; errors
        // are converted, but only subscribeOn is applied, leaving the observing thread to the
        // caller.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(phoneNumber, captId, verifyCode, purpose)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(e));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> checkVCode(String phoneNumber, String verifyCode
            , String purpose, String captId, BaseView view) {
        // Same reordered call as the four-argument form, plus applySchedulers and the view
        // transformer.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(phoneNumber, captId, verifyCode, purpose)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable e) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(e));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(view));
    }

    /**
     * Left empty, so asking this presenter for data loads nothing; every request here starts from
     * an explicit obtainVCode or checkVCode call.
     */
    @Override
    public void getData() {

    }
}
