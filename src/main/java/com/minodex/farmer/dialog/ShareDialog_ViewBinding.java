/*
 * Binds a ShareDialog's three choice views to its fields and sends every click on them to the
 * dialog's onViewClicked. Each of the three views is also kept here so unbind can detach its
 * listener; unbind runs once and throws if called again.
 */
package com.minodex.farmer.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;
    private View view2131231149;
    private View view2131231135;
    private View view2131231457;

    /**
     * The decor view is the search root, so the dialog's content must already be set or the
     * required lookups throw.
     */
    public ShareDialog_ViewBinding(ShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // view found is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_friends, "field 'mLlFriends' and method 'onViewClicked'");
        target.mLlFriends = Utils.castView(view, R.id.ll_friends, "field 'mLlFriends'", LinearLayout.class);
        view2131231149 = view;
        // The listener captures target, so the view keeps the dialog reachable until unbind
        // removes it; onViewClicked picks the action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_circle, "field 'mLlCircle' and method 'onViewClicked'");
        target.mLlCircle = Utils.castView(view, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
        view2131231135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cancel view is a TextView rather than a layout, so it is cast to that type.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131231457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // Clearing target first means a second unbind throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlFriends = null;
        target.mLlCircle = null;
        target.mTvCancel = null;

        // Detaching each listener drops the dialog reference it captured; the view field is then
        // cleared so this object holds none of the views.
        view2131231149.setOnClickListener(null);
        view2131231149 = null;
        view2131231135.setOnClickListener(null);
        view2131231135 = null;
        view2131231457.setOnClickListener(null);
        view2131231457 = null;
    }
}
