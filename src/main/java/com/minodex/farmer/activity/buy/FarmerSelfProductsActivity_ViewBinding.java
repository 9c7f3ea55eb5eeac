/*
 * Fills FarmerSelfProductsActivity's bound view fields and routes its back and retry buttons to
 * onViewClicked. The constructor looks up each required id under the source view, casts it to the
 * field's declared type and assigns it directly into the activity's package-visible fields. The
 * two clickable views are also kept here so unbind can remove their listeners. unbind nulls every
 * field it set and may run only once.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class FarmerSelfProductsActivity_ViewBinding implements Unbinder {
  private FarmerSelfProductsActivity target;

  private View ivBackView;
  private View btnAgainView;

  @UiThread
  public FarmerSelfProductsActivity_ViewBinding(FarmerSelfProductsActivity target) {
    // Searches the decor view, so this is valid only after the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmerSelfProductsActivity_ViewBinding(final FarmerSelfProductsActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the message names both uses, so a
    // missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws if the found view is not an AppCompatImageView and names the field in the
    // error.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // The view must be the LoadMoreRecyclerView subclass, because the activity calls its load-more
    // methods.
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", LoadMoreRecyclerView.class);
    target.mSrlProduct = Utils.findRequiredViewAsType(source, R.id.srl_product, "field 'mSrlProduct'", SwipeRefreshLayout.class);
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
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    FarmerSelfProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released; any later access to them sees
    // null.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mRvProduct = null;
    target.mSrlProduct = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;

    // Removing the listeners breaks the link from the views back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
  }
}
