/*
 * Feeds a grid of images chosen for a post, with at most nine cells. Each held image path gets a
 * cell with a delete icon, and while fewer than nine images are held, one extra cell at the end
 * shows an add button. Taps on the add cell, an image or a delete icon go to
 * OnCircleImageClickListener. No method here changes the image list; adding and removing are left
 * to that listener. Every tap first passes ClickFilterHook's shared time check, so a tap of any
 * kind that comes too soon after the last accepted one is dropped and logged.
 */
package com.minodex.farmer.adapter.found;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.farmer.R;
import com.minodex.farmer.aspect.ClickFilterHook;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 发表图片adapter
 */
public class CircleImageAdapter extends RecyclerView.Adapter<CircleImageAdapter.CircleImageHolder> {

    /**
     * getItemViewType returns one of the two view types. LIMIT_SIZE caps both the number of images
     * shown and the number of cells.
     */
    private int TYPE_ADD = 0, TYPE_DETAIL = 1, LIMIT_SIZE = 9;
    /**
     * Set from the parent in onCreateViewHolder and used by Glide in onBindViewHolder.
     */
    private Context mContext;
    private List<String> mImages;

    public List<String> getImages() {
        return mImages;
    }

    /**
     * Keeps the given list as it is and does not notify the RecyclerView; returns this for
     * chaining.
     */
    public CircleImageAdapter setImages(List<String> images) {
        mImages = images;
        return this;
    }

