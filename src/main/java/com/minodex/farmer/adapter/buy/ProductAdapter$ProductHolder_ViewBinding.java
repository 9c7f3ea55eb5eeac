/*
 * Connects a ProductHolder to the seven views of a product item, from cover image to comment text,
 * and later detaches them. The constructor looks each id up in the source view and assigns it to
 * the holder's field; unbind drops the holder reference first, so a second call throws instead of
 * clearing twice.
 */
package com.minodex.farmer.adapter.buy;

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

public class ProductAdapter$ProductHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ProductHolder target;

  @UiThread
  public ProductAdapter$ProductHolder_ViewBinding(
      ProductAdapter.ProductHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, with the quoted field name in the
    // message.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
    target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", AppCompatTextView.class);
    target.mTvGoodsIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_goods_introduce, "field 'mTvGoodsIntroduce'", AppCompatTextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", AppCompatTextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvGoodsComment = Utils.findRequiredViewAsType(source, R.id.tv_goods_comment, "field 'mTvGoodsComment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above catch a repeated unbind.
    this.target = null;

    // After this the holder keeps no references to the item's views.
    target.mIvGoods = null;
    target.mTvGoodsType = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsIntroduce = null;
    target.mTvGoodsPrice = null;
    target.mLlPrice = null;
    target.mTvGoodsComment = null;
  }
}
