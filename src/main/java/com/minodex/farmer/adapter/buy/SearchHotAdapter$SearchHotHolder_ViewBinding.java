/*
 * Wires a hot-search row holder to its three text views. The constructor finds each by id in the
 * row view and stores it in the holder, and unbind nulls them again. findRequiredViewAsType throws
 * if an id is missing or the view is not a TextView.
 */
package com.minodex.farmer.adapter.buy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class SearchHotAdapter$SearchHotHolder_ViewBinding implements Unbinder {
  private SearchHotAdapter.SearchHotHolder target;

  @UiThread
  public SearchHotAdapter$SearchHotHolder_ViewBinding(SearchHotAdapter.SearchHotHolder target,
      View source) {
    this.target = target;

    target.mTvSequence = Utils.findRequiredViewAsType(source, R.id.tv_sequence, "field 'mTvSequence'", TextView.class);
    target.mTvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'mTvKeyword'", TextView.class);
    target.mTvSearchNum = Utils.findRequiredViewAsType(source, R.id.tv_search_num, "field 'mTvSearchNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotAdapter.SearchHotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind single-use; calling it again fails the null check
    // above.
    this.target = null;

    target.mTvSequence = null;
    target.mTvKeyword = null;
    target.mTvSearchNum = null;
  }
}
