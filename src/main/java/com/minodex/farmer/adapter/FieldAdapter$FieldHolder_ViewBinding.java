/*
 * Fills the four views of FieldAdapter.FieldHolder (the choose image and the name, check and
 * details texts) from an item view by resource id. Each lookup must find a view of the stated
 * type. The target is kept so that unbind can null those four fields, and because the target is
 * cleared first, any second unbind throws.
 */
package com.minodex.farmer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class FieldAdapter$FieldHolder_ViewBinding implements Unbinder {
    private FieldAdapter.FieldHolder target;

    public FieldAdapter$FieldHolder_ViewBinding(FieldAdapter.FieldHolder target, View view) {
        this.target = target;
        target.mIvChoose = Utils.findRequiredViewAsType(view, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCheck = Utils.findRequiredViewAsType(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        target.mTvDetails = Utils.findRequiredViewAsType(view, R.id.tv_details, "field 'mTvDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        FieldAdapter.FieldHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIvChoose = null;
            target.mTvName = null;
            target.mTvCheck = null;
            target.mTvDetails = null;
        }
    }
}
