/*
 * Extends RecyclerView so that stopping on the last item calls a load-more callback and switches
 * the adapter's footer to the loading state. Every scroll listener passed in is wrapped in an
 * inner listener, including the null passed by the constructor. That inner listener records the
 * last visible position and forwards all events to the wrapped one. The loading and haveData flags
 * block repeat requests until loadComplete resets them and sets the footer to can-load or no-data.
 * Only LoadMoreRecyclerViewAdapter instances are accepted as adapters, and loadComplete needs one
 * to be set first.
 */
package com.minodex.farmer.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreRecyclerView extends RecyclerView {
    OnLoadMoreListener mOnloadmoreLister = null;// 自定义的加载监听
    private boolean haveData = true;// 有没有数据
    private boolean loading = false;
    private LoadMoreRecyclerViewAdapter refreshAdapter;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Installs the wrapping scroll listener at construction, so load-more detection works even
        // if no other scroll listener is ever set.
        setOnScrollListener(null);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Setting a new listener also creates a new wrapper, so the caller's listener still gets
        // events while detection goes on. The new wrapper's lastVisibleItem starts again at zero.
        super.setOnScrollListener(new LoadMoreListener(listener));
    }


    // 暴露设置加载更多的接口
    public void SetOnLoadMoreLister(OnLoadMoreListener mOnloadmoreLister) {
        this.mOnloadmoreLister = mOnloadmoreLister;

    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LoadMoreRecyclerViewAdapter) {
            super.setAdapter(refreshAdapter = (LoadMoreRecyclerViewAdapter) adapter);
        } else {
            throw new IllegalArgumentException("请使用TRSMoreAdapter");
        }
    }

    /**
     * 加载更多的监听
     */
    public interface OnLoadMoreListener {
        void OnLoad();

    }

    public void loadComplete(boolean haveData) {
        this.haveData = haveData;
        this.loading = false;
        if (!haveData)
            refreshAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_NODATA);
        else {
            refreshAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_LOAD);   
        }
    }

    private class LoadMoreListener extends OnScrollListener {
        private int lastVisibleItem;
        private OnScrollListener listener;

        public LoadMoreListener(OnScrollListener listener) {
            this.listener = listener;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Example: with 20 data rows the adapter reports 21 items, so this holds when
            // lastVisibleItem is 20, the footer row. Setting loading first stops later idle events
            // from firing again before loadComplete.
            if (newState == SCROLL_STATE_IDLE && lastVisibleItem + 1 == getAdapter().getItemCount()
                    && mOnloadmoreLister != null && haveData && !loading) {
                loading = true;
                refreshAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_LOADING);
                mOnloadmoreLister.OnLoad();
            }
            if (listener != null)
                listener.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so grid layouts take this
            // first branch. Other layout managers leave lastVisibleItem unchanged.
            if (getLayoutManager() instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            } else if (getLayoutManager() instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            }
            if (listener != null)
                listener.onScrolled(recyclerView, dx, dy);

        }

    }

}
