/*
 * The callback through which the presenter delivers one fetched FarmerSelfProduct page to the
 * screen.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.FarmerSelfProduct;

public interface FarmerSelfProductsView extends BaseView {
    void findFarmingProductSuccess(FarmerSelfProduct farmerSelfProduct);
}
