/*
 * Sends the list-by-status, delete and status-change requests for OffProductFragment. Each one
 * goes through addDisposable with a BaseObserver tied to the view, and on success passes control
 * to the matching OffProductView callback.
 */
package com.minodex.farmer.fragment.product;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.MinePublishProducts;

public class OffProductPresenter extends BasePresenter<OffProductView> {
  private OffProductView mOffProductView;
  public OffProductPresenter(OffProductView view) {
    super(view);
    mOffProductView = view;
  }

  public void getOffProduct(int farmingId, int status) {
    // Only onSuccess is overridden, so a failed request never reaches getOffProductSuccess and is
    // left to BaseObserver; the response's result object is passed on unwrapped.
    addDisposable(FarmerApiManager.getFarmerApiManager().findProductByFarmingId(farmingId, status), new BaseObserver<BaseResponse<MinePublishProducts>>(mBaseView) {

      @Override
      public void onSuccess(BaseResponse<MinePublishProducts> o) {
        mOffProductView.getOffProductSuccess(o.getResult());
      }
    });
  }

  public void delProduct(int farmingId, int productId) {
    addDisposable(FarmerApiManager.getFarmerApiManager().delProduct(farmingId, productId), new BaseObserver<BaseResponse>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse o) {
        // No data is passed; the fragment reloads its list itself.
        mOffProductView.delProductSuccess();
      }
    });
  }

  /**
   * The status value is passed through unchanged; the fragment sends 0.
   */
  public void upProduct(int farmingId, int productId, int status) {
    addDisposable(FarmerApiManager.getFarmerApiManager().updateProductStatus(farmingId, productId, status), new BaseObserver<BaseResponse>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse o) {
        mOffProductView.updateProductStatusSuccess();
      }
    });
  }
}
