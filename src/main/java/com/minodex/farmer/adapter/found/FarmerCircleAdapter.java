/*
 * Binds a list of Moment posts into RecyclerView rows and forwards taps on those rows to a single
 * OnFarmerCircleListener. onBindViewHolder fills a FarmerCircleHolder from the Moment at the given
 * position and shows either an image grid or a video cover. It then attaches six new listener
 * objects that capture that Moment, and the position too for collect and like. Every listener
 * sends its tap through the same time-based filter, which reads and writes a last-click time held
 * by ClickFilterHook. Taps that pass call the matching callback on mOnFarmerCircleListener.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.minodex.farmer.aspect.ClickFilterHook;
import com.minodex.farmer.recycler.LoadMoreRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FarmerCircleAdapter extends LoadMoreRecyclerViewAdapter<Moment, FarmerCircleAdapter.FarmerCircleHolder> {

    /**
     * The single receiver for every row action. It is set through setOnFarmerCircleListener and
     * read directly by each nested listener's performClick, so it must be non-null before any tap
     * gets past the click filter.
     */
    OnFarmerCircleListener mOnFarmerCircleListener;


    /**
     * All three arguments go straight to the load-more base class, which supplies the mDatas list
     * and the mContext used during binding.
     */
    public FarmerCircleAdapter(List<Moment> data, Context context, int loadMode) {
        super(data, context, loadMode);
    }

    /**
     * Recycled rows are rebound in full, so each branch below sets both states: label and icon,
     * grid and video-frame visibility. Setting only the state that changed would leave a holder
     * reused from another post showing that post's look.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder at this position was created as a FarmerCircleHolder.
        // position indexes mDatas directly, with no offset.
        FarmerCircleHolder farmerCircleHolder = (FarmerCircleHolder) holder;
        Moment moment = mDatas.get(position);

        farmerCircleHolder.mTvNickname.setText(moment.getAuthor().getAuthorNickname());
        // A null or empty avatar URL loads the bundled default avatar. A non-empty URL falls back
        // to the same drawable only if loading fails.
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
        // When the collect flag is 0, the first label and the faxian_shoucang icon are shown. Any
        // other value shows the second label and the faxian_shouchang_ed icon.
        // CollectClickListener reads the same flag again at tap time.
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
        // Only isLike == 1 counts as liked: it shows the yizan icon and colours the count with
        // colorSelected. Any other value shows the zan icon and colorUnselected. LikeClickListener
        // uses the same == 1 test to choose between unlike and like.
        if (moment.getIsLike() == 1) {
            farmerCircleHolder.mIvLike.setImageResource(R.drawable.yizan);
            farmerCircleHolder.mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        } else {
            farmerCircleHolder.mIvLike.setImageResource(R.drawable.zan);
            farmerCircleHolder.mTvLikeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        }

        // Type 0 is handled as an image post, and every other type value takes the video branch.
        if (moment.getType() == 0) {
            // Image post: thumbnails in a three-column grid
            farmerCircleHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            farmerCircleHolder.mFlVideo.setVisibility(View.GONE);

            // A new SquareImageAdapter is made on every bind, so a recycled row never shows the
            // previous post's thumbnails. The shrunk image list is displayed, and the original
            // image list is handed over alongside it.
            SquareImageAdapter squareImageAdapter = new SquareImageAdapter();
            squareImageAdapter.setImages(moment.getShrinkImgs());
            squareImageAdapter.setOriginImages(moment.getImgs());
            // Fixed size tells the nested RecyclerView that its own bounds do not change when its
            // adapter contents change.
            farmerCircleHolder.mRvFramerCircleImg.setHasFixedSize(true);
            // Three spans per row, so for example seven thumbnails lay out as rows of 3, 3 and 1.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            farmerCircleHolder.mRvFramerCircleImg.setLayoutManager(layoutManager);
            farmerCircleHolder.mRvFramerCircleImg.setAdapter(squareImageAdapter);
        } else {
            // Video post: show the cover image
            farmerCircleHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            farmerCircleHolder.mFlVideo.setVisibility(View.VISIBLE);

            // The banner drawable fills all three gaps: it shows while loading, when the cover
            // value is null, and when the load fails.
            Glide.with(mContext)
                    .load(moment.getVideoCover())
                    .fallback(R.drawable.banner_shouye)
                    .error(R.drawable.banner_shouye)
                    .placeholder(R.drawable.banner_shouye)
                    .into(farmerCircleHolder.mIvVideo);
        }

        // Listeners are rebuilt on each bind so that they capture this row's current Moment. The
        // video frame keeps its listener even on image posts, but there the frame is GONE and
        // cannot be tapped.
        farmerCircleHolder.mFlVideo.setOnClickListener(new VideoClickListener(this, moment));
        // A tap on the row outside the child areas that have their own listeners opens the details
        // view.
        farmerCircleHolder.itemView.setOnClickListener(new DetailsClickListener(this, moment));

        // Collect and like also pass the position given to this bind call, unchanged, to their
        // callbacks.
        farmerCircleHolder.mLlCollect.setOnClickListener(new CollectClickListener(this, moment, position));
        farmerCircleHolder.mLlComment.setOnClickListener(new CommentClickListener(this, moment));
        farmerCircleHolder.mLlLike.setOnClickListener(new LikeClickListener(this, moment, position));
        farmerCircleHolder.mLlShare.setOnClickListener(new ShareClickListener(this, moment));
    }

    public OnFarmerCircleListener getOnFarmerCircleListener() {
        return mOnFarmerCircleListener;
    }

    /**
     * Returns this so the call can be chained after construction. Already-bound rows also use the
     * new listener, because the nested listeners read the field at tap time rather than at bind
     * time.
     */
    public FarmerCircleAdapter setOnFarmerCircleListener(OnFarmerCircleListener onFarmerCircleListener) {
        mOnFarmerCircleListener = onFarmerCircleListener;
        return this;
    }

    /**
     * Callbacks fired once a tap passes the click filter. The collect/uncollect and like/unlike
     * pairs are chosen from the Moment's flag at tap time. Only those four callbacks also receive
     * the row position.
     */
    public interface OnFarmerCircleListener {
        void onFarmerCircleDetails(Moment moment);

        void onFarmerCircleVideo(Moment moment);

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
            // Binding must happen here, before any onBindViewHolder call, because that method uses
            // every field without checking it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Handles taps on the video frame. Its fields are final and set once, so a tap acts on the
     * Moment captured when the row was bound.
     */
    static class VideoClickListener implements View.OnClickListener {

        /**
         * Describes this class's onClick as a join point. It is built once, when the class loads,
         * and shared by all instances.
         */
        private static JoinPoint.StaticPart sClickStaticPart = null;

        final Moment moment;

        final FarmerCircleAdapter farmerCircleAdapter;

        static {
            initStaticPart();
        }

        VideoClickListener(FarmerCircleAdapter farmerCircleAdapter, Moment moment) {
            this.farmerCircleAdapter = farmerCircleAdapter;
            this.moment = moment;
        }

        /**
         * Builds the static join-point description: a method-execution signature for onClick,
         * taking one View named v and returning void.
         */
        private static void initStaticPart() {
            Factory factory = new Factory("FarmerCircleAdapter.java", VideoClickListener.class);
            sClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$1",
                            "android.view.View", "v", "", "void"), 106);
        }

        @Override
        public void onClick(View v) {
            // Each tap gets a new join point that carries this listener and the clicked view.
            // filterClick then decides whether performClick runs.
            JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
            filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks arriving within the hook's filter interval after the previous accepted click
        private static final void filterClick(VideoClickListener listener, View v, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Accepts the tap only when at least the filter interval has passed since the last
            // accepted tap. For example, with a 500 ms interval and a last accepted tap at 1000, a
            // tap at 1300 gives 300 < 500 and is only logged. A tap at 1600 gives 600 >= 500 and
            // goes through.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                // The timestamp is stored before dispatch, so a tap arriving during the callback
                // is measured from this tap. All six listener classes read and write this same
                // value through ClickFilterHook, so an accepted tap on one action also blocks the
                // others for the interval.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                performClick(listener, v, proceedingJoinPoint);
            } else {
                // A rejected tap is only logged. No callback runs, and the stored time stays as it
                // was, so the interval keeps counting from the last accepted tap.
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void performClick(VideoClickListener listener, View v, JoinPoint joinPoint) {
            // Reaches the adapter's listener at tap time, so it calls whichever
            // OnFarmerCircleListener was set most recently.
            listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleVideo(listener.moment);
        }
    }

    /**
     * Handles taps on the whole row and passes the captured Moment to onFarmerCircleDetails.
     */
    static class DetailsClickListener implements View.OnClickListener {

        private static JoinPoint.StaticPart sClickStaticPart = null;

        final Moment moment;

        final FarmerCircleAdapter farmerCircleAdapter;

        static {
            initStaticPart();
        }

        DetailsClickListener(FarmerCircleAdapter farmerCircleAdapter, Moment moment) {
            this.farmerCircleAdapter = farmerCircleAdapter;
            this.moment = moment;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("FarmerCircleAdapter.java", DetailsClickListener.class);
            sClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$2",
                            "android.view.View", "v", "", "void"), 113);
        }

        @Override
        public void onClick(View v) {
            // Same path as the video listener: build a join point, then let filterClick decide.
            JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
            filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks arriving within the hook's filter interval after the previous accepted click
        private static final void filterClick(DetailsClickListener listener, View v, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Checks against the same shared last-click time as the other listeners, so a details
            // tap coming right after an accepted video tap, within the interval, is rejected.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                performClick(listener, v, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void performClick(DetailsClickListener listener, View v, JoinPoint joinPoint) {
            // Requires mOnFarmerCircleListener to be set, like every performClick in this adapter.
            listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleDetails(listener.moment);
        }
    }

    /**
     * Handles taps on the collect area. It keeps the Moment and the position from the bind call
     * that created it.
     */
    static class CollectClickListener implements View.OnClickListener {

        private static JoinPoint.StaticPart sClickStaticPart = null;

        final Moment moment;

        final int position;

        final FarmerCircleAdapter farmerCircleAdapter;

        static {
            initStaticPart();
        }

        CollectClickListener(FarmerCircleAdapter farmerCircleAdapter, Moment moment, int position) {
            this.farmerCircleAdapter = farmerCircleAdapter;
            this.moment = moment;
            this.position = position;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("FarmerCircleAdapter.java", CollectClickListener.class);
            sClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$3",
                            "android.view.View", "v", "", "void"), 120);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
            // Same filter path as the other listeners, sharing their last-click time.
            filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks arriving within the hook's filter interval after the previous accepted click
        private static final void filterClick(CollectClickListener listener, View v, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                performClick(listener, v, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void performClick(CollectClickListener listener, View v, JoinPoint joinPoint) {
            // The flag is read from the captured Moment when the tap happens. Only 1 leads to
            // uncollect, and any other value leads to collect. For example, isCollect 1 at bound
            // position 4 calls onFarmerCircleUnCollect(moment, 4).
            if (listener.moment.getIsCollect() == 1) {
                listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleUnCollect(listener.moment, listener.position);
            } else {
                listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleCollect(listener.moment, listener.position);
            }
        }
    }

    /**
     * Handles taps on the comment area and passes the captured Moment to onFarmerCircleComment.
     */
    static class CommentClickListener implements View.OnClickListener {

        private static JoinPoint.StaticPart sClickStaticPart = null;

        final Moment moment;

        final FarmerCircleAdapter farmerCircleAdapter;

        static {
            initStaticPart();
        }

        CommentClickListener(FarmerCircleAdapter farmerCircleAdapter, Moment moment) {
            this.farmerCircleAdapter = farmerCircleAdapter;
            this.moment = moment;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("FarmerCircleAdapter.java", CommentClickListener.class);
            sClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$4",
                            "android.view.View", "v", "", "void"), 131);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
            filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks arriving within the hook's filter interval after the previous accepted click
        private static final void filterClick(CommentClickListener listener, View v, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Same interval check as the other listeners, against the shared last-click time.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                performClick(listener, v, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void performClick(CommentClickListener listener, View v, JoinPoint joinPoint) {
            // Hands over only the Moment; the comment callback receives no position.
            listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleComment(listener.moment);
        }
    }

    /**
     * Handles taps on the like area. It keeps the Moment and the position from the bind call that
     * created it.
     */
    static class LikeClickListener implements View.OnClickListener {

        private static JoinPoint.StaticPart sClickStaticPart = null;

        final Moment moment;

        final int position;

        final FarmerCircleAdapter farmerCircleAdapter;

        static {
            initStaticPart();
        }

        LikeClickListener(FarmerCircleAdapter farmerCircleAdapter, Moment moment, int position) {
            this.farmerCircleAdapter = farmerCircleAdapter;
            this.moment = moment;
            this.position = position;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("FarmerCircleAdapter.java", LikeClickListener.class);
            sClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$5",
                            "android.view.View", "v", "", "void"), 137);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
            filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks arriving within the hook's filter interval after the previous accepted click
        private static final void filterClick(LikeClickListener listener, View v, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Same interval check as the other listeners, against the shared last-click time.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                performClick(listener, v, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void performClick(LikeClickListener listener, View v, JoinPoint joinPoint) {
            // Uses the same == 1 test that onBindViewHolder uses for the liked icon, so a row
            // showing as liked sends unlike. For example, isLike 0 at position 2 calls
            // onFarmerCircleLike(moment, 2).
            if (listener.moment.getIsLike() == 1) {
                listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleUnLike(listener.moment, listener.position);
            } else {
                listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleLike(listener.moment, listener.position);
            }
        }
    }

    /**
     * Handles taps on the share area and passes the captured Moment to onFarmerCircleShare.
     */
    static class ShareClickListener implements View.OnClickListener {

        private static JoinPoint.StaticPart sClickStaticPart = null;

        final Moment moment;

        final FarmerCircleAdapter farmerCircleAdapter;

        static {
            initStaticPart();
        }

        ShareClickListener(FarmerCircleAdapter farmerCircleAdapter, Moment moment) {
            this.farmerCircleAdapter = farmerCircleAdapter;
            this.moment = moment;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("FarmerCircleAdapter.java", ShareClickListener.class);
            sClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.FarmerCircleAdapter$6",
                            "android.view.View", "v", "", "void"), 149);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(sClickStaticPart, this, this, v);
            filterClick(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Ignores clicks arriving within the hook's filter interval after the previous accepted click
        private static final void filterClick(ShareClickListener listener, View v, JoinPoint joinPoint,
                ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Same interval check as the other listeners, so a share tap within the interval after
            // any accepted tap in these rows is only logged.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                performClick(listener, v, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void performClick(ShareClickListener listener, View v, JoinPoint joinPoint) {
            // Hands over only the Moment; the share callback receives no position.
            listener.farmerCircleAdapter.mOnFarmerCircleListener.onFarmerCircleShare(listener.moment);
        }
    }
}
