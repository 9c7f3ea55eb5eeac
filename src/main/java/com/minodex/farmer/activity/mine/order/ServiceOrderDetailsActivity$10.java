package com.minodex.farmer.activity.mine.order;

import android.view.View;

import com.minodex.farmer.aspect.ClickFilter;
import com.minodex.farmer.dialog.TipsDialog;

/**
 * Refund button for status 8 (refund withdrawn). It asks for confirmation first instead of opening
 * the refund screen straight away.
 */
class ServiceOrderDetailsActivity$10 implements View.OnClickListener {
    final  ServiceOrderDetailsActivity activity;
    
        ServiceOrderDetailsActivity$10(ServiceOrderDetailsActivity activity) {
            this.activity = activity;
        }
    
        @Override
        @ClickFilter
        public void onClick(View v) {
            TipsDialog tipsDialog = new TipsDialog(activity.mContext);
            tipsDialog.setCancel("取消");
            tipsDialog.setConfirm("确认");
            tipsDialog.setMessage("确认申请退款吗？");
            tipsDialog.setOnChooseListener(new ServiceOrderDetailsActivity$10$1(this, tipsDialog));
            tipsDialog.show();
        }
    }
