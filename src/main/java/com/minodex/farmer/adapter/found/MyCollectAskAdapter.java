/*
 * Fills a RecyclerView of Forum items, each showing author, time, text, a collect toggle and
 * either an image grid or a video cover. onBindViewHolder takes the Forum at a position from the
 * inherited list, sets the ForumHolder's views and attaches three new click listeners that capture
 * the adapter and that Forum. Each listener runs its click through a time filter whose last-click
 * time is kept in ClickFilterHook and shared by all three. It then calls the adapter's
 * OnForumListener for video, details, or collect and uncollect. setOnForumListener has to be
 * called before any row is clicked.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.util.Log;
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
import com.minodex.farmer.aspect.ClickFilterHook;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyCollectAskAdapter extends LoadMoreRecyclerViewAdapter<Forum, MyCollectAskAdapter.ForumHolder> {
    /**
     * Receiver of all item clicks, package-private so the nested listeners read it directly. It is
     * null until setOnForumListener is called, and each handleClick calls it without a null check,
     * so it must be set before rows can be clicked.
     */
    OnForumListener mOnForumListener;

    /**
     * Arguments go straight to LoadMoreRecyclerViewAdapter, which supplies the mDatas list and
     * mContext used below; state is passed through unchanged.
     */
    public MyCollectAskAdapter(List<Forum> datas, Context context, int state) {
        super(datas, context, state);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder bound here to be a ForumHolder, otherwise it throws
        // ClassCastException.
        ForumHolder forumHolder = (ForumHolder) holder;
        // mDatas comes from the base adapter; for a null entry the early return below leaves this
        // holder's views with what they showed before.
        final Forum forum = mDatas.get(position);
        if (forum == null) {//若数据为空则不显示
            return;
        }
        // With no author, the nickname is cleared and the avatar shows the default image.
        if (forum.getAuthor() != null) {
            forumHolder.mTvNickname.setText(forum.getAuthor().getAuthorNickname());
            // Glide shows the default avatar while loading, when the image URL is null, and when
            // the load fails.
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
        // click handler in CollectClickListener treats only 1 as saved.
        if (forum.getIsCollect() == 0) {
            forumHolder.mTvCollect.setText("收藏");
            Glide.with(mContext).load(R.drawable.faxian_shoucang).into(forumHolder.mIvCollect);
        } else {
            forumHolder.mTvCollect.setText("取消收藏");
            Glide.with(mContext).load(R.drawable.faxian_shouchang_ed).into(forumHolder.mIvCollect);
        }
        // Type 0 shows the image grid and hides the video frame; every other type does the
        // reverse, so each bind sets both visibilities for recycled rows.
        if (forum.getType() == 0) {
            forumHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            forumHolder.mFlVideo.setVisibility(View.GONE);

            // A new SquareImageAdapter is built on every bind, with the same image list given as
            // both display and origin images.
            SquareImageAdapter adapter = new SquareImageAdapter();
            adapter.setImages(forum.getImgs());
            adapter.setOriginImages(forum.getImgs());
            forumHolder.mRvFramerCircleImg.setHasFixedSize(true);
            // Three columns: for example five images fill one full row and two cells of a second.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            forumHolder.mRvFramerCircleImg.setLayoutManager(layoutManager);
            forumHolder.mRvFramerCircleImg.setAdapter(adapter);
        } else {
            forumHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            forumHolder.mFlVideo.setVisibility(View.VISIBLE);
            // mIvVideo gets a cover only for non-zero types, yet its click listener below is
            // attached for every type.
            Glide.with(mContext)
                    .load(forum.getVideoCover())
                    .fallback(R.drawable.banner_shouye)
                    .error(R.drawable.banner_shouye)
                    .placeholder(R.drawable.banner_shouye)
                    .into(forumHolder.mIvVideo);
        }
        // Listeners are recreated on each bind so they capture the current forum and position; a
        // recycled view then stops reporting its previous item.
        forumHolder.mIvVideo.setOnClickListener(new VideoClickListener(this, forum));
        forumHolder.itemView.setOnClickListener(new DetailsClickListener(this, forum));
        // position is the bind-time position and is handed back unchanged in onForumCollect or
        // onForumUnCollect.
        forumHolder.mLlCollect.setOnClickListener(new CollectClickListener(this, forum, position));
    }

    /**
     * The constructor binds the row views through ButterKnife, which fills these package-private
     * fields by id.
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
     * Returns this so the call can be chained after the constructor.
     */
    public MyCollectAskAdapter setOnForumListener(OnForumListener onForumListener) {
        mOnForumListener = onForumListener;
        return this;
    }

    /**
     * Callbacks the host implements; each click that passes the time filter calls exactly one of
     * them.
     */
    public interface OnForumListener {
        void onForumVideo(Forum forum);

        void onForumDetails(Forum forum);

        void onForumCollect(Forum forum, int position);

        void onForumUnCollect(Forum forum, int position);
    }

    static class VideoClickListener implements View.OnClickListener {
        /**
         * Static join point shared by every VideoClickListener, built once in the static
         * initializer before any onClick.
         */
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        private static void initJoinPoints() {
            Factory factory = new Factory("MyCollectAskAdapter.java", VideoClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.minodex.farmer.adapter.found.MyCollectAskAdapter$1", "android.view.View", "v", "", "void")
                    , 93);
        }

        static {
            initJoinPoints();
        }

        final MyCollectAskAdapter listener;
        final Forum forum;

        VideoClickListener(MyCollectAskAdapter myCollectAskAdapter, Forum forum) {
            this.listener = myCollectAskAdapter;
            this.forum = forum;
        }

        @Override
        public void onClick(View v) {
            // A fresh join point per click carries this listener and the view. onClickAdvice
            // receives it both as JoinPoint and as ProceedingJoinPoint and passes it on to
            // handleClick, which ignores it.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            onClickAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that come within the filter time of the previous click.
        private static final  void onClickAdvice(VideoClickListener listener, View view,
                JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // The last-click time lives in ClickFilterHook, not in the listener, so all three
            // listener classes share it: a details click just after a collect click is dropped
            // too. With a filter time of 500 ms and a last click at 1000, a click at 1300 is
            // dropped (300 < 500). A click at 1600 goes through and becomes the new last click.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                // The time is stored before the callback runs, so a click raised during the
                // callback is filtered against this one.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

                handleClick(listener, view, (JoinPoint)proceedingJoinPoint);
            } else {
                // Dropped clicks are only logged; no callback runs.
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }

        }

        private static final  void handleClick(VideoClickListener listener, View view, JoinPoint joinPoint) {
            // listener.listener is the adapter, not the OnForumListener. The callback is read from
            // its field at click time, so a later setOnForumListener applies to already bound
            // rows.
            listener.listener.mOnForumListener.onForumVideo(listener.forum);
        }
    }

    static class DetailsClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        private static void initJoinPoints() {
            Factory factory = new Factory("MyCollectAskAdapter.java", DetailsClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.minodex.farmer.adapter.found.MyCollectAskAdapter$2", "android.view.View", "v", "", "void")
                    , 101);
        }

        static {
            initJoinPoints();
        }

        final MyCollectAskAdapter listener;
        final Forum forum;

        DetailsClickListener(MyCollectAskAdapter myCollectAskAdapter, Forum forum) {
            this.listener = myCollectAskAdapter;
            this.forum = forum;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            onClickAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that come within the filter time of the previous click.
        private static final  void onClickAdvice(DetailsClickListener listener, View view,
                JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Same check and shared timestamp as VideoClickListener.onClickAdvice.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

                handleClick(listener, view, (JoinPoint)proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }

        }

        private static final  void handleClick(DetailsClickListener listener, View view, JoinPoint joinPoint) {
            // Reports the row tap for the forum captured at bind time.
            listener.listener.mOnForumListener.onForumDetails(listener.forum);
        }
    }

    static class CollectClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        private static void initJoinPoints() {
            Factory factory = new Factory("MyCollectAskAdapter.java", CollectClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.minodex.farmer.adapter.found.MyCollectAskAdapter$3", "android.view.View", "v", "", "void")
                    , 109);
        }

        static {
            initJoinPoints();
        }

        final MyCollectAskAdapter listener;
        final Forum forum;
        final int position;

        CollectClickListener(MyCollectAskAdapter myCollectAskAdapter, Forum forum, int position) {
            this.listener = myCollectAskAdapter;
            this.forum = forum;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            onClickAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Drops clicks that come within the filter time of the previous click.
        private static final  void onClickAdvice(CollectClickListener listener, View view,
                JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());

                handleClick(listener, view, (JoinPoint)proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "重复点击,已过滤");
            }

        }

        private static final  void handleClick(CollectClickListener listener, View view, JoinPoint joinPoint) {
            // isCollect is read at click time from the same Forum object, so if the host updates
            // that object after a collect call, the next click takes the other branch. A value of
            // 1 leads to onForumUnCollect, anything else to onForumCollect.
            if (listener.forum.getIsCollect() == 1) {
                listener.listener.mOnForumListener.onForumUnCollect(listener.forum, listener.position);
            } else {
                listener.listener.mOnForumListener.onForumCollect(listener.forum, listener.position);
            }
        }
    }
}
