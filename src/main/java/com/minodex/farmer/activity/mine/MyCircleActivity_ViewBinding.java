/*
 * Finds each required view under a root by id and casts it into the matching MyCircleActivity
 * field. The two clickable views are kept so that unbind can later detach their listeners. unbind
 * nulls every bound field, and a second call throws.
 */
package com.minodex.farmer.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

/**
 * Links the circle list screen's views to its fields. Back and retry clicks go to onViewClicked.
 */
public class MyCircleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyCircleActivity target;

  private View ivBackView;

  private View btnAgainView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public MyCircleActivity_ViewBinding(MyCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCircleActivity_ViewBinding(final MyCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, then calls onViewClicked with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'mRvCircle'", LoadMoreRecyclerView.class);
    target.mSrlCircle = Utils.findRequiredViewAsType(source, R.id.srl_circle, "field 'mSrlCircle'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
    target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MyCircleActivity target = this.target;
    // Unbinding twice throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mRvCircle = null;
    target.mSrlCircle = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;

    // Removing the listeners breaks the views' link to the activity through the click callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
  }
}
