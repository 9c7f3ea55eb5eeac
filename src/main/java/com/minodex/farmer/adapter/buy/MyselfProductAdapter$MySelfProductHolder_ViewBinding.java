/*
 * Connects a MySelfProductHolder to the cover image and price text inside its item view, and later
 * detaches them. The constructor fills the holder's fields from the source view, and unbind clears
 * them.
 */
package com.minodex.farmer.adapter.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class MyselfProductAdapter$MySelfProductHolder_ViewBinding implements Unbinder {
  private MyselfProductAdapter.MySelfProductHolder target;

  @UiThread
  public MyselfProductAdapter$MySelfProductHolder_ViewBinding(
      MyselfProductAdapter.MySelfProductHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the source view or its view has another
    // type, naming the field in the message.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfProductAdapter.MySelfProductHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvPrice = null;
  }
}
