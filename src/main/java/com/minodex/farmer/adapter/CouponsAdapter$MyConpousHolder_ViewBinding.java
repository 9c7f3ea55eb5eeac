/*
 * Connects the eight view fields of a coupon row holder to views found by id in the row layout,
 * and clears them again on unbind. The constructor fills the holder's fields when the row is
 * bound. unbind may run once: it nulls its own reference and every field, so the holder stops
 * keeping the views.
 */
package com.minodex.farmer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class CouponsAdapter$MyConpousHolder_ViewBinding implements Unbinder {
    private CouponsAdapter.MyConpousHolder target;

    public CouponsAdapter$MyConpousHolder_ViewBinding(CouponsAdapter.MyConpousHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the message names the quoted field, so dropping or retyping one of these
        // views in the layout breaks row creation.
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'",
                TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'",
                TextView.class);
        target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'",
                LinearLayout.class);
        target.mTvUsage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'mTvUsage'",
                TextView.class);
        target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadline'",
                TextView.class);
        target.mBtnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'mBtnUse'",
                AppCompatButton.class);
        target.mRlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'mRlDetail'",
                RelativeLayout.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'",
                TextView.class);
    }

    @Override
    public void unbind() {
        CouponsAdapter.MyConpousHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvMoney = null;
        target.mTvName = null;
        target.mLlNum = null;
        target.mTvUsage = null;
        target.mTvDeadline = null;
        target.mBtnUse = null;
        target.mRlDetail = null;
        target.mTvRemark = null;
    }
}
