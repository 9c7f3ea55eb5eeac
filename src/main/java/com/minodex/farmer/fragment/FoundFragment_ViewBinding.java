/*
 * Connects FoundFragment's fields to views in its inflated layout and routes clicks to its
 * handler. The constructor looks up every required view by ID in source, checks its type, and
 * stores it on the target. It also attaches a debouncing click listener to the five clickable
 * views, all of which call the same target.onViewClicked. References to those five views are kept
 * here so unbind can later detach their listeners. unbind may run at most once, and afterwards
 * every bound field on the fragment is null.
 */
package com.minodex.farmer.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class FoundFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private FoundFragment target;

  /**
   * Clickable views are kept apart from the target's fields so their listeners can still be
   * removed after unbind has nulled those fields.
   */
  private View ivSearchView;

  private View tvFloatView;

  private View llMyCircleView;

  private View llMyVideoView;

  private View llMyAskView;

  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from source, so a layout missing any of these
    // views fails here at bind time rather than later with a NullPointerException. The description
    // string only appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", AppCompatImageView.class);
    ivSearchView = view;
    // The debouncing listener drops clicks that arrive before it resets on the main thread, so a
    // quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, so a view of the wrong class fails
    // with an exception that names the field.
    target.mEdtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'mEdtCity'", AppCompatEditText.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mFlFound = Utils.findRequiredViewAsType(source, R.id.fl_found, "field 'mFlFound'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_float, "field 'mTvFloat' and method 'onViewClicked'");
    target.mTvFloat = Utils.castView(view, R.id.tv_float, "field 'mTvFloat'", AppCompatTextView.class);
    tvFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_circle, "field 'mLlMyCircle' and method 'onViewClicked'");
    target.mLlMyCircle = Utils.castView(view, R.id.ll_my_circle, "field 'mLlMyCircle'", LinearLayoutCompat.class);
    llMyCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_video, "field 'mLlMyVideo' and method 'onViewClicked'");
    target.mLlMyVideo = Utils.castView(view, R.id.ll_my_video, "field 'mLlMyVideo'", LinearLayoutCompat.class);
    llMyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_ask, "field 'mLlMyAsk' and method 'onViewClicked'");
    target.mLlMyAsk = Utils.castView(view, R.id.ll_my_ask, "field 'mLlMyAsk'", LinearLayoutCompat.class);
    llMyAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMyCircle = Utils.findRequiredViewAsType(source, R.id.tv_my_circle, "field 'mTvMyCircle'", AppCompatTextView.class);
    // The underline views are bound as plain View, so any view class in the layout is accepted for
    // them.
    target.mLineMyCircle = Utils.findRequiredView(source, R.id.line_my_circle, "field 'mLineMyCircle'");
    target.mTvMyVideo = Utils.findRequiredViewAsType(source, R.id.tv_my_video, "field 'mTvMyVideo'", AppCompatTextView.class);
    target.mLineMyVideo = Utils.findRequiredView(source, R.id.line_my_video, "field 'mLineMyVideo'");
    target.mTvMyAsk = Utils.findRequiredViewAsType(source, R.id.tv_my_ask, "field 'mTvMyAsk'", AppCompatTextView.class);
    target.mLineMyAsk = Utils.findRequiredView(source, R.id.line_my_ask, "field 'mLineMyAsk'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before the fragment's
    // fields are cleared.
    FoundFragment target = this.target;
    // A second unbind finds target already null and fails instead of touching detached views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearch = null;
    target.mEdtCity = null;
    target.mRlTitle = null;
    target.mFlFound = null;
    target.mTvFloat = null;
    target.mLlMyCircle = null;
    target.mLlMyVideo = null;
    target.mLlMyAsk = null;
    target.mTvMyCircle = null;
    target.mLineMyCircle = null;
    target.mTvMyVideo = null;
    target.mLineMyVideo = null;
    target.mTvMyAsk = null;
    target.mLineMyAsk = null;

    // Listeners are removed after the fragment's fields are nulled, and the references held in
    // this class stay valid until their own lines clear them.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvFloatView.setOnClickListener(null);
    tvFloatView = null;
    llMyCircleView.setOnClickListener(null);
    llMyCircleView = null;
    llMyVideoView.setOnClickListener(null);
    llMyVideoView = null;
    llMyAskView.setOnClickListener(null);
    llMyAskView = null;
  }
}
