/*
 * Wires the publish screen's views into PublishCircleActivity fields and sends clicks on the back,
 * publish and add-video views to the activity's single onViewClicked handler. The constructor
 * looks up each required id under a root view, casts it to the field's type, stores it on the
 * target, and keeps its own reference to each clickable view. unbind later clears those target
 * fields and listeners, and it may run only once per binding.
 */
package com.minodex.farmer.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PublishCircleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private PublishCircleActivity target;

  /**
   * Kept only so unbind can detach the listener after the target's field is nulled; each of the
   * three clickable views has such a field.
   */
  private View ivBackView;

  private View tvPublishView;

  private View ivAddVideoView;

  public PublishCircleActivity_ViewBinding(PublishCircleActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PublishCircleActivity_ViewBinding(final PublishCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once with this description if the id is missing, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; all three
    // clickable views forward to the same handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", AppCompatTextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'mIvAddVideo' and method 'onViewClicked'");
    target.mIvAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'mIvAddVideo'", ImageView.class);
    ivAddVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    PublishCircleActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvPublish = null;
    target.mRlTitle = null;
    target.mEdtContent = null;
    target.mRvPic = null;
    target.mIvAddVideo = null;
    target.mTvTitle = null;
    target.mVideoPlayer = null;

    // Listeners are removed through the saved views because the matching target fields were
    // already set to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    ivAddVideoView.setOnClickListener(null);
    ivAddVideoView = null;
  }
}
