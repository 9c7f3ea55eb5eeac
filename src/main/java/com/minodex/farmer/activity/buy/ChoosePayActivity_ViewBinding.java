/*
 * Connects the three clickable views of ChoosePayActivity to its onViewClicked method and later
 * undoes that link. The constructor finds each view by id under the source view, keeps a reference
 * to it, and installs a debouncing listener that forwards the clicked view to the activity. unbind
 * removes the listeners and drops the references, and may run only once.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class ChoosePayActivity_ViewBinding implements Unbinder {
  private ChoosePayActivity target;

  private View ivBackView;
  private View rlAliView;
  private View rlWxView;

  @UiThread
  public ChoosePayActivity_ViewBinding(ChoosePayActivity target) {
    // Searches the activity's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayActivity_ViewBinding(final ChoosePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the binding in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, so a quick double tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
    rlAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: null means unbind already ran, so a second call fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAliView.setOnClickListener(null);
    rlAliView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
  }
}
