/*
 * Sends cancel and refund requests for service and shop orders through FarmerApiManager and tells
 * OrderCancelView when a request succeeds. Each of the four methods passes the ids and reason text
 * straight to the matching API call and registers the subscription with addDisposable. Only the
 * success path is written here: the cancel calls lead to cancelOrderSuccess and the refund calls
 * to requestRefundOrderSuccess. None of them reads the response body.
 */
package com.minodex.farmer.activity.mine.order;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.ServiceOrderDetails;

public class OrderCancelPresenter extends BasePresenter<OrderCancelView> {
    /**
     * The same view that is passed to the superclass, kept here typed as OrderCancelView so the
     * success callbacks can be called on it.
     */
    private OrderCancelView mOrderCancelView;

    public OrderCancelPresenter(OrderCancelView baseView) {
        super(baseView);
        mOrderCancelView = baseView;
    }

    /**
     * 取消服务订单
     */
    public void cancelServiceOrder(int farmingId, int orderId, String orderCancelReason, String orderCancelReasonDetail) {
        // farmingId comes first in every call. The activity fills it with getFarmingId() and
        // passes the order id second.
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelSerivceOrder(farmingId, orderId, orderCancelReason, orderCancelReasonDetail), new
                BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mOrderCancelView.cancelOrderSuccess();
                    }
                });

    }


    /**
     * 取消商品订单
     */
    public void cancelProductOrder(int farmingId, int orderId, String orderCancelReason, String orderCancelReasonDetail) {
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelProductOrder(farmingId, orderId, orderCancelReason, orderCancelReasonDetail), new
                BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mOrderCancelView.cancelOrderSuccess();
                    }
                });

    }

    /**
     * 申请退款服务订单
     */
    public void refundSerivceOrder(int farmingId, int orderId, String orderApplyRefundReason, String orderApplyRefundReasonDetail) {
        addDisposable(FarmerApiManager.getFarmerApiManager().refundSerivceOrder(farmingId, orderId, orderApplyRefundReason, orderApplyRefundReasonDetail), new
                BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mOrderCancelView.requestRefundOrderSuccess();
                    }
                });

    }

    /**
     * 申请退款商品订单
     */
    public void refundProductOrder(int farmingId, int orderId, String orderApplyRefundReason, String orderApplyRefundReasonDetail) {
        // Uses the same observer type and callback as the service refund, and only the API method
        // differs.
        addDisposable(FarmerApiManager.getFarmerApiManager().refundProductOrder(farmingId, orderId, orderApplyRefundReason, orderApplyRefundReasonDetail), new
                BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mOrderCancelView.requestRefundOrderSuccess();
                    }
                });

    }
}
