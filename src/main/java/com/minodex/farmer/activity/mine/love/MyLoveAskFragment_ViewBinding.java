/*
 * Binds MyLoveAskFragment's three view fields from the inflated fragment view and clears them in
 * unbind. Each lookup throws if the id is missing or the view has another type, so the layout must
 * contain rv_love, srl_my_love and ll_empty. unbind works once; calling it again throws
 * IllegalStateException.
 */
package com.minodex.farmer.activity.mine.love;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class MyLoveAskFragment_ViewBinding implements Unbinder {
  private MyLoveAskFragment target;

  public MyLoveAskFragment_ViewBinding(MyLoveAskFragment target, View source) {
    this.target = target;

    target.mRvLove = Utils.findRequiredViewAsType(source, R.id.rv_love, "field 'mRvLove'", LoadMoreRecyclerView.class);
    target.mSrlMyLove = Utils.findRequiredViewAsType(source, R.id.srl_my_love, "field 'mSrlMyLove'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MyLoveAskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLove = null;
    target.mSrlMyLove = null;
    target.mLlEmpty = null;
  }
}
