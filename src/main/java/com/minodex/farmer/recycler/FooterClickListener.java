/*
 * Passes a click on the load-more footer to the adapter's load-more listener, and does nothing
 * when no listener is set.
 */
package com.minodex.farmer.recycler;

import android.view.View;

final class FooterClickListener implements View.OnClickListener {

    final LoadMoreRecyclerViewAdapter adapter;

    FooterClickListener(LoadMoreRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnLoadMoreListener != null) {
            adapter.mOnLoadMoreListener.onLoadMore();
        }
    }
}
