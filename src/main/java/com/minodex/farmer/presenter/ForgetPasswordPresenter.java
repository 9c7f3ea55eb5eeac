/*
 * Drives the first half of password recovery: requesting a verification code for a phone number,
 * then checking the code the user entered. Neither response body is read. Success alone triggers
 * the view callback, so the view should move on only after onCheckVerCodeSuccess.
 */
package com.minodex.farmer.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.view.ForgetPasswordView;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {
    private ForgetPasswordView mForgetPasswordView;

    public ForgetPasswordPresenter(ForgetPasswordView forgetPasswordView) {
        super(forgetPasswordView);
        this.mForgetPasswordView = forgetPasswordView;
    }

    public void sendMessage(final String phone) {
        // Uses the forgotten-password code endpoint, not the registration one that SignUpPresenter
        // calls.
        addDisposable(FarmerApiManager.getFarmerApiManager().getVerCodeFarmerForget(phone),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mForgetPasswordView.onSendVerCodeSuccess();
                    }
                });
    }

    public void checkVerCodeForgetPassword(String phone, String verCode) {
        addDisposable(FarmerApiManager.getFarmerApiManager().checkVerCodeFarmerForget(phone, verCode),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mForgetPasswordView.onCheckVerCodeSuccess();
                    }
                });
    }
}
