/*
 * Shows a list of discounted products in a RecyclerView, one card per product, and reports taps on
 * a card to a listener. The caller hands over the list with setProducts and a listener with
 * setOnItemClickListener; both return the adapter so the calls can be chained. onCreateViewHolder
 * inflates a card and captures the Context. onBindViewHolder then fills the card from the product
 * at that position and loads its cover image with Glide.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Products;

import java.util.List;

public class DiscountProductAdapter extends RecyclerView.Adapter<DiscountProductAdapter.DiscountHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before any bind, and then
     * used for Glide loads in onBindViewHolder.
     */
    private Context mContext;
    private List<Products.Product> mProducts;
    OnDiscountProductListener mOnItemClickListener;

    /**
     * Only keeps a reference to the list and does not notify the RecyclerView, so a caller
     * replacing the data of an attached adapter must trigger a refresh itself.
     */
    public DiscountProductAdapter setProducts(List<Products.Product> products) {
        mProducts = products;
        return this;
    }

    @Override
    public DiscountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_product_discount, parent, false);
        return new DiscountHolder(v);
    }

    @Override
    public void onBindViewHolder(DiscountHolder holder, int position) {
        // mProducts is non-null here, because getItemCount reports 0 for a null list and no bind
        // happens then.
        final Products.Product product = mProducts.get(position);
        String coverUrl = product.getCoverUrl();
        // The same drawable is used while the image loads, when the load fails and when the cover
        // URL is null, so a card never keeps another product's image.
        Glide.with(mContext).load(coverUrl)
                .error(R.drawable.default_error)
                .placeholder(R.drawable.default_error)
                .fallback(R.drawable.default_error)
                .into(holder.mIvGoods);
        holder.mTvGoodsTitle.setText(product.getProductName());
        holder.mTvGoodsIntroduce.setText(product.getTitle());
        // Appends a percent sign and the positive-rating label to the proportion, for example 95
        // gives "95%好评".
        holder.mTvGoodsComment.setText(product.getProportion()+"%好评");
        holder.mTvGoodsPrice.setText(String.valueOf(product.getMinimumPrice()));
        // Only the value 1 shows the type label and every other value hides it. Both branches are
        // needed because recycled holders keep the visibility from their last product.
        if (product.getIsSelf() == 1 ) {
            holder.mTvGoodsType.setVisibility(View.VISIBLE);
        } else {
            holder.mTvGoodsType.setVisibility(View.GONE);
        }
        // The listener field is read at click time, not at bind time, so a listener set after
        // binding still receives taps. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDiscountProductClick(product);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProducts == null ? 0 : mProducts.size();
    }

    class DiscountHolder extends RecyclerView.ViewHolder {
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
        public DiscountHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public OnDiscountProductListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public DiscountProductAdapter setOnItemClickListener(OnDiscountProductListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }
    public static interface OnDiscountProductListener {
        void onDiscountProductClick(Products.Product product);
    }
}
