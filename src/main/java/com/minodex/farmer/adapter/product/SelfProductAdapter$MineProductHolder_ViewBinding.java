/*
 * Binds the five views of a product row onto a MineProductHolder and later clears them. The
 * constructor looks up each id under the given root view and stores the result in the holder's
 * field, and unbind releases those references.
 */
package com.minodex.farmer.adapter.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/** Injector for SelfProductAdapter.MineProductHolder */
public class SelfProductAdapter$MineProductHolder_ViewBinding implements Unbinder {
  private SelfProductAdapter.MineProductHolder target;

  @UiThread
  public SelfProductAdapter$MineProductHolder_ViewBinding(SelfProductAdapter.MineProductHolder target, View source) {
    this.target = target;

    // Butterknife's required lookup throws if the id is missing from the inflated row or the view
    // is of another class, and it names the quoted field in that error.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'mTvScan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfProductAdapter.MineProductHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mLlPrice = null;
    target.mTvScan = null;
  }
}
