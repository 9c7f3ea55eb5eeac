package com.minodex.farmer.activity.mine.order;

import android.content.Intent;
import android.view.View;

import com.minodex.farmer.activity.buy.ChoosePayActivity;
import com.minodex.farmer.aspect.ClickFilter;
import com.minodex.farmer.dialog.TipsDialog;

/**
 * Pay button for status 3. A coupon already on the server goes straight to the pay picker. A
 * coupon only picked locally is confirmed and bound first. Without any coupon the pay picker opens
 * directly.
 */
class ServiceOrderDetailsActivity$3 implements View.OnClickListener {
    final  ServiceOrderDetailsActivity activity;
    
        ServiceOrderDetailsActivity$3(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }
    
        @Override
        @ClickFilter
        public void onClick(View v) {
            if (activity.mBackCouponId > 0) {
                activity.startActivityForResult(new Intent(activity.mContext, ChoosePayActivity.class), 1001);
            } else if (activity.mChooseCouponId > 0) {
                TipsDialog tipsDialog = new TipsDialog(activity.mContext);
                tipsDialog.setCancel("取消");
                tipsDialog.setMessage("确定使用该优惠券？");
                tipsDialog.setConfirm("确定");
                tipsDialog.setOnChooseListener(new ServiceOrderDetailsActivity$3$1(this, tipsDialog));
                tipsDialog.show();
            } else {
                activity.startActivityForResult(new Intent(activity.mContext, ChoosePayActivity.class), 1001);
            }
        }
    }
