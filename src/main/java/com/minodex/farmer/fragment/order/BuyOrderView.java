/*
 * Callbacks BuyOrderPresenter uses to deliver successful order-list, remind and confirm results to
 * the screen.
 */
package com.minodex.farmer.fragment.order;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.BuyOrders;

public interface BuyOrderView extends BaseView {
    void showBuyOrdersSuccess(BuyOrders result);
    void remindSendSuccess();
    void confirmOrderSuccess();
}
