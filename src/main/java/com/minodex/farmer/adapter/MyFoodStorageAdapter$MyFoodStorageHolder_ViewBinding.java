/*
 * Wires the views of one storage row into a MyFoodStorageHolder and later releases them. The
 * constructor looks up each of the eleven views by resource id under the item view and assigns it
 * straight to the holder's package-private fields. The text passed with each lookup names the
 * field in the exception thrown when a view is missing or has the wrong type. unbind nulls the
 * same fields once, and a second call fails.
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

public class MyFoodStorageAdapter$MyFoodStorageHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private MyFoodStorageAdapter.MyFoodStorageHolder target;

    public MyFoodStorageAdapter$MyFoodStorageHolder_ViewBinding(MyFoodStorageAdapter.MyFoodStorageHolder target, View source) {
        this.target = target;

        // All lookups happen here, once per holder, so binding a row later reads the fields
        // without searching the view tree again.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mTvHeavy = Utils.findRequiredViewAsType(source, R.id.tv_heavy, "field 'mTvHeavy'", TextView.class);
        target.mTvHeavyValue = Utils.findRequiredViewAsType(source, R.id.tv_heavy_value, "field 'mTvHeavyValue'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'mTvPriceValue'", TextView.class);
        target.mTvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'mTvTotalValue'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mRlStorage = Utils.findRequiredViewAsType(source, R.id.rl_storage, "field 'mRlStorage'", RelativeLayout.class);
        target.mBtnPublishStorage = Utils.findRequiredViewAsType(source, R.id.btn_publish_storage, "field 'mBtnPublishStorage'", AppCompatButton.class);
        target.mLlAddStorage = Utils.findRequiredViewAsType(source, R.id.ll_add_storage, "field 'mLlAddStorage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyFoodStorageAdapter.MyFoodStorageHolder target = this.target;
        // The holder is detached before its fields are cleared, so any later call stops at this
        // check instead of touching a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvDelete = null;
        target.mTvHeavy = null;
        target.mTvHeavyValue = null;
        target.mTvPrice = null;
        target.mTvPriceValue = null;
        target.mTvTotalValue = null;
        target.mTvTotal = null;
        target.mRlStorage = null;
        target.mBtnPublishStorage = null;
        target.mLlAddStorage = null;
    }
}
