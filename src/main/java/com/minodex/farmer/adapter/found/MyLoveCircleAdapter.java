/*
 * Fills a paged list of Moment posts, each row showing author avatar and nickname, time, text and
 * either a three-column image grid or a video cover. onBindViewHolder writes one Moment into a
 * FarmerCircleHolder and attaches two click listeners that capture that Moment. Both listeners
 * pass through the same duplicate-click filter, which reads and updates a last-click time stored
 * in ClickFilterHook, then call the OnFarmerCircleListener set through setOnFarmerCircleListener.
 * Because that timestamp is shared, a video tap and a row tap close together count as one burst.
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

public class MyLoveCircleAdapter extends LoadMoreRecyclerViewAdapter<Moment, MyLoveCircleAdapter.FarmerCircleHolder> {

    /**
     * Receiver for both click kinds; it stays null until setOnFarmerCircleListener is called, and
     * both click listeners dereference it directly.
     */
    OnFarmerCircleListener mOnFarmerCircleListener;

    public MyLoveCircleAdapter(List<Moment> datas, Context context, int layoutResId) {
        super(datas, context, layoutResId);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes every holder handed to this adapter is a FarmerCircleHolder; any other holder
        // type would throw ClassCastException here.
        FarmerCircleHolder farmerCircleHolder = (FarmerCircleHolder) holder;
        final Moment moment = mDatas.get(position);

        Moment.AuthorBean author = moment.getAuthor();
        // With no author, the nickname is cleared and the avatar shows the default image, so a
        // recycled row never keeps the previous item's author.
        if (author != null) {
            farmerCircleHolder.mTvNickname.setText(author.getAuthorNickname());
            // Glide shows the default avatar while loading, when the load fails, and as the
            // fallback when the URL is null.
            Glide.with(mContext).load(author.getAuthorImageFace()).fallback(R.drawable.shezhi_touxiang).error(R.drawable.shezhi_touxiang).placeholder(R.drawable.shezhi_touxiang).into(farmerCircleHolder.mIvAvatar);
        } else {
            farmerCircleHolder.mTvNickname.setText(null);
            Glide.with(mContext).load((String) null).fallback(R.drawable.shezhi_touxiang).error(R.drawable.shezhi_touxiang).placeholder(R.drawable.shezhi_touxiang).into(farmerCircleHolder.mIvAvatar);
        }
        farmerCircleHolder.mTvTime.setText(moment.getCreateDate());
        farmerCircleHolder.mTvContent.setText(moment.getContent());

        // Type 0 is treated as an image post; every other value takes the video branch, so each
        // row shows exactly one of the grid or the video frame.
        if (moment.getType() == 0) {
            farmerCircleHolder.mRvFramerCircleImg.setVisibility(View.VISIBLE);
            farmerCircleHolder.mFlVideo.setVisibility(View.GONE);
            // A new adapter is built on every bind, so a recycled row never keeps the previous
            // item's images; thumbnails and full-size originals are handed over as separate lists.
            SquareImageAdapter adapter = new SquareImageAdapter();
            adapter.setImages(moment.getShrinkImgs());
            adapter.setOriginImages(moment.getImgs());
            farmerCircleHolder.mRvFramerCircleImg.setHasFixedSize(true);
            // Three columns, so for example five thumbnails fill one row of three and a second row
            // of two.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            farmerCircleHolder.mRvFramerCircleImg.setLayoutManager(manager);
            farmerCircleHolder.mRvFramerCircleImg.setAdapter(adapter);
        } else {
            farmerCircleHolder.mRvFramerCircleImg.setVisibility(View.GONE);
            farmerCircleHolder.mFlVideo.setVisibility(View.VISIBLE);
            // The cover image uses the banner drawable for loading, error and null-URL cases.
            Glide.with(mContext).load(moment.getVideoCover()).fallback(R.drawable.banner_shouye).error(R.drawable.banner_shouye).placeholder(R.drawable.banner_shouye).into(farmerCircleHolder.mIvVideo);
        }

        // Set on every row, but for image posts the frame is GONE and cannot receive taps; new
        // listeners on each bind capture the current Moment instead of one from an earlier
        // position.
        farmerCircleHolder.mFlVideo.setOnClickListener(new VideoClickListener(this, moment));

        farmerCircleHolder.itemView.setOnClickListener(new DetailsClickListener(this, moment));

    }


    public static class FarmerCircleHolder extends RecyclerView.ViewHolder {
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

        public FarmerCircleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public OnFarmerCircleListener getOnFarmerCircleListener() {
        return mOnFarmerCircleListener;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public MyLoveCircleAdapter setOnFarmerCircleListener(OnFarmerCircleListener onFarmerCircleListener) {
        mOnFarmerCircleListener = onFarmerCircleListener;
        return this;
    }

    /**
     * Callbacks receive the Moment captured when the row was bound, not one looked up by position
     * at click time.
     */
    public interface OnFarmerCircleListener {
        void onFarmerCircleVideo(Moment moment);

        void onFarmerCircleDetails(Moment moment);
    }

    static class VideoClickListener implements View.OnClickListener {
        /**
         * Built once when the class is initialised and reused for every click.
         */
        private static JoinPoint.StaticPart clickPoint = null;
        final MyLoveCircleAdapter outer;
        final Moment moment;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MyLoveCircleAdapter.java", VideoClickListener.class);
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyLoveCircleAdapter$1", "android.view.View", "v", "", "void"), 84);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Each click wraps its arguments in a join point and goes through the filter advice
            // instead of calling the receiver directly.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        VideoClickListener(MyLoveCircleAdapter myLoveCircleAdapter, Moment moment) {
            this.outer = myLoveCircleAdapter;
            this.moment = moment;
        }

        private static final void onClick_aroundBody0(VideoClickListener listener, View view, JoinPoint joinPoint) {
            // The actual click action: forwards the captured Moment to the adapter's current
            // receiver.
            listener.outer.mOnFarmerCircleListener.onFarmerCircleVideo(listener.moment);
        }

        // Drops clicks that arrive within the filter time of the previous one
        private static final void onClick_aroundBody1$advice(VideoClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
            // Worked case: if the last accepted click was recorded at 10000 ms and this one
            // arrives at 10300 ms, the 300 ms gap is compared with FILTER_TIME, and the click is
            // dropped whenever FILTER_TIME exceeds 300.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                Log.e("ClickFilterHook", "重复点击,已过滤");
                return;
            }
            // The time is stored before dispatch, so the accepted click itself starts the next
            // filter window.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
        }
    }

    /**
     * Same filtering path as VideoClickListener, but reports a tap on the whole row.
     */
    static class DetailsClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickPoint = null;
        final MyLoveCircleAdapter outer;
        final Moment moment;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MyLoveCircleAdapter.java", DetailsClickListener.class);
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.MyLoveCircleAdapter$2", "android.view.View", "v", "", "void"), 91);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        DetailsClickListener(MyLoveCircleAdapter myLoveCircleAdapter, Moment moment) {
            this.outer = myLoveCircleAdapter;
            this.moment = moment;
        }

        private static final void onClick_aroundBody0(DetailsClickListener listener, View view, JoinPoint joinPoint) {
            // Forwards the captured Moment as a details request.
            listener.outer.mOnFarmerCircleListener.onFarmerCircleDetails(listener.moment);
        }

        // Drops clicks that arrive within the filter time of the previous one
        private static final void onClick_aroundBody1$advice(DetailsClickListener listener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
            // Reads the same ClickFilterHook timestamp as the video listener, so a row tap shortly
            // after a video tap is dropped too.
            if (System.currentTimeMillis() - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick() < ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                Log.e("ClickFilterHook", "重复点击,已过滤");
                return;
            }
            ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
        }
    }
}
