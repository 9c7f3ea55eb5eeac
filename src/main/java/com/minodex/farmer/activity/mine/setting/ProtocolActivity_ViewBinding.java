/*
 * Connects ProtocolActivity's layout to its four view fields. Each id is looked up in the source
 * view and cast to the field's type, and a missing or mistyped view throws while binding. Only the
 * back icon is clickable. Its debounced listener calls the no-argument onViewClicked, so no id
 * switch is involved. unbind nulls the fields and detaches that one listener, and it may be called
 * only once.
 */
package com.minodex.farmer.activity.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class ProtocolActivity_ViewBinding implements Unbinder {

    private ProtocolActivity target;

    private View ivBackView;

    public ProtocolActivity_ViewBinding(ProtocolActivity target) {
        // Searches the window's decor view, which must already contain the content view.
        this(target, target.getWindow().getDecorView());
    }

    public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // Debouncing means a quick double tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // This binds the same container that onCreate later fills with the web view.
        target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ProtocolActivity target = this.target;
        // The null check makes a second unbind throw before anything else changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRlTitle = null;
        target.mLlPay = null;
        target.mTvTitle = null;

        // The listener is removed through the stored view because target.mIvBack is already null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
