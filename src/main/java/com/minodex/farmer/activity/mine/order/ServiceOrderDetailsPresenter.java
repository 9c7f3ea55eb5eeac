/*
 * Sends requests about one service order through FarmerApiManager and reports each success back to
 * the details screen. Each public method takes the order id and passes the API call to
 * addDisposable together with a BaseObserver built on mBaseView. On success it calls the matching
 * ServiceOrderDetailsView callback. Only success is handled in this class; anything else is left
 * to BaseObserver.
 */
package com.minodex.farmer.activity.mine.order;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.AliOrder;
import com.minodex.farmer.api.bean.ServiceOrderDetails;
import com.minodex.farmer.api.bean.WxOrder;

public class ServiceOrderDetailsPresenter extends BasePresenter<ServiceOrderDetailsView> {

    /**
     * Same object as the base class's view, kept under its specific type so the order callbacks
     * can be called directly.
     */
    private ServiceOrderDetailsView mOrderDetailsView;

    public ServiceOrderDetailsPresenter(ServiceOrderDetailsView baseView) {
        super(baseView);
        this.mOrderDetailsView = baseView;
    }


    /**
     * Requests the Wx payment order for this order and passes the response's result unchanged to
     * wxOrderSuccess.
     */
    public void wxOrder(int orderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().farmingServiceOrderPay(orderId), new BaseObserver<BaseResponse<WxOrder>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<WxOrder> wxOrderBaseResponse) {
                mOrderDetailsView.wxOrderSuccess(wxOrderBaseResponse.getResult());
            }
        });
    }

    /**
     * Same flow as wxOrder but through the Ali endpoint, handing the AliOrder result to
     * aliOrderSuccess.
     */
    public void aliOrder(int orderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().farmingServiceOrderPayAli(orderId), new BaseObserver<BaseResponse<AliOrder>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<AliOrder> stringBaseResponse) {
                mOrderDetailsView.aliOrderSuccess(stringBaseResponse.getResult());
            }
        });
    }

    /**
     * Loads the order by id and passes getResult() as is to showOrderDetailsSuccess.
     */
    public void showOrderDetails(int orderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findOrderById(orderId), new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ServiceOrderDetails> serviceOrderDetailsBaseResponse) {
                mOrderDetailsView.showOrderDetailsSuccess(serviceOrderDetailsBaseResponse.getResult());
            }
        });

    }


    /**
     * The response body is ignored; only the fact of success is reported to the view.
     */
    public void remindOrder(int orderId) {

        addDisposable(FarmerApiManager.getFarmerApiManager().remindSerivceOrder(orderId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse stringBaseResponse) {
                mOrderDetailsView.remindOrderSuccess();
            }
        });

    }


    /**
     * The four arguments go to cancelSerivceOrder in the same order, and success carries no data
     * back to the view.
     */
    public void cancelOrder(int orderId,int practIcreasonId, String reason,String remark) {
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelSerivceOrder(orderId, practIcreasonId, reason, remark), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.cancelOrderSuccess();
            }
        });

    }


    /**
     * Sends the refund request; onSuccess ignores the response and only signals
     * requestRefundOrderSuccess.
     */
    public void requestRefundOrder(int orderId,int refoundReasonId, String leftImg,String remark) {
        addDisposable(FarmerApiManager.getFarmerApiManager().refundSerivceOrder(orderId, refoundReasonId, leftImg, remark), new BaseObserver<BaseResponse<ServiceOrderDetails>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.requestRefundOrderSuccess();
            }
        });

    }


    /**
     * Attaches the coupon to the order; the id and the price are forwarded unchanged, and the
     * success callback carries no data.
     */
    public void addSerivceOrderCoupou(int orderId,int couponId,double couponPrice) {
        addDisposable(FarmerApiManager.getFarmerApiManager().addSerivceOrderCoupou(orderId, couponId, couponPrice), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mOrderDetailsView.addSerivceOrderCoupouSuccess();
            }
        });


    }

}
