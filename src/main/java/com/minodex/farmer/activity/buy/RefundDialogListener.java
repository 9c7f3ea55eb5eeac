/*
 * Handles the refund dialog opened from received orders. Both buttons dismiss it, and confirming
 * routes to OrderCancel with the order id, cancelType 1 and orderType 1, so received and
 * refund-cancelled orders enter the same refund screen.
 */
package com.minodex.farmer.activity.buy;

import com.chenenyu.router.Router;
import com.minodex.farmer.dialog.TipsDialog;

class RefundDialogListener implements TipsDialog.OnChooseListener {
    final RefundClickListener listener;
    final TipsDialog tipsDialog;

    RefundDialogListener(RefundClickListener listener, TipsDialog tipsDialog) {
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
