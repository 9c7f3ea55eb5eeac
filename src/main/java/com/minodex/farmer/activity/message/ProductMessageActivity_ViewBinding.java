/*
 * Looks up each view of ProductMessageActivity by id under a root view and stores it in the
 * matching field, so the activity can use them right after ButterKnife.bind. The back and retry
 * views also get a debouncing click listener that calls onViewClicked. Those two views are kept in
 * their own fields so unbind can detach their listeners. unbind runs once and refuses any later
 * call.
 */
package com.minodex.farmer.activity.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

/**
 * Binds ProductMessageActivity's views (layout activity_message_order) and clears them in unbind.
 */
public class ProductMessageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks bindings that have already been removed.
     */
    private ProductMessageActivity target;

    private View ivBackView;
    private View btnAgainView;

    /**
     * Binds against the window's decor view, so the content view must be set first.
     */
    public ProductMessageActivity_ViewBinding(ProductMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductMessageActivity_ViewBinding(final ProductMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and its message names the field and method
        // that need the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, then
        // passes the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mRvMessageOrder = Utils.findRequiredViewAsType(source, R.id.rv_message_order, "field 'mRvMessageOrder'", LoadMoreRecyclerView.class);
        target.mSrlMsg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'mSrlMsg'", SwipeRefreshLayout.class);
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
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ProductMessageActivity target = this.target;
        // A second unbind throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlTitle = null;
        target.mRvMessageOrder = null;
        target.mSrlMsg = null;
        target.mLlEmpty = null;
        target.mBtnAgain = null;
        target.mLlNetwork = null;
        target.mTvTitle = null;

        // Removing the listeners drops the views' reference to the activity through the click
        // callbacks.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnAgainView.setOnClickListener(null);
        btnAgainView = null;
    }
}
