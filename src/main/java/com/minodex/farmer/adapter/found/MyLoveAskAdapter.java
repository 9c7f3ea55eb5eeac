/*
 * Shows a paged list of forum posts. Each row has the author's avatar and nickname, the creation
 * time, the text, and either a three-column image grid or a video cover. The base
 * LoadMoreRecyclerViewAdapter supplies mDatas and mContext. onBindViewHolder reads the post at the
 * given position into a ForumHolder, whose views ButterKnife fills in the holder's constructor.
 * Taps on the video cover and on the whole row go to the OnForumListener, which the click handlers
 * call directly. So a listener must be set through setOnForumListener before any row can be
 * tapped.
 */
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
import com.minodex.farmer.api.bean.Forum;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyLoveAskAdapter extends LoadMoreRecyclerViewAdapter<Forum, MyLoveAskAdapter.ForumHolder> {


    OnForumListener mOnForumListener;

    public MyLoveAskAdapter(List<Forum> data, Context context, int maxLoadCount) {
        super(data, context, maxLoadCount);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ForumHolder forumHolder = (ForumHolder) holder;

        // A null entry returns early. The recycled holder then keeps the content and click
        // handlers from the post it last showed.
        final Forum forum = mDatas.get(position);
        if (forum == null) {
            return;
        }
        // With no author, the nickname is cleared and the avatar shows the default image.
        if (forum.getAuthor() != null) {
            forumHolder.mTvNickname.setText(forum.getAuthor().getAuthorNickname());
            // A null or failed avatar URL, and the wait while it loads, all show the same default
            // avatar drawable.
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
        // Type 0 is shown as an image grid. Any other value hides the grid and shows the video
        // frame instead.
        if (forum.getType() == 0) {
            forumHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            forumHolder.mFlVideo.setVisibility(View.GONE);
            // A new grid adapter is built on every bind, with the same image list given as both
            // the shown images and the origin images.
            SquareImageAdapter adapter = new SquareImageAdapter();
            adapter.setImages(forum.getImgs());
            adapter.setOriginImages(forum.getImgs());
            forumHolder.mRvFramerCircleImg.setHasFixedSize(true);
            // Three columns: for example, five images fill one full row of three and a second row
            // of two.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            forumHolder.mRvFramerCircleImg.setLayoutManager(manager);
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
        // Both handlers capture this bind's post. Rebinding the holder to another position
        // replaces them, so a tap always reports the post currently shown.
        forumHolder.mIvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnForumListener.onForumVideo(forum);
            }
        });
        forumHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnForumListener.onForumDetails(forum);
            }
        });
    }


    public OnForumListener getOnForumListener() {
        return mOnForumListener;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public MyLoveAskAdapter setOnForumListener(OnForumListener onForumListener) {
        mOnForumListener = onForumListener;
        return this;
    }

    public static class ForumHolder extends RecyclerView.ViewHolder {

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

        public ForumHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding. Every listed id must exist
            // in the row layout, or construction fails.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row taps: details for the whole row, video for the cover image. Each receives
     * the post bound at the time of the tap.
     */
    public interface OnForumListener {

        void onForumDetails(Forum forum);

        void onForumVideo(Forum forum);

    }
}
