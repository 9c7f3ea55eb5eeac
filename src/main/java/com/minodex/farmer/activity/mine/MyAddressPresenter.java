/*
 * Connects the address screen to the server. saveAddress and getAddress each start one call
 * through FarmerApiManager and register it with the base presenter's addDisposable. Success is
 * reported to the view as saveAddress or getAddressSuccess. Only success is handled here; other
 * outcomes are left to BaseObserver, which receives the same view.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.ExpAddress;

public class MyAddressPresenter extends BasePresenter<MyAddressView> {

    /**
     * Same object as the base class's mBaseView, held as a MyAddressView so its screen-specific
     * callbacks can be called.
     */
    private MyAddressView mMyAddressView;
    public MyAddressPresenter(MyAddressView baseView) {
        super(baseView);
        mMyAddressView = baseView;
    }

    /**
     * Parameters are passed to setExpressAddr in the same order they arrive.
     */
    public void saveAddress(int farmingId,String name,String province,String city,String area,String address,String phone,String postalCode) {
        addDisposable(FarmerApiManager.getFarmerApiManager().setExpressAddr(farmingId,name,province,city,area,address,phone,postalCode),new BaseObserver<BaseResponse>(mBaseView){

            @Override
            public void onSuccess(BaseResponse response) {
                mMyAddressView.saveAddress();
            }
        });
    }

    public void getAddress(int farmingId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getExpressAddr(farmingId),new BaseObserver<BaseResponse<ExpAddress>>(mBaseView){

            @Override
            public void onSuccess(BaseResponse<ExpAddress> response) {
                // The reply's result payload is passed to the view unchanged.
                mMyAddressView.getAddressSuccess(response.getResult());
            }
        });
    }
}
