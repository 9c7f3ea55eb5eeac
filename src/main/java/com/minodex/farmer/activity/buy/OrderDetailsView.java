/*
 * Success callbacks for OrderDetailsPresenter, one per request; remindSendSuccess and
 * confirmOrderSuccess take no argument because their response bodies are ignored.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.AliOrder;
import com.minodex.farmer.api.bean.OrderDetails;
import com.minodex.farmer.api.bean.WxOrder;

public interface OrderDetailsView extends BaseView {
    void wxOrderSuccess(WxOrder response);

    void aliOrderSuccess(AliOrder response);

    void showOrderDetailsSuccess(OrderDetails response);

    void remindSendSuccess();

    void confirmOrderSuccess();
}
