/*
 * Connects MyFieldActivity's views to its fields and click handler, and later undoes that
 * connection. The constructor looks up each view under the given root and fails if one is missing
 * or has the wrong class. Clicks on the back icon, title bar, choose label and order button are
 * all sent to onViewClicked. unbind sets the six fields to null and removes the four listeners,
 * and it may run only once per binding.
 */
package com.minodex.farmer.activity.mine.field;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class MyFieldActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the bindings as already
     * released.
     */
    private MyFieldActivity target;

    /**
     * Kept only so unbind can remove their click listeners; the list and the bottom bar get no
     * listener and are not kept.
     */
    private View ivBackView;
    private View rlTitleView;
    private View tvChooseFieldView;
    private View btnToOrderView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set when this
     * runs.
     */
    public MyFieldActivity_ViewBinding(MyFieldActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyFieldActivity_ViewBinding(final MyFieldActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // The debouncing listener drops further clicks until the main thread has run again, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'onViewClicked'");
        target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        rlTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvFields = Utils.findRequiredViewAsType(source, R.id.rv_fields, "field 'mRvFields'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_field, "field 'mTvChooseField' and method 'onViewClicked'");
        target.mTvChooseField = Utils.castView(view, R.id.tv_choose_field, "field 'mTvChooseField'", AppCompatTextView.class);
        tvChooseFieldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_order, "field 'mBtnToOrder' and method 'onViewClicked'");
        target.mBtnToOrder = Utils.castView(view, R.id.btn_to_order, "field 'mBtnToOrder'", AppCompatButton.class);
        btnToOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlNavBottom = Utils.findRequiredViewAsType(source, R.id.ll_nav_bottom, "field 'mLlNavBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyFieldActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlTitle = null;
        target.mRvFields = null;
        target.mTvChooseField = null;
        target.mBtnToOrder = null;
        target.mLlNavBottom = null;

        // Detaching the listeners removes the references they hold back to the activity through
        // target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlTitleView.setOnClickListener(null);
        rlTitleView = null;
        tvChooseFieldView.setOnClickListener(null);
        tvChooseFieldView = null;
        btnToOrderView.setOnClickListener(null);
        btnToOrderView = null;

    }
}
