/*
 * Attached to the right button when a refund was cancelled, status 8. Each click builds a fresh
 * dialog asking to confirm a refund and passes it, with this listener, to
 * ApplyRefundDialogListener, which reaches the activity through the activity field.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import com.minodex.farmer.dialog.TipsDialog;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class ApplyRefundClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    ApplyRefundClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final TipsDialog dialog = new TipsDialog(activity.mContext);
        dialog.setCancel("取消");
        dialog.setConfirm("确认");
        dialog.setMessage("确认申请退款吗？");
        dialog.setOnChooseListener(new ApplyRefundDialogListener(this, dialog));
        dialog.show();
    }
}
