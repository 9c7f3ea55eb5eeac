/*
 * Shows a list of Moment posts in a RecyclerView, one row per post, and reports taps on a row, its
 * video frame or its delete label to one OnFarmerCircleListener. onBindViewHolder fills the row's
 * author, time and text, then either a three-column image grid or a video cover. It then attaches
 * three fresh click listeners that hold the adapter and the row's moment. Each listener runs its
 * click through the same ClickFilterHook time check, which keeps one shared last-click timestamp.
 * Only then does it call the matching method on the adapter's mOnFarmerCircleListener, so that
 * listener must be set before rows are tapped.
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
import com.minodex.farmer.api.bean.Moment;
import com.minodex.farmer.aspect.ClickFilterHook;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Rows come from the base class's mDatas and mContext, supplied through the constructor; this
 * class only binds rows and routes clicks.
 */
public class MyCircleAdapter extends LoadMoreRecyclerViewAdapter<Moment,
        MyCircleAdapter.FarmerCircleHolder> {
    /**
     * Package-private so the nested click listeners can read it through their owner at click time
     * rather than at bind time, so replacing it also redirects rows already bound.
     */
    OnFarmerCircleListener mOnFarmerCircleListener;

    public MyCircleAdapter(List<Moment> datas, Context context, int layoutRes) {
        super(datas, context, layoutRes);
    }

    /**
     * Runs for every row shown, including recycled holders, so each branch sets every view it
     * touches. That covers both visibilities, the nickname even when empty, and new click
     * listeners tied to this position's moment, so a reused row never reports an earlier post.
     * position indexes mDatas directly, and the holder must be a FarmerCircleHolder or the cast
     * fails.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyCircleAdapter.FarmerCircleHolder farmerHolder = (MyCircleAdapter.FarmerCircleHolder)
                holder;
        Moment moment = mDatas.get(position);
        //头像、昵称、日期
        Moment.AuthorBean author = moment.getAuthor();
        // With no author, the nickname is cleared and the avatar shows the default image.
        if (author != null) {
            // Glide shows the default avatar while loading, when the face URL is null and when
            // loading fails.
            farmerHolder.mTvNickname.setText(author.getAuthorNickname());
            Glide.with(mContext)
                    .load(author.getAuthorImageFace())
                    .fallback(R.drawable.shezhi_touxiang)
                    .error(R.drawable.shezhi_touxiang)
                    .placeholder(R.drawable.shezhi_touxiang)
                    .into(farmerHolder.mIvAvatar);
        } else {
            // Cleared rather than left alone, since a recycled row would otherwise keep the
            // previous author's name.
            farmerHolder.mTvNickname.setText("");
            // Loading a null model makes Glide show the fallback drawable, replacing any avatar
            // left from the previous binding.
            Glide.with(mContext)
                    .load((String) null)
                    .fallback(R.drawable.shezhi_touxiang)
                    .into(farmerHolder.mIvAvatar);
        }
        // The date string is shown exactly as the Moment returns it, with no formatting.
        farmerHolder.mTvTime.setText(moment.getCreateDate());

        //朋友圈内容
        farmerHolder.mTvContent.setText(moment.getContent());
        //朋友圈类型,0代表图片，其他代表视频
        if (moment.getType() == 0) {
            // Image posts show the grid and hide the video frame; the else branch does the
            // reverse, so exactly one of the two is visible per row.
            farmerHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            farmerHolder.mFlVideo.setVisibility(View.GONE);

            //加载图片
            SquareImageAdapter adapter = new SquareImageAdapter();
            //九宫格显示缩略图
            adapter.setImages(moment.getShrinkImgs());
            //原图
            adapter.setOriginImages(moment.getImgs());
            // A new adapter and layout manager are set on every bind, so the grid never keeps
            // thumbnails from the row's previous moment.
            farmerHolder.mRvFramerCircleImg.setHasFixedSize(true);
            // Three columns: five thumbnails lay out as a row of three followed by a row of two.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            farmerHolder.mRvFramerCircleImg.setLayoutManager(manager);
            farmerHolder.mRvFramerCircleImg.setAdapter(adapter);
        } else {
            farmerHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            farmerHolder.mFlVideo.setVisibility(View.VISIBLE);
            // The cover uses the banner drawable while loading, when the cover is null and on
            // failure; the video click listener is attached for every type, but the frame is only
            // visible in this branch.
            Glide.with(mContext)
                    .load(moment.getVideoCover())
                    .fallback(R.drawable.banner_shouye)
                    .error(R.drawable.banner_shouye)
                    .placeholder(R.drawable.banner_shouye)
                    .into(farmerHolder.mIvVideo);
        }

        //点击播放
        farmerHolder.mFlVideo.setOnClickListener(new VideoClickListener(this, moment));
        //点击item
        farmerHolder.itemView.setOnClickListener(new DetailsClickListener(this, moment));

        //删除动态
        farmerHolder.mTvDelete.setOnClickListener(new DeleteClickListener(this, moment));
    }

    /**
     * Holds the views of one row; ButterKnife.bind in the constructor fills the annotated fields
     * through the matching _ViewBinding class, so all of them are set once construction returns.
     */
    public static class FarmerCircleHolder extends RecyclerView.ViewHolder {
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

        public FarmerCircleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnFarmerCircleListener getOnFarmerCircleListener() {
        return mOnFarmerCircleListener;
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public MyCircleAdapter setOnFarmerCircleListener(OnFarmerCircleListener onFarmerCircleListener) {
        mOnFarmerCircleListener = onFarmerCircleListener;
        return this;
    }

    /**
     * Each call receives one moment: the whole row was tapped, its video frame was tapped, or its
     * delete label was tapped.
     */
    public interface OnFarmerCircleListener {
        void onFarmerCircleDetails(Moment moment);

        void onFarmerCircleVideo(Moment moment);

        void onFarmerCircleDelete(Moment moment);
    }

    /**
     * Click handler for the video frame, keeping the adapter and the moment it was created with;
     * the two classes below follow the same shape.
     */
    static class VideoClickListener implements View.OnClickListener {
        /**
         * Static description of the onClick execution, built once when the class is initialised
         * and reused for every click.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final MyCircleAdapter owner;
        final Moment moment;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MyCircleAdapter.java", VideoClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyCircleAdapter$1", "android.view.View", "v", "", "void"), 84);
        }

        @Override
        public void onClick(View v) {
            // A new join point is made per click, carrying this listener and the clicked view, and
            // is passed to the filter together with the ClickFilterHook instance.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks that follow the previous one within the filter time
        private static final void onClick_aroundBody1$advice(VideoClickListener listener, View view, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Passes only when at least the filter time has elapsed since the last accepted click.
            // Example with a 500 ms filter: an accepted click at 1000 ms and a tap at 1300 ms
            // differ by 300, below 500, so the tap is dropped; a tap at 1600 ms differs by 600 and
            // goes through.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                // Stored before delegating, in a timestamp shared with the other two listener
                // classes, so an accepted tap on any of them blocks all three for the filter time.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                // Dropped clicks are only logged; no listener method is called.
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        VideoClickListener(MyCircleAdapter adapter, Moment moment) {
            this.owner = adapter;
            this.moment = moment;
        }

        /**
         * Reads the listener from the adapter at click time and hands it the moment captured at
         * bind.
         */
        private static final void onClick_aroundBody0(VideoClickListener listener, View view, JoinPoint joinPoint) {
            listener.owner.mOnFarmerCircleListener.onFarmerCircleVideo(listener.moment);
        }
    }

    /**
     * Same filter and join-point steps as VideoClickListener, but set on the whole row and
     * reporting onFarmerCircleDetails.
     */
    static class DetailsClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final MyCircleAdapter owner;
        final Moment moment;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MyCircleAdapter.java", DetailsClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyCircleAdapter$2", "android.view.View", "v", "", "void"), 91);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks that follow the previous one within the filter time
        private static final void onClick_aroundBody1$advice(DetailsClickListener listener, View view, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Shares the timestamp with the video listener, so a row tap just after an accepted
            // video tap is ignored.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        DetailsClickListener(MyCircleAdapter adapter, Moment moment) {
            this.owner = adapter;
            this.moment = moment;
        }

        private static final void onClick_aroundBody0(DetailsClickListener listener, View view, JoinPoint joinPoint) {
            listener.owner.mOnFarmerCircleListener.onFarmerCircleDetails(listener.moment);
        }
    }

    /**
     * Same structure again for the delete label, reporting onFarmerCircleDelete with the row's
     * moment.
     */
    static class DeleteClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final MyCircleAdapter owner;
        final Moment moment;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MyCircleAdapter.java", DeleteClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyCircleAdapter$3", "android.view.View", "v", "", "void"), 99);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks that follow the previous one within the filter time
        private static final void onClick_aroundBody1$advice(DeleteClickListener listener, View view, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // A delete tap within the filter time of the last accepted tap recorded in
            // ClickFilterHook is ignored.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        DeleteClickListener(MyCircleAdapter adapter, Moment moment) {
            this.owner = adapter;
            this.moment = moment;
        }

        private static final void onClick_aroundBody0(DeleteClickListener listener, View view, JoinPoint joinPoint) {
            // Nothing is removed from mDatas here; only the listener is told which moment to
            // delete.
            listener.owner.mOnFarmerCircleListener.onFarmerCircleDelete(listener.moment);
        }
    }
}
