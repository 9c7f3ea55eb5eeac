/*
 * Lists product categories as toggle buttons with at most one selected, and tells a listener about
 * each selection and deselection. mSelected holds the selected position, -1 for none; binding
 * paints that item with the selected shape and white text and all others with the unselected shape
 * and black text. A tap updates mSelected, calls the listener, then redraws every item so the old
 * highlight is cleared.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Categories;

import java.util.List;

/**
 * @Summary:选购-分类
 */
public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.ProductCategoryHolder> {

    private List<Categories.Category> mCategories;
    private Context mContext;
    /**
     * Stores a position, not a category, and setCategories does not reset it.
     */
    int mSelected = -1;

    /**
     * Keeps the reference given and does not notify the RecyclerView.
     */
    public ProductCategoryAdapter setCategories(List<Categories.Category> categories) {
        mCategories = categories;
        return this;
    }

    @NonNull
    @Override
    public ProductCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_category, parent, false);
        return new ProductCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCategoryHolder holder, int position) {
        final Categories.Category category = this.mCategories.get(position);
        holder.mTvCategory.setText(category.getCategoryName());
        // 是否被点击了
        if (mSelected == position) {
            holder.mTvCategory.setBackgroundResource(R.drawable.shape_sort_buy_selected);
            holder.mTvCategory.setTextColor(Color.WHITE);
        } else {
            holder.mTvCategory.setBackgroundResource(R.drawable.shape_sort_buy_unselected);
            holder.mTvCategory.setTextColor(Color.BLACK);
        }
        // 项点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 再次点击已选中项则取消选中，否则选中该项并替换上一次的选中
                if (mSelected == position) {
                    mSelected = -1;
                    getOnCategorySelectListener().onCategoryUnSelected(category);
                } else {
                    mSelected = position;
                    getOnCategorySelectListener().onCategorySelected(category);
                }
                // A full refresh is used because both the old and the new selected rows change
                // look.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null categories count as zero items, so no bind runs before setCategories.
        return mCategories == null ? 0 : mCategories.size();
    }

    class ProductCategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        AppCompatTextView mTvCategory;

        public ProductCategoryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnCategorySelectListener {
        void onCategorySelected(Categories.Category category);

        void onCategoryUnSelected(Categories.Category category);
    }

    private OnCategorySelectListener mOnCategorySelectListener;

    public OnCategorySelectListener getOnCategorySelectListener() {
        return mOnCategorySelectListener;
    }

    public ProductCategoryAdapter setOnCategorySelectListener(OnCategorySelectListener onCategorySelectListener) {
        mOnCategorySelectListener = onCategorySelectListener;
        return this;
    }
}
