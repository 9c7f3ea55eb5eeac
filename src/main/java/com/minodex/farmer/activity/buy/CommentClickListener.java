/*
 * Opens the OrderComment route for the shown order with orderType 1. It is attached only while a
 * received order is not yet appraised, and onResume reloads the details on return.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import com.chenenyu.router.Router;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class CommentClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    CommentClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Router.build("OrderComment")
                .with("orderId", activity.mOrderId)
                .with("orderType", 1)
                .go(activity.mContext);
    }
}
