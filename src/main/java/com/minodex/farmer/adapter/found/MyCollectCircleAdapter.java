/*
 * Shows a list of collected posts, each with its author, time, text, a collect toggle, and either
 * an image grid or a video cover. onBindViewHolder reads the Moment at the position from the
 * inherited mDatas list, fills the views that FarmerCircleHolder gets from ButterKnife, and wires
 * three click targets. Clicks are not handled here. Each is passed on with its Moment, and for
 * collect actions also its position, to the OnFarmerCircleListener stored through
 * setOnFarmerCircleListener, which has to be set before any item is clicked.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class MyCollectCircleAdapter extends LoadMoreRecyclerViewAdapter<Moment, MyCollectCircleAdapter.FarmerCircleHolder> {

    /**
     * Receiver of all item clicks. It is read inside the click callbacks, so the value in place at
     * click time is the one used.
     */
    OnFarmerCircleListener mOnFarmerCircleListener;

    public MyCollectCircleAdapter(List<Moment> data, Context context, int loadStatus) {
        // The mDatas and mContext fields used below come from the base class.
        super(data, context, loadStatus);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder reaching this adapter was built as a FarmerCircleHolder.
        FarmerCircleHolder farmerHolder = (FarmerCircleHolder) holder;
        Moment moment = mDatas.get(position);
        Moment.AuthorBean author = moment.getAuthor();
        // With no author, the nickname is cleared and the avatar shows the default image.
        if (author != null) {
            farmerHolder.mTvNickname.setText(author.getAuthorNickname());
            Glide.with(mContext)
                    .load(author.getAuthorImageFace())
                    .fallback(R.drawable.shezhi_touxiang)
                    .error(R.drawable.shezhi_touxiang)
                    .placeholder(R.drawable.shezhi_touxiang)
                    .into(farmerHolder.mIvAvatar);
        } else {
            farmerHolder.mTvNickname.setText("");
            Glide.with(mContext)
                    .load((String) null)
                    .fallback(R.drawable.shezhi_touxiang)
                    .into(farmerHolder.mIvAvatar);
        }

        farmerHolder.mTvTime.setText(moment.getCreateDate());
        farmerHolder.mTvContent.setText(moment.getContent());
        // A value of 0 shows the collect label and outline icon. Every other value shows the
        // cancel label and filled icon.
        if (moment.getIsCollect() == 0) {
            farmerHolder.mTvCollect.setText("收藏");
            Glide.with(mContext)
                    .load(R.drawable.faxian_shoucang)
                    .into(farmerHolder.mIvCollect);
        } else {
            farmerHolder.mTvCollect.setText("取消收藏");
            Glide.with(mContext)
                    .load(R.drawable.faxian_shouchang_ed)
                    .into(farmerHolder.mIvCollect);
        }
        // Type 0 is an image post and any other type is a video post. Both branches set the
        // visibility of the grid and the video frame, because a recycled holder keeps whatever the
        // previous item set.
        if (moment.getType() == 0) {
            farmerHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            farmerHolder.mFlVideo.setVisibility(View.GONE);
            // A new image adapter is made on each bind. Thumbnails are shown from getShrinkImgs,
            // while getImgs is handed over as the full-size set.
            SquareImageAdapter adapter = new SquareImageAdapter();
            adapter.setImages(moment.getShrinkImgs());
            adapter.setOriginImages(moment.getImgs());
            farmerHolder.mRvFramerCircleImg.setHasFixedSize(true);
            // Images are laid out three per row, so seven images fill two full rows and one cell
            // of a third.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            farmerHolder.mRvFramerCircleImg.setLayoutManager(manager);
            farmerHolder.mRvFramerCircleImg.setAdapter(adapter);
        } else {
            farmerHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            farmerHolder.mFlVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(moment.getVideoCover())
                    .fallback(R.drawable.banner_shouye)
                    .error(R.drawable.banner_shouye)
                    .placeholder(R.drawable.banner_shouye)
                    .into(farmerHolder.mIvVideo);
        }
        // Repeated clicks are filtered by the ClickFilterHook aspect woven around onClick
        farmerHolder.mFlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnFarmerCircleListener.onFarmerCircleVideo(moment);
            }
        });
        farmerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnFarmerCircleListener.onFarmerCircleDetails(moment);
            }
        });
        farmerHolder.mLlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch reads isCollect at click time, so if the listener updates this same
                // Moment, the next click takes the other action. The position is the one captured
                // at bind time.
                if (moment.getIsCollect() == 1) {
                    mOnFarmerCircleListener.onFarmerCircleUnCollect(moment, position);
                } else {
                    mOnFarmerCircleListener.onFarmerCircleCollect(moment, position);
                }
            }
        });
    }

    public static class FarmerCircleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_collect)
        ImageView mIvCollect;
        @BindView(R.id.tv_collect)
        TextView mTvCollect;
        @BindView(R.id.ll_collect)
        LinearLayout mLlCollect;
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
            // Fills the annotated fields from view through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnFarmerCircleListener {
        void onFarmerCircleCollect(Moment moment, int p);

        void onFarmerCircleUnCollect(Moment moment, int p);

        void onFarmerCircleVideo(Moment moment);

        void onFarmerCircleDetails(Moment moment);
    }

    public OnFarmerCircleListener getOnFarmerCircleListener() {
        return mOnFarmerCircleListener;
    }

    /**
     * Returns this adapter so the call can be chained after construction.
     */
    public MyCollectCircleAdapter setOnFarmerCircleListener(OnFarmerCircleListener onFarmerCircleListener) {
        mOnFarmerCircleListener = onFarmerCircleListener;
        return this;
    }
}
