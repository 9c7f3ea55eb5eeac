/*
 * Fills the seven view fields of a forum row holder from the row's root view, then clears them
 * again on unbind. The constructor looks up each view by id and casts it to the field's type. The
 * unbind method drops its own reference to the holder before nulling the fields, so calling unbind
 * a second time throws rather than clearing an empty binding.
 */
package com.minodex.farmer.adapter.found;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyLoveAskAdapter$ForumHolder_ViewBinding implements Unbinder {
  private MyLoveAskAdapter.ForumHolder target;

  public MyLoveAskAdapter$ForumHolder_ViewBinding(MyLoveAskAdapter.ForumHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type. The quoted field
    // name only labels that error.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mRvFramerCircleImg = Utils.findRequiredViewAsType(source, R.id.rv_framer_circle_img, "field 'mRvFramerCircleImg'", RecyclerView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mFlVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mFlVideo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyLoveAskAdapter.ForumHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRvFramerCircleImg = null;
    target.mIvVideo = null;
    target.mFlVideo = null;
  }
}
