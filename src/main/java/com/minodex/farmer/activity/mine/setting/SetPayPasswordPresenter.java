/*
 * Sends an account's new payment password to the farmer API. On a successful response it calls the
 * view's success callback; the User carried in the response is not read.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.User;

public class SetPayPasswordPresenter extends BasePresenter<SetPayPasswordView> {
  private SetPayPasswordView mSetPasswordView;

  public SetPayPasswordPresenter(SetPayPasswordView baseView) {
    super(baseView);
    mSetPasswordView = baseView;
  }

  public void setPayPass(String account, String payPassword) {
    // The request and its BaseObserver, built on the base view, are handed to addDisposable; only
    // the onSuccess path is handled here.
    addDisposable(FarmerApiManager.getFarmerApiManager().setPayPwd(account, payPassword),
        new BaseObserver<BaseResponse<User>>(mBaseView) {
          @Override
          public void onSuccess(BaseResponse<User> response) {
            mSetPasswordView.onSetPayPasswordSuccess();
          }
        });
  }
}
