/*
 * Connects HonestActivity's back button, score text and time text to its fields, and routes clicks
 * on all three to onViewClicked through debounced listeners. unbind clears the fields, removes the
 * listeners and works only once.
 */
package com.minodex.farmer.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class HonestActivity_ViewBinding implements Unbinder {
  private HonestActivity target;

  /**
   * These holders keep the three clickable views so unbind can remove their listeners.
   */
  private View view7f08013f;

  private View view7f08031f;

  private View view7f08037a;

  public HonestActivity_ViewBinding(HonestActivity target) {
    // The decor view is searched, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HonestActivity_ViewBinding(final HonestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The score and time texts are stored as fields and also get click listeners.
    view = Utils.findRequiredView(source, R.id.tv_honest_score, "field 'mTvHonestScore' and method 'onViewClicked'");
    target.mTvHonestScore = Utils.castView(view, R.id.tv_honest_score, "field 'mTvHonestScore'", TextView.class);
    view7f08031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_time, "field 'mTvScoreTime' and method 'onViewClicked'");
    target.mTvScoreTime = Utils.castView(view, R.id.tv_score_time, "field 'mTvScoreTime'", TextView.class);
    view7f08037a = view;
    // As with the other listeners, a click that comes too soon after the previous one is dropped
    // before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HonestActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvHonestScore = null;
    target.mTvScoreTime = null;

    // Removing the listeners drops their reference to the activity.
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f08031f.setOnClickListener(null);
    view7f08031f = null;
    view7f08037a.setOnClickListener(null);
    view7f08037a = null;
  }
}
