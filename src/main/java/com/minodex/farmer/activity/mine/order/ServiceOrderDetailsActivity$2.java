package com.minodex.farmer.activity.mine.order;

import android.view.View;

import com.minodex.farmer.aspect.ClickFilter;

/**
 * Remind button for status 0. The presenter's success callback shows a toast and reloads the
 * order.
 */
class ServiceOrderDetailsActivity$2 implements View.OnClickListener {
    final  ServiceOrderDetailsActivity activity;
    
        ServiceOrderDetailsActivity$2(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }
    
        @Override
        @ClickFilter
        public void onClick(View v) {
            ((ServiceOrderDetailsPresenter) activity.mPresenter).remindOrder(activity.mOrderId);
        }
    }
