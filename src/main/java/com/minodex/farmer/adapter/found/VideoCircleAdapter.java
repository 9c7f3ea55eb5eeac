/*
 * Binds Moment items to rows of a paged list: each row shows the post time, content cut to 40
 * characters, comment and like counts, a like icon and color chosen by the isLike flag, and a
 * cover image loaded by Glide, which shows the same banner image while loading, on a null URL and
 * on failure. Clicks on the cover, the rest of the row, and the comment, like and share areas are
 * all forwarded to one OnVideoCircleListener. That listener must be set through
 * setOnVideoCircleListener before any click, since the handlers call it without a null check. Row
 * views come from VideoCircleHolder, bound by ButterKnife in its constructor.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

public class VideoCircleAdapter extends LoadMoreRecyclerViewAdapter<Moment, VideoCircleAdapter.VideoCircleHolder> {

    /**
     * All three arguments go to LoadMoreRecyclerViewAdapter; this class adds no state besides the
     * listener field.
     */
    public VideoCircleAdapter(List<Moment> datas, Context context, int pagerSize) {
        super(datas, context, pagerSize);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder reaching this adapter is a VideoCircleHolder; any other
        // holder type would throw ClassCastException here.
        VideoCircleHolder videoCircleHolder = (VideoCircleHolder) holder;
        Moment moment = mDatas.get(position);
        videoCircleHolder.mTvTime.setText(moment.getCreateDate()); //发布时间
        //发布内容
        String content = moment.getContent();
        // Example: 55 characters of content keep indices 0 to 39 plus an ellipsis, 41 characters
        // shown; content of exactly 40 characters is left unchanged. A null content would throw at
        // length().
        if (content.length() > 40) {  // 只显示 40 个字符
            content = content.substring(0, 40) + "…";
        }
        videoCircleHolder.mTvContent.setText(content);
        videoCircleHolder.mTvCommentNum.setText(String.valueOf(moment.getDiscussNum())); //评论数
        videoCircleHolder.mTvLikeNum.setText(String.valueOf(moment.getLikeNum()));   //点赞数
        //是否点赞过
        if (moment.getIsLike() == 1) {
            // Only the value 1 counts as liked; any other value gets the unliked icon and color.
            videoCircleHolder.mIvLike.setImageResource(R.drawable.yizan);
            videoCircleHolder.mTvLikeNum.setTextColor(ContextCompat.getColor(mContext,R.color.colorSelected));
        } else {
            videoCircleHolder.mIvLike.setImageResource(R.drawable.zan);
            videoCircleHolder.mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        }

        // 使用 Glide 显示网络图片
        Glide.with(mContext)
                .load(moment.getVideoCover())
                .fallback(R.drawable.banner_shouye)
                .placeholder(R.drawable.banner_shouye)
                .error(R.drawable.banner_shouye)
                .into(videoCircleHolder.mIjkThumb);

        // Listeners are set anew on every bind, replacing those from the view's previous item, so
        // a recycled row reports the moment it currently shows.
        videoCircleHolder.mIjkThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnVideoCircleListener.onVideoClick(moment);
            }
        });

        //点击之后，进入发现详情
        videoCircleHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover, comment, like and share areas consume their own clicks, so only taps
                // elsewhere in the row reach this detail callback.
                mOnVideoCircleListener.onVideoCircleDetails(moment);
            }
        });

        //评论
        videoCircleHolder.mLlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnVideoCircleListener.onVideoCircleComment(moment);
            }
        });

        //点赞功能
        videoCircleHolder.mLlLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLike is read at click time rather than at bind time, so if the listener flips
                // the flag on this moment, the next click picks the other callback; position is
                // the value captured when the row was bound.
                if (moment.getIsLike() == 1) {
                    mOnVideoCircleListener.onVideoCircleUnLike(moment, position);
                } else {
                    mOnVideoCircleListener.onVideoCircleLike(moment, position);
                }
            }
        });


        videoCircleHolder.mLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnVideoCircleListener.onVideoCircleShare(moment);
            }
        });
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    public static class VideoCircleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ijk_thumb)
        ImageView mIjkThumb;
        @BindView(R.id.fl_video)
        FrameLayout mFlVideo;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;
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

        public VideoCircleHolder(View inflate) {
            super(inflate);
            // Binding right after super fills every @BindView field, and throws if inflate lacks
            // any of the ids.
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Each callback receives the Moment of the clicked row; the like and unlike callbacks also
     * receive the position it was bound at.
     */
    public interface OnVideoCircleListener {

        void onVideoClick(Moment moment);

        // 跳转到发现详情界面
        void onVideoCircleDetails(Moment moment);

        // 点击了评论
        void onVideoCircleComment(Moment moment);

        //点赞
        void onVideoCircleLike(Moment moment, int pos);

        // 取消点赞
        void onVideoCircleUnLike(Moment moment, int pos);

        // 发现 分享
        void onVideoCircleShare(Moment moment);
    }

    /**
     * One listener is shared by all rows; it is null until setOnVideoCircleListener is called.
     */
    OnVideoCircleListener mOnVideoCircleListener;

    public OnVideoCircleListener getOnVideoCircleListener() {
        return mOnVideoCircleListener;
    }

    /**
     * Returns the adapter itself so creation and listener setup can be chained.
     */
    public VideoCircleAdapter setOnVideoCircleListener(OnVideoCircleListener mOnVideoCircleListener) {
        this.mOnVideoCircleListener = mOnVideoCircleListener;
        return this;
    }
}
