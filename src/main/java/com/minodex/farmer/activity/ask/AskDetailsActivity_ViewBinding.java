/*
 * Binds the views of AskDetailsActivity's layout into the activity's fields and wires five of them
 * (back, like, comment, share, collect) to the activity's onViewClicked. The constructor looks
 * each view up under one root view, casts it to the field's declared type and assigns it. The
 * clickable views are also kept in this class's own view7f... fields. unbind may run only once
 * after binding: it clears every bound field on the activity, detaches the click listeners through
 * those saved references and drops its own reference to the activity.
 */
package com.minodex.farmer.activity.ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public class AskDetailsActivity_ViewBinding implements Unbinder {
  private AskDetailsActivity target;

  private View view7f090072;

  private View view7f090114;

  private View view7f090092;

  private View view7f090095;

  private View view7f090082;

  /**
   * Form used for an activity: it searches the whole window by taking its decor view as the root,
   * so the layout must already be set, or the lookups find nothing and throw.
   */
  public AskDetailsActivity_ViewBinding(AskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskDetailsActivity_ViewBinding(final AskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source; the
    // quoted text only names the field and method in that error. Binding stops at the first
    // missing view, so later fields are left unset.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    // Saved so that unbind can remove this listener; each clickable view gets its own field.
    view7f090114 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted after the first click
    // has run, so a rapid double tap reaches onViewClicked once. All five listeners call the same
    // onViewClicked, which must tell the buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handling need only a typed lookup. findRequiredViewAsType finds and
    // casts in one step and throws if the view is missing or is not of the requested type.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvMomentTitle = Utils.findRequiredViewAsType(source, R.id.tv_moment_title, "field 'mTvMomentTitle'", TextView.class);
    target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLike' and method 'onViewClicked'");
    target.mLlLike = Utils.castView(view, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment' and method 'onViewClicked'");
    target.mLlComment = Utils.castView(view, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mRvFramerCircleImg = Utils.findRequiredViewAsType(source, R.id.rv_framer_circle_img, "field 'mRvFramerCircleImg'", RecyclerView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted; mViewComment
    // below is bound the same way.
    target.mViewSpecialist = Utils.findRequiredView(source, R.id.view_specialist, "field 'mViewSpecialist'");
    target.mTvSpecialistTitle = Utils.findRequiredViewAsType(source, R.id.tv_specialist_title, "field 'mTvSpecialistTitle'", TextView.class);
    target.mTvSpecialistAnswer = Utils.findRequiredViewAsType(source, R.id.tv_specialist_answer, "field 'mTvSpecialistAnswer'", TextView.class);
    target.mLlSpecialistAnswer = Utils.findRequiredViewAsType(source, R.id.ll_specialist_answer, "field 'mLlSpecialistAnswer'", LinearLayout.class);
    target.mViewComment = Utils.findRequiredView(source, R.id.view_comment, "field 'mViewComment'");
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mTvCommentTitle'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    // The view at video_player must be a StandardGSYVideoPlayer or a subclass of it, or the cast
    // check throws.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity's fields.
    AskDetailsActivity target = this.target;
    // A second unbind fails here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds its views; any use of these
    // fields after unbind sees null.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvMomentTitle = null;
    target.mNsvContent = null;
    target.mIvLike = null;
    target.mTvLikeNum = null;
    target.mLlLike = null;
    target.mTvCommentNum = null;
    target.mLlComment = null;
    target.mLlShare = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mLlCollect = null;
    target.mTvContent = null;
    target.mRvFramerCircleImg = null;
    target.mViewSpecialist = null;
    target.mTvSpecialistTitle = null;
    target.mTvSpecialistAnswer = null;
    target.mLlSpecialistAnswer = null;
    target.mViewComment = null;
    target.mTvCommentTitle = null;
    target.mRvComment = null;
    target.mLlEmpty = null;
    target.mVideoPlayer = null;

    // The anonymous listeners capture the activity, so removing them from the views breaks that
    // link. The saved view references are then dropped too.
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
