/*
 * Links MyCollectAskFragment's list, refresh layout and empty view to views found under the given
 * root, and clears them again in unbind. It sets no click listeners. unbind may run only once,
 * since a second call throws.
 */
package com.minodex.farmer.activity.mine.collect;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class MyCollectAskFragment_ViewBinding implements Unbinder {
  private MyCollectAskFragment target;

  public MyCollectAskFragment_ViewBinding(MyCollectAskFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the root or if the view has another type.
    target.mRvLove = Utils.findRequiredViewAsType(source, R.id.rv_love, "field 'mRvLove'", LoadMoreRecyclerView.class);
    target.mSrlMyLove = Utils.findRequiredViewAsType(source, R.id.srl_my_love, "field 'mSrlMyLove'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MyCollectAskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLove = null;
    target.mSrlMyLove = null;
    target.mLlEmpty = null;
  }
}
