package com.minodex.farmer.activity.mine.order;

import com.minodex.farmer.dialog.TipsDialog;

/**
 * Confirm listener for using a coupon. On confirm it binds mChooseCouponId on the server, and
 * success then opens the pay picker.
 */
class ServiceOrderDetailsActivity$3$1 implements TipsDialog.OnChooseListener {
    final  ServiceOrderDetailsActivity$3 owner;
		final  TipsDialog tipsDialog;
    
        ServiceOrderDetailsActivity$3$1(ServiceOrderDetailsActivity$3 owner,TipsDialog tipsDialog) {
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
            ((ServiceOrderDetailsPresenter) owner.activity.mPresenter).addSerivceOrderCoupou(owner.activity.getFarmingId(), owner.activity.mOrderId, owner.activity.mChooseCouponId);
        }
    }
