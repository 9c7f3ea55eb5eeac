/*
 * Serves the operations screen with paged notices for a farmer, service teams for a location name,
 * and creation of a service order. Each success forwards the response's result to
 * HomeOperationView. Every request pairs a FarmerApiManager call with a BaseObserver on mBaseView,
 * registered through addDisposable.
 */
package com.minodex.farmer.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Notices;
import com.minodex.farmer.api.bean.Order;
import com.minodex.farmer.api.bean.Teams;
import com.minodex.farmer.view.HomeOperationView;

import java.util.List;

public class HomeOperationPresenter extends BasePresenter<HomeOperationView> {
    private HomeOperationView mHomeOperationView;

    public HomeOperationPresenter(HomeOperationView homeOperationView) {
        super(homeOperationView);
        this.mHomeOperationView = homeOperationView;
    }

    public void getNotices(int farmerId, int page) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findNoticeByType(farmerId, page),
                new BaseObserver<BaseResponse<Notices>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Notices> noticesBaseResponse) {
                        mHomeOperationView.onGetNoticesSuccess(noticesBaseResponse.getResult());
                    }
                });
    }

    /**
     * The location name is the only filter sent for the team search.
     */
    public void findServiceTeam(String localName) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findServiceTeam(localName),
                new BaseObserver<BaseResponse<Teams>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Teams> teamBaseResponse) {
                        mHomeOperationView.onFindServiceTeamsSuccess(teamBaseResponse.getResult());
                    }
                });
    }

    /**
     * The price, quantity and service id list are forwarded as given, so checking for an empty
     * list or zero quantity is left to the caller. The created Order comes back through the
     * callback.
     */
    public void addSerivceOrder(int farmerId, int supplierId, double price, int quantity,
                                List<Integer> serviceIds) {
        addDisposable(FarmerApiManager.getFarmerApiManager().addSerivceOrder(farmerId, supplierId,
                price, quantity, serviceIds),
                new BaseObserver<BaseResponse<Order>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Order> orderBaseResponse) {
                        mHomeOperationView.onAddSerivceOrderSuccess(orderBaseResponse.getResult());
                    }
                });
    }
}
