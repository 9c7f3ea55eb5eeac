/*
 * Connects MyCollectActivity's bound fields to views found under a root view. Clicks on the back
 * button and on both tab rows go to onViewClicked. unbind reverses this: it clears the fields,
 * removes the three click listeners and drops the target, and it may run only once.
 */
package com.minodex.farmer.activity.mine.collect;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Binds the collections screen's title bar and tabs; back and tab clicks go to onViewClicked.
 */
public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * The three clicked views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View ivBackView;

  private View llMyCircleView;

  private View llAskView;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // When no root is given, lookups start at the activity window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after an earlier one, so a fast double tap does not finish or switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvMyCircle = Utils.findRequiredViewAsType(source, R.id.tv_my_circle, "field 'mTvMyCircle'", AppCompatTextView.class);
    // The underline views are bound as plain View, with no cast.
    target.mLineMyCircle = Utils.findRequiredView(source, R.id.line_my_circle, "field 'mLineMyCircle'");
    view = Utils.findRequiredView(source, R.id.ll_my_circle, "field 'mLlMyCircle' and method 'onViewClicked'");
    target.mLlMyCircle = Utils.castView(view, R.id.ll_my_circle, "field 'mLlMyCircle'", LinearLayoutCompat.class);
    llMyCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'mTvAsk'", AppCompatTextView.class);
    target.mLineAsk = Utils.findRequiredView(source, R.id.line_ask, "field 'mLineAsk'");
    view = Utils.findRequiredView(source, R.id.ll_ask, "field 'mLlAsk' and method 'onViewClicked'");
    target.mLlAsk = Utils.castView(view, R.id.ll_ask, "field 'mLlAsk'", LinearLayoutCompat.class);
    llAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvMyCircle = null;
    target.mLineMyCircle = null;
    target.mLlMyCircle = null;
    target.mTvAsk = null;
    target.mLineAsk = null;
    target.mLlAsk = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMyCircleView.setOnClickListener(null);
    llMyCircleView = null;
    llAskView.setOnClickListener(null);
    llAskView = null;
  }
}
