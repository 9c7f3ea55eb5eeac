/*
 * Finds the moment details screen's views under a root view and stores each one in the matching
 * field of CircleDetailsActivity. Clicks on the back icon, the like row and the comment row are
 * routed to the activity's onViewClicked. Those three clickable views are also kept in this object
 * so that unbind can remove their listeners after it has nulled the activity's fields. A second
 * unbind call throws.
 */
package com.minodex.farmer.activity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Wires the moment details screen; back, like and comment clicks go to onViewClicked.
 */
public class CircleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. Set to null by unbind, and that null is how a second unbind call is
   * caught.
   */
  private CircleDetailsActivity target;

  /**
   * The same view as mIvBack, kept so its listener can be removed after the activity's field is
   * cleared. The like and comment fields below are kept for the same reason.
   */
  private View ivBackView;

  private View llLikeView;

  private View llCommentView;

  /**
   * Searches the activity's whole window, starting from the decor view, for every id below.
   */
  public CircleDetailsActivity_ViewBinding(CircleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleDetailsActivity_ViewBinding(final CircleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups such as this one fail at once when the layout lacks the id or the view has
    // another type, so no bound field is left null.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // The plain View is fetched first so one instance can fill the field, be stored for unbinding
    // and receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // A debounced listener, so a fast double tap does not call onViewClicked twice. The view is
    // passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mRvFramerCircleImg = Utils.findRequiredViewAsType(source, R.id.rv_framer_circle_img, "field 'mRvFramerCircleImg'", RecyclerView.class);
    // Bound as StandardGSYVideoPlayer, the type the activity uses for setUp, pausing and resuming.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", StandardGSYVideoPlayer.class);
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mTvCommentTitle'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLike' and method 'onViewClicked'");
    target.mLlLike = Utils.castView(view, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment' and method 'onViewClicked'");
    target.mLlComment = Utils.castView(view, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleDetailsActivity target = this.target;
    // Because target is cleared just after this check, any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.mIvBack = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRvFramerCircleImg = null;
    target.mVideoPlayer = null;
    target.mTvCommentTitle = null;
    target.mRvComment = null;
    target.mLlEmpty = null;
    target.mLlLike = null;
    target.mIvLike = null;
    target.mTvLikeNum = null;
    target.mLlComment = null;
    target.mTvCommentNum = null;

    // The anonymous listeners hold the activity, so removing them keeps these views from keeping
    // the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }
}
