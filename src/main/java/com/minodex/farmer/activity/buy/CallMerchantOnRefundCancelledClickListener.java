/*
 * For the refund-cancelled layout, status 8, sends the team contact phone of the order bean
 * captured at construction to CellPhoneUtils.callPhone. A later reload affects the number only by
 * installing a new listener in its place.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.farmer.api.bean.OrderDetails;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class CallMerchantOnRefundCancelledClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;
    final OrderDetails.OrderBean orderBean;

    CallMerchantOnRefundCancelledClickListener(OrderDetailsActivity activity, OrderDetails.OrderBean orderBean) {
        this.activity = activity;
        this.orderBean = orderBean;
    }

    @Override
    public void onClick(View v) {
        CellPhoneUtils.callPhone(activity.mContext, orderBean.getTeamPersonPhone());
    }
}
