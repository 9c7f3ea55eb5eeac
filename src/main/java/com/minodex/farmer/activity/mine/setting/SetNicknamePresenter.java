/*
 * Sends a nickname change for an account to the farmer API. When the request succeeds, it tells
 * the view the new nickname.
 */
package com.minodex.farmer.activity.mine.setting;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;

public class SetNicknamePresenter extends BasePresenter<SetNicknameView> {
  private SetNicknameView mSetNicknameView;

  public SetNicknamePresenter(SetNicknameView baseView) {
    super(baseView);
    mSetNicknameView = baseView;
  }

  public void setNickname(String account, String nickname) {
    // The request and its BaseObserver, built on the base view, go to addDisposable; only
    // onSuccess is handled here.
    addDisposable(FarmerApiManager.getFarmerApiManager().updateNickname(account, nickname),
        new BaseObserver<BaseResponse>(mBaseView) {
          @Override
          public void onSuccess(BaseResponse response) {
            // Reports the nickname that was passed in, not a value read from the response.
            mSetNicknameView.setNicknameSuccess(nickname);
          }
        });
  }
}
