/*
 * Connects each view field of a SocialMsgHolder to the view with the matching id inside one row
 * layout, and later clears those fields again. The constructor does every lookup at once. After
 * that, unbind may run exactly once, because a second call throws.
 */
package com.minodex.farmer.adapter.messgae;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialMsgAdapter$SocialMsgHolder_ViewBinding implements Unbinder {
  private SocialMsgAdapter.SocialMsgHolder target;

  @UiThread
  public SocialMsgAdapter$SocialMsgHolder_ViewBinding(SocialMsgAdapter.SocialMsgHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id, casts the found view to the given class, and fails
    // if the view is absent. The quoted text names the field in that failure's message.
    target.mIvFrom = Utils.findRequiredViewAsType(source, R.id.iv_from, "field 'mIvFrom'", CircleImageView.class);
    target.mTvFromNick = Utils.findRequiredViewAsType(source, R.id.tv_from_nick, "field 'mTvFromNick'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvFromContent = Utils.findRequiredViewAsType(source, R.id.tv_from_content, "field 'mTvFromContent'", AppCompatTextView.class);
    target.mIvTo = Utils.findRequiredViewAsType(source, R.id.iv_to, "field 'mIvTo'", AppCompatImageView.class);
    target.mTvToNick = Utils.findRequiredViewAsType(source, R.id.tv_to_nick, "field 'mTvToNick'", AppCompatTextView.class);
    target.mTvToContent = Utils.findRequiredViewAsType(source, R.id.tv_to_content, "field 'mTvToContent'", AppCompatTextView.class);
    target.mRlMessageSocial = Utils.findRequiredViewAsType(source, R.id.rl_message_social, "field 'mRlMessageSocial'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialMsgAdapter.SocialMsgHolder target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected instead of being
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds on
    // to the holder.
    this.target = null;

    target.mIvFrom = null;
    target.mTvFromNick = null;
    target.mTvTime = null;
    target.mTvFromContent = null;
    target.mIvTo = null;
    target.mTvToNick = null;
    target.mTvToContent = null;
    target.mRlMessageSocial = null;
  }
}
