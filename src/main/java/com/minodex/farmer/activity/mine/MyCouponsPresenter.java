/*
 * Fetches the coupons for one farming id and hands the result to the view through
 * findMyCouponSuccess. The request and its BaseObserver are passed to addDisposable, and only the
 * success path is handled here.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.Coupons;

public class MyCouponsPresenter extends BasePresenter<MyCouponsView> {
    private MyCouponsView mMyCouponsView;

    public MyCouponsPresenter(MyCouponsView baseView) {
        super(baseView);
        mMyCouponsView = baseView;
    }

    /**
     * 查询我的优惠券
     *
     * @param farmingId
     */
    public void findMyCoupon(int farmingId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findMyCoupon(farmingId)
                , new BaseObserver<BaseResponse<Coupons>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<Coupons> response) {
                        // The result goes out unchanged, and MyCouponsActivity needs its coupon
                        // list to be non-null.
                        mMyCouponsView.findMyCouponSuccess(response.getResult());
                    }
                });
    }
}
