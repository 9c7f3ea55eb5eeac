/*
 * Handles the verification-code stage of registration: requesting a code for a phone number and
 * checking the code entered. Each success is announced through a SignUpView callback that carries
 * no data. It follows the same pattern as ForgetPasswordPresenter but calls the registration
 * endpoints.
 */
package com.minodex.farmer.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.view.SignUpView;

public class SignUpPresenter extends BasePresenter<SignUpView> {
    private SignUpView mSignUpView;

    public SignUpPresenter(SignUpView signUpView) {
        super(signUpView);
        this.mSignUpView = signUpView;
    }

    public void sendMessage(String phone) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getVerCodeRegister(phone),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mSignUpView.onSendVerCodeRegisterSuccess();
                    }
                });
    }

    /**
     * No payload reaches the view; being called back at all signals that the code was accepted.
     */
    public void checkVerCodeRegister(String phone, String verCode) {
        addDisposable(FarmerApiManager.getFarmerApiManager().checkVerCodeRegister(phone, verCode),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mSignUpView.onCheckVerCodeRegisterSuccess();
                    }
                });
    }
}
