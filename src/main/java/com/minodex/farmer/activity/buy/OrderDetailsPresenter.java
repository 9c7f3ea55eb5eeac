/*
 * Presenter for an order details screen. It loads one order, sends the reminder and confirmation
 * requests, and fetches payment data for two payment channels. Each method issues one
 * FarmerApiManager call tracked by addDisposable and forwards either the unwrapped result or a
 * bare success signal to OrderDetailsView. wxOrder and aliOrder take only a payType and no order
 * id, so this class does not choose which order gets paid.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.AliOrder;
import com.minodex.farmer.api.bean.OrderDetails;
import com.minodex.farmer.api.bean.WxOrder;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    /**
     * Typed copy of the view so the order-specific callbacks can be called without casting
     * mBaseView.
     */
    private OrderDetailsView mOrderDetailsView;

    public OrderDetailsPresenter(OrderDetailsView view) {
        super(view);
        mOrderDetailsView = view;
    }

    /**
     * Calls farmingOrderPay and passes the WxOrder on; aliOrder does the same with
     * farmingOrderPayAli and AliOrder.
     */
    public void wxOrder(int payType) {
        addDisposable(FarmerApiManager.getFarmerApiManager().farmingOrderPay(payType), new BaseObserver<BaseResponse<WxOrder>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<WxOrder> response) {
                mOrderDetailsView.wxOrderSuccess(response.getResult());
            }
        });
    }

    public void aliOrder(int payType) {
        addDisposable(FarmerApiManager.getFarmerApiManager().farmingOrderPayAli(payType), new BaseObserver<BaseResponse<AliOrder>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<AliOrder> response) {
                mOrderDetailsView.aliOrderSuccess(response.getResult());
            }
        });
    }

    public void showOrderDetails(int orderId) {
        // findProdcutOrderById is spelled exactly as FarmerApiManager declares it.
        addDisposable(FarmerApiManager.getFarmerApiManager().findProdcutOrderById(orderId),
                new BaseObserver<BaseResponse<OrderDetails>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<OrderDetails> response) {
                        mOrderDetailsView.showOrderDetailsSuccess(response.getResult());
                    }
                });
    }

    public void remindSend(int orderId) {
        // The response body is ignored; only success is forwarded.
        addDisposable(FarmerApiManager.getFarmerApiManager().remindSend(orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mOrderDetailsView.remindSendSuccess();
                    }
                });
    }

    public void confirmOrder(int orderId, int expressId) {
        // expressId is sent along with the order id; success carries no data back to the view.
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmOrder(orderId, expressId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                mOrderDetailsView.confirmOrderSuccess();
            }
        });
    }
}
