/*
 * Shows the user's own published products as cover-and-price items and reports taps to a listener.
 * The list is set from outside; RecyclerView calls onCreateViewHolder to inflate
 * item_myself_product, then onBindViewHolder to fill price, cover and click handler from the bean
 * at that position. The context kept when a holder is created is what Glide uses while binding, so
 * creation must come before any bind.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.MinePublishProducts;

import java.util.List;

/**
 * @Summary:我的产品
 */
public class MyselfProductAdapter extends RecyclerView.Adapter<MyselfProductAdapter.MySelfProductHolder> {

    private List<MinePublishProducts.ProductsBean> mProductsBeans;
    private Context mContext;

    public List<MinePublishProducts.ProductsBean> getProductsBeans() {
        return mProductsBeans;
    }

    /**
     * Stores the reference as given and returns this so setters can be chained; the RecyclerView
     * is not notified here.
     */
    public MyselfProductAdapter setProductsBeans(List<MinePublishProducts.ProductsBean> productsBeans) {
        mProductsBeans = productsBeans;
        return this;
    }

    @NonNull
    @Override
    public MySelfProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for the Glide call in onBindViewHolder, which gets no parent to take a context
        // from.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myself_product, parent, false);
        return new MySelfProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MySelfProductHolder holder, int position) {
        final MinePublishProducts.ProductsBean bean = mProductsBeans.get(position);
        double productSalePrice = bean.getProductSalePrice();
        // The price is shown as Java's default double text, e.g. 12.5 gives "12.5" and 12 gives
        // "12.0".
        holder.mTvPrice.setText(String.valueOf(productSalePrice));
        Glide.with(mContext)
                .load(bean.getCoverUrl())
                .fallback(R.drawable.wodequan)
                .fallback(R.drawable.wodequan)
                .placeholder(R.drawable.wodequan)
                .into(holder.mIvCover);
        // Each bind installs a new listener, so a recycled holder reports the bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnMySelfProductListener.onClickMyselProduct(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list never set counts as empty, so no bind runs before setProductsBeans.
        return mProductsBeans == null ? 0 : mProductsBeans.size();
    }

    public class MySelfProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        public MySelfProductHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMySelfProductListener {
        void onClickMyselProduct(MinePublishProducts.ProductsBean productsBean);
    }

    OnMySelfProductListener mOnMySelfProductListener;

    public OnMySelfProductListener getOnMySelfProductListener() {
        return mOnMySelfProductListener;
    }

    public MyselfProductAdapter setOnMySelfProductListener(OnMySelfProductListener onMySelfProductListener) {
        mOnMySelfProductListener = onMySelfProductListener;
        return this;
    }
}
