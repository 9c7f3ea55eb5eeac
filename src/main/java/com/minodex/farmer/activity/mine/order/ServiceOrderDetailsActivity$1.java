package com.minodex.farmer.activity.mine.order;

import android.view.View;

import com.chenenyu.router.Router;
import com.minodex.farmer.aspect.ClickFilter;

/**
 * Cancel action for an unconfirmed order (status 0). It opens OrderCancel with cancelType 0, while
 * the refund paths use 1.
 */
class ServiceOrderDetailsActivity$1 implements View.OnClickListener {
    final  ServiceOrderDetailsActivity activity;
    
        ServiceOrderDetailsActivity$1(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }
    
        @Override
        @ClickFilter
        public void onClick(View v) {
            Router.build("OrderCancel").with("orderId", activity.mOrderId).with("cancelType", 0).with("orderType", 0).go(activity.mContext);
        }
    }
