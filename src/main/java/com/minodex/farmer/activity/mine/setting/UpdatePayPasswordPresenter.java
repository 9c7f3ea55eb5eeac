/*
 * Sends the pay-password change request and notifies the view when the server call succeeds.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;

public class UpdatePayPasswordPresenter extends BasePresenter<UpdatePayPasswordView> {
    /**
     * Holds the same object passed to the base constructor, kept here with its concrete type for
     * the success callback.
     */
    private UpdatePayPasswordView mUpdatePasswordView;

    public UpdatePayPasswordPresenter(UpdatePayPasswordView baseView) {
        super(baseView);
        mUpdatePasswordView = baseView;
    }

    public void updatePassword(String account, String oldPassword, String newPassword) {
        // Passes the account and both passwords to updatePayPwd and registers the call through
        // addDisposable, with a BaseObserver built on mBaseView. Only onSuccess is overridden
        // here.
        addDisposable(FarmerApiManager.getFarmerApiManager().updatePayPwd(account, oldPassword, newPassword), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mUpdatePasswordView.updatePasswordSuccess();
            }
        });
    }
}
