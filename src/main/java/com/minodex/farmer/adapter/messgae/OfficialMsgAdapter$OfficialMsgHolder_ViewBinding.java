/*
 * Fills the four view fields of an OfficialMsgAdapter row holder from its row view, and clears
 * them again on unbind. The constructor looks up each view by id and casts it to the field's type.
 * unbind nulls the same fields so the holder keeps no view references, and it may run only once
 * per binding.
 */
package com.minodex.farmer.adapter.messgae;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class OfficialMsgAdapter$OfficialMsgHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null also marks that the bindings were
   * cleared.
   */
  private OfficialMsgAdapter.OfficialMsgHolder target;

  public OfficialMsgAdapter$OfficialMsgHolder_ViewBinding(OfficialMsgAdapter.OfficialMsgHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given type. The quoted text names
    // the field in the error raised when it does not.
    target.mIvOfficialMessage = Utils.findRequiredViewAsType(source, R.id.iv_official_message, "field 'mIvOfficialMessage'", AppCompatImageView.class);
    target.mTvOfficialMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_official_message_content, "field 'mTvOfficialMessageContent'", AppCompatTextView.class);
    target.mTvOfficialMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_official_message_time, "field 'mTvOfficialMessageTime'", AppCompatTextView.class);
    target.mRlMessageOfficial = Utils.findRequiredViewAsType(source, R.id.rl_message_official, "field 'mRlMessageOfficial'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OfficialMsgAdapter.OfficialMsgHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOfficialMessage = null;
    target.mTvOfficialMessageContent = null;
    target.mTvOfficialMessageTime = null;
    target.mRlMessageOfficial = null;
  }
}
