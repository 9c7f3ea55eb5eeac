/*
 * Attached to the left button of received orders, status 4. Each click builds a new dialog asking
 * to confirm a refund request and hands it, together with this listener, to RefundDialogListener.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import com.minodex.farmer.dialog.TipsDialog;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class RefundClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    RefundClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
          final TipsDialog dialog = new TipsDialog(activity.mContext);
          dialog.setCancel("取消");
          dialog.setConfirm("确认");
          dialog.setMessage("确认申请退款吗？");
          dialog.setOnChooseListener(new RefundDialogListener(this, dialog));
          dialog.show();
    }
}
