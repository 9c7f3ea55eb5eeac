/*
 * For the refund-processing layout, status 7, hands the team contact phone to
 * CellPhoneUtils.callPhone. The order bean is fixed when the listener is built, so a later reload
 * takes effect only through the new listener it installs.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.farmer.api.bean.OrderDetails;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class CallMerchantOnRefundProcessingClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;
    final OrderDetails.OrderBean orderBean;

    CallMerchantOnRefundProcessingClickListener(OrderDetailsActivity activity, OrderDetails.OrderBean orderBean) {
        this.activity = activity;
        this.orderBean = orderBean;
    }

    @Override
    public void onClick(View v) {
        CellPhoneUtils.callPhone(activity.mContext, orderBean.getTeamPersonPhone());
    }
}
