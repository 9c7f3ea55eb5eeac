package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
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
 * Adapter for the moment feed; each row shows author, text, collect and like state, and either an
 * image grid or a video cover. All row clicks go to mOnFarmerCircleListener.
 */
public class FarmerCircleAdapter extends LoadMoreRecyclerViewAdapter<Moment, FarmerCircleAdapter.FarmerCircleHolder> {

    /**
     * Read directly by the click listeners with no null check, so it must be set before any row
     * can be clicked.
     */
    OnFarmerCircleListener mOnFarmerCircleListener;


    public FarmerCircleAdapter(List<Moment> data, Context context, int loadMode) {
        super(data, context, loadMode);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder passed here is a FarmerCircleHolder; a different holder
        // type at this position would throw ClassCastException.
        FarmerCircleHolder farmerCircleHolder = (FarmerCircleHolder) holder;
        Moment moment = mDatas.get(position);

        farmerCircleHolder.mTvNickname.setText(moment.getAuthor().getAuthorNickname());
        // An empty or null face URL loads the default avatar directly instead of letting Glide
        // fail and fall back.
        if (TextUtils.isEmpty(moment.getAuthor().getAuthorImageFace())) {
            Glide.with(mContext)
                    .load(R.drawable.wode_touxiang)
                    .into(farmerCircleHolder.mIvAvatar);
        } else {
            Glide.with(mContext)
                    .load(moment.getAuthor().getAuthorImageFace())
                    .error(R.drawable.wode_touxiang)
                    .into(farmerCircleHolder.mIvAvatar);
        }
        farmerCircleHolder.mTvTime.setText(moment.getCreateDate());
        farmerCircleHolder.mTvContent.setText(moment.getContent());
        // Any value other than 0 shows the collected state, while the collect click handler treats
        // only 1 as collected; both must agree on the values the server sends.
        if (moment.getIsCollect() == 0) {
            farmerCircleHolder.mTvCollect.setText("收藏");
            Glide.with(mContext)
                    .load(R.drawable.faxian_shoucang)
                    .into(farmerCircleHolder.mIvCollect);
        } else {
            farmerCircleHolder.mTvCollect.setText("取消收藏");
            Glide.with(mContext)
                    .load(R.drawable.faxian_shouchang_ed)
                    .into(farmerCircleHolder.mIvCollect);
        }
        farmerCircleHolder.mTvCommentNum.setText(String.valueOf(moment.getDiscussNum()));

        farmerCircleHolder.mTvLikeNum.setText(String.valueOf(moment.getLikeNum()));
        // Only 1 counts as liked here, which matches the like click handler.
        if (moment.getIsLike() == 1) {
            farmerCircleHolder.mIvLike.setImageResource(R.drawable.yizan);
            farmerCircleHolder.mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        } else {
            farmerCircleHolder.mIvLike.setImageResource(R.drawable.zan);
            farmerCircleHolder.mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        }

        // Both branches set the visibility of both views, because recycled holders keep whatever
        // state the previous row left.
        if (moment.getType() == 0) {
            // Image post: thumbnails in a three-column grid
            farmerCircleHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            farmerCircleHolder.mFlVideo.setVisibility(View.GONE);

            // A new grid adapter and layout manager are built on every bind, so nothing from a
            // recycled row's images remains.
            SquareImageAdapter squareImageAdapter = new SquareImageAdapter();
            squareImageAdapter.setImages(moment.getShrinkImgs());
            squareImageAdapter.setOriginImages(moment.getImgs());
            farmerCircleHolder.mRvFramerCircleImg.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            farmerCircleHolder.mRvFramerCircleImg.setLayoutManager(layoutManager);
            farmerCircleHolder.mRvFramerCircleImg.setAdapter(squareImageAdapter);
        } else {
            // Video post: show the cover image
            farmerCircleHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            farmerCircleHolder.mFlVideo.setVisibility(View.VISIBLE);

            // The banner drawable covers a null cover URL (fallback), a load failure (error) and
            // the time while loading (placeholder).
            Glide.with(mContext)
                    .load(moment.getVideoCover())
                    .fallback(R.drawable.banner_shouye)
                    .error(R.drawable.banner_shouye)
                    .placeholder(R.drawable.banner_shouye)
                    .into(farmerCircleHolder.mIvVideo);
        }

        // The listeners capture this moment and position at bind time; if items are inserted or
        // removed without a rebind, the position passed back can be stale.
        farmerCircleHolder.mFlVideo.setOnClickListener(new FarmerCircleAdapter$1(this, moment));
        farmerCircleHolder.itemView.setOnClickListener(new FarmerCircleAdapter$2(this, moment));

        farmerCircleHolder.mLlCollect.setOnClickListener(new FarmerCircleAdapter$3(this, moment, position));
        farmerCircleHolder.mLlComment.setOnClickListener(new FarmerCircleAdapter$4(this, moment));
        farmerCircleHolder.mLlLike.setOnClickListener(new FarmerCircleAdapter$5(this, moment, position));
        farmerCircleHolder.mLlShare.setOnClickListener(new FarmerCircleAdapter$6(this, moment));
    }

    public OnFarmerCircleListener getOnFarmerCircleListener() {
        return mOnFarmerCircleListener;
    }

    /**
     * Returns this, so the call can be chained right after construction.
     */
    public FarmerCircleAdapter setOnFarmerCircleListener(OnFarmerCircleListener onFarmerCircleListener) {
        mOnFarmerCircleListener = onFarmerCircleListener;
        return this;
    }

    public interface OnFarmerCircleListener {
        void onFarmerCircleDetails(Moment moment);

        void onFarmerCircleVideo(Moment moment);

        /**
         * Collect and UnCollect, and Like and UnLike, are chosen from the moment's current flag at
         * click time; the receiver is expected to update the moment and refresh the row.
         */
        void onFarmerCircleCollect(Moment moment, int position);

        void onFarmerCircleUnCollect(Moment moment, int position);

        void onFarmerCircleComment(Moment moment);

        void onFarmerCircleShare(Moment moment);

        void onFarmerCircleLike(Moment moment, int position);

        void onFarmerCircleUnLike(Moment moment, int position);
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
        @BindView(R.id.iv_like)
        ImageView mIvLike;
        @BindView(R.id.tv_like_num)
        TextView mTvLikeNum;
        @BindView(R.id.ll_like)
        LinearLayout mLlLike;
        @BindView(R.id.iv_comment)
        ImageView mIvComment;
        @BindView(R.id.tv_comment_num)
        TextView mTvCommentNum;
        @BindView(R.id.ll_comment)
        LinearLayout mLlComment;
        @BindView(R.id.ll_share)
        LinearLayout mLlShare;

        public FarmerCircleHolder(View view) {
            super(view);
            // Binds the annotated fields from the inflated item view; every id must exist in the
            // layout or binding throws.
            ButterKnife.bind(this, view);
        }
    }
}
