/*
 * Adds one footer row after the data rows of a BaseRecyclerViewAdapter and draws it from a load
 * state. getItemCount reports one extra item, getItemViewType marks the last position as
 * TYPE_FOOT, and onCreateViewHolder inflates the footer layout for that type and keeps its views
 * in fields. setState checks and stores the state, then rebinds every row. Binding the footer sets
 * its text, progress bar and visibility from the state and attaches a click handler that calls
 * onLoadMore.
 */
package com.minodex.farmer.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minodex.farmer.R;

import java.util.List;

public abstract class LoadMoreRecyclerViewAdapter<T, H extends RecyclerView.ViewHolder>
        extends BaseRecyclerViewAdapter<T, H> {
    /**
     * 加载值准备
     */
    public static final int STATE_PREPARE = -1;
    /**
     * 可以加载
     */
    public static final int STATE_LOAD = 0;
    /**
     * 正在加载中
     */
    public static final int STATE_LOADING = 1;
    /**
     * 加载完成
     */
    public static final int STATE_LOADCOMPLE = 2;

    /**
     * 加载完成,没有数据
     */
    public static final int STATE_NODATA = 3;

    /**
     * 当前状态
     */
    private int mState = STATE_PREPARE;

    /**
     * The footer views come from the most recent footer inflation; getTextByState and
     * onBindViewHolder use them, so a footer must be created before it is bound.
     */
    private TextView tv;
    /**
     * 底布局样式
     */
    public static final int TYPE_FOOT = Integer.MAX_VALUE;

    LoadMoreRecyclerViewAdapter.OnLoadMoreListener mOnLoadMoreListener;
    private View footView;
    private ProgressBar pb;

    /**
     * 构造器
     */
    public LoadMoreRecyclerViewAdapter(List<T> list, Context context, int resId) {
        super(list, context, resId);
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer, so an empty data list still gives a count of 1, with the
        // footer at position 0.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The footer is recognised by holder type rather than by position; all other holders are
        // passed on with an unchecked cast to H.
        if (holder instanceof LoadMoreRecyclerViewAdapter.FooterHolder) {
            tv.setText(getTextByState());
            // A new click handler is attached on each bind; it reads mOnLoadMoreListener at click
            // time, so a listener set later still applies.
            tv.setOnClickListener(new FooterClickListener(this));
        } else {
            super.onBindViewHolder((H) holder, position, payloads);
        }
    }

    /**
     * First resets the progress bar to invisible and the footer to visible, then lets the state
     * adjust them. The prepare state hides the footer and keeps the default text.
     */
    private String getTextByState() {

        pb.setVisibility(View.INVISIBLE);
        footView.setVisibility(View.VISIBLE);
        String str = "加载更多";
        switch (mState) {
            case STATE_PREPARE:
                footView.setVisibility(View.GONE);
                break;
            case STATE_LOAD:
                footView.setVisibility(View.VISIBLE);
                str = "加载更多";
                break;
            case STATE_LOADING:
                footView.setVisibility(View.VISIBLE);
                pb.setVisibility(View.VISIBLE);
                str = "正在加载更多....";
                break;
            case STATE_LOADCOMPLE:
                footView.setVisibility(View.VISIBLE);
                str = "加载完成";
                break;
            case STATE_NODATA:
                footView.setVisibility(View.VISIBLE);
                str = "没有更多了";
                break;
        }
        return str;
    }

    /**
     * 设置状态
     *
     */
    public void setState(int state) {
        // Any value other than the five declared constants throws. notifyDataSetChanged rebinds
        // all rows, including the footer, so the new text shows.
        if (state != STATE_LOAD && state != STATE_LOADCOMPLE && state != STATE_LOADING && state != STATE_NODATA
                && state != STATE_PREPARE) {
            throw new RuntimeException("状态有误！");
        }
        mState = state;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            footView = mInflater.inflate(R.layout.layout_footer_more, parent, false);
            tv = footView.findViewById(R.id.tv_info);
            pb = footView.findViewById(R.id.pb);
            return new LoadMoreRecyclerViewAdapter.FooterHolder(footView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer and all data rows share view type 0. For example,
        // with 5 data rows, positions 0 to 4 are type 0 and position 5 is TYPE_FOOT.
        if (position == getItemCount() - 1)
            return TYPE_FOOT;
        return 0;
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public LoadMoreRecyclerViewAdapter.OnLoadMoreListener getOnLoadMoreListener() {
        return mOnLoadMoreListener;
    }

    /**
     * Returns the adapter so calls can be chained.
     */
    public LoadMoreRecyclerViewAdapter<T, H> setOnLoadMoreListener(LoadMoreRecyclerViewAdapter.OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
        return this;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();
    }


}
