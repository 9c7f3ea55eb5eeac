/*
 * Connects ChooseCouponsActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * activity. It also attaches debounced click listeners that all call onViewClicked. unbind
 * reverses all of this and works once; a second call throws IllegalStateException.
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

public class ChooseCouponsActivity_ViewBinding implements Unbinder {
  private ChooseCouponsActivity target;

  /**
   * Clickable views are kept in these holders so unbind can remove their listeners even after the
   * activity's fields are cleared.
   */
  private View view7f08013f;

  private View view7f080037;

  private View view7f080070;

  public ChooseCouponsActivity_ViewBinding(ChooseCouponsActivity target) {
    // This form searches the whole window's decor view, so it only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCouponsActivity_ViewBinding(final ChooseCouponsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description names the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view7f08013f = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mRvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'mRvCoupons'", RecyclerView.class);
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
    // coupons_center has a click handler but no field, so this holder is its only stored
    // reference.
    view = Utils.findRequiredView(source, R.id.coupons_center, "method 'onViewClicked'");
    view7f080070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCouponsActivity target = this.target;
    // target also marks whether the bindings are active. Nulling it first makes a second unbind
    // throw instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlTitle = null;
    target.mLlEmpty = null;
    target.mRvCoupons = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f080037.setOnClickListener(null);
    view7f080037 = null;
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
  }
}
