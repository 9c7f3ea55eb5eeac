/*
 * Binds the five views of a comment row to the fields of a GoodsCommentAdapter.GoodsCommentHolder,
 * and clears them again. The constructor finds each required view by id in the row and fails if
 * one is missing or has the wrong type. unbind() nulls the fields and throws if it is called
 * twice.
 */
package com.minodex.farmer.adapter.buy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsCommentAdapter$GoodsCommentHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(); that null is what marks the bindings as cleared.
   */
  private GoodsCommentAdapter.GoodsCommentHolder target;

  public GoodsCommentAdapter$GoodsCommentHolder_ViewBinding(
      GoodsCommentAdapter.GoodsCommentHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    // The nested RecyclerView found here later receives the grid of comment images.
    target.mRvFramerCircleImg = Utils.findRequiredViewAsType(source, R.id.rv_framer_circle_img, "field 'mRvFramerCircleImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsCommentAdapter.GoodsCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRvFramerCircleImg = null;
  }
}
