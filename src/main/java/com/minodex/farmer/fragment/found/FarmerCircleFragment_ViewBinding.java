/*
 * Binds and releases FarmerCircleFragment's three views; ButterKnife.bind returns an instance of
 * this class as the fragment's unbinder. The constructor finds each view by id and assigns it to
 * the fragment, and unbind nulls them again.
 */
package com.minodex.farmer.fragment.found;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class FarmerCircleFragment_ViewBinding implements Unbinder {
    private FarmerCircleFragment target;

    @UiThread
    public FarmerCircleFragment_ViewBinding(FarmerCircleFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, naming the quoted field in the
        // message.
        target.mRvFramerCircle = Utils.findRequiredViewAsType(source, R.id.rv_framer_circle, "field 'mRvFramerCircle'", LoadMoreRecyclerView.class);
        target.mSrlFarmerCircle = Utils.findRequiredViewAsType(source, R.id.srl_farmer_circle, "field 'mSrlFarmerCircle'", SwipeRefreshLayout.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        FarmerCircleFragment target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFramerCircle = null;
        target.mSrlFarmerCircle = null;
        target.mLlEmpty = null;
    }
}
