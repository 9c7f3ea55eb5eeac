/*
 * Fills the five view fields of a ServiceMsgAdapter row holder from its row view, and clears them
 * again on unbind. The constructor looks up each view by id and casts it to the field's type.
 * unbind sets every field back to null so the holder holds no view references, and it may be
 * called only once per binding.
 */
package com.minodex.farmer.adapter.messgae;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class ServiceMsgAdapter$OfficialMsgHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null also marks that the bindings were
   * cleared.
   */
  private ServiceMsgAdapter.OfficialMsgHolder target;

  public ServiceMsgAdapter$OfficialMsgHolder_ViewBinding(ServiceMsgAdapter.OfficialMsgHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given type. The quoted field name is
    // used in the error raised when it does not.
    target.mIvOrderMessage = Utils.findRequiredViewAsType(source, R.id.iv_order_message, "field 'mIvOrderMessage'", AppCompatImageView.class);
    target.mTvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_message, "field 'mTvOrderMessage'", AppCompatTextView.class);
    target.mTvOrderMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_order_message_content, "field 'mTvOrderMessageContent'", AppCompatTextView.class);
    target.mTvOrderMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_order_message_time, "field 'mTvOrderMessageTime'", AppCompatTextView.class);
    target.mRlMessageOrder = Utils.findRequiredViewAsType(source, R.id.rl_message_order, "field 'mRlMessageOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceMsgAdapter.OfficialMsgHolder target = this.target;
    // A repeated unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOrderMessage = null;
    target.mTvOrderMessage = null;
    target.mTvOrderMessageContent = null;
    target.mTvOrderMessageTime = null;
    target.mRlMessageOrder = null;
  }
}
