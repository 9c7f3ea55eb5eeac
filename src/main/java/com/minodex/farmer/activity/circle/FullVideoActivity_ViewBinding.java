/*
 * Generated ButterKnife binder that sets mVideoPlayer from R.id.video_player and routes debounced
 * clicks on that view to onViewClicked. unbind undoes both steps and may run only once.
 */
package com.minodex.farmer.activity.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class FullVideoActivity_ViewBinding implements Unbinder {
  private FullVideoActivity target;

  private View videoPlayerView;

  @UiThread
  public FullVideoActivity_ViewBinding(FullVideoActivity target) {
    // Without an explicit root, the whole window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullVideoActivity_ViewBinding(final FullVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the description string names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.video_player, "field 'mVideoPlayer' and method 'onViewClicked'");
    target.mVideoPlayer = Utils.castView(view, R.id.video_player, "field 'mVideoPlayer'", StandardGSYVideoPlayer.class);
    // The view is kept so that unbind can detach the click listener later.
    videoPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullVideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;

    videoPlayerView.setOnClickListener(null);
    videoPlayerView = null;
  }
}
