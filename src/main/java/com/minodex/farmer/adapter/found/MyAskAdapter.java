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

/**
 * 类描述：发表问题适配器
 */
public class MyAskAdapter extends LoadMoreRecyclerViewAdapter<Forum, MyAskAdapter.ForumHolder> {

    /**
     * Receives the video, details and delete clicks. It must be set before any row is clicked,
     * because the click handlers call it without a null check.
     */
    OnForumListener mOnForumListener;

    public MyAskAdapter(List<Forum> datas, Context context, int loadMoreLayoutId) {
        super(datas, context, loadMoreLayoutId);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ForumHolder holder = (ForumHolder) viewHolder;
        // A null entry leaves the recycled row showing whatever it was last bound to.
        final Forum forum = mDatas.get(position);
        if (forum == null) {
            return;
        }
        // Without an author, the nickname is cleared and the default avatar is shown.
        if (forum.getAuthor() != null) {
            holder.mTvNickname.setText(forum.getAuthor().getAuthorNickname());
            Glide.with(mContext)
                    .load(forum.getAuthor().getAuthorImageFace())
                    .fallback(R.drawable.shezhi_touxiang)
                    .error(R.drawable.shezhi_touxiang)
                    .placeholder(R.drawable.shezhi_touxiang)
                    .into(holder.mIvAvatar);
        } else {
            holder.mTvNickname.setText("");
            Glide.with(mContext)
                    .load(R.drawable.shezhi_touxiang)
                    .into(holder.mIvAvatar);
        }
        holder.mTvTime.setText(forum.getCreateDate());
        holder.mTvContent.setText(forum.getContent());
        // Type 0 shows the image grid and hides the video frame. Any other type shows the video
        // cover instead.
        if (forum.getType() == 0) {
            holder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            holder.mFlVideo.setVisibility(View.GONE);
            // A new image adapter and a 3-column grid are built on every bind. Seven images, for
            // example, fill rows of 3, 3 and 1.
            SquareImageAdapter squareImageAdapter = new SquareImageAdapter();
            squareImageAdapter.setImages(forum.getImgs());
            squareImageAdapter.setOriginImages(forum.getImgs());
            holder.mRvFramerCircleImg.setHasFixedSize(true);
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            holder.mRvFramerCircleImg.setLayoutManager(gridLayoutManager);
            holder.mRvFramerCircleImg.setAdapter(squareImageAdapter);
        } else {
            holder.mRvFramerCircleImg.setVisibility(View.GONE);
            holder.mFlVideo.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(forum.getVideoCover())
                    .fallback(R.drawable.banner_shouye)
                    .error(R.drawable.banner_shouye)
                    .placeholder(R.drawable.banner_shouye)
                    .into(holder.mIvVideo);
        }

        // Listeners are replaced on each bind, so each one captures this row's forum rather than
        // an earlier one. The video listener is attached even when the video frame is hidden.
        holder.mIvVideo.setOnClickListener(new MyAskAdapter$1(this, forum));
        holder.itemView.setOnClickListener(new MyAskAdapter$2(this, forum));
        holder.mTvDelete.setOnClickListener(new MyAskAdapter$3(this, forum));

    }

    public OnForumListener getOnForumListener() {
        return mOnForumListener;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public MyAskAdapter setOnForumListener(OnForumListener onForumListener) {
        mOnForumListener = onForumListener;
        return this;
    }

    /**
     * 监听回调
     */
    public interface OnForumListener {
        void onForumVideo(Forum forum);

        void onForumDetails(Forum forum);

        void onForumDelete(Forum forum);
    }

    public static class ForumHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.rv_framer_circle_img)
        RecyclerView mRvFramerCircleImg;
        @BindView(R.id.iv_video)
        ImageView mIvVideo;
        @BindView(R.id.fl_video)
        FrameLayout mFlVideo;


        /**
         * Fills the annotated view fields from the row layout. Every listed id must exist in that
         * layout.
         */
        public ForumHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
