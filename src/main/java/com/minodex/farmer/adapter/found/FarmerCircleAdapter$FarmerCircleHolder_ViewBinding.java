/*
 * Binds the seventeen view fields of a FarmerCircleAdapter.FarmerCircleHolder to child views of
 * its item layout, and clears them again later. The constructor looks up each field by resource id
 * under the given source view and assigns it straight into the holder. unbind sets the same fields
 * to null, and it may run only once per instance.
 */
package com.minodex.farmer.adapter.found;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FarmerCircleAdapter$FarmerCircleHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It stays set until unbind runs, and after that its null value marks
   * this binding as already cleared.
   */
  private FarmerCircleAdapter.FarmerCircleHolder target;

  public FarmerCircleAdapter$FarmerCircleHolder_ViewBinding(FarmerCircleAdapter.FarmerCircleHolder target, View source) {
    this.target = target;

    // Each lookup searches under source for the id and casts the result to the given class. A
    // missing view or a wrong type fails here with a message naming the quoted field, so the
    // layout must contain every id listed below.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mLlCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mRvFramerCircleImg = Utils.findRequiredViewAsType(source, R.id.rv_framer_circle_img, "field 'mRvFramerCircleImg'", RecyclerView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mFlVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mFlVideo'", FrameLayout.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mLlLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FarmerCircleAdapter.FarmerCircleHolder target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null means the holder no longer keeps its old views alive. The fields
    // cleared here match the constructor's list one for one.
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mLlCollect = null;
    target.mTvContent = null;
    target.mRvFramerCircleImg = null;
    target.mIvVideo = null;
    target.mFlVideo = null;
    target.mIvLike = null;
    target.mTvLikeNum = null;
    target.mLlLike = null;
    target.mIvComment = null;
    target.mTvCommentNum = null;
    target.mLlComment = null;
    target.mLlShare = null;
  }
}
