/*
 * Binds the views of one bought-order row to the holder's fields, and clears them again on unbind.
 * The constructor looks up each view by id inside the row's root view and casts it to the field's
 * type. unbind nulls the holder reference and every field, so the holder no longer keeps the views
 * alive. It can run only once per binding.
 */
package com.minodex.farmer.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class BuyOrderAdapter$BuyOrderHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null state is how a second unbind call is detected.
   */
  private BuyOrderAdapter.BuyOrderHolder target;

  public BuyOrderAdapter$BuyOrderHolder_ViewBinding(BuyOrderAdapter.BuyOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils fails when the id is absent or the view has
    // another type. The quoted field name goes into that failure message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mRlOper = Utils.findRequiredViewAsType(source, R.id.rl_oper, "field 'mRlOper'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BuyOrderAdapter.BuyOrderHolder target = this.target;
    // A second unbind fails fast instead of silently clearing an already detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, and the fields are then cleared through the local
    // copy.
    this.target = null;

    // All thirteen fields set in the constructor are nulled here, so a field added there must also
    // be added here.
    target.mTvTime = null;
    target.mTvOrder = null;
    target.mIvShare = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvMoney = null;
    target.mTvNum = null;
    target.mTvCode = null;
    target.mTvName = null;
    target.mTvRight = null;
    target.mTvLeft = null;
    target.mRlOper = null;
  }
}
