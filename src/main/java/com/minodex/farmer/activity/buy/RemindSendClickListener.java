/*
 * Asks the activity's presenter to send a shipping reminder for the shown order when the status 2
 * button is tapped; success shows only a toast.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class RemindSendClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    RemindSendClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.remindSend(activity.mOrderId);
    }
}
