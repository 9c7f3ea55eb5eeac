/*
 * Binds the seven views of a discount product row to the fields of a
 * DiscountProductAdapter.DiscountHolder, and clears them again. The constructor looks each view up
 * by id inside the row's root view and stores it in the holder. unbind() nulls the same fields and
 * may run only once per binding.
 */
package com.minodex.farmer.adapter.buy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class DiscountProductAdapter$DiscountHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind() so that a second call can be detected.
   */
  private DiscountProductAdapter.DiscountHolder target;

  public DiscountProductAdapter$DiscountHolder_ViewBinding(
      DiscountProductAdapter.DiscountHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view cannot be cast to
    // the given class; the quoted field name only appears in that error message.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
    target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", AppCompatTextView.class);
    target.mTvGoodsIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_goods_introduce, "field 'mTvGoodsIntroduce'", AppCompatTextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", AppCompatTextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvGoodsComment = Utils.findRequiredViewAsType(source, R.id.tv_goods_comment, "field 'mTvGoodsComment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DiscountProductAdapter.DiscountHolder target = this.target;
    // A second unbind() reaches this point with target already null and fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvGoodsType = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsIntroduce = null;
    target.mTvGoodsPrice = null;
    target.mLlPrice = null;
    target.mTvGoodsComment = null;
  }
}
