/*
 * Fetches one page of FarmerSelfProduct data and passes it to the view. findFarmingProduct
 * subscribes to the API call through addDisposable, so BasePresenter keeps the subscription. On
 * success it forwards only the response's result to findFarmingProductSuccess. Any other outcome
 * is handled by BaseObserver with mBaseView.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.FarmerSelfProduct;

public class FarmerSelfProductsPresenter extends BasePresenter<FarmerSelfProductsView> {

    /**
     * The same object as mBaseView, kept under the narrower type so the success callback can be
     * called without a cast.
     */
    FarmerSelfProductsView mFarmerSelfProductsView;

    public FarmerSelfProductsPresenter(FarmerSelfProductsView baseView) {
        super(baseView);
        this.mFarmerSelfProductsView = baseView;
    }

    public void findFarmingProduct(int page, int pageNum) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findFarmingProduct(page, pageNum), new BaseObserver<BaseResponse<FarmerSelfProduct>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<FarmerSelfProduct> baseResponse) {
                // Only getResult() is passed on; the response wrapper stops here.
                mFarmerSelfProductsView.findFarmingProductSuccess(baseResponse.getResult());
            }
        });
    }


}
