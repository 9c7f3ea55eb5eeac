/*
 * Final step of password recovery: sends the phone, verification code and new password in one
 * request. It signals resetPasswordSuccess when the request succeeds and ignores the response
 * body.
 */
package com.minodex.farmer.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.view.ResetView;

public class ResetPasswordPresenter extends BasePresenter<ResetView> {
    private ResetView mResetView;

    public ResetPasswordPresenter(ResetView resetView) {
        super(resetView);
        this.mResetView = resetView;
    }

    /**
     * The verification code is submitted again with the new password; nothing from an earlier
     * check is stored here.
     */
    public void resetPassword(String phone, String verCode, String newPassword) {
        addDisposable(FarmerApiManager.getFarmerApiManager().resetPwd(phone, verCode, newPassword),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mResetView.resetPasswordSuccess();
                    }
                });
    }
}
