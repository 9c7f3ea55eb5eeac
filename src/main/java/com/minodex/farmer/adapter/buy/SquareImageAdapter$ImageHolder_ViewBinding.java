package com.minodex.farmer.adapter.buy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Fills the image holder's single view field and clears it on unbind.
 */
public class SquareImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private SquareImageAdapter.ImageHolder target;

  @UiThread
  public SquareImageAdapter$ImageHolder_ViewBinding(SquareImageAdapter.ImageHolder target,
      View source) {
    this.target = target;

    target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareImageAdapter.ImageHolder target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCircle = null;
  }
}
