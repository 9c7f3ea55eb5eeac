/*
 * Binds a CircleCommentDialog's comment box, publish view and container to its fields and sends
 * publish clicks to the dialog's onViewClicked. unbind reverses this once and throws if called
 * again.
 */
package com.minodex.farmer.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class CircleCommentDialog_ViewBinding implements Unbinder {
    private CircleCommentDialog target;
    private View view2131231600;

    /**
     * The decor view is the search root, so the dialog's content must already be set or the
     * required lookups throw.
     */
    public CircleCommentDialog_ViewBinding(CircleCommentDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CircleCommentDialog_ViewBinding(final CircleCommentDialog target, View source) {
        this.target = target;

        View view;
        target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'mEdtComment'", AppCompatEditText.class);
        // Only the publish view takes clicks, so it is the only view kept in a field here for
        // unbind to detach.
        view = Utils.findRequiredView(source, R.id.tv_publish_comment, "field 'mTvPublishComment' and method 'onViewClicked'");
        target.mTvPublishComment = Utils.castView(view, R.id.tv_publish_comment, "field 'mTvPublishComment'", AppCompatTextView.class);
        view2131231600 = view;
        // The listener captures target and forwards each click to onViewClicked, which checks the
        // id before acting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'mRlComment'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CircleCommentDialog target = this.target;
        // Clearing target first means a second unbind throws instead of acting on fields already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtComment = null;
        target.mTvPublishComment = null;
        target.mRlComment = null;

        // Detaching the listener drops the dialog reference it captured.
        view2131231600.setOnClickListener(null);
        view2131231600 = null;
    }
}
