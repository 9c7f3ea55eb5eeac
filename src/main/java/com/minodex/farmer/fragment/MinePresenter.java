/*
 * Fetches a user's stats through FarmerApiManager and hands the result to a MineView. The request
 * is registered through addDisposable from the base presenter.
 */
package com.minodex.farmer.fragment;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Statis;

public class MinePresenter extends BasePresenter<MineView> {
  private MineView mMineView;

  public MinePresenter(MineView view) {
    super(view);
    mMineView = view;
  }

  /**
   * Only onSuccess is handled here: it passes the response's getResult value to the view. Any
   * other outcome is left to BaseObserver, which is given mBaseView.
   */
  public void getMystats(int userId) {
    addDisposable(FarmerApiManager.getFarmerApiManager().getMystats(userId), new BaseObserver<BaseResponse<Statis>>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse<Statis> statisBaseResponse) {
        mMineView.getMystatsSuccess(statisBaseResponse.getResult());
      }
    });
  }
}
