/*
 * Connects VideoFragment's view fields and its sort-tab click handler to views in the given
 * layout. The constructor looks up each required view by id, casts it and assigns it to the
 * fragment. For the three tabs it also keeps the view and installs a click listener that forwards
 * to onViewClicked. unbind clears those fields and listeners and throws IllegalStateException on a
 * second call.
 */
package com.minodex.farmer.fragment.found;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private VideoFragment target;

  /**
   * The tab views are kept only so that unbind can remove their click listeners.
   */
  private View tvNewView;
  private View tvHotView;
  private View tvRecommendView;

  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout. The description string names the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'mTvNew' and method 'onViewClicked'");
    target.mTvNew = Utils.castView(view, R.id.tv_new, "field 'mTvNew'", TextView.class);
    tvNewView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'mTvHot' and method 'onViewClicked'");
    target.mTvHot = Utils.castView(view, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get a field only and no listener.
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", LoadMoreRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mSrlVideoCircle = Utils.findRequiredViewAsType(source, R.id.srl_video_circle, "field 'mSrlVideoCircle'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // Guard against a second unbind, which the next line makes detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNew = null;
    target.mTvHot = null;
    target.mTvRecommend = null;
    target.mRvVideo = null;
    target.mLlEmpty = null;
    target.mSrlVideoCircle = null;

    // The listeners are removed so the tab views no longer keep a reference to the fragment
    // through them.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
  }
}
