/*
 * Connects a ProductCategoryHolder to its single category text view and clears that field again on
 * unbind.
 */
package com.minodex.farmer.adapter.buy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class ProductCategoryAdapter$ProductCategoryHolder_ViewBinding implements Unbinder {
  private ProductCategoryAdapter.ProductCategoryHolder target;

  @UiThread
  public ProductCategoryAdapter$ProductCategoryHolder_ViewBinding(
      ProductCategoryAdapter.ProductCategoryHolder target, View source) {
    this.target = target;

    // Throws at once if the item view lacks tv_category or that view is not an AppCompatTextView.
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCategoryAdapter.ProductCategoryHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategory = null;
  }
}
