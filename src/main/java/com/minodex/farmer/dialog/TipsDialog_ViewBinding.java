/*
 * Looks up each of TipsDialog's bound views by id in a source view, assigns them to the dialog's
 * fields and routes both button clicks to its onViewClicked. The one-argument constructor uses the
 * dialog window's decor view as the source. unbind reverses this by clearing the fields and
 * detaching the two click listeners, and it may run only once per binding.
 */
package com.minodex.farmer.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class TipsDialog_ViewBinding implements Unbinder {
    private TipsDialog target;

    private View tvCancelView;
    private View tvConfirmView;

    public TipsDialog_ViewBinding(TipsDialog target) {
        // The decor view is the root of the dialog window, so every id in the content layout can
        // be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    public TipsDialog_ViewBinding(final TipsDialog target, View source) {
        this.target = target;

        // These lookups throw if an id is absent or of the wrong type, and the quoted text names
        // the field in the error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        // The button views are kept so unbind can detach their listeners after the dialog's fields
        // are cleared.
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.mLineVertical = Utils.findRequiredView(source, R.id.line_vertical, "field 'mLineVertical'");
    }

    @Override
    public void unbind() {
        TipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvMessage = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mLineVertical = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
