/*
 * Fills product cards from mDatas and mContext, which come from LoadMoreRecyclerViewAdapter, and
 * passes card taps to an optional listener. Each bind shows the self-run tag for one flag value,
 * loads the cover with one drawable for every image case, then sets name, title, rating and lowest
 * price. The holder is cast to ProductHolder, so every holder bound here must be of that type.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Products;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

public class ProductAdapter extends LoadMoreRecyclerViewAdapter<Products.Product, ProductAdapter.ProductHolder> {

    /**
     * type is passed on unchanged; nothing in this class reads it.
     */
    public ProductAdapter(List<Products.Product> datas, Context context, int type) {
        super(datas, context, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductHolder productHolder = (ProductHolder) holder;
        final Products.Product product = mDatas.get(position);
        // 自营产品显示类型标记
        int isSelf = product.getIsSelf();
        // Only the value 1 shows the tag; 0 or any other value hides it with GONE, which also
        // frees its space in the row.
        if (isSelf == 1) {
            productHolder.mTvGoodsType.setVisibility(View.VISIBLE);
        } else {
            productHolder.mTvGoodsType.setVisibility(View.GONE);
        }
        // loading cover
        String fileUrl = product.getCoverUrl();
        // The same drawable is used while loading, after a failed load and for a null URL, so all
        // three cases look alike.
        Glide.with(mContext)
                .load(fileUrl)
                .error(R.drawable.default_error)
                .placeholder(R.drawable.default_error)
                .fallback(R.drawable.default_error)
                .into(productHolder.mIvGoods);
        // 产品名称，标题，好评率
        productHolder.mTvGoodsTitle.setText(product.getProductName());
        productHolder.mTvGoodsIntroduce.setText(product.getTitle());
        // The rating is shown as given with a percent suffix, e.g. 96 gives "96%好评".
        productHolder.mTvGoodsComment.setText(product.getProportion() + "%好评");

        // The lowest price is shown with String.valueOf, with no currency sign or rounding applied
        // here.
        productHolder.mTvGoodsPrice.setText(String.valueOf(product.getMinimumPrice()));
        // 点击事件
        productHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (mOnItemClickListener != null) mOnItemClickListener.onProductItemClick(product);
            }
        });
    }


    public static class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        AppCompatImageView mIvGoods;
        @BindView(R.id.tv_goods_type)
        TextView mTvGoodsType;
        @BindView(R.id.tv_goods_title)
        AppCompatTextView mTvGoodsTitle;
        @BindView(R.id.tv_goods_introduce)
        AppCompatTextView mTvGoodsIntroduce;
        @BindView(R.id.tv_goods_price)
        AppCompatTextView mTvGoodsPrice;
        @BindView(R.id.ll_price)
        LinearLayout mLlPrice;
        @BindView(R.id.tv_goods_comment)
        AppCompatTextView mTvGoodsComment;

        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnProductItemClickListener {
        void onProductItemClick(Products.Product product);
    }

    OnProductItemClickListener mOnItemClickListener;

    public OnProductItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Returns this for chaining; the listener is read at tap time, so it can be set after binding.
     */
    public ProductAdapter setOnItemClickListener(OnProductItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }
}
