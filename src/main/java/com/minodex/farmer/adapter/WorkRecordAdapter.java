package com.minodex.farmer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Builds;

import java.util.List;

/**
 * Plain adapter for build records. The list may be null until setBuildsBeans is called.
 */
public class WorkRecordAdapter extends RecyclerView.Adapter<WorkRecordAdapter.WorkRecordHolder> {

    private List<Builds.BuildsBean> mBuildsBeans;

    private Context mContext;

    WorkRecordAdapter.OnWorkRecordListener mOnWorkRecordListener;

    public interface OnWorkRecordListener {
        void onWorkRecordDetails(Builds.BuildsBean buildsBean);
    }

    public WorkRecordAdapter() {
    }

    public List<Builds.BuildsBean> getBuildsBeans() {
        return mBuildsBeans;
    }

    /**
     * Only swaps the list reference. Nothing here notifies the RecyclerView, and the setter
     * returns this for chaining.
     */
    public WorkRecordAdapter setBuildsBeans(List<Builds.BuildsBean> buildsBeans) {
        mBuildsBeans = buildsBeans;
        return this;
    }

    @Override
    public WorkRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each inflate rather than passed in.
        mContext = parent.getContext();
        // Inflating with attachToRoot false lets RecyclerView add the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_work_record, parent, false);
        return new WorkRecordHolder(inflate);
    }

    @Override
    public void onBindViewHolder(WorkRecordHolder holder, int position) {
        Builds.BuildsBean buildsBean = mBuildsBeans.get(position);
        holder.mTvContent.setText(buildsBean.getContent());
        holder.mTvNumber.setText(buildsBean.getServiceType());
        holder.mTvTime.setText(buildsBean.getCreateDate());
        // A fresh listener per bind ties the click to the record now shown.
        holder.itemView.setOnClickListener(new WorkRecordAdapter$1(this, buildsBean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return mBuildsBeans == null ? 0 : mBuildsBeans.size();
    }

    public OnWorkRecordListener getOnWorkRecordListener() {
        return mOnWorkRecordListener;
    }

    public WorkRecordAdapter setOnWorkRecordListener(OnWorkRecordListener onWorkRecordListener) {
        mOnWorkRecordListener = onWorkRecordListener;
        return this;
    }

    /**
     * Inner, non-static holder whose views are bound by ButterKnife in the constructor.
     */
    public class WorkRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_number)
        TextView mTvNumber;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public WorkRecordHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
