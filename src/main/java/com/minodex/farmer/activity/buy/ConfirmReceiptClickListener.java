/*
 * Attached to the right button of shipped orders, status 3. Each click builds a new dialog asking
 * whether receipt is confirmed and hands it to ConfirmReceiptDialogListener, so no dialog instance
 * is reused between clicks.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import com.minodex.farmer.dialog.TipsDialog;

// Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick.
class ConfirmReceiptClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    ConfirmReceiptClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final TipsDialog dialog = new TipsDialog(activity.mContext);
        dialog.setMessage("是否确认收货");
        dialog.setConfirm("确认");
        dialog.setCancel("取消");
        dialog.setOnChooseListener(new ConfirmReceiptDialogListener(this, dialog));
        dialog.show();
    }
}
