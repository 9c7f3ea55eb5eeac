package com.minodex.farmer.activity.mine.order;

import android.view.View;

import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.farmer.aspect.ClickFilter;

/**
 * Phone button for status 6. The number is the contact phone taken when the layout was drawn, not
 * read again on click.
 */
class ServiceOrderDetailsActivity$8 implements View.OnClickListener {
    final  ServiceOrderDetailsActivity activity;
		final  String phone;
    
        ServiceOrderDetailsActivity$8(ServiceOrderDetailsActivity activity,String phone) {
            this.activity = activity;
						this.phone = phone;
        }
    
        @Override
        @ClickFilter
        public void onClick(View v) {
            CellPhoneUtils.callPhone(activity.mContext, phone);
        }
    }
