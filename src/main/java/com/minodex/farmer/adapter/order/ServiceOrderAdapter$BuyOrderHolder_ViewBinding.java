/*
 * Looks up each view of one order row in a source view by id and stores it in the matching holder
 * field, then clears those fields on unbind. The constructor does every lookup at once. Unbind may
 * run only once per binding, since a second call finds the target already cleared and throws.
 */
package com.minodex.farmer.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class ServiceOrderAdapter$BuyOrderHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; it is set to null by the first unbind, which is what makes
     * any later unbind throw.
     */
    private ServiceOrderAdapter.BuyOrderHolder target;

    public ServiceOrderAdapter$BuyOrderHolder_ViewBinding(ServiceOrderAdapter.BuyOrderHolder target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is absent from the source view or the
        // view is not of the given class, so the row layout must contain all nine ids.
        target.mTvTime =  Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrder =  Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mIvShare =  Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mIvCover =  Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvTitle =  Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMu =  Utils.findRequiredViewAsType(source, R.id.tv_mu, "field 'mTvMu'", TextView.class);
        target.mTvCode =  Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvName =  Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTips =  Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceOrderAdapter.BuyOrderHolder target = this.target;
        if (target != null) {
            // Dropped before the fields are nulled so the binding no longer refers to the holder
            // once unbind returns.
            this.target = null;
            target.mTvTime = null;
            target.mTvOrder = null;
            target.mIvShare = null;
            target.mIvCover = null;
            target.mTvTitle = null;
            target.mTvMu = null;
            target.mTvCode = null;
            target.mTvName = null;
            target.mTvTips = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
