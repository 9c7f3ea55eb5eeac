package com.minodex.farmer.activity.mine.order;

import android.view.View;

import com.chenenyu.router.Router;
import com.minodex.farmer.aspect.ClickFilter;

/**
 * Rate button for a paid order not yet rated. It opens OrderComment with orderType 0.
 */
class ServiceOrderDetailsActivity$6 implements View.OnClickListener {
    final  ServiceOrderDetailsActivity activity;
    
        ServiceOrderDetailsActivity$6(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }
    
        @Override
        @ClickFilter
        public void onClick(View v) {
            Router.build("OrderComment").with("orderId", activity.mOrderId).with("orderType", 0).go(activity.mContext);
        }
    }
