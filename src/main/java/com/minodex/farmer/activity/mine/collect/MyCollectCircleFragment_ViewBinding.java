/*
 * Binds the fragment's three annotated views and later releases them. The constructor looks up
 * each id in the inflated root and assigns the view to the matching field. unbind nulls those
 * fields and the stored target.
 */
package com.minodex.farmer.activity.mine.collect;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;
import com.minodex.farmer.recycler.LoadMoreRecyclerView;

public class MyCollectCircleFragment_ViewBinding implements Unbinder {
  private MyCollectCircleFragment target;

  public MyCollectCircleFragment_ViewBinding(MyCollectCircleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in its message.
    target.mRvLove = Utils.findRequiredViewAsType(source, R.id.rv_love, "field 'mRvLove'", LoadMoreRecyclerView.class);
    target.mSrlMyLove = Utils.findRequiredViewAsType(source, R.id.srl_my_love, "field 'mSrlMyLove'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MyCollectCircleFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLove = null;
    target.mSrlMyLove = null;
    target.mLlEmpty = null;
  }
}
