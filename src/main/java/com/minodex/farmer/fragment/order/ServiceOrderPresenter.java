/*
 * Turns the fragment's list and reminder requests into API calls and hands each successful result
 * back through ServiceOrderView. Each call is passed to addDisposable together with a BaseObserver
 * built on the same view.
 */
package com.minodex.farmer.fragment.order;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.ServiceOrders;

/**
 * <pre>
 *      desc   :服务性订单Presenter
 * </pre>
 */
public class ServiceOrderPresenter extends BasePresenter<ServiceOrderView> {
    /**
     * Same object as the one passed to super, kept under its concrete interface so the success
     * callbacks can be called.
     */
    private ServiceOrderView mServiceOrderView;

    /**
     * Instantiates a new service order presenter.
     *
     * @param baseView the service order view
     */
    public ServiceOrderPresenter(ServiceOrderView baseView) {
        super(baseView);
        mServiceOrderView = baseView;
    }

    /**
     * 获取服务订单列表
     * @param farmingId
     * @param status
     * @param pageNo
     * @param pageSize
     */
    public void showServiceOrders(int farmingId, int status, int pageNo, int pageSize) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findOrderByFarming(farmingId,status, pageNo, pageSize), new BaseObserver<BaseResponse<ServiceOrders>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<ServiceOrders> response) {
                // Only the unwrapped result reaches the fragment, which appends it as the next
                // page.
                mServiceOrderView.showServiceOrderSuccess(response.getResult());
            }
        });
    }

    public void remindOrder(int orderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().remindSerivceOrder(orderId), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The reply body is not read; success alone triggers the confirmation.
                mServiceOrderView.remindOrderSuccess();
            }
        });
    }
}
