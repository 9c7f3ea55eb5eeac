/*
 * Passes the team contact phone of the order captured at render time to CellPhoneUtils.callPhone,
 * for the refund-under-review layout, status 6. The number stays that of the captured order until
 * a new render replaces this listener.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.farmer.api.bean.OrderDetails;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class CallMerchantOnRefundApplyingClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;
    final OrderDetails.OrderBean orderBean;

    CallMerchantOnRefundApplyingClickListener(OrderDetailsActivity activity, OrderDetails.OrderBean orderBean) {
        this.activity = activity;
        this.orderBean = orderBean;
    }

    @Override
    public void onClick(View v) {
        CellPhoneUtils.callPhone(activity.mContext, orderBean.getTeamPersonPhone());
    }
}
