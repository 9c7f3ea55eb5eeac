/*
 * Callbacks that the details presenter calls when a request succeeds, one per presenter method;
 * the load and the two payment calls pass the response result, and the others pass no data.
 */
package com.minodex.farmer.activity.mine.order;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.AliOrder;
import com.minodex.farmer.api.bean.ServiceOrderDetails;
import com.minodex.farmer.api.bean.WxOrder;

public interface ServiceOrderDetailsView extends BaseView {
    void showOrderDetailsSuccess(ServiceOrderDetails serviceOrderDetails);

    void wxOrderSuccess(WxOrder wxOrder);

    void aliOrderSuccess(AliOrder aliOrder);

    void cancelOrderSuccess();

    void requestRefundOrderSuccess();

    void remindOrderSuccess();

    void addSerivceOrderCoupouSuccess();
}
