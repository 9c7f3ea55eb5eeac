/*
 * Shows a list of Forum posts in the question-and-answer list, filling one ForumHolder row per
 * post from mDatas and mContext, which come from LoadMoreRecyclerViewAdapter. Each bind sets the
 * author, time and text, the answered status, the collect and like state, and the counts. It also
 * shows either a three-column image grid or a video cover, depending on the post type. Every tap
 * is handed to the OnForumListener set through setOnForumListener. That listener has to be in
 * place before the first tap, since the click handlers call it directly.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.buy.SquareImageAdapter;
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 问答的recyclerview相配的适配器
 */
public class AskAnswerAdapter extends LoadMoreRecyclerViewAdapter<Forum, AskAnswerAdapter.ForumHolder> {
    /**
     * Stays null until setOnForumListener is called. It is read on every tap rather than at bind
     * time.
     */
    OnForumListener mOnForumListener;

    public AskAnswerAdapter(List<Forum> data, Context context, int defaultLayoutId) {
        super(data, context, defaultLayoutId);
    }

    /**
     * Assumes every holder it receives is a ForumHolder and that position is a valid index into
     * mDatas.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ForumHolder contentViewHolder = (ForumHolder) holder;
        Forum forum = mDatas.get(position);
        contentViewHolder.mTvNickname.setText(forum.getAuthor().getAuthorNickname());
        // The same drawable covers three cases: a null avatar URL (fallback), a failed load
        // (error), and the time while loading (placeholder).
        Glide.with(mContext)
                .load(forum.getAuthor().getAuthorImageFace())
                .fallback(R.drawable.shezhi_touxiang)
                .error(R.drawable.shezhi_touxiang)
                .placeholder(R.drawable.shezhi_touxiang)
                .into(contentViewHolder.mIvAvatar);
        contentViewHolder.mTvTime.setText(forum.getCreateDate());
        contentViewHolder.mTvContent.setText(forum.getContent());
        // Only 0 counts as unanswered and gets colorSelected; any other value shows the answered
        // text in colorIsAnswer.
        if (forum.getIsAnswer() == 0) {
            contentViewHolder.mTvStatus.setText("未解答");
            contentViewHolder.mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        } else {
            contentViewHolder.mTvStatus.setText("已解答");
            contentViewHolder.mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorIsAnswer));
        }
        // Only 0 shows the collect label and icon; any other value shows the cancel-collect label
        // and the filled icon.
        if (forum.getIsCollect() == 0) {
            contentViewHolder.mTvCollect.setText("收藏");
            Glide.with(mContext).load(R.drawable.faxian_shoucang).into(contentViewHolder.mIvCollect);
        } else {
            contentViewHolder.mTvCollect.setText("取消收藏");
            Glide.with(mContext).load(R.drawable.faxian_shouchang_ed).into(contentViewHolder.mIvCollect);
        }

        // The numbers are turned into strings because TextView.setText(int) would treat an int as
        // a string resource id.
        contentViewHolder.mTvCommentNum.setText(String.valueOf(forum.getDiscussNum()));
        contentViewHolder.mTvLikeNum.setText(String.valueOf(forum.getLikeNum()));
        // Only exactly 1 counts as liked. For example, getIsLike() == 1 shows yizan with
        // colorSelected, and 0 shows zan with colorUnselected.
        if (forum.getIsLike() == 1) {
            contentViewHolder.mIvLike.setImageResource(R.drawable.yizan);
            contentViewHolder.mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        } else {
            contentViewHolder.mIvLike.setImageResource(R.drawable.zan);
            contentViewHolder.mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        }
        // Type 0 means images, and every other type is treated as a video. Both branches set the
        // visibility of both views, because a recycled row keeps whatever the previous post left.
        if (forum.getType() == 0) { // 图片
            contentViewHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            contentViewHolder.mFlVideo.setVisibility(View.GONE);
            // A new image adapter and layout manager are built on each bind, so a recycled row
            // never shows the previous post's images.
            SquareImageAdapter imageAdapter = new SquareImageAdapter();
            // The shrunk image list is what the grid displays; the full image list is handed to
            // the same adapter alongside it.
            imageAdapter.setImages(forum.getShrinkImgs());
            imageAdapter.setOriginImages(forum.getImgs());
            contentViewHolder.mRvFramerCircleImg.setHasFixedSize(true);
            // Three columns, so five images fill one full row and a second row of two, assuming
            // each image takes one cell.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            contentViewHolder.mRvFramerCircleImg.setLayoutManager(manager);
            contentViewHolder.mRvFramerCircleImg.setAdapter(imageAdapter);
        } else { // 视频
            contentViewHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            contentViewHolder.mFlVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(forum.getVideoCover())
                    .fallback(R.drawable.banner_shouye)
                    .error(R.drawable.banner_shouye)
                    .placeholder(R.drawable.banner_shouye)
                    .into(contentViewHolder.mIvVideo);
        }
        // All listeners are rebuilt on each bind, capturing this call's forum and position, so a
        // recycled row always reports its current post.
        contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnForumListener.onForumDetails(forum);
            }
        });
        contentViewHolder.mLlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read when the user taps, not when the row was bound. If the host
                // changes the Forum and rebinds, the next tap sends the opposite callback.
                if (forum.getIsCollect() == 1) {
                    mOnForumListener.onForumUnCollect(forum, position);
                } else {
                    mOnForumListener.onForumCollect(forum, position);
                }
            }
        });
        contentViewHolder.mLlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnForumListener.onForumComment(forum);
            }
        });
        contentViewHolder.mLlLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the collect toggle: exactly 1 sends unlike, and anything else sends
                // like.
                if (forum.getIsLike() == 1) {
                    mOnForumListener.onForumUnLike(forum, position);
                } else {
                    mOnForumListener.onForumLike(forum, position);
                }
            }
        });
        contentViewHolder.mLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnForumListener.onForumShare(forum);
            }
        });
        // Only the cover image reacts, and it is visible only for non-zero post types.
        contentViewHolder.mIvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnForumListener.onForumVideo(forum);
            }
        });
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    public static class ForumHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_status)
        TextView mTvStatus;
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

        public ForumHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every annotated field from itemView, and throws if any required view is
            // missing or of the wrong type.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Collect and like callbacks also carry the adapter position so the host can refresh just that
     * row.
     */
    public interface OnForumListener {
        void onForumDetails(Forum forum);

        void onForumCollect(Forum forum, int position);

        void onForumUnCollect(Forum forum, int position);

        void onForumComment(Forum forum);

        void onForumLike(Forum forum, int position);

        void onForumUnLike(Forum forum, int position);

        void onForumShare(Forum forum);

        void onForumVideo(Forum forum);
    }

    public OnForumListener getOnForumListener() {
        return mOnForumListener;
    }

    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    public AskAnswerAdapter setOnForumListener(OnForumListener onForumListener) {
        mOnForumListener = onForumListener;
        return this;
    }
}
