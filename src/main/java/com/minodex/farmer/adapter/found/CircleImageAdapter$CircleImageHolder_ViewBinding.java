/*
 * Finds the picture view iv_circle and the delete icon iv_delete in an image cell of
 * CircleImageAdapter and stores them in the holder. onBindViewHolder can then load pictures into
 * these views and attach click handlers. unbind sets both fields and the stored holder to null.
 */
package com.minodex.farmer.adapter.found;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class CircleImageAdapter$CircleImageHolder_ViewBinding implements Unbinder {
  private CircleImageAdapter.CircleImageHolder target;

  @UiThread
  public CircleImageAdapter$CircleImageHolder_ViewBinding(CircleImageAdapter.CircleImageHolder target,
      View source) {
    this.target = target;

    target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", AppCompatImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleImageAdapter.CircleImageHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCircle = null;
    target.mIvDelete = null;
  }
}
