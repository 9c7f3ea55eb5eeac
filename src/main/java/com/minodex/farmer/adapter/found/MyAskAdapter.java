/*
 * Shows a user's own forum posts in a list and sends taps on a post to one callback object.
 * onBindViewHolder fills a ForumHolder from the Forum at that position, choosing a three-column
 * image grid or a video cover by the post's type. It gives the video cover, the whole row and the
 * delete text each a fresh click listener holding that Forum. Every listener filters repeated taps
 * through ClickFilterHook's static last-click time, which all three listener classes read and
 * write, so a tap on one can block a tap on another. Accepted taps call the matching
 * OnForumListener method, so setOnForumListener has to be called before any row is tapped.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.util.Log;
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
import com.minodex.farmer.aspect.ClickFilterHook;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：发表问题适配器
 */
public class MyAskAdapter extends LoadMoreRecyclerViewAdapter<Forum, MyAskAdapter.ForumHolder> {

    /**
     * Receiver for video, details and delete taps; the nested click listeners read it directly,
     * and it is null until setOnForumListener is called.
     */
    OnForumListener mOnForumListener;

    /**
     * Items, context and load-more layout id go straight to the base adapter, which supplies the
     * mDatas and mContext used below.
     */
    public MyAskAdapter(List<Forum> datas, Context context, int loadMoreLayoutId) {
        super(datas, context, loadMoreLayoutId);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast assumes every holder reaching this method was built as a ForumHolder.
        ForumHolder holder = (ForumHolder) viewHolder;
        final Forum forum = mDatas.get(position);
        // A null entry returns before any view or listener is set for that row.
        if (forum == null) {
            return;
        }
        // Without an author, the nickname is cleared and the default avatar is shown.
        if (forum.getAuthor() != null) {
            holder.mTvNickname.setText(forum.getAuthor().getAuthorNickname());
            // Glide shows the default avatar while loading, when the image URL is null and when
            // loading fails.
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
        // Type 0 is an image post; any other value, such as 1, is shown as a video cover, and the
        // other container is hidden so a recycled row never shows both.
        if (forum.getType() == 0) {
            holder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            holder.mFlVideo.setVisibility(View.GONE);
            // A new image adapter and grid are made on every bind, so the nested list always
            // matches this post's images rather than a recycled row's.
            SquareImageAdapter squareImageAdapter = new SquareImageAdapter();
            squareImageAdapter.setImages(forum.getImgs());
            squareImageAdapter.setOriginImages(forum.getImgs());
            holder.mRvFramerCircleImg.setHasFixedSize(true);
            // Three columns: a post with 5 images fills one full row and two cells of a second.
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

        // Listeners are replaced on every bind so a recycled row reports the Forum it now shows,
        // not the one it was first bound to; the video listener is set even for image posts, whose
        // video frame is hidden.
        holder.mIvVideo.setOnClickListener(new VideoClickListener(this, forum));
        holder.itemView.setOnClickListener(new DetailsClickListener(this, forum));
        holder.mTvDelete.setOnClickListener(new DeleteClickListener(this, forum));

    }

    public OnForumListener getOnForumListener() {
        return mOnForumListener;
    }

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


        public ForumHolder(View rootView) {
            super(rootView);
            // Runs MyAskAdapter$ForumHolder_ViewBinding, which fills the fields above from
            // rootView, so a missing view fails as soon as the holder is made.
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Handles taps on the video cover; it holds the adapter rather than its callback, so the
     * callback set at tap time is the one used.
     */
    static class VideoClickListener implements View.OnClickListener{

        final MyAskAdapter adapter;

        final Forum forum;

        VideoClickListener(final MyAskAdapter adapter,Forum forum){
            this.adapter = adapter;
            this.forum = forum;
        }
        /**
         * Last step of an accepted tap: forwards the stored Forum to the adapter's current
         * callback.
         */
        private static final void onClickBody(final VideoClickListener listener,View v,JoinPoint joinPoint){
            listener.adapter.mOnForumListener.onForumVideo(listener.forum);
        }
        /**
         * A click that comes less than FILTER_TIME ms after the last accepted click is only logged. An
         * accepted click stores the current time before the body runs. Any throwable from the listener
         * is passed on.
         */
        private static final void onClickAdvice(VideoClickListener listener,View v,JoinPoint joinPoint,ClickFilterHook filterHook,ProceedingJoinPoint point){
            // Time since the last accepted tap on any of the three row listeners, read from
            // ClickFilterHook's shared static field.
            long timeDifference = System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick();
            // Strict less-than: with the last accepted tap at time t, a tap at t + FILTER_TIME - 1
            // is dropped and one at t + FILTER_TIME goes through.
            if(timeDifference< ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()){
                Log.e("ClickFilterHook","重复点击,已过滤");
            } else{
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClickBody(listener,v,point);
            }
        }

        /**
         * Static description of the onClick execution, made once per class and used to build a
         * join point on every tap.
         */
        private static JoinPoint.StaticPart clickPoint =null;

        static {
            // Runs when the class is initialized, so clickPoint is set before any instance can be
            // tapped.
            initJoinPoints();
        }
        private static void initJoinPoints(){
            Factory factory = new Factory("MyAskAdapter.java", VideoClickListener.class);
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyAskAdapter$1", "android.view.View", "v", "", "void"), 84);
        }
        @Override
        public void onClick(View v){
            // Each tap builds a new join point from the static part, with this listener as both
            // this and target and the clicked view as argument.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            onClickAdvice(this,v,joinPoint,ClickFilterHook.aspectOf(),(ProceedingJoinPoint)joinPoint);
        }
    }

    /**
     * Handles taps anywhere on the row and reports them as a request for the post's details.
     */
    static class DetailsClickListener implements View.OnClickListener{

        final MyAskAdapter adapter;

        final Forum forum;

        DetailsClickListener(final MyAskAdapter adapter,Forum forum){
            this.adapter = adapter;
            this.forum = forum;
        }
        private static final void onClickBody(final DetailsClickListener listener,View v,JoinPoint joinPoint){
            listener.adapter.mOnForumListener.onForumDetails(listener.forum);
        }
        /**
         * A click within FILTER_TIME ms of the last accepted click on any filtered listener is
         * dropped. Otherwise the time is recorded before the call, and failures are passed on.
         */
        private static final void onClickAdvice(DetailsClickListener listener,View v,JoinPoint joinPoint,ClickFilterHook filterHook,ProceedingJoinPoint point){
            long timeDifference = System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick();
            if(timeDifference< ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()){
                Log.e("ClickFilterHook","重复点击,已过滤");
            } else{
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClickBody(listener,v,point);
            }
        }

        private static JoinPoint.StaticPart clickPoint =null;

        static {
            initJoinPoints();
        }
        private static void initJoinPoints(){
            Factory factory = new Factory("MyAskAdapter.java", DetailsClickListener.class);
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyAskAdapter$2", "android.view.View", "v", "", "void"), 92);
        }
        @Override
        public void onClick(View v){
            // Same tap path as the video listener: join point, then the time filter, then
            // onClickBody.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            onClickAdvice(this,v,joinPoint,ClickFilterHook.aspectOf(),(ProceedingJoinPoint)joinPoint);
        }
    }

    /**
     * Handles taps on the delete text; the Forum goes to onForumDelete, and nothing is removed
     * from mDatas here.
     */
    static class DeleteClickListener implements View.OnClickListener{

        final MyAskAdapter adapter;

        final Forum forum;

        DeleteClickListener(final MyAskAdapter adapter,Forum forum){
            this.adapter = adapter;
            this.forum = forum;
        }
        private static final void onClickBody(final DeleteClickListener listener,View v,JoinPoint joinPoint){
            listener.adapter.mOnForumListener.onForumDelete(listener.forum);
        }
        /**
         * The time is recorded before the listener runs, so a delete that throws still blocks clicks
         * for FILTER_TIME ms. The throwable is passed on.
         */
        private static final void onClickAdvice(DeleteClickListener listener,View v,JoinPoint joinPoint,ClickFilterHook filterHook,ProceedingJoinPoint point){
            long timeDifference = System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick();
            if(timeDifference< ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()){
                Log.e("ClickFilterHook","重复点击,已过滤");
            } else{
                // Because the time is recorded first, a second delete tap within FILTER_TIME
                // cannot send a second delete for the same post.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClickBody(listener,v,point);
            }
        }

        private static JoinPoint.StaticPart clickPoint =null;

        static {
            initJoinPoints();
        }
        private static void initJoinPoints(){
            Factory factory = new Factory("MyAskAdapter.java", DeleteClickListener.class);
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyAskAdapter$3", "android.view.View", "v", "", "void"), 100);
        }
        @Override
        public void onClick(View v){
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            onClickAdvice(this,v,joinPoint,ClickFilterHook.aspectOf(),(ProceedingJoinPoint)joinPoint);
        }
    }
}
