/*
 * Opens ChoosePayActivity for a result when the pay button of an unpaid order is tapped; the reply
 * arrives in OrderDetailsActivity.onActivityResult.
 */
package com.minodex.farmer.activity.buy;

import android.content.Intent;
import android.view.View;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class PayClickListener implements View.OnClickListener {
     final OrderDetailsActivity activity;

    PayClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
          Intent intent = new Intent(activity.mContext, ChoosePayActivity.class);
          activity.startActivityForResult(intent, OrderDetailsActivity.REQUEST_PREPAY);
    }
}
