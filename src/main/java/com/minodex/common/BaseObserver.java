/*
 * Observer whose response code decides the outcome: onStart shows the view's loading dialog,
 * onNext routes the response by code, and onComplete or onError hides the dialog again.
 */
package com.minodex.common;

import io.reactivex.observers.DisposableObserver;

/**
 * 基础监听，处理返回的errorcode
 */
public abstract class BaseObserver<T extends BaseResponse> extends DisposableObserver<T> {
    protected BaseView mBaseView;

    public BaseObserver(BaseView baseView) {
        this.mBaseView = baseView;
    }

    @Override
    protected void onStart() {
        if (mBaseView != null) {
            mBaseView.showLoading();
        }
    }

    @Override
    public void onNext(T response) {
        int code = response.getCode();
        // Code 200 goes to onSuccess, 501, 502 or 503 trigger toLogin, and any other code shows
        // the failure message; for example, code 404 calls showFailure.
        if(code == 200){
            onSuccess(response);
        }else if(code == 502 || code == 501 || code == 503){
            if (mBaseView != null) mBaseView.toLogin(response.getCode(), response.getMessage());
        }else if (mBaseView != null) {
            mBaseView.showFailure(response.getCode(), response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mBaseView != null) {
            // Hides the loading dialog here because onComplete does not follow an error.
            mBaseView.hideLoading();
        }
        if (mBaseView != null) {
            mBaseView.showError(e);
        }
    }

    @Override
    public void onComplete() {
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
    }

    public abstract void onSuccess(T response);

}
