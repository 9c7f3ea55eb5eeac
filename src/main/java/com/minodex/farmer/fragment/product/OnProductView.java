/*
 * Callbacks that OnProductPresenter calls when its list, delete and status requests succeed.
 */
package com.minodex.farmer.fragment.product;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.MinePublishProducts;

public interface OnProductView extends BaseView {
    void getOnProductSuccess(MinePublishProducts minePublishProducts);

    void delProductSuccess();

    void updateProductStatusSuccess();
}
