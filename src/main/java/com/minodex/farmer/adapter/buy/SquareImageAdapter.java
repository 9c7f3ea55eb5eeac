/*
 * Shows a list of image URLs with Glide, one thumbnail per row. A click on a thumbnail goes
 * through SquareImageClickListener, which opens the "Image" route with the separate mOriginImages
 * list and the clicked index. So mOriginImages is expected to line up index by index with mImages.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;

import java.util.List;

public class SquareImageAdapter extends RecyclerView.Adapter<SquareImageAdapter.ImageHolder> {

    /**
     * Set in onCreateViewHolder and read by Glide here and by the click listener to start the
     * route; package-visible for that listener.
     */
    Context mContext;
    private List<String> mImages;
    /**
     * Package-visible list read by SquareImageClickListener; it is not displayed here, only passed
     * to the opened screen.
     */
    List<String> mOriginImages;

    public List<String> getOriginImages() {
        return mOriginImages;
    }

    public SquareImageAdapter setOriginImages(List<String> originImages) {
        mOriginImages = originImages;
        return this;
    }

    public List<String> getImages() {
        return mImages;
    }

    public SquareImageAdapter setImages(List<String> images) {
        this.mImages = images;
        return this;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_discount_image, null);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder imageHolder, final int position) {
        final String url = mImages.get(position);
        // The same drawable serves as the placeholder while loading, as the fallback for a null
        // URL and as the error image when loading fails.
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.wodequan)
                .fallback(R.drawable.wodequan)
                .placeholder(R.drawable.wodequan)
                .into(imageHolder.mIvCircle);

        // The position is fixed at bind time and used as the index into mOriginImages when the
        // click is handled.
        imageHolder.itemView.setOnClickListener(new SquareImageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list, before setImages, shows no rows.
        return mImages == null ? 0 : mImages.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_circle)
        AppCompatImageView mIvCircle;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
