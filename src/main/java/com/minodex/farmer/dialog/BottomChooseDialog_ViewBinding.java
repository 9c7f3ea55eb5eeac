/*
 * Binds the dialog's cancel, first and second TextViews by id and routes clicks on each to
 * BottomChooseDialog.onViewClicked through a debouncing listener. It keeps the three views so
 * unbind can detach their listeners and clear the dialog's fields. unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.minodex.farmer.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class BottomChooseDialog_ViewBinding implements Unbinder {
  private BottomChooseDialog target;

  private View tvCancelView;

  private View tvOneView;

  private View tvTwoView;

  @UiThread
  public BottomChooseDialog_ViewBinding(BottomChooseDialog target) {
    // Looks the views up under the dialog window's decor view, which holds the inflated content
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomChooseDialog_ViewBinding(final BottomChooseDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout has no view with this id,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onViewClicked'");
    target.mTvOne = Utils.castView(view, R.id.tv_one, "field 'mTvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'mTvTwo' and method 'onViewClicked'");
    target.mTvTwo = Utils.castView(view, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above rather than touching released
    // views.
    this.target = null;

    target.mTvCancel = null;
    target.mTvOne = null;
    target.mTvTwo = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
  }
}
