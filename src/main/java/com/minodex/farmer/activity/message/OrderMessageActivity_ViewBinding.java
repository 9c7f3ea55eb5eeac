/*
 * Binds OrderMessageActivity's view fields, including the title text view, to views in its layout
 * by id. It also routes clicks on the back icon and the retry button to onViewClicked, and unbind
 * reverses both. The single-argument constructor searches the window's decor view, so
 * setContentView must run before binding, as onCreate does.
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

public class OrderMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private OrderMessageActivity target;

    /**
     * Held so unbind can detach the click listeners after the target fields are cleared.
     */
    private View ivBackView;
    private View btnAgainView;

    public OrderMessageActivity_ViewBinding(OrderMessageActivity target) {
        // All lookups search from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OrderMessageActivity_ViewBinding(final OrderMessageActivity target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field and method if the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // The debouncing listener filters quick repeated clicks before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Type-checked lookups for views bound as fields only, with no click handler.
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
        // Needed before onCreate sets the title text.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        OrderMessageActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-cleared references
        // below.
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

        // Detaching the listeners frees the views from the anonymous handlers that reference the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnAgainView.setOnClickListener(null);
        btnAgainView = null;
    }
}
