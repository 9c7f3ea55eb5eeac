/*
 * Connects a FieldDetailsActivity to its layout. The constructor looks up every label and value
 * text by id, stores each in the activity's field, and hooks the back icon and the work record
 * text to the activity's onViewClicked. Those two clickable views are kept here so unbind can
 * detach their listeners. The lookups are required, so the layout must contain every id with a
 * compatible type. unbind clears all the activity's bound fields and may be called only once.
 */
package com.minodex.farmer.activity.mine.field;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class FieldDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. A null here makes a second unbind throw.
     */
    private FieldDetailsActivity target;

    /**
     * These reference the same views as mIvBack and mTvWorkRecord. They exist only so their
     * listeners can be removed in unbind.
     */
    private View view2131231039;
    private View view2131231662;

    public FieldDetailsActivity_ViewBinding(FieldDetailsActivity target) {
        // Searches from the decor view, so it must run after setContentView in the activity.
        this(target, target.getWindow().getDecorView());
    }

    public FieldDetailsActivity_ViewBinding(final FieldDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The plain-View lookup is used because this view is needed twice, once cast into mIvBack
        // and once for its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        view2131231039 = view;
        // Clicks arriving while an earlier one is still pending are dropped. The view passed on
        // lets onViewClicked choose between going back and opening the work record.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // Each label and value text is found and cast in one step. A missing id or an incompatible
        // class makes construction fail rather than leave a null field.
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvAreaValue = Utils.findRequiredViewAsType(source, R.id.tv_area_value, "field 'mTvAreaValue'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_location_value, "field 'mTvLocationValue'", TextView.class);
        target.mTvCrop = Utils.findRequiredViewAsType(source, R.id.tv_crop, "field 'mTvCrop'", TextView.class);
        target.mTvCropValue = Utils.findRequiredViewAsType(source, R.id.tv_crop_value, "field 'mTvCropValue'", TextView.class);
        target.mTvPesticide = Utils.findRequiredViewAsType(source, R.id.tv_pesticide, "field 'mTvPesticide'", TextView.class);
        target.mTvPesticideValue = Utils.findRequiredViewAsType(source, R.id.tv_pesticide_value, "field 'mTvPesticideValue'", TextView.class);
        target.mTvManure = Utils.findRequiredViewAsType(source, R.id.tv_manure, "field 'mTvManure'", TextView.class);
        target.mTvManureValue = Utils.findRequiredViewAsType(source, R.id.tv_manure_value, "field 'mTvManureValue'", TextView.class);
        target.mTvProposal = Utils.findRequiredViewAsType(source, R.id.tv_proposal, "field 'mTvProposal'", TextView.class);
        target.mTvProposalValue = Utils.findRequiredViewAsType(source, R.id.tv_proposal_value, "field 'mTvProposalValue'", TextView.class);
        target.mTvYield = Utils.findRequiredViewAsType(source, R.id.tv_yield, "field 'mTvYield'", TextView.class);
        target.mTvYieldValue = Utils.findRequiredViewAsType(source, R.id.tv_yield_value, "field 'mTvYieldValue'", TextView.class);
        target.mTvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'mTvExpend'", TextView.class);
        target.mTvExpendValue = Utils.findRequiredViewAsType(source, R.id.tv_expend_value, "field 'mTvExpendValue'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'mTvPriceValue'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        // The work record text is both stored in mTvWorkRecord and made clickable, so it follows
        // the lookup-then-cast path used for the back icon.
        view = Utils.findRequiredView(source, R.id.tv_work_record, "field 'mTvWorkRecord' and method 'onViewClicked'");
        target.mTvWorkRecord = Utils.castView(view, R.id.tv_work_record, "field 'mTvWorkRecord'", AppCompatTextView.class);
        view2131231662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FieldDetailsActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise reach the already cleared stored
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any activity code that touches these fields, such as a late showFieldDetails
        // callback, sees null.
        target.mIvBack = null;
        target.mRlTitle = null;
        target.mTvArea = null;
        target.mTvAreaValue = null;
        target.mTvLocation = null;
        target.mTvLocationValue = null;
        target.mTvCrop = null;
        target.mTvCropValue = null;
        target.mTvPesticide = null;
        target.mTvPesticideValue = null;
        target.mTvManure = null;
        target.mTvManureValue = null;
        target.mTvProposal = null;
        target.mTvProposalValue = null;
        target.mTvYield = null;
        target.mTvYieldValue = null;
        target.mTvExpend = null;
        target.mTvExpendValue = null;
        target.mTvPrice = null;
        target.mTvPriceValue = null;
        target.mTvTitle = null;
        target.mTvWorkRecord = null;

        // Removing the listeners drops their captured reference to the activity before the stored
        // views themselves are released.
        view2131231039.setOnClickListener(null);
        view2131231039 = null;
        view2131231662.setOnClickListener(null);
        view2131231662 = null;
    }
}
