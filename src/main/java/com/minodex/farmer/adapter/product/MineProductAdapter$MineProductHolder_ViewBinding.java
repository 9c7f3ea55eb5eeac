/*
 * Connects a MineProductHolder's fields to the views in its row layout, and later disconnects
 * them. The constructor looks up each view by id under source, casts it to the field's type, and
 * fails if the view is missing. unbind then drops the holder reference and nulls every field. It
 * may run only once per binding, because a second call finds target null and throws.
 */
package com.minodex.farmer.adapter.product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class MineProductAdapter$MineProductHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; setting it to null in unbind is also the marker that the bindings are
   * already cleared.
   */
  private MineProductAdapter.MineProductHolder target;

  @UiThread
  public MineProductAdapter$MineProductHolder_ViewBinding(MineProductAdapter.MineProductHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or wrongly typed view can be traced
    // to the field that needed it.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'mTvScan'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    target.mBtnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'mBtnDown'", Button.class);
    target.mBtnUp = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'mBtnUp'", Button.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MineProductAdapter.MineProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any later call.
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mLlPrice = null;
    target.mTvScan = null;
    target.mBtnDelete = null;
    target.mBtnDown = null;
    target.mBtnUp = null;
    target.mTvStatus = null;
  }
}
