package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.buy.SquareImageAdapter;
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds a list of Moment items: author header, time and text, then either an image grid or a video
 * cover. Clicks go to the OnFarmerCircleListener.
 */
public class MyLoveCircleAdapter extends LoadMoreRecyclerViewAdapter<Moment, MyLoveCircleAdapter.FarmerCircleHolder> {

    OnFarmerCircleListener mOnFarmerCircleListener;

    public MyLoveCircleAdapter(List<Moment> datas, Context context, int layoutResId) {
        super(datas, context, layoutResId);
    }


    /**
     * Views are recycled, so every branch must set every field it shows. Otherwise values from an
     * earlier position stay visible.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FarmerCircleHolder farmerCircleHolder = (FarmerCircleHolder) holder;
        final Moment moment = mDatas.get(position);

        Moment.AuthorBean author = moment.getAuthor();
        // With no author, the nickname is cleared and the avatar shows the default image, so a
        // recycled row never keeps the previous item's author.
        if (author != null) {
            farmerCircleHolder.mTvNickname.setText(author.getAuthorNickname());
            // One drawable serves as the loading, null-URL and error image for the avatar.
            Glide.with(mContext).load(author.getAuthorImageFace()).fallback(R.drawable.shezhi_touxiang).error(R.drawable.shezhi_touxiang).placeholder(R.drawable.shezhi_touxiang).into(farmerCircleHolder.mIvAvatar);
        } else {
            farmerCircleHolder.mTvNickname.setText(null);
            Glide.with(mContext).load((String) null).fallback(R.drawable.shezhi_touxiang).error(R.drawable.shezhi_touxiang).placeholder(R.drawable.shezhi_touxiang).into(farmerCircleHolder.mIvAvatar);
        }
        farmerCircleHolder.mTvTime.setText(moment.getCreateDate());
        farmerCircleHolder.mTvContent.setText(moment.getContent());

        // Type 0 means images; any other value takes the video branch. Both branches set the
        // visibility of both views so a recycled row never shows both.
        if (moment.getType() == 0) {
            farmerCircleHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            farmerCircleHolder.mFlVideo.setVisibility(View.GONE);
            // A new grid adapter is built on every bind, so the nested grid always reflects the
            // current moment.
            SquareImageAdapter adapter = new SquareImageAdapter();
            // The thumbnails are displayed, and the full images are passed along separately.
            adapter.setImages(moment.getShrinkImgs());
            adapter.setOriginImages(moment.getImgs());
            farmerCircleHolder.mRvFramerCircleImg.setHasFixedSize(true);
            // The grid uses 3 columns, so 5 images fill one full row and two cells of a second
            // row.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            farmerCircleHolder.mRvFramerCircleImg.setLayoutManager(manager);
            farmerCircleHolder.mRvFramerCircleImg.setAdapter(adapter);
        } else {
            farmerCircleHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            farmerCircleHolder.mFlVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(moment.getVideoCover()).fallback(R.drawable.banner_shouye).error(R.drawable.banner_shouye).placeholder(R.drawable.banner_shouye).into(farmerCircleHolder.mIvVideo);
        }

        // The listener is attached even when the video frame is GONE, since one holder serves both
        // types.
        farmerCircleHolder.mFlVideo.setOnClickListener(new MyLoveCircleAdapter$1(this, moment));

        // A click on the whole row opens details. A click on the video frame opens the video
        // instead.
        farmerCircleHolder.itemView.setOnClickListener(new MyLoveCircleAdapter$2(this, moment));

    }


    /**
     * Holds the row's views, which ButterKnife binds from the ids in the item layout.
     */
    public static class FarmerCircleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.rv_framer_circle_img)
        RecyclerView mRvFramerCircleImg;
        @BindView(R.id.iv_video)
        ImageView mIvVideo;
        @BindView(R.id.fl_video)
        FrameLayout mFlVideo;

        public FarmerCircleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public OnFarmerCircleListener getOnFarmerCircleListener() {
        return mOnFarmerCircleListener;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public MyLoveCircleAdapter setOnFarmerCircleListener(OnFarmerCircleListener onFarmerCircleListener) {
        mOnFarmerCircleListener = onFarmerCircleListener;
        return this;
    }

    /**
     * The adapter reads this listener on each click and never checks it for null, so set it before
     * the list can be tapped.
     */
    public interface OnFarmerCircleListener {
        void onFarmerCircleVideo(Moment moment);

        void onFarmerCircleDetails(Moment moment);
    }

}
