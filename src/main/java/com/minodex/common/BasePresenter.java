/*
 * Base for presenters that hold one view and run RxJava requests for it. addDisposable subscribes
 * each request on the io scheduler, delivers results on the main thread and collects the observer
 * in a CompositeDisposable created on first use; detachView drops the view and disposes everything
 * collected, so it has to be called when the view goes away.
 */
package com.minodex.common;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * MVP Presenter基类
 */
public class BasePresenter<V extends BaseView> {
    protected V mBaseView;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(V baseView) {
        this.mBaseView = baseView;
    }

    /**
     * Raw types on purpose: the API returns both BaseResponse<X> and raw BaseResponse observables,
     * each paired with its own BaseObserver.
     */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Added before subscribing, so detachView can cancel the request while it is still
        // running; once the composite is disposed, RxJava disposes any observer added to it later
        // right away.
        mCompositeDisposable.add(observer);
        // 子线程请求，主线程回调
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void detachView() {
        mBaseView = null;
        removeDisposable();
    }

    private void removeDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
