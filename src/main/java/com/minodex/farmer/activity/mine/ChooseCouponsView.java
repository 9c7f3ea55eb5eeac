/*
 * Callback through which the presenter delivers the coupons that fit an order. Failures arrive
 * through the BaseView methods.
 */
package com.minodex.farmer.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Coupons;

public interface ChooseCouponsView extends BaseView {

    void findMyFitCouponSuccess(Coupons coupons);

}
