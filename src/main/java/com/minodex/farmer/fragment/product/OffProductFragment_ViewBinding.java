/*
 * Connects OffProductFragment's annotated fields to views in its layout and sends both buttons'
 * clicks to onViewClicked. The constructor looks up each id in the source view and stores it in
 * the fragment. The lookup fails if a view is missing or has the wrong type. It then attaches a
 * debounced click listener to each button. The button views are also kept here so unbind can
 * detach their listeners; unbind nulls every field and may run only once.
 */
package com.minodex.farmer.fragment.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class OffProductFragment_ViewBinding implements Unbinder {
  private OffProductFragment target;

  private View mBtnAgainView;
  private View mBtnPublishProductView;

  @UiThread
  public OffProductFragment_ViewBinding(final OffProductFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view's
    // type does not match, so a layout mismatch fails when binding.
    target.mRvProductOff = Utils.findRequiredViewAsType(source, R.id.rv_product_off, "field 'mRvProductOff'", LoadMoreRecyclerView.class);
    target.mSrlProductOff = Utils.findRequiredViewAsType(source, R.id.srl_product_off, "field 'mSrlProductOff'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    // A single lookup serves both the field and the click method, so the view is found first and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
    target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    mBtnAgainView = view;
    // Forwards the click to onViewClicked and drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_product, "field 'mBtnPublishProduct' and method 'onViewClicked'");
    target.mBtnPublishProduct = Utils.castView(view, R.id.btn_publish_product, "field 'mBtnPublishProduct'", AppCompatButton.class);
    mBtnPublishProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OffProductFragment target = this.target;
    // Clearing target first means a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProductOff = null;
    target.mSrlProductOff = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;
    target.mBtnPublishProduct = null;

    // Removing the listeners stops the button views from holding the fragment after unbinding.
    mBtnAgainView.setOnClickListener(null);
    mBtnAgainView = null;
    mBtnPublishProductView.setOnClickListener(null);
    mBtnPublishProductView = null;
  }
}
