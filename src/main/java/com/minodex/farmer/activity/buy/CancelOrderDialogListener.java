/*
 * Handles the two buttons of the cancel-order confirmation dialog. Both dismiss it, and confirming
 * also opens the OrderCancel route with the activity's order id, cancelType 0 and orderType 1,
 * reaching the activity through the click listener that built the dialog.
 */
package com.minodex.farmer.activity.buy;

import com.chenenyu.router.Router;
import com.minodex.farmer.dialog.TipsDialog;

class CancelOrderDialogListener implements TipsDialog.OnChooseListener {
    final CancelOrderClickListener listener;
    final TipsDialog tipsDialog;

    CancelOrderDialogListener(CancelOrderClickListener listener, TipsDialog tipsDialog) {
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
                .with("cancelType", 0)
                .with("orderType", 1)
                .go(listener.activity.mContext);
    }
}
