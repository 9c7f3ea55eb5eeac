/*
 * Connects ServiceOrderFragment's annotated fields and its onViewClicked handler to the inflated
 * layout, and later undoes that. The constructor looks up each view by id, checks its class and
 * stores it into the fragment. For the five tab layouts and the order button it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those six click views are kept here so
 * that unbind can clear their listeners after nulling every fragment field.
 */
package com.minodex.farmer.fragment.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

/**
 * Returned by ButterKnife.bind in the fragment's onCreateView and kept there as its unbinder.
 */
public class ServiceOrderFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and a second unbind then throws.
   */
  private ServiceOrderFragment target;

  /**
   * Held only so that unbind can remove the click listener installed on this view.
   */
  private View mLlToReceiveClickView;

  private View mLlDoingClickView;

  private View mLlToPayClickView;

  private View mLlFinishedClickView;

  private View mLlAfterBuyClickView;

  private View mBtnToOrderClickView;

  /**
   * A missing id or a view of the wrong class makes the lookup throw, and the quoted text names
   * the field. A layout change that drops a view therefore fails here, at bind time.
   */
  public ServiceOrderFragment_ViewBinding(final ServiceOrderFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into its field and kept for unbind.
    View view;
    target.mRvServiceOrder = Utils.findRequiredViewAsType(source, R.id.rv_service_order, "field 'mRvServiceOrder'", LoadMoreRecyclerView.class);
    target.mSrlServiceOrder = Utils.findRequiredViewAsType(source, R.id.srl_service_order, "field 'mSrlServiceOrder'", SwipeRefreshLayout.class);
    target.mTvToReceive = Utils.findRequiredViewAsType(source, R.id.tv_to_receive, "field 'mTvToReceive'", AppCompatTextView.class);
    target.mLineToReceive = Utils.findRequiredView(source, R.id.line_to_receive, "field 'mLineToReceive'");
    view = Utils.findRequiredView(source, R.id.ll_to_receive, "field 'mLlToReceive' and method 'onViewClicked'");
    target.mLlToReceive = Utils.castView(view, R.id.ll_to_receive, "field 'mLlToReceive'", LinearLayoutCompat.class);
    mLlToReceiveClickView = view;
    // The debouncing listener drops further clicks on any debounced view until the main loop
    // re-enables them, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvDoing = Utils.findRequiredViewAsType(source, R.id.tv_doing, "field 'mTvDoing'", AppCompatTextView.class);
    target.mLineDoing = Utils.findRequiredView(source, R.id.line_doing, "field 'mLineDoing'");
    view = Utils.findRequiredView(source, R.id.ll_doing, "field 'mLlDoing' and method 'onViewClicked'");
    target.mLlDoing = Utils.castView(view, R.id.ll_doing, "field 'mLlDoing'", LinearLayoutCompat.class);
    mLlDoingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'mTvToPay'", AppCompatTextView.class);
    target.mLineToPay = Utils.findRequiredView(source, R.id.line_to_pay, "field 'mLineToPay'");
    view = Utils.findRequiredView(source, R.id.ll_to_pay, "field 'mLlToPay' and method 'onViewClicked'");
    target.mLlToPay = Utils.castView(view, R.id.ll_to_pay, "field 'mLlToPay'", LinearLayoutCompat.class);
    mLlToPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", AppCompatTextView.class);
    target.mLineFinished = Utils.findRequiredView(source, R.id.line_finished, "field 'mLineFinished'");
    view = Utils.findRequiredView(source, R.id.ll_finished, "field 'mLlFinished' and method 'onViewClicked'");
    target.mLlFinished = Utils.castView(view, R.id.ll_finished, "field 'mLlFinished'", LinearLayoutCompat.class);
    mLlFinishedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvAfterBuy = Utils.findRequiredViewAsType(source, R.id.tv_after_buy, "field 'mTvAfterBuy'", AppCompatTextView.class);
    target.mLineAfterBuy = Utils.findRequiredView(source, R.id.line_after_buy, "field 'mLineAfterBuy'");
    view = Utils.findRequiredView(source, R.id.ll_after_buy, "field 'mLlAfterBuy' and method 'onViewClicked'");
    target.mLlAfterBuy = Utils.castView(view, R.id.ll_after_buy, "field 'mLlAfterBuy'", LinearLayoutCompat.class);
    mLlAfterBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The order button shares onViewClicked with the tabs, and the handler tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_to_order, "field 'mBtnToOrder' and method 'onViewClicked'");
    target.mBtnToOrder = Utils.castView(view, R.id.btn_to_order, "field 'mBtnToOrder'", AppCompatButton.class);
    mBtnToOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The empty-state view has no click binding, so it is only looked up and stored.
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ServiceOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvServiceOrder = null;
    target.mSrlServiceOrder = null;
    target.mTvToReceive = null;
    target.mLineToReceive = null;
    target.mLlToReceive = null;
    target.mTvDoing = null;
    target.mLineDoing = null;
    target.mLlDoing = null;
    target.mTvToPay = null;
    target.mLineToPay = null;
    target.mLlToPay = null;
    target.mTvFinished = null;
    target.mLineFinished = null;
    target.mLlFinished = null;
    target.mTvAfterBuy = null;
    target.mLineAfterBuy = null;
    target.mLlAfterBuy = null;
    target.mBtnToOrder = null;
    target.mLlEmpty = null;

    // Removing each listener releases the anonymous class that captured target.
    mLlToReceiveClickView.setOnClickListener(null);
    mLlToReceiveClickView = null;
    mLlDoingClickView.setOnClickListener(null);
    mLlDoingClickView = null;
    mLlToPayClickView.setOnClickListener(null);
    mLlToPayClickView = null;
    mLlFinishedClickView.setOnClickListener(null);
    mLlFinishedClickView = null;
    mLlAfterBuyClickView.setOnClickListener(null);
    mLlAfterBuyClickView = null;
    mBtnToOrderClickView.setOnClickListener(null);
    mBtnToOrderClickView = null;
  }
}
