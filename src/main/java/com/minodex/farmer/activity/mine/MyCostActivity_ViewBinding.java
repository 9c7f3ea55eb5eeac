/*
 * Connects a MyCostActivity to the views of its layout and clears those links again. The
 * constructor looks up each required view by id under a root view, casts it to the field's type
 * and stores it on the activity. The back icon and the service and product tabs also get debounced
 * click listeners. All three forward to the single onViewClicked(View), which must branch on the
 * view id. The three clickable views are kept in private fields so that unbind can detach their
 * listeners. unbind may run only once per binding, and afterwards both the activity's fields and
 * this object's references are null.
 */
package com.minodex.farmer.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class MyCostActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a null target is how a second unbind is detected.
   */
  private MyCostActivity target;

  /**
   * Kept only so unbind can remove its listener; llServiceView and llProductView follow the same
   * rule.
   */
  private View ivBackView;

  private View llServiceView;

  private View llProductView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public MyCostActivity_ViewBinding(MyCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCostActivity_ViewBinding(MyCostActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and the method in the exception thrown when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat clicks that come before its posted re-enable runs, so a
    // fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", AppCompatTextView.class);
    // No type is given, so the line views are stored as plain View.
    target.mLineService = Utils.findRequiredView(source, R.id.line_service, "field 'mLineService'");
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'mLlService' and method 'onViewClicked'");
    target.mLlService = Utils.castView(view, R.id.ll_service, "field 'mLlService'", LinearLayoutCompat.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", AppCompatTextView.class);
    target.mLineProduct = Utils.findRequiredView(source, R.id.line_product, "field 'mLineProduct'");
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'mLlProduct' and method 'onViewClicked'");
    target.mLlProduct = Utils.castView(view, R.id.ll_product, "field 'mLlProduct'", LinearLayoutCompat.class);
    llProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvServiceConsume = Utils.findRequiredViewAsType(source, R.id.tv_service_consume, "field 'mTvServiceConsume'", TextView.class);
    target.mTvConsumeProduct = Utils.findRequiredViewAsType(source, R.id.tv_consume_product, "field 'mTvConsumeProduct'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mBtnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'mBtnAgain'", AppCompatButton.class);
    target.mLlNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'mLlNetwork'", LinearLayoutCompat.class);
    target.mRvCost = Utils.findRequiredViewAsType(source, R.id.rv_cost, "field 'mRvCost'", LoadMoreRecyclerView.class);
    target.mSrlCost = Utils.findRequiredViewAsType(source, R.id.srl_cost, "field 'mSrlCost'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCostActivity target = this.target;
    // A repeated unbind fails fast instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mTvService = null;
    target.mLineService = null;
    target.mLlService = null;
    target.mTvProduct = null;
    target.mLineProduct = null;
    target.mLlProduct = null;
    target.mTvServiceConsume = null;
    target.mTvConsumeProduct = null;
    target.mLlEmpty = null;
    target.mBtnAgain = null;
    target.mLlNetwork = null;
    target.mRvCost = null;
    target.mSrlCost = null;

    // Each anonymous listener reaches the activity through target, so its listener is removed
    // before its reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llProductView.setOnClickListener(null);
    llProductView = null;
  }
}
