/*
 * Callbacks the presenter uses to return a page of orders and to confirm that a reminder was sent.
 */
package com.minodex.farmer.fragment.order;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.ServiceOrders;

/**
 * <pre>
 *      desc   :服务性订单
 * </pre>
 */
public interface ServiceOrderView extends BaseView {
    void showServiceOrderSuccess(ServiceOrders serviceOrder);
    void remindOrderSuccess();
}
