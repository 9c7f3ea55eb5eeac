/*
 * Loads the home screen's adverts and a farmer's statistics in two independent requests. Each
 * success passes the response's result to the matching HomeView callback, and failures are left to
 * BaseObserver.
 */
package com.minodex.farmer.presenter;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Advs;
import com.minodex.farmer.api.bean.Statis;
import com.minodex.farmer.view.HomeView;

public class HomePresenter extends BasePresenter<HomeView> {
    private HomeView mHomeView;

    public HomePresenter(HomeView homeView) {
        super(homeView);
        this.mHomeView = homeView;
    }

    public void findAdvHome() {
        addDisposable(FarmerApiManager.getFarmerApiManager().findAdvHome(),
                new BaseObserver<BaseResponse<Advs>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Advs> advsBaseResponse) {
                        mHomeView.onFindAdvsSuccess(advsBaseResponse.getResult());
                    }
                });
    }

    /**
     * Only the farmer id is sent, and the Statis result goes to getMystatsSuccess.
     */
    public void getMystats(int farmerId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getMystats(farmerId),
                new BaseObserver<BaseResponse<Statis>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Statis> statisBaseResponse) {
                        mHomeView.getMystatsSuccess(statisBaseResponse.getResult());
                    }
                });
    }
}
