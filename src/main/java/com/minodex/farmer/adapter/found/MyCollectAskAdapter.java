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
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter for the saved forum posts list. Each row shows the author, time, text, a saved/unsaved
 * toggle, and either an image grid or a video cover, depending on the post type.
 */
public class MyCollectAskAdapter extends LoadMoreRecyclerViewAdapter<Forum, MyCollectAskAdapter.ForumHolder> {
    /**
     * Must be set before any row is clicked. The click handlers call it without a null check.
     */
    OnForumListener mOnForumListener;

    public MyCollectAskAdapter(List<Forum> datas, Context context, int state) {
        super(datas, context, state);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ForumHolder forumHolder = (ForumHolder) holder;
        // A null entry returns early and leaves the recycled holder showing whatever row it last
        // displayed.
        final Forum forum = mDatas.get(position);
        if (forum == null) {//若数据为空则不显示
            return;
        }
        // With no author, the nickname is cleared and the avatar shows the default image.
        if (forum.getAuthor() != null) {
            forumHolder.mTvNickname.setText(forum.getAuthor().getAuthorNickname());
            Glide.with(mContext)
                    .load(forum.getAuthor().getAuthorImageFace())
                    .fallback(R.drawable.shezhi_touxiang)
                    .error(R.drawable.shezhi_touxiang)
                    .placeholder(R.drawable.shezhi_touxiang)
                    .into(forumHolder.mIvAvatar);
        } else {
            forumHolder.mTvNickname.setText("");
            Glide.with(mContext).load(R.drawable.shezhi_touxiang).into(forumHolder.mIvAvatar);
        }
        forumHolder.mTvTime.setText(forum.getCreateDate());
        forumHolder.mTvContent.setText(forum.getContent());
        // An isCollect of 0 means not yet saved. Any other value shows the saved state, while the
        // click handler in $3 treats only 1 as saved.
        if (forum.getIsCollect() == 0) {
            forumHolder.mTvCollect.setText("收藏");
            Glide.with(mContext).load(R.drawable.faxian_shoucang).into(forumHolder.mIvCollect);
        } else {
            forumHolder.mTvCollect.setText("取消收藏");
            Glide.with(mContext).load(R.drawable.faxian_shouchang_ed).into(forumHolder.mIvCollect);
        }
        // A type of 0 shows the image grid. Every other type is drawn as a video cover.
        if (forum.getType() == 0) {
            forumHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            forumHolder.mFlVideo.setVisibility(View.GONE);

            // A new image adapter and a new three-column grid are built on every bind, so the
            // nested list never keeps another row's images.
            SquareImageAdapter adapter = new SquareImageAdapter();
            adapter.setImages(forum.getImgs());
            adapter.setOriginImages(forum.getImgs());
            forumHolder.mRvFramerCircleImg.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            forumHolder.mRvFramerCircleImg.setLayoutManager(layoutManager);
            forumHolder.mRvFramerCircleImg.setAdapter(adapter);
        } else {
            forumHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            forumHolder.mFlVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(forum.getVideoCover())
                    .fallback(R.drawable.banner_shouye)
                    .error(R.drawable.banner_shouye)
                    .placeholder(R.drawable.banner_shouye)
                    .into(forumHolder.mIvVideo);
        }
        // The video listener is attached even when the video frame is hidden, which is harmless
        // because a hidden view gets no clicks.
        forumHolder.mIvVideo.setOnClickListener(new MyCollectAskAdapter$1(this, forum));
        forumHolder.itemView.setOnClickListener(new MyCollectAskAdapter$2(this, forum));
        // The position is captured at bind time. If items are later inserted or removed without a
        // rebind, the listener reports the old index.
        forumHolder.mLlCollect.setOnClickListener(new MyCollectAskAdapter$3(this, forum, position));
    }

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
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.rv_framer_circle_img)
        RecyclerView mRvFramerCircleImg;
        @BindView(R.id.iv_video)
        ImageView mIvVideo;
        @BindView(R.id.fl_video)
        FrameLayout mFlVideo;

        public ForumHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OnForumListener getOnForumListener() {
        return mOnForumListener;
    }

    /**
     * Returns the adapter so calls can be chained.
     */
    public MyCollectAskAdapter setOnForumListener(OnForumListener onForumListener) {
        mOnForumListener = onForumListener;
        return this;
    }

    public interface OnForumListener {
        void onForumVideo(Forum forum);

        void onForumDetails(Forum forum);

        void onForumCollect(Forum forum, int position);

        void onForumUnCollect(Forum forum, int position);
    }
}
