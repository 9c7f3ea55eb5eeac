/*
 * Shows the farmer's own products in a RecyclerView, using the load-more base class to hold the
 * data list and context. ButterKnife injects each row's views into a MineProductHolder through its
 * generated binding. onBindViewHolder fills those views from the item at that position and loads
 * the cover with Glide. A tap on a row goes to the OnProductMineListener given through the fluent
 * setter, so that listener must be set before rows can be tapped.
 */
package com.minodex.farmer.adapter.product;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.FarmerSelfProduct;
import com.minodex.farmer.aspect.ClickFilter;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

public class SelfProductAdapter extends LoadMoreRecyclerViewAdapter<FarmerSelfProduct.ProductsBean, SelfProductAdapter
        .MineProductHolder> {
    public SelfProductAdapter(List<FarmerSelfProduct.ProductsBean> datas, Context context, int status) {
        super(datas, context, status);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MineProductHolder viewHolder = (MineProductHolder) holder;
        FarmerSelfProduct.ProductsBean bean = mDatas.get(position);
        viewHolder.mTvTitle.setText(bean.getTitle());
        viewHolder.mTvPrice.setText(String.valueOf(bean.getProductSalePrice()));
        // The count and suffix are joined before String.valueOf, so a count of 12 shows as "12浏览".
        viewHolder.mTvScan.setText(String.valueOf(bean.getBrowseNum() + "浏览"));
        // Glide is bound to mContext, so the image request follows the lifecycle of the context
        // that was passed in, not that of the row view.
        Glide.with(mContext).load(bean.getCoverUrl()).into(viewHolder.mIvCover);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            // Repeated clicks are filtered by ClickFilterHook
            @ClickFilter
            @Override
            public void onClick(View v) {
                // bean is captured when the row is bound, so the listener receives the product
                // shown at bind time even if positions change later.
                mOnProductMineListener.onDetails(bean);
            }
        });
    }

    public static class MineProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.ll_price)
        LinearLayout mLlPrice;
        @BindView(R.id.tv_scan)
        TextView mTvScan;

        public MineProductHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, so every @BindView field is set once the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }


    OnProductMineListener mOnProductMineListener;

    public OnProductMineListener getOnProductMineListener() {
        return mOnProductMineListener;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SelfProductAdapter setOnProductMineListener(OnProductMineListener onProductMineListener) {
        mOnProductMineListener = onProductMineListener;
        return this;
    }

    public interface OnProductMineListener {
        void onDetails(FarmerSelfProduct.ProductsBean ProductsBean);
    }
}
