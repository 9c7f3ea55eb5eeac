/*
 * Sends the coupon center's two requests through FarmerApiManager. findCoupon loads the coupons a
 * farming id can claim and passes the result to findCouponSuccess. receiveCoupon claims one coupon
 * by id and reports only that it succeeded. Failures for both requests are handled by BaseObserver
 * with the base view.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Coupons;

public class CouponsCenterPresenter extends BasePresenter<CouponsCenterView> {

    /**
     * Keeps the view under its own type so the callbacks can call its methods without a cast.
     */
    private CouponsCenterView mCouponsCenterView;

    public CouponsCenterPresenter(CouponsCenterView baseView) {
        super(baseView);
        mCouponsCenterView = baseView;
    }


    public void findCoupon(int farmingId) {
        addDisposable(
                FarmerApiManager.getFarmerApiManager().findCoupon(farmingId),
                new BaseObserver<BaseResponse<Coupons>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Coupons> couponsBaseResponse) {
                        // The response's result is handed on unchanged, and the activity calls
                        // getCoupons on it.
                        mCouponsCenterView.findCouponSuccess(couponsBaseResponse.getResult());
                    }
                }
        );
    }

    public void receiveCoupon(int farmingId, int couponId) {
        addDisposable(
                FarmerApiManager.getFarmerApiManager().receiveCoupon(farmingId,couponId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Returns no data. The activity reloads the list itself after this call.
                        mCouponsCenterView.receiveCouponSuccess();
                    }
                }
        );
    }
}
