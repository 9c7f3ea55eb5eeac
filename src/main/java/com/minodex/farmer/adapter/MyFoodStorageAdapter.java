package com.minodex.farmer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Grains;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

/**
 * Adapter for warehouse entries. A real storage row and the placeholder row whose id is -1 share
 * one holder, and onBindViewHolder picks the panel to show.
 */
public class MyFoodStorageAdapter extends LoadMoreRecyclerViewAdapter<Grains.WarehousesBean, MyFoodStorageAdapter.MyFoodStorageHolder> {

    /**
     * Read by the click handlers only when a click arrives, so it can be set or replaced after
     * rows are bound.
     */
    OnFoodStorageListener mOnFoodStorageListener;

    /**
     * All three arguments go straight to LoadMoreRecyclerViewAdapter.
     */
    public MyFoodStorageAdapter(List<Grains.WarehousesBean> list, Context context, int lastVisibleItem) {
        super(list, context, lastVisibleItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder at this position is a MyFoodStorageHolder.
        MyFoodStorageHolder viewHolder = (MyFoodStorageHolder) holder;
        Grains.WarehousesBean bean = mDatas.get(position);
        // An id of -1 marks the placeholder entry for adding a new storage
        if (bean.getId() != -1) {
            // Both visibilities are set on every bind because holders are recycled. A holder last
            // used for the placeholder would otherwise keep showing the add panel.
            viewHolder.mRlStorage.setVisibility(View.VISIBLE);
            viewHolder.mLlAddStorage.setVisibility(View.GONE);
            // The weight gets the kilogram suffix, so a weight of 50 shows as "50千克".
            viewHolder.mTvHeavyValue.setText(bean.getWeight() + "千克");
            viewHolder.mTvPriceValue.setText(bean.getToDayPrice());
            viewHolder.mTvTotalValue.setText(bean.getTotalPrice());
            viewHolder.mTvName.setText(bean.getCategoryName());

            // The listeners are replaced on each bind, so a recycled row reports the bean it now
            // shows rather than an earlier one.
            viewHolder.itemView.setOnClickListener(new MyFoodStorageAdapter$1(this, bean));
            viewHolder.mTvDelete.setOnClickListener(new MyFoodStorageAdapter$2(this, bean));

        } else {
            viewHolder.mRlStorage.setVisibility(View.GONE);
            viewHolder.mLlAddStorage.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.mBtnPublishStorage.setOnClickListener(new MyFoodStorageAdapter$3(this));
        }

    }

    public OnFoodStorageListener getOnFoodStorageListener() {
        return mOnFoodStorageListener;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public MyFoodStorageAdapter setOnFoodStorageListener(OnFoodStorageListener mOnFoodStorageListener) {
        this.mOnFoodStorageListener = mOnFoodStorageListener;
        return this;
    }

    /**
     * ButterKnife binds the views in the constructor. One layout holds both the storage panel and
     * the add panel.
     */
    public static class MyFoodStorageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_heavy)
        TextView mTvHeavy;
        @BindView(R.id.tv_heavy_value)
        TextView mTvHeavyValue;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_price_value)
        TextView mTvPriceValue;
        @BindView(R.id.tv_total_value)
        TextView mTvTotalValue;
        @BindView(R.id.tv_total)
        TextView mTvTotal;
        @BindView(R.id.rl_storage)
        RelativeLayout mRlStorage;
        @BindView(R.id.btn_publish_storage)
        AppCompatButton mBtnPublishStorage;
        @BindView(R.id.ll_add_storage)
        LinearLayout mLlAddStorage;

        public MyFoodStorageHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }



    /**
     * Callbacks for a row's details, for deleting it and for the add placeholder.
     */
    public interface OnFoodStorageListener {

        void onFoodStorageDelete(Grains.WarehousesBean warehousesBean);

        void onFoodStorageDetails(Grains.WarehousesBean warehousesBean);

        void onAddFoodStorage();
    }
}
