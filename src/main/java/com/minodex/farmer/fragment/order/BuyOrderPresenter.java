/*
 * Turns the fragment's requests into FarmerApiManager calls and passes successful results back
 * through BuyOrderView. Each method builds a BaseObserver tied to the base view, overrides only
 * onSuccess, and subscribes with addDisposable. Outcomes other than success are left to
 * BaseObserver's own handling.
 */
package com.minodex.farmer.fragment.order;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.BuyOrders;

public class BuyOrderPresenter extends BasePresenter<BuyOrderView> {
    /**
     * Holds the same view object that is passed to the superclass, kept here typed as BuyOrderView
     * for the success callbacks.
     */
    public BuyOrderView mBuyOrderView;

    public BuyOrderPresenter(BuyOrderView buyOrderView) {
        super(buyOrderView);
        mBuyOrderView = buyOrderView;
    }

    /**
     * page counts from 1 and rows is the page size. The response's result is passed on unchanged.
     */
    public void showBuyOrders(int farmingId, int status, int page, int rows) {
        BaseObserver<BaseResponse<BuyOrders>> observer =
                new BaseObserver<BaseResponse<BuyOrders>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<BuyOrders> response) {
                        mBuyOrderView.showBuyOrdersSuccess(response.getResult());
                    }
                };
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .findProdcutOrderByFarming(farmingId, status, page, rows), observer);
    }

    public void remindSend(int orderId){
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mBuyOrderView.remindSendSuccess();
            }
        };
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .remindSend(orderId), observer);
    }

    /**
     * Needs both the farm id and the order id. On success it calls confirmOrderSuccess.
     */
    public void confirmOrder(int farmingId, int orderId){
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mBuyOrderView.confirmOrderSuccess();
            }
        };
        addDisposable(FarmerApiManager.getFarmerApiManager()
                .confirmOrder(farmingId, orderId), observer);
    }
}
