/*
 * Turns the three phone-change steps into server requests and forwards each success to the
 * matching view callback. Each request is registered through addDisposable with a BaseObserver
 * subclass that overrides only onSuccess, so other outcomes fall to BaseObserver's inherited
 * handling.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;

/**
 *
 * 修改手机号 Presenter
 */
public class UpdateMobilePresenter extends BasePresenter<UpdateMobileView> {
    /**
     * Kept typed as UpdateMobileView so the phone-change callbacks can be called directly.
     */
    private UpdateMobileView mUpdateMobileView;

    public UpdateMobilePresenter(UpdateMobileView view) {
        super(view);
        this.mUpdateMobileView = view;
    }


    public void sendMessage(String mobile) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getVerCodeFarmerModifyPhone(mobile), new BaseObserver(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mUpdateMobileView.onSendVerCodeSuccess();
            }
        });
    }


    public void checkVerCodeForgetPassword(String mobile, String verCode) {
        addDisposable(FarmerApiManager.getFarmerApiManager().checkVerCodeFarmerModifyPhone(mobile, verCode), new BaseObserver(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mUpdateMobileView.onCheckVerCodeSuccess();
            }
        });
    }

    public void updateMobile(String farmerId, String farmerMobile, String farmerPwd, String verCode) {
        addDisposable(FarmerApiManager.getFarmerApiManager().updateAccount(farmerId, farmerMobile, farmerPwd, verCode), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Passes back the number that was sent, not a value read from the response.
                mUpdateMobileView.updateMobileSuccess(farmerMobile);
            }
        });
    }

}
