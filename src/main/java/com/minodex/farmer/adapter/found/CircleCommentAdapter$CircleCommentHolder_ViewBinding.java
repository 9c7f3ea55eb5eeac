/*
 * Looks up the view with id tv_comment inside a row of CircleCommentAdapter and stores it in the
 * holder's mTvComment field. unbind later clears that field and the stored holder reference, so
 * this object keeps neither alive.
 */
package com.minodex.farmer.adapter.found;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class CircleCommentAdapter$CircleCommentHolder_ViewBinding implements Unbinder {
  private CircleCommentAdapter.CircleCommentHolder target;

  @UiThread
  public CircleCommentAdapter$CircleCommentHolder_ViewBinding(
      CircleCommentAdapter.CircleCommentHolder target, View source) {
    this.target = target;

    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCommentAdapter.CircleCommentHolder target = this.target;
    // A second unbind throws, because the first one already set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComment = null;
  }
}
