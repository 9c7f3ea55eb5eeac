/*
 * Completes registration by sending all sign-up details, including password and verification code,
 * in one request, then passes the created User to onRegisterSuccess.
 */
package com.minodex.farmer.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.User;
import com.minodex.farmer.view.SetPasswordView;

public class SetPasswordPresenter extends BasePresenter<SetPasswordView> {
    private SetPasswordView mSetPasswordView;

    public SetPasswordPresenter(SetPasswordView setPasswordView) {
        super(setPasswordView);
        this.mSetPasswordView = setPasswordView;
    }

    /**
     * The eight strings are forwarded in the same order to register. Because they share a type,
     * swapping two of them would not be caught at compile time.
     */
    public void register(String phone, String password, String verCode, String farmerName, String localName,
                         String idCard, String invitePhone, String alipay) {
        addDisposable(FarmerApiManager.getFarmerApiManager().register(phone, password, verCode, farmerName, localName,
                idCard, invitePhone, alipay),
                new BaseObserver<BaseResponse<User>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<User> baseResponse) {
                        mSetPasswordView.onRegisterSuccess(baseResponse.getResult());
                    }
                });
    }
}
