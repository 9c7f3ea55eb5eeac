/*
 * Runs the fitting-coupons request for ChooseCouponsActivity. findMyFitCoupon passes the farming
 * id, coupon type and order amount to FarmerApiManager, then hands the response's result to the
 * view. Failures are handled by BaseObserver with the base view.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Coupons;

public class ChooseCouponsPresenter extends BasePresenter<ChooseCouponsView> {

    /**
     * Keeps the view under its own type so the success callback can call findMyFitCouponSuccess
     * without a cast.
     */
    private ChooseCouponsView mChooseCouponsView;

    public ChooseCouponsPresenter(ChooseCouponsView baseView) {
        super(baseView);
        mChooseCouponsView = baseView;
    }


    public void findMyFitCoupon(int farmingId, int mCouponsType, double orderMoney) {
        addDisposable(
                FarmerApiManager.getFarmerApiManager().findMyFitCoupon(farmingId, mCouponsType, orderMoney),
                new BaseObserver<BaseResponse<Coupons>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Coupons> loginResponseBaseResponse) {
                        // getResult is passed on unchanged, and the activity calls getCoupons on
                        // it at once.
                        mChooseCouponsView.findMyFitCouponSuccess(loginResponseBaseResponse.getResult());
                    }
                }
        );
    }
}
