/*
 * Supplies the row binding for OrderBillsBean items on top of LoadMoreRecyclerViewAdapter, which
 * takes the list, context and row layout id straight from the constructor. Holders bind their
 * fields through ButterKnife when they are created.
 */
package com.minodex.farmer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.OrderBillList;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

/**
 * Paged bill rows of 我的消费: one order per row with its title, amount, order number and date.
 */
public class MyCostAdapter extends LoadMoreRecyclerViewAdapter<OrderBillList.OrderBillsBean, MyCostAdapter.MyCostHolder> {

    public MyCostAdapter(List<OrderBillList.OrderBillsBean> datas, Context context, int resId) {
        super(datas, context, resId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast requires the holder created for this position to be a MyCostHolder.
        MyCostHolder holder = (MyCostHolder) viewHolder;
        OrderBillList.OrderBillsBean bean = mDatas.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        // Always two decimals. Example: 12.5 shows as "¥12.50".
        holder.mTvMoney.setText("¥" + String.format("%.2f", bean.getMoney()));
        holder.mTvOrderNo.setText("订单号：" + bean.getOrderNo());
        holder.mTvTime.setText(bean.getCreateDate());
    }

    public static class MyCostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public MyCostHolder(View v) {
            super(v);
            // Binding through ButterKnife runs MyCostAdapter$MyCostHolder_ViewBinding, which fills
            // the four TextView fields.
            ButterKnife.bind(this, v);
        }
    }
}
