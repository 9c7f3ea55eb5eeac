/*
 * Shows a list of PushInfos.PushInfosBean entries as rows with a title and a creation date, and
 * passes taps on a row to a listener the caller supplies. The LoadMoreRecyclerViewAdapter base
 * holds the entries in mDatas. onBindViewHolder takes one entry by position and writes its text
 * into an OfficialMsgHolder, whose views ButterKnife fills when the holder is built. It then sets
 * a click handler that hands that same entry to OfficialMsgListener. The listener must be attached
 * through setOfficialMsgListener before any row is tapped.
 */
package com.minodex.farmer.adapter.messgae;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.PushInfos;
import com.minodex.farmer.aspect.ClickFilter;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

public class OfficialMsgAdapter extends LoadMoreRecyclerViewAdapter<PushInfos.PushInfosBean, OfficialMsgAdapter.OfficialMsgHolder> {
    /**
     * Receives row taps. It is null until setOfficialMsgListener is called, and nothing else
     * assigns it.
     */
    OfficialMsgListener mOfficialMsgListener;

    /**
     * The raw List goes straight to the base class, and onBindViewHolder reads its elements back
     * as PushInfosBean.
     */
    public OfficialMsgAdapter(List datas, Context context, int mLayoutId) {
        super(datas, context, mLayoutId);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final PushInfos.PushInfosBean bean = mDatas.get(position);

        // The cast is unchecked, so every holder passed in must be an OfficialMsgHolder or this
        // line throws ClassCastException.
        OfficialMsgHolder officialMsgHolder = (OfficialMsgHolder) holder;
        officialMsgHolder.mTvOfficialMessageContent.setText(bean.getTitle());
        officialMsgHolder.mTvOfficialMessageTime.setText(bean.getCreateDate());

        // A fresh click handler is set on every bind, so a recycled row reports the entry it now
        // shows and not the one it showed before. bean is final so the anonymous class can capture
        // it.
        officialMsgHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @ClickFilter
            public void onClick(View v) {
                // There is no null check here, so tapping a row before a listener is set throws
                // NullPointerException.
                mOfficialMsgListener.onOfficialMsgDetails(bean);
            }
        });

    }


    public OfficialMsgListener getOfficialMsgListener() {
        return mOfficialMsgListener;
    }

    /**
     * Returns the adapter itself so the call can be chained right after construction.
     */
    public OfficialMsgAdapter setOfficialMsgListener(OfficialMsgListener mOfficialMsgListener) {
        this.mOfficialMsgListener = mOfficialMsgListener;
        return this;
    }

    public interface OfficialMsgListener {
        void onOfficialMsgDetails(PushInfos.PushInfosBean bean);
    }


    /**
     * Holds the row's views. The constructor fills the annotated fields from itemView by id.
     */
    public static class OfficialMsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_official_message)
        AppCompatImageView mIvOfficialMessage;
        @BindView(R.id.tv_official_message_content)
        AppCompatTextView mTvOfficialMessageContent;
        @BindView(R.id.tv_official_message_time)
        AppCompatTextView mTvOfficialMessageTime;
        @BindView(R.id.rl_message_official)
        RelativeLayout mRlMessageOfficial;

        public OfficialMsgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
