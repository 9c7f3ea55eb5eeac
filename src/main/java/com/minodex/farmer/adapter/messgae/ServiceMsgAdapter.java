/*
 * Shows PushInfos.PushInfosBean entries as rows with a title and a creation date, and hands a
 * tapped row's entry to a listener the caller supplies. The entries sit in mDatas in the
 * LoadMoreRecyclerViewAdapter base. onBindViewHolder picks one by position and writes it into this
 * adapter's own OfficialMsgHolder, whose views ButterKnife binds when the holder is built. Each
 * bind also installs a click handler that passes the same entry to OfficialMsgListener, which has
 * to be set through setOfficialMsgListener before rows are tapped.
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

public class ServiceMsgAdapter extends LoadMoreRecyclerViewAdapter<PushInfos.PushInfosBean, ServiceMsgAdapter.OfficialMsgHolder> {
    /**
     * Receives row taps. It is null until setOfficialMsgListener assigns it.
     */
    OfficialMsgListener mOfficialMsgListener;

    /**
     * The raw List goes unchanged to the base class, and its elements are read back as
     * PushInfosBean during binding.
     */
    public ServiceMsgAdapter(List datas, Context context, int mLayoutId) {
        super(datas, context, mLayoutId);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final PushInfos.PushInfosBean bean = mDatas.get(position);

        // The cast is unchecked, so every holder passed in must be this adapter's
        // OfficialMsgHolder or this line throws ClassCastException.
        OfficialMsgHolder officialMsgHolder = (OfficialMsgHolder) holder;
        // Only the content and time views get data here. The other bound views keep what the row
        // layout gives them.
        officialMsgHolder.mTvOrderMessageContent.setText(bean.getTitle());
        officialMsgHolder.mTvOrderMessageTime.setText(bean.getCreateDate());

        // The handler is replaced on every bind so a recycled row reports the entry it now shows.
        // bean is final so the anonymous class can capture it.
        officialMsgHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @ClickFilter
            public void onClick(View v) {
                // There is no null check here, so a tap before a listener is set throws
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
    public ServiceMsgAdapter setOfficialMsgListener(OfficialMsgListener mOfficialMsgListener) {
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
        @BindView(R.id.iv_order_message)
        AppCompatImageView mIvOrderMessage;
        @BindView(R.id.tv_order_message)
        AppCompatTextView mTvOrderMessage;
        @BindView(R.id.tv_order_message_content)
        AppCompatTextView mTvOrderMessageContent;
        @BindView(R.id.tv_order_message_time)
        AppCompatTextView mTvOrderMessageTime;
        @BindView(R.id.rl_message_order)
        RelativeLayout mRlMessageOrder;


        public OfficialMsgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
