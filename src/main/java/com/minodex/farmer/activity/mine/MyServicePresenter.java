/*
 * Loads one farmer's service team info by farming id and passes it to the view through
 * getMySerivceInfoSuccess. The request goes to addDisposable together with an observer built on
 * the same view.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.ServiceInfo;

/**
 * Fetches the farmer's service team and hands it to the view.
 */
public class MyServicePresenter extends BasePresenter<MyServiceView> {
    private MyServiceView mMyServiceView;

    public MyServicePresenter(MyServiceView baseView) {
        super(baseView);
        mMyServiceView = baseView;
    }

    /**
     * 获取我的服务信息
     *
     * @param farmingId
     */
    public void getMySerivceInfo(int farmingId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getMySerivceInfo(farmingId),
                new BaseObserver<BaseResponse<ServiceInfo>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<ServiceInfo> response) {
                        // The result is passed on without checks. Only the success path is handled
                        // here; other outcomes are left to BaseObserver's own handling.
                        mMyServiceView.getMySerivceInfoSuccess(response.getResult());
                    }
                });
    }
}
