/*
 * Links a MyCouponsActivity to its layout's views and removes the links on unbind. Each required
 * view is found by id under the root, cast to its field's type and stored. The back icon, the
 * retry button and the coupon-center text also get debounced listeners that forward to
 * onViewClicked(View). The clicked views are kept here so that unbind can remove their listeners,
 * and unbind may be called only once.
 */
package com.minodex.farmer.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class MyCouponsActivity_ViewBinding implements Unbinder {
  private MyCouponsActivity target;

  private View ivBackView;

  private View btnAgainView;

  private View couponsCenterView;

  /**
   * The decor view is the search root, so setContentView must have run first.
   */
  public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponsActivity_ViewBinding(MyCouponsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    // Fields are filled in this lookup order, and a missing id throws before any later field is
    // set.
    target.mRvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'mRvCoupons'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
    target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.coupons_center, "field 'mCouponsCenter' and method 'onViewClicked'");
    target.mCouponsCenter = Utils.castView(view, R.id.coupons_center, "field 'mCouponsCenter'", AppCompatTextView.class);
    couponsCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponsActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mLlEmpty = null;
    target.mRvCoupons = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;
    target.mCouponsCenter = null;

    // Removing the listeners ends their hold on the activity, which each anonymous listener
    // reaches through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
    couponsCenterView.setOnClickListener(null);
    couponsCenterView = null;
  }
}
