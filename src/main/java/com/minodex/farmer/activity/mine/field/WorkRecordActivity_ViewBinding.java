/*
 * Connects WorkRecordActivity's views to its fields. The back icon and the retry button get
 * debouncing click listeners that call onViewClicked; the title bar, list, empty layout and
 * network layout are only looked up. Each lookup fails if the view is missing or has the wrong
 * class. unbind sets the six fields to null, removes the two listeners, and throws if called
 * twice.
 */
package com.minodex.farmer.activity.mine.field;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class WorkRecordActivity_ViewBinding implements Unbinder {
    private WorkRecordActivity target;

    /**
     * Held only so unbind can detach their listeners.
     */
    private View ivBackView;
    private View btnAgainView;

    public WorkRecordActivity_ViewBinding(WorkRecordActivity target) {
        // Uses the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public WorkRecordActivity_ViewBinding(final WorkRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mRvWorkRecord = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'mRvWorkRecord'", RecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
        target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
        btnAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        WorkRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any repeated call hits the exception above.
        this.target = null;

        target.mIvBack = null;
        target.mRlTitle = null;
        target.mRvWorkRecord = null;
        target.mLlEmpty = null;
        target.mBtnAgain = null;
        target.mLlNetwork = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnAgainView.setOnClickListener(null);
        btnAgainView = null;

    }
}
