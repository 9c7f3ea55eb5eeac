/*
 * Binds OrderCancelActivity's eight annotated fields to views in its layout and sends clicks on
 * the back icon, the reason row and the commit button to onViewClicked. Every lookup is required,
 * so a missing id or a wrong view type fails in the constructor with a message naming the field.
 * Only the three clickable views are also stored here, because unbind must detach their listeners;
 * the other five are set on the activity and not kept. unbind clears both groups and refuses to
 * run twice.
 */
package com.minodex.farmer.activity.mine.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class OrderCancelActivity_ViewBinding implements Unbinder {
  private OrderCancelActivity target;

  private View ivBackView;

  private View rlReasonView;

  private View btnCommitView;

  @UiThread
  public OrderCancelActivity_ViewBinding(OrderCancelActivity target) {
    // Starts the lookups from the window's decor view, which holds the content only after
    // setContentView. OrderCancelActivity.onCreate sets its layout before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCancelActivity_ViewBinding(final OrderCancelActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then used for both the field and the listener, which is why
    // the error message names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The listener drops a further click that arrives before the current one has been handled,
    // then passes the view on to onViewClicked. The reason row and the commit button get the same
    // treatment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", AppCompatTextView.class);
    target.mTvReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_reason_value, "field 'mTvReasonValue'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reason, "field 'mRlReason' and method 'onViewClicked'");
    target.mRlReason = Utils.castView(view, R.id.rl_reason, "field 'mRlReason'", RelativeLayout.class);
    rlReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEdtReason'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelActivity target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvReason = null;
    target.mTvReasonValue = null;
    target.mRlReason = null;
    target.mEdtReason = null;
    target.mBtnCommit = null;
    target.mTvTitle = null;

    // The listeners are removed from the saved views so that those views no longer call into the
    // activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlReasonView.setOnClickListener(null);
    rlReasonView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
