/*
 * Binds OfficialMessageActivity's view fields to views in its layout by id. It also routes clicks
 * on the back icon and the retry button to onViewClicked, and unbind reverses both. The
 * single-argument constructor searches the window's decor view, so the content view must already
 * be set.
 */
package com.minodex.farmer.activity.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class OfficialMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as released.
     */
    private OfficialMessageActivity target;

    /**
     * Kept separately so unbind can detach the listeners after the target's fields have been
     * cleared.
     */
    private View ivBackView;
    private View btnAgainView;

    public OfficialMessageActivity_ViewBinding(OfficialMessageActivity target) {
        // Uses the whole window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public OfficialMessageActivity_ViewBinding(final OfficialMessageActivity target, View source) {
        this.target = target;

        View view;
        // Fails with a message naming the field and method when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Type-checked lookups for views that have only a field and no click handler.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mRvMessageOfficial = Utils.findRequiredViewAsType(source, R.id.rv_message_official, "field 'mRvMessageOfficial'", LoadMoreRecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
        target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
        btnAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
        target.mSrlMsg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'mSrlMsg'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OfficialMessageActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlTitle = null;
        target.mRvMessageOfficial = null;
        target.mLlEmpty = null;
        target.mBtnAgain = null;
        target.mLlNetwork = null;
        target.mSrlMsg = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // click handlers.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnAgainView.setOnClickListener(null);
        btnAgainView = null;
    }
}
