/*
 * Connects BuyOrderFragment's view fields to the inflated layout and sends clicks on its six
 * clickable views to onViewClicked. The constructor looks up each view by id and type, fills the
 * matching field and, for clickable views, also keeps a reference and sets a listener. unbind
 * undoes all of this exactly once: it clears the fragment's fields, removes the listeners and
 * drops its own references.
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

public class BuyOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BuyOrderFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields have been cleared.
   */
  private View btnToOrderClick;
  private View llToPayClick;
  private View llToSendClick;
  private View llToReceiveClick;
  private View llFinishedClick;
  private View llAfterBuyClick;

  public BuyOrderFragment_ViewBinding(final BuyOrderFragment target, View source) {
    this.target = target;

    // Fails if the id is missing from the layout or the view is not of the given type. The quoted
    // text names the field in that error.
    target.mRvBuyOrder = Utils.findRequiredViewAsType(source, R.id.rv_buy_order, "field 'mRvBuyOrder'", LoadMoreRecyclerView.class);
    target.mSrlBuyOrder = Utils.findRequiredViewAsType(source, R.id.srl_buy_order, "field 'mSrlBuyOrder'", SwipeRefreshLayout.class);
    // One temporary variable is reused for each clickable view: it is found, cast into the field,
    // stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_to_order, "field 'mBtnToOrder' and method 'onViewClicked'");
    target.mBtnToOrder = Utils.castView(view, R.id.btn_to_order, "field 'mBtnToOrder'", AppCompatButton.class);
    btnToOrderClick = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before passing the view
    // on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
    target.mTvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'mTvToPay'", AppCompatTextView.class);
    target.mLineToPay = Utils.findRequiredView(source, R.id.line_to_pay, "field 'mLineToPay'");
    // The five tab rows follow the same pattern as the order button, and all of them share the
    // single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_to_pay, "field 'mLlToPay' and method 'onViewClicked'");
    target.mLlToPay = Utils.castView(view, R.id.ll_to_pay, "field 'mLlToPay'", LinearLayoutCompat.class);
    llToPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvToSend = Utils.findRequiredViewAsType(source, R.id.tv_to_send, "field 'mTvToSend'", AppCompatTextView.class);
    target.mLineToSend = Utils.findRequiredView(source, R.id.line_to_send, "field 'mLineToSend'");
    view = Utils.findRequiredView(source, R.id.ll_to_send, "field 'mLlToSend' and method 'onViewClicked'");
    target.mLlToSend = Utils.castView(view, R.id.ll_to_send, "field 'mLlToSend'", LinearLayoutCompat.class);
    llToSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvToReceive = Utils.findRequiredViewAsType(source, R.id.tv_to_receive, "field 'mTvToReceive'", AppCompatTextView.class);
    target.mLineToReceive = Utils.findRequiredView(source, R.id.line_to_receive, "field 'mLineToReceive'");
    view = Utils.findRequiredView(source, R.id.ll_to_receive, "field 'mLlToReceive' and method 'onViewClicked'");
    target.mLlToReceive = Utils.castView(view, R.id.ll_to_receive, "field 'mLlToReceive'", LinearLayoutCompat.class);
    llToReceiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'mTvFinished'", AppCompatTextView.class);
    target.mLineFinished = Utils.findRequiredView(source, R.id.line_finished, "field 'mLineFinished'");
    view = Utils.findRequiredView(source, R.id.ll_finished, "field 'mLlFinished' and method 'onViewClicked'");
    target.mLlFinished = Utils.castView(view, R.id.ll_finished, "field 'mLlFinished'", LinearLayoutCompat.class);
    llFinishedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAfterBuy = Utils.findRequiredViewAsType(source, R.id.tv_after_buy, "field 'mTvAfterBuy'", AppCompatTextView.class);
    target.mLineAfterBuy = Utils.findRequiredView(source, R.id.line_after_buy, "field 'mLineAfterBuy'");
    view = Utils.findRequiredView(source, R.id.ll_after_buy, "field 'mLlAfterBuy' and method 'onViewClicked'");
    target.mLlAfterBuy = Utils.castView(view, R.id.ll_after_buy, "field 'mLlAfterBuy'", LinearLayoutCompat.class);
    llAfterBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyOrderFragment target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed. The
    // fragment's own code checks mRvBuyOrder for null.
    target.mRvBuyOrder = null;
    target.mSrlBuyOrder = null;
    target.mBtnToOrder = null;
    target.mLlEmpty = null;
    target.mTvToPay = null;
    target.mLineToPay = null;
    target.mLlToPay = null;
    target.mTvToSend = null;
    target.mLineToSend = null;
    target.mLlToSend = null;
    target.mTvToReceive = null;
    target.mLineToReceive = null;
    target.mLlToReceive = null;
    target.mTvFinished = null;
    target.mLineFinished = null;
    target.mLlFinished = null;
    target.mTvAfterBuy = null;
    target.mLineAfterBuy = null;
    target.mLlAfterBuy = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    btnToOrderClick.setOnClickListener(null);
    btnToOrderClick = null;
    llToPayClick.setOnClickListener(null);
    llToPayClick = null;
    llToSendClick.setOnClickListener(null);
    llToSendClick = null;
    llToReceiveClick.setOnClickListener(null);
    llToReceiveClick = null;
    llFinishedClick.setOnClickListener(null);
    llFinishedClick = null;
    llAfterBuyClick.setOnClickListener(null);
    llAfterBuyClick = null;
  }
}
