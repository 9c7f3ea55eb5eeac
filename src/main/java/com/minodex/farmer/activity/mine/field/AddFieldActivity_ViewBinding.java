/*
 * Connects an AddFieldActivity to its layout. The constructor finds each view by id under a source
 * root, stores it in the matching activity field, and attaches click listeners to the back icon,
 * the zone row and the commit button. All three listeners call the activity's onViewClicked. Those
 * three views are also kept here so unbind can remove their listeners later. Every lookup is
 * required, so construction must happen after the activity's content view is set. unbind may run
 * only once, and afterwards every bound field on the activity is null.
 */
package com.minodex.farmer.activity.mine.field;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Holds the activity and the three clicked views between construction and unbind, the only two
 * points where it touches them.
 */
public class AddFieldActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private AddFieldActivity target;

    /**
     * Kept only so unbind can detach the listeners set below; each refers to the same object as
     * mIvBack, mRlZone or mBtnCommit.
     */
    private View view2131231039;
    private View view2131231656;
    private View view2131230769;

    /**
     * Uses the window's decor view as the search root, so this form works only once the activity's
     * content is in place.
     */
    public AddFieldActivity_ViewBinding(AddFieldActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddFieldActivity_ViewBinding(final AddFieldActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns a plain View, which is cast in a separate step because the same
        // reference also needs a listener and must be stored. The description names both the field
        // and the method, so a missing iv_back is reported with that context.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        view2131231039 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending. It passes on the clicked view itself, which is the only thing that tells apart
        // the three sources sharing onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without listeners are looked up and cast in one call. A missing id or a view of a
        // different class fails at this point, so the layout must contain each of these ids with a
        // compatible type.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mTvFieldName = Utils.findRequiredViewAsType(source, R.id.tv_field_name, "field 'mTvFieldName'", AppCompatTextView.class);
        target.mEdtFieldName = Utils.findRequiredViewAsType(source, R.id.edt_field_name, "field 'mEdtFieldName'", AppCompatEditText.class);
        target.mRlFieldName = Utils.findRequiredViewAsType(source, R.id.rl_field_name, "field 'mRlFieldName'", RelativeLayout.class);
        target.mTvFieldArea = Utils.findRequiredViewAsType(source, R.id.tv_field_area, "field 'mTvFieldArea'", AppCompatTextView.class);
        target.mEdtFieldArea = Utils.findRequiredViewAsType(source, R.id.edt_field_area, "field 'mEdtFieldArea'", AppCompatEditText.class);
        target.mRlFieldArea = Utils.findRequiredViewAsType(source, R.id.rl_field_area, "field 'mRlFieldArea'", RelativeLayout.class);
        target.mTvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'mTvZone'", AppCompatTextView.class);
        target.mTvZoneValue = Utils.findRequiredViewAsType(source, R.id.tv_zone_value, "field 'mTvZoneValue'", AppCompatTextView.class);
        // The click target is the whole zone row, not its value text, so a tap anywhere inside
        // mRlZone reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_zone, "field 'mRlZone' and method 'onViewClicked'");
        target.mRlZone = Utils.castView(view, R.id.rl_zone, "field 'mRlZone'", RelativeLayout.class);
        view2131231656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", AppCompatTextView.class);
        target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", AppCompatEditText.class);
        target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
        target.mTvCrop = Utils.findRequiredViewAsType(source, R.id.tv_crop, "field 'mTvCrop'", AppCompatTextView.class);
        target.mEdtCrop = Utils.findRequiredViewAsType(source, R.id.edt_crop, "field 'mEdtCrop'", AppCompatEditText.class);
        target.mRlCrop = Utils.findRequiredViewAsType(source, R.id.rl_crop, "field 'mRlCrop'", RelativeLayout.class);
        target.mTvPesticide = Utils.findRequiredViewAsType(source, R.id.tv_pesticide, "field 'mTvPesticide'", AppCompatTextView.class);
        target.mEdtPesticide = Utils.findRequiredViewAsType(source, R.id.edt_pesticide, "field 'mEdtPesticide'", AppCompatEditText.class);
        target.mRlPesticide = Utils.findRequiredViewAsType(source, R.id.rl_pesticide, "field 'mRlPesticide'", RelativeLayout.class);
        target.mTvManure = Utils.findRequiredViewAsType(source, R.id.tv_manure, "field 'mTvManure'", AppCompatTextView.class);
        target.mEdtManure = Utils.findRequiredViewAsType(source, R.id.edt_manure, "field 'mEdtManure'", AppCompatEditText.class);
        target.mRlManure = Utils.findRequiredViewAsType(source, R.id.rl_manure, "field 'mRlManure'", RelativeLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", AppCompatTextView.class);
        target.mEdtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'mEdtNum'", AppCompatEditText.class);
        target.mRlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'mRlNum'", RelativeLayout.class);
        target.mTvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'mTvExpend'", AppCompatTextView.class);
        target.mEdtExpend = Utils.findRequiredViewAsType(source, R.id.edt_expend, "field 'mEdtExpend'", AppCompatEditText.class);
        target.mRlExpend = Utils.findRequiredViewAsType(source, R.id.rl_expend, "field 'mRlExpend'", RelativeLayout.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", AppCompatTextView.class);
        target.mEdtUnit = Utils.findRequiredViewAsType(source, R.id.edt_unit, "field 'mEdtUnit'", AppCompatEditText.class);
        target.mRlUnit = Utils.findRequiredViewAsType(source, R.id.rl_unit, "field 'mRlUnit'", RelativeLayout.class);
        // Follows the same three steps as the back icon: look up, cast into the activity field,
        // and keep for detaching.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
        view2131230769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's view references and listeners. It must be called at most once.
     */
    @Override
    public void unbind() {
        AddFieldActivity target = this.target;
        // A second call finds target already null and throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked released before the fields are cleared, and the local copy is used
        // for the rest of the method.
        this.target = null;

        // Nulling each field stops the activity from holding the view tree. Any activity code that
        // reads these fields after unbind gets null.
        target.mIvBack = null;
        target.mRlTitle = null;
        target.mTvFieldName = null;
        target.mEdtFieldName = null;
        target.mRlFieldName = null;
        target.mTvFieldArea = null;
        target.mEdtFieldArea = null;
        target.mRlFieldArea = null;
        target.mTvZone = null;
        target.mTvZoneValue = null;
        target.mRlZone = null;
        target.mTvAddress = null;
        target.mEdtAddress = null;
        target.mRlAddress = null;
        target.mTvCrop = null;
        target.mEdtCrop = null;
        target.mRlCrop = null;
        target.mTvPesticide = null;
        target.mEdtPesticide = null;
        target.mRlPesticide = null;
        target.mTvManure = null;
        target.mEdtManure = null;
        target.mRlManure = null;
        target.mTvNum = null;
        target.mEdtNum = null;
        target.mRlNum = null;
        target.mTvExpend = null;
        target.mEdtExpend = null;
        target.mRlExpend = null;
        target.mTvUnit = null;
        target.mEdtUnit = null;
        target.mRlUnit = null;
        target.mBtnCommit = null;

        // Each anonymous listener captures target, so removing it keeps the activity from being
        // reachable through these views. The stored references are dropped afterwards.
        view2131231039.setOnClickListener(null);
        view2131231039 = null;
        view2131231656.setOnClickListener(null);
        view2131231656 = null;
        view2131230769.setOnClickListener(null);
        view2131230769 = null;
    }
}
