/*
 * Wires the views of OnProductFragment's layout into the fragment's fields and connects two
 * buttons to its onViewClicked handler; unbind undoes all of it. The constructor looks up each id
 * in the source view and fails if a required view is missing or has the wrong type. It keeps the
 * two clickable views so their listeners can be removed later. unbind can run only once, because
 * it clears target.
 */
package com.minodex.farmer.fragment.product;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class OnProductFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind's null check uses this to detect a
     * second call.
     */
    private OnProductFragment target;

    /**
     * Kept only so that unbind can detach the click listener after target's fields have been
     * cleared.
     */
    private View btnAgainView;
    private View btnPublishProductView;

    public OnProductFragment_ViewBinding(final OnProductFragment target, View source) {
        this.target = target;

        target.mRvProductOn = Utils.findRequiredViewAsType(source, R.id.rv_product_on, "field 'mRvProductOn'", LoadMoreRecyclerView.class);
        target.mSrlProductOn = Utils.findRequiredViewAsType(source, R.id.srl_product_on, "field 'mSrlProductOn'", SwipeRefreshLayout.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);

        View view;

        // The description string goes into the error message if the view is missing. The found
        // view is then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
        target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
        btnAgainView = view;
        // The debouncing listener suppresses rapid repeat clicks. Both buttons call the same
        // onViewClicked, which must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);

        view = Utils.findRequiredView(source, R.id.btn_publish_product, "field 'mBtnPublishProduct' and method 'onViewClicked'");
        target.mBtnPublishProduct = Utils.castView(view, R.id.btn_publish_product, "field 'mBtnPublishProduct'", AppCompatButton.class);
        btnPublishProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is set to
        // null.
        OnProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvProductOn = null;
        target.mSrlProductOn = null;
        target.mLlEmpty = null;
        target.mBtnAgain = null;
        target.mLlNetwork = null;
        target.mBtnPublishProduct = null;

        // Removing the listeners stops the buttons from holding anonymous listeners that reference
        // the fragment.
        btnAgainView.setOnClickListener(null);
        btnAgainView = null;
        btnPublishProductView.setOnClickListener(null);
        btnPublishProductView = null;
    }
}
