/*
 * Fills MyCostHolder's four TextView fields from the row view it is given, failing through Utils
 * when an id is missing or has the wrong type. unbind nulls the fields and may run only once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.minodex.farmer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

/**
 * Binds the bill row holder's fields to views in item_my_cost and clears them on unbind.
 */
public class MyCostAdapter$MyCostHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private MyCostAdapter.MyCostHolder target;

  public MyCostAdapter$MyCostHolder_ViewBinding(MyCostAdapter.MyCostHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCostAdapter.MyCostHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvOrderNo = null;
    target.mTvTime = null;
  }
}
