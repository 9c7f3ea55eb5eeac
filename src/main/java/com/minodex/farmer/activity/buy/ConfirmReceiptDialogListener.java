/*
 * Handles the receipt confirmation dialog. Both buttons dismiss it, and confirming asks the
 * presenter to confirm the order with getFarmingId and the order id, after which
 * confirmOrderSuccess reloads the details.
 */
package com.minodex.farmer.activity.buy;

import com.minodex.farmer.dialog.TipsDialog;

class ConfirmReceiptDialogListener implements TipsDialog.OnChooseListener {
    final ConfirmReceiptClickListener listener;
    final TipsDialog tipsDialog;

    ConfirmReceiptDialogListener(ConfirmReceiptClickListener listener, TipsDialog tipsDialog) {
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
        listener.activity.mPresenter.confirmOrder(listener.activity.getFarmingId(), listener.activity.mOrderId);
    }
}
