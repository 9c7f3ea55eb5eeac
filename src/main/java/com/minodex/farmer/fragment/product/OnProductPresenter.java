/*
 * Sends the product-list, delete and status-change requests for a farming id and reports each
 * success to OnProductView. Each method pairs a FarmerApiManager request with a BaseObserver built
 * on the inherited mBaseView and passes both to addDisposable. Only the success path is handled
 * here; other outcomes are left to BaseObserver.
 */
package com.minodex.farmer.fragment.product;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.MinePublishProducts;

public class OnProductPresenter extends BasePresenter<OnProductView> {
    /**
     * The same reference passed to super, kept with its concrete type so the screen-specific
     * callbacks can be called.
     */
    private OnProductView mOnProductView;

    public OnProductPresenter(OnProductView onProductView) {
        super(onProductView);
        this.mOnProductView = onProductView;
    }

    public void getOnProduct(int farmingId, int page) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findProductByFarmingId(farmingId,
                page), new BaseObserver<BaseResponse<MinePublishProducts>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<MinePublishProducts> baseResponse) {
                // The result object is forwarded as it is, without any check for an empty list.
                mOnProductView.getOnProductSuccess(baseResponse.getResult());
            }
        });
    }

    public void delProduct(int farmingId, int productId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().delProduct(farmingId,
                productId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOnProductView.delProductSuccess();
            }
        });
    }

    /**
     * status is passed unchanged to updateProductStatus, so the caller chooses the new state.
     */
    public void downProduct(int farmingId, int productId, int status) {
        addDisposable(FarmerApiManager.getFarmerApiManager().updateProductStatus(farmingId,
                productId, status), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOnProductView.updateProductStatusSuccess();
            }
        });
    }
}
