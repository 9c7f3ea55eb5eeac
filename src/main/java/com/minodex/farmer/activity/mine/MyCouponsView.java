/*
 * Callback through which MyCouponsPresenter delivers a loaded coupon result to the screen.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Coupons;

public interface MyCouponsView extends BaseView {
    /***
     * 查询我的优惠券
     *
     * @param coupons
     */
    void findMyCouponSuccess(Coupons coupons);
}
