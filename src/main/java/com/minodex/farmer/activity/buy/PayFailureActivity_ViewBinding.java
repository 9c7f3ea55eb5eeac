/*
 * ButterKnife-format binder for PayFailureActivity. It finds the back icon, title bar and retry
 * button under a root view and sends clicks on the two clickable views to onViewClicked through
 * debouncing listeners. unbind undoes all of this and may be called only once.
 */
package com.minodex.farmer.activity.buy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class PayFailureActivity_ViewBinding implements Unbinder {
  private PayFailureActivity target;

  private View ivBackView;

  private View btnPayAgainView;

  /**
   * Searches the window's decor view, so setContentView must already have run.
   */
  public PayFailureActivity_ViewBinding(PayFailureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFailureActivity_ViewBinding(final PayFailureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // Found as a plain View first so the same instance can be cast into the field and also saved
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_pay_again, "field 'mBtnPayAgain' and method 'onViewClicked'");
    target.mBtnPayAgain = Utils.castView(view, R.id.btn_pay_again, "field 'mBtnPayAgain'", AppCompatButton.class);
    btnPayAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFailureActivity target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mBtnPayAgain = null;

    // Detaching the listeners ends their hold on the activity through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPayAgainView.setOnClickListener(null);
    btnPayAgainView = null;
  }
}