    @NonNull
    @Override
    public CircleImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_circle_image, parent, false);
        return new CircleImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleImageHolder holder, int position) {
        // With 3 images, for example, position 3 is the add cell and positions 0 to 2 are images.
        if (getItemViewType(position) == TYPE_ADD) {
            Glide.with(mContext)
                    .load(R.drawable.tianjia)
                    .into(holder.mIvCircle);
            // The listener is replaced on every bind because a recycled holder may have been an
            // image cell. The delete icon is hidden so the add cell offers no delete.
            holder.itemView.setOnClickListener(new UploadClickListener(this));
            holder.mIvDelete.setVisibility(View.GONE);

        } else {
            // Shown again because a recycled holder may have been the add cell, where the icon was
            // hidden.
            holder.mIvDelete.setVisibility(View.VISIBLE);
            // Image cells only take positions below mImages.size(), so this index stays in range.
            String image = mImages.get(position);
            // The same drawable shows while loading, after a failed load and when the path is
            // null.
            Glide.with(mContext)
                    .load(image)
                    .error(R.drawable.default_error)
                    .fallback(R.drawable.default_error)
                    .placeholder(R.drawable.default_error)
                    .into(holder.mIvCircle);
            //图片详情
            holder.itemView.setOnClickListener(new DetailsClickListener(this, image));
            // Each listener captures this cell's path, so the callback gets the image string
            // rather than a position.
            holder.mIvDelete.setOnClickListener(new DeleteClickListener(this, image));
        }
    }


    /**
     * Must be set before any tap reaches one of the three click listeners, since they call it with
     * no null check.
     */
    OnCircleImageClickListener mOnCircleImageClickListener;

    public OnCircleImageClickListener getOnCircleImageClickListener() {
        return mOnCircleImageClickListener;
    }

    public CircleImageAdapter setOnCircleImageClickListener(OnCircleImageClickListener onCircleImageClickListener) {
        mOnCircleImageClickListener = onCircleImageClickListener;
        return this;
    }

    @Override
    public int getItemCount() {
        // A null list gives no cells, not even the add button. Otherwise 4 images give 5 cells,
        // and 9 or more give 9.
        if (mImages == null) {
            return 0;
        }
        //如果小于发布图片数量最大值，数量加一，这个多出来的一个用来添加按钮。
        return mImages.size() < LIMIT_SIZE ? mImages.size() + 1 : LIMIT_SIZE;
    }

    @Override
    public int getItemViewType(int position) {
        // Below the limit, the cell just past the last image is the add button; for example, 2
        // images give TYPE_ADD at position 2. At 9 or more, every position is TYPE_DETAIL.
        if (mImages.size() < LIMIT_SIZE) {
            if (position == mImages.size()) {
                return TYPE_ADD;
            } else {//最后一个位置显示添加按钮，其余位置显示图片
                return TYPE_DETAIL;
            }
        }
        //如果数量达到上传最大值的话，便只显示图片
        return TYPE_DETAIL;
    }


    /**
     * ButterKnife.bind in the constructor fills both fields through the matching ViewBinding
     * class.
     */
    class CircleImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_circle)
        AppCompatImageView mIvCircle;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        public CircleImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the three kinds of tap; the image strings passed are the entries of the adapter's
     * list.
     */
    public interface OnCircleImageClickListener {

        /**
         * 点击图片预览
         */
        void onChooseImageDetails(String imageUrl);

        /**
         * 点击添加按钮
         */
        void onChooseImageUpload();

        /**
         * 点击取消按钮
         */
        void onChooseImageDelete(String imageUrl);

    }

    /**
     * 添加按钮点击，经 ClickFilterHook 过滤重复点击
     */
    static class UploadClickListener implements View.OnClickListener {
        /**
         * Static join point that describes onClick. It is built once in the static initializer and
         * reused for every tap.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final CircleImageAdapter mAdapter;

        static {
            // Runs when the class is loaded, so ajc$tjp_0 is ready before the first onClick.
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            // The arguments only describe the join point. The filter below never reads them.
            Factory factory = new Factory("CircleImageAdapter.java", UploadClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.CircleImageAdapter$1",
                            "android.view.View", "v", "", "void"), 62);
        }

        /**
         * Keeps the adapter so that a tap reads the listener set at click time, not the one set at
         * bind time.
         */
        UploadClickListener(CircleImageAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public void onClick(View view) {
            // Builds a join point for this call and hands it, with the ClickFilterHook instance,
            // to the advice below. The join point objects from Factory.makeJP also implement
            // ProceedingJoinPoint, so the cast holds.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(),
                    (ProceedingJoinPoint) joinPoint);
        }

        private static final void onClick_aroundBody1$advice(UploadClickListener clickListener, View view,
                JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Passes only when at least FILTER_TIME milliseconds have gone by since the last
            // accepted tap. If FILTER_TIME were 500 and the last accepted tap came at 1000, a tap
            // at 1400 would be dropped and one at 1500 would pass.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                // The time is recorded before the callback runs, so a tap during a slow callback
                // is still filtered, and a callback that throws still counts.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                // Any Throwable from the callback is passed on.
                onClick_aroundBody0(clickListener, view, proceedingJoinPoint);
            } else {
                // A dropped tap is only logged; the callback does not run.
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void onClick_aroundBody0(UploadClickListener clickListener, View view,
                JoinPoint joinPoint) {
            // Asks the listener to start adding an image; the view and the join point are not
            // used.
            clickListener.mAdapter.mOnCircleImageClickListener.onChooseImageUpload();
        }
    }

    /**
     * 图片详情点击，经 ClickFilterHook 过滤重复点击
     */
    static class DetailsClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final CircleImageAdapter mAdapter;
        /**
         * The path shown in the cell when this listener was made. A rebind creates a new listener
         * with the new path.
         */
        final String mImage;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CircleImageAdapter.java", DetailsClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.CircleImageAdapter$2",
                            "android.view.View", "v", "", "void"), 73);
        }

        DetailsClickListener(CircleImageAdapter adapter, String image) {
            mAdapter = adapter;
            mImage = image;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(),
                    (ProceedingJoinPoint) joinPoint);
        }

        private static final void onClick_aroundBody1$advice(DetailsClickListener clickListener, View view,
                JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // Uses the same shared time as UploadClickListener, so a detail tap soon after an add
            // or delete tap is dropped too.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClick_aroundBody0(clickListener, view, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void onClick_aroundBody0(DetailsClickListener clickListener, View view,
                JoinPoint joinPoint) {
            // Passes the captured path to the preview callback.
            clickListener.mAdapter.mOnCircleImageClickListener.onChooseImageDetails(clickListener.mImage);
        }
    }

    /**
     * 删除图片点击，经 ClickFilterHook 过滤重复点击
     */
    static class DeleteClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final CircleImageAdapter mAdapter;
        /**
         * The image path to report for removal, captured at bind time.
         */
        final String mImage;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CircleImageAdapter.java", DeleteClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.minodex.farmer.adapter.found.CircleImageAdapter$3",
                            "android.view.View", "v", "", "void"), 79);
        }

        DeleteClickListener(CircleImageAdapter adapter, String image) {
            mAdapter = adapter;
            mImage = image;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(),
                    (ProceedingJoinPoint) joinPoint);
        }

        private static final void onClick_aroundBody1$advice(DeleteClickListener clickListener, View view,
                JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            // A quick double tap on a delete icon fails this check the second time, so the removal
            // is reported once.
            if (System.currentTimeMillis()
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_minodex_farmer_aspect_ClickFilterHook$com_minodex_farmer_aspect_ClickFilterHook$sLastClick(System.currentTimeMillis());
                onClick_aroundBody0(clickListener, view, proceedingJoinPoint);
            } else {
                Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
            }
        }

        private static final void onClick_aroundBody0(DeleteClickListener clickListener, View view,
                JoinPoint joinPoint) {
            // Reports the captured path; removing it from the list and refreshing the grid are
            // left to the listener.
            clickListener.mAdapter.mOnCircleImageClickListener.onChooseImageDelete(clickListener.mImage);
        }
    }
}
