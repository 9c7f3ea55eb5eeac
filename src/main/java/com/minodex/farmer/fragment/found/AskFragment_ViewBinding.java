/*
 * Binds and releases AskFragment's three views; ButterKnife.bind returns an instance of this class
 * as the fragment's unbinder. The constructor finds each view by id in the inflated layout and
 * assigns it to the fragment.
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

public class AskFragment_ViewBinding implements Unbinder {
    private AskFragment target;

    @UiThread
    public AskFragment_ViewBinding(AskFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name goes
        // into that message.
        target.mRvAsk = Utils.findRequiredViewAsType(source, R.id.rv_ask, "field 'mRvAsk'", LoadMoreRecyclerView.class);
        target.mSrlAsk = Utils.findRequiredViewAsType(source, R.id.srl_ask, "field 'mSrlAsk'", SwipeRefreshLayout.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        AskFragment target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAsk = null;
        target.mSrlAsk = null;
        target.mLlEmpty = null;
    }
}
