/*
 * Success callbacks that GoodsDetailsPresenter calls, one for each of its requests. Each carries
 * the unwrapped result, except the collect and cancel-collect callbacks, whose response bodies are
 * ignored.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.Appraises;
import com.minodex.farmer.api.bean.ExpAddress;
import com.minodex.farmer.api.bean.GoodsDetails;
import com.minodex.farmer.api.bean.Order;

public interface GoodsDetailsView extends BaseView {
    void findProductSuccess(GoodsDetails response);

    void addCollectGoodsSuccess();

    void addProductOrderSuccess(Order response);

    void cancelCollectGoodsSuccess();

    void getAddressSuccess(ExpAddress result);

    void findProductAppraiseSuccess(Appraises result);
}
