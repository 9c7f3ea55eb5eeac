/*
 * Sends a login with phone, password and openid, and passes the returned User to onLoginSuccess.
 */
package com.minodex.farmer.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.User;
import com.minodex.farmer.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {
    private LoginView mLoginView;

    public LoginPresenter(LoginView loginView) {
        super(loginView);
        this.mLoginView = loginView;
    }

    /**
     * All three values are forwarded as given, and nothing here checks them for empty input.
     */
    public void login(String phone, String password, String openid) {
        addDisposable(FarmerApiManager.getFarmerApiManager().login(phone, password, openid),
                new BaseObserver<BaseResponse<User>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<User> baseResponse) {
                        mLoginView.onLoginSuccess(baseResponse.getResult());
                    }
                });
    }
}
