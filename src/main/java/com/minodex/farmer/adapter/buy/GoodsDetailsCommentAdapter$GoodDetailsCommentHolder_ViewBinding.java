/*
 * Binds the avatar, nickname and content views of a product-detail comment row to a
 * GoodsDetailsCommentAdapter.GoodDetailsCommentHolder. The constructor requires all three views to
 * be present with the expected types. unbind() nulls them and fails on a second call.
 */
package com.minodex.farmer.adapter.buy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsDetailsCommentAdapter$GoodDetailsCommentHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind() so that a repeated unbind is detected and throws.
   */
  private GoodsDetailsCommentAdapter.GoodDetailsCommentHolder target;

  public GoodsDetailsCommentAdapter$GoodDetailsCommentHolder_ViewBinding(
      GoodsDetailsCommentAdapter.GoodDetailsCommentHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsCommentAdapter.GoodDetailsCommentHolder target = this.target;
    // Guards against double unbinding by throwing instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvContent = null;
  }
}
