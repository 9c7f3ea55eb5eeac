/*
 * Sends the password change request for an account and, only on success, tells the view so it can
 * close; other outcomes are left to BaseObserver's inherited handling.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;

/**
 *
 * 修改密码 Presenter
 */
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordView> {
    private UpdatePasswordView mUpdatePasswordView;

    public UpdatePasswordPresenter(UpdatePasswordView view) {
        super(view);
        this.mUpdatePasswordView = view;
    }


    public void updatePassword(String farmerid,String oldPwd,String newPwd) {
        // Arguments go to updatePwd in the same order they arrive: farmer id, old password, new
        // password.
        addDisposable(FarmerApiManager.getFarmerApiManager().updatePwd(farmerid, oldPwd, newPwd), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mUpdatePasswordView.updatePasswordSuccess();
            }
        });
    }
}
