/*
 * Callbacks through which the presenter reports that the claimable coupons have loaded and that a
 * claim succeeded.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Coupons;

public interface CouponsCenterView extends BaseView {

    void findCouponSuccess(Coupons coupons);

    void receiveCouponSuccess();

}
