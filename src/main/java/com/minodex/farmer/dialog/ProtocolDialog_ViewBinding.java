/*
 * Binds a ProtocolDialog's title, message, cancel, confirm and divider views to its fields, and
 * sends cancel and confirm clicks to the dialog's onViewClicked. unbind clears the fields and both
 * listeners once and throws on a second call.
 */
package com.minodex.farmer.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.richtext.RichTextView;

import com.minodex.farmer.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
    private ProtocolDialog target;
    private View view2131231457;
    private View view2131231471;

    /**
     * The decor view is the search root, so the dialog's content must already be set or the
     * required lookups throw.
     */
    public ProtocolDialog_ViewBinding(ProtocolDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProtocolDialog_ViewBinding(final ProtocolDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // castView rejects the message view unless it is a RichTextView, which the dialog needs
        // for setRichText.
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", RichTextView.class);
        // Cancel and confirm are the only clickable views, so both are kept in fields for unbind
        // to detach.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131231457 = view;
        // The listener captures target; onViewClicked tells cancel from confirm by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        view2131231471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The divider is bound as a plain View with no type check, as the dialog only changes its
        // visibility.
        target.mLineVertical = Utils.findRequiredView(source, R.id.line_vertical, "field 'mLineVertical'");
    }

    @Override
    public void unbind() {
        ProtocolDialog target = this.target;
        // Clearing target first makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvMessage = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mLineVertical = null;

        // Removing each listener drops the dialog reference it captured before the field is
        // cleared.
        view2131231457.setOnClickListener(null);
        view2131231457 = null;
        view2131231471.setOnClickListener(null);
        view2131231471 = null;
    }
}
