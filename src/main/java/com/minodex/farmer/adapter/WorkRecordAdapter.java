/*
 * Shows work records in a RecyclerView, one row per BuildsBean with its content, service type and
 * creation date. A tap on a row is reported to an OnWorkRecordListener. The list and listener are
 * supplied through chained setters after the no-argument constructor, and getItemCount treats a
 * missing list as empty. Each bind attaches a new DetailsClickListener. Its onClick passes the
 * same ClickFilterHook debounce as the storage adapter's listeners, then calls onWorkRecordDetails
 * with the row's record.
 */
package com.minodex.farmer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Builds;
import com.minodex.farmer.aspect.ClickFilterHook;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkRecordAdapter extends RecyclerView.Adapter<WorkRecordAdapter.WorkRecordHolder> {

    private List<Builds.BuildsBean> mBuildsBeans;

    /**
     * Taken from the parent each time a holder is created. It is used for inflating rows.
     */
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
     * Stores the list reference without notifying the adapter. Callers refresh the RecyclerView
     * themselves after replacing the list.
     */
    public WorkRecordAdapter setBuildsBeans(List<Builds.BuildsBean> buildsBeans) {
        mBuildsBeans = buildsBeans;
        return this;
    }

    @Override
    public WorkRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_work_record, parent, false);
        return new WorkRecordHolder(inflate);
    }

    @Override
    public void onBindViewHolder(WorkRecordHolder holder, int position) {
        Builds.BuildsBean buildsBean = mBuildsBeans.get(position);
        holder.mTvContent.setText(buildsBean.getContent());
        holder.mTvNumber.setText(buildsBean.getServiceType());
        holder.mTvTime.setText(buildsBean.getCreateDate());
        // A new listener per bind captures the current record, so a recycled row reports the
        // record it now shows.
        holder.itemView.setOnClickListener(new DetailsClickListener(this, buildsBean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs before setBuildsBeans supplies a list.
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
     * ButterKnife.bind fills these fields through WorkRecordAdapter$WorkRecordHolder_ViewBinding.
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

    static class DetailsClickListener implements View.OnClickListener {
        final WorkRecordAdapter adapter;
        final Builds.BuildsBean buildsBean;
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            // The static join-point part is built once, at class initialisation, and every click
            // reuses it.
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("WorkRecordAdapter.java", DetailsClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.WorkRecordAdapter$1", "android.view.View", "v", "", "void"), 62);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that follow the previous one within FILTER_TIME
        private static final void onClick_aroundBody1$advice(DetailsClickListener listener, View v, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint joinPoint2) {
            // Shares sLastClick with the storage adapter's listeners. A tap here within
            // FILTER_TIME of an accepted tap there is dropped, and only accepted taps move the
            // window forward.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClick_aroundBody0(listener, v, joinPoint2);
            } else {
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }
        }

        private static final void onClick_aroundBody0(DetailsClickListener listener, View v, JoinPoint joinPoint) {
            // Called without a null check, so setOnWorkRecordListener must have run before the
            // first accepted tap.
            listener.adapter.mOnWorkRecordListener.onWorkRecordDetails(listener.buildsBean);
        }

        DetailsClickListener(WorkRecordAdapter adapter, Builds.BuildsBean buildsBean) {
            this.adapter = adapter;
            this.buildsBean = buildsBean;
        }
    }
}
