package com.minodex.farmer.activity.mine.order;

import android.view.View;

import com.chenenyu.router.Router;
import com.minodex.farmer.aspect.ClickFilter;

/**
 * Refund for a paid order not yet rated (status 4). Opens OrderCancel with cancelType 1 and
 * orderType 0.
 */
class ServiceOrderDetailsActivity$5 implements View.OnClickListener {
    final  ServiceOrderDetailsActivity activity;
    
        ServiceOrderDetailsActivity$5(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }
    
        @Override
        @ClickFilter
        public void onClick(View v) {
            Router.build("OrderCancel").with("orderId", activity.mOrderId).with("cancelType", 1).with("orderType", 0).go(activity.mContext);
        }
    }
