/*
 * Attached to the left button of unpaid orders. Each click builds a new dialog asking whether to
 * cancel the order, and wires its buttons to a CancelOrderDialogListener that holds both this
 * listener and the dialog.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import com.minodex.farmer.dialog.TipsDialog;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class CancelOrderClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    CancelOrderClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final TipsDialog dialog = new TipsDialog(activity.mContext);
        dialog.setCancel("取消");
        dialog.setConfirm("确认");
        dialog.setMessage("确认取消订单吗？");
        dialog.setOnChooseListener(new CancelOrderDialogListener(this, dialog));
        dialog.show();
    }
}
