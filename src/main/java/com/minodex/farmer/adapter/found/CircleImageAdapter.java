package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;

import java.util.List;

/**
 * 发表图片adapter
 */
public class CircleImageAdapter extends RecyclerView.Adapter<CircleImageAdapter.CircleImageHolder> {

    /**
     * LIMIT_SIZE caps the grid: below it one extra cell holds the add button, at the cap no add
     * cell is shown.
     */
    private int TYPE_ADD = 0, TYPE_DETAIL = 1, LIMIT_SIZE = 9;
    private Context mContext;
    private List<String> mImages;

    public List<String> getImages() {
        return mImages;
    }

    /**
     * The list is kept by reference and no change is signalled here; call a notify method after
     * changing it.
     */
    public CircleImageAdapter setImages(List<String> images) {
        mImages = images;
        return this;
    }

    @NonNull
    @Override
    public CircleImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Glide in onBindViewHolder uses this context, so binding relies on a holder having been
        // created first.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_circle_image, parent, false);
        return new CircleImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleImageHolder holder, int position) {
        // Holders are recycled between the add cell and image cells, so each branch resets the
        // click listener and the delete icon visibility.
        if (getItemViewType(position) == TYPE_ADD) {
            Glide.with(mContext)
                    .load(R.drawable.tianjia)
                    .into(holder.mIvCircle);
            holder.itemView.setOnClickListener(new CircleImageAdapter$1(this));
            holder.mIvDelete.setVisibility(View.GONE);

        } else {
            holder.mIvDelete.setVisibility(View.VISIBLE);
            // Position is below mImages.size() here, because the add cell only sits at index size.
            String image = mImages.get(position);
            Glide.with(mContext)
                    .load(image)
                    .error(R.drawable.default_error)
                    .fallback(R.drawable.default_error)
                    .placeholder(R.drawable.default_error)
                    .into(holder.mIvCircle);
            //图片详情
            holder.itemView.setOnClickListener(new CircleImageAdapter$2(this, image));
            // Captures this cell's URL, so preview and delete report the image itself rather than
            // its position.
            holder.mIvDelete.setOnClickListener(new CircleImageAdapter$3(this, image));
        }
    }


    OnCircleImageClickListener mOnCircleImageClickListener;

    public OnCircleImageClickListener getOnCircleImageClickListener() {
        return mOnCircleImageClickListener;
    }

    public CircleImageAdapter setOnCircleImageClickListener(OnCircleImageClickListener onCircleImageClickListener) {
        mOnCircleImageClickListener = onCircleImageClickListener;
        return this;
    }

    @Override
    public int getItemCount() {
        if (mImages == null) {
            return 0;
        }
        //如果小于发布图片数量最大值，数量加一，这个多出来的一个用来添加按钮。
        return mImages.size() < LIMIT_SIZE ? mImages.size() + 1 : LIMIT_SIZE;
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached when the count is above zero, which requires mImages to be non-null.
        if (mImages.size() < LIMIT_SIZE) {
            if (position == mImages.size()) {
                return TYPE_ADD;
            } else {//最后一个位置显示添加按钮，其余位置显示图片
                return TYPE_DETAIL;
            }
        }
        //如果数量达到上传最大值的话，便只显示图片
        return TYPE_DETAIL;
    }


    class CircleImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_circle)
        AppCompatImageView mIvCircle;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        public CircleImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCircleImageClickListener {

        /**
         * 点击图片预览
         */
        void onChooseImageDetails(String imageUrl);

        /**
         * 点击添加按钮
         */
        void onChooseImageUpload();

        /**
         * 点击取消按钮
         */
        void onChooseImageDelete(String imageUrl);

    }

}
