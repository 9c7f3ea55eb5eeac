/*
 * Connects CouponsCenterActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, casts it, stores it on the activity, and routes the
 * back and retry clicks to onViewClicked through debounced listeners. unbind clears everything and
 * works only once.
 */
package com.minodex.farmer.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class CouponsCenterActivity_ViewBinding implements Unbinder {
  private CouponsCenterActivity target;

  /**
   * These holders keep the clickable views so their listeners can be removed in unbind.
   */
  private View view7f08013f;

  private View view7f080037;

  public CouponsCenterActivity_ViewBinding(CouponsCenterActivity target) {
    // The decor view is searched, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsCenterActivity_ViewBinding(final CouponsCenterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout the lookup fails, and the description names the field
    // and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view7f08013f = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, so a
    // double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvCouponsCenter = Utils.findRequiredViewAsType(source, R.id.rv_coupons_center, "field 'mRvCouponsCenter'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    // btn_again is stored as a field and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'mBtnAgain' and method 'onViewClicked'");
    target.mBtnAgain = Utils.castView(view, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    view7f080037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    CouponsCenterActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mRvCouponsCenter = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f080037.setOnClickListener(null);
    view7f080037 = null;
  }
}
