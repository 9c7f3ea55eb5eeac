/*
 * Lists hot search keywords. Each row shows the keyword, the entry's id as its rank number and the
 * search count, with a rank badge background picked from the id. A click on a row is routed
 * through SearchHotItemClickListener to the OnSearchHotItemClickListener set on this adapter.
 */
package com.minodex.farmer.adapter.buy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.SearchHot;

import java.util.List;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.SearchHotHolder> {

    private Context mContext;
    private List<SearchHot.HotsBean> mHotsBeans;
    /**
     * Package-visible so SearchHotItemClickListener can read it at click time; it must be set
     * before a row is clicked.
     */
    OnSearchHotItemClickListener mOnSearchHotItemClickListener;

    public SearchHotAdapter setHotsBeans(List<SearchHot.HotsBean> hotsBeans) {
        mHotsBeans = hotsBeans;
        return this;
    }

    @NonNull
    @Override
    public SearchHotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_hot, parent, false);
        return new SearchHotHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SearchHotHolder holder, int i) {
        SearchHot.HotsBean hotsBean = mHotsBeans.get(i);
        holder.mTvKeyword.setText(hotsBean.getHotName());
        // The entry's id, not the adapter position, is shown as the rank; both values go through
        // String.valueOf, because an int passed to setText would be read as a resource id.
        holder.mTvSequence.setText(String.valueOf(hotsBean.getId()));
        holder.mTvSearchNum.setText(String.valueOf(hotsBean.getHotNumber()));
        // Ids 1, 2 and 3 get their own badge shape; any other id, such as 5 or 0, gets the shared
        // one. The default branch also resets the badge on recycled holders.
        switch (hotsBean.getId()) {
            case 1:
                holder.mTvSequence.setBackgroundResource(R.drawable.shape_search_hot_one);
                break;
            case 2:
                holder.mTvSequence.setBackgroundResource(R.drawable.shape_search_hot_two);
                break;
            case 3:
                holder.mTvSequence.setBackgroundResource(R.drawable.shape_search_hot_three);
                break;
            default:
                holder.mTvSequence.setBackgroundResource(R.drawable.shape_search_hot_other);
                break;
        }
        // Each bind creates a new listener holding this row's bean, so a recycled holder reports
        // its current entry.
        holder.itemView.setOnClickListener(new SearchHotItemClickListener(this, hotsBean));
    }

    @Override
    public int getItemCount() {
        // A null list, as before setHotsBeans, shows no rows.
        return mHotsBeans == null ? 0 : mHotsBeans.size();
    }

    class SearchHotHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sequence)
        TextView mTvSequence;
        @BindView(R.id.tv_keyword)
        TextView mTvKeyword;
        @BindView(R.id.tv_search_num)
        TextView mTvSearchNum;


        public SearchHotHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public OnSearchHotItemClickListener getOnSearchHotItemClickListener() {
        return mOnSearchHotItemClickListener;
    }

    public SearchHotAdapter setOnSearchHotItemClickListener(OnSearchHotItemClickListener onSearchHotItemClickListener) {
        this.mOnSearchHotItemClickListener = onSearchHotItemClickListener;
        return this;
    }

    public interface OnSearchHotItemClickListener {
        void onSearchHotSelected(SearchHot.HotsBean hotsBean);
    }
}
