/*
 * Connects a FarmerCircleHolder to the views inside its item layout, and later releases them. The
 * constructor looks up ten views by resource id in the given source view and stores each one in
 * the matching holder field. unbind reverses this by setting the same fields to null, and can be
 * called only once per binding.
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

public class MyCollectCircleAdapter$FarmerCircleHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private MyCollectCircleAdapter.FarmerCircleHolder target;

  public MyCollectCircleAdapter$FarmerCircleHolder_ViewBinding(MyCollectCircleAdapter.FarmerCircleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the requested class, so a layout mismatch fails here at bind time instead
    // of leaving a null field.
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
  }

  @Override
  public void unbind() {
    MyCollectCircleAdapter.FarmerCircleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call reaches the throw above.
    this.target = null;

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
  }
}
