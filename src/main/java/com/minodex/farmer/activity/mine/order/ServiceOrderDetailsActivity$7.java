package com.minodex.farmer.activity.mine.order;

import android.view.View;

import com.chenenyu.router.Router;
import com.minodex.farmer.aspect.ClickFilter;

/**
 * Refund for status 5. It opens OrderCancel with cancelType 1, the same as the status 4 refund
 * buttons.
 */
class ServiceOrderDetailsActivity$7 implements View.OnClickListener {
    final  ServiceOrderDetailsActivity activity;
    
        ServiceOrderDetailsActivity$7(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }
    
        @Override
        @ClickFilter
        public void onClick(View v) {
            Router.build("OrderCancel").with("orderId", activity.mOrderId).with("cancelType", 1).with("orderType", 0).go(activity.mContext);
        }
    }
