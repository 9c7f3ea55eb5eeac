package com.minodex.farmer.activity.mine.order;

import com.chenenyu.router.Router;
import com.minodex.farmer.dialog.TipsDialog;

/**
 * Confirm listener for the status 8 refund dialog. Both choices close the dialog, and only confirm
 * opens OrderCancel with cancelType 1.
 */
class ServiceOrderDetailsActivity$10$1 implements TipsDialog.OnChooseListener {
    final  ServiceOrderDetailsActivity$10 owner;
		final  TipsDialog tipsDialog;
    
        ServiceOrderDetailsActivity$10$1(ServiceOrderDetailsActivity$10 owner,TipsDialog tipsDialog) {
            this.owner = owner;
						this.tipsDialog = tipsDialog;
        }
    
        @Override
        public void onCancel() {
            tipsDialog.dismiss();
        }
    
        @Override
        public void onConfirm() {
            tipsDialog.dismiss();
            Router.build("OrderCancel").with("orderId", owner.activity.mOrderId).with("cancelType", 1).with("orderType", 0).go(owner.activity.mContext);
        }
    }
