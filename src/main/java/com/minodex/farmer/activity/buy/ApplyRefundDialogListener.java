/*
 * Handles the refund confirmation dialog of orders whose refund was cancelled. Both buttons
 * dismiss it, and confirming also opens OrderCancel with the order id, cancelType 1 and orderType
 * 1, the same extras RefundDialogListener sends.
 */
package com.minodex.farmer.activity.buy;

import com.chenenyu.router.Router;
import com.minodex.farmer.dialog.TipsDialog;

class ApplyRefundDialogListener implements TipsDialog.OnChooseListener {
    final ApplyRefundClickListener listener;
    final TipsDialog tipsDialog;

    ApplyRefundDialogListener(ApplyRefundClickListener listener, TipsDialog tipsDialog) {
        this.listener = listener;
        this.tipsDialog = tipsDialog;
    }

    @Override
    public void onCancel() {
        tipsDialog.dismiss();
    }

    @Override
    public void onConfirm() {
        tipsDialog.dismiss();
        Router.build("OrderCancel")
                .with("orderId", listener.activity.mOrderId)
                .with("cancelType", 1)
                .with("orderType", 1)
                .go(listener.activity.mContext);
    }
}
