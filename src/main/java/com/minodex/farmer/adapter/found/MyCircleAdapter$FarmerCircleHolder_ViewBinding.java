/*
 * Fills the eight view fields of a MyCircleAdapter.FarmerCircleHolder from its row layout and
 * clears them again. The constructor looks up each id under the given source view. unbind nulls
 * the same fields and forgets the holder, so it can run once per binding.
 */
package com.minodex.farmer.adapter.found;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCircleAdapter$FarmerCircleHolder_ViewBinding implements Unbinder {
    private MyCircleAdapter.FarmerCircleHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is missing under source or the
     * view is not of the requested type, so the row layout must contain all eight ids with these
     * types.
     */
    public MyCircleAdapter$FarmerCircleHolder_ViewBinding(MyCircleAdapter.FarmerCircleHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
        target.mRvFramerCircleImg = Utils.findRequiredViewAsType(source, R.id.rv_framer_circle_img, "field 'mRvFramerCircleImg'", RecyclerView.class);
        target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        target.mFlVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mFlVideo'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MyCircleAdapter.FarmerCircleHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first, so the binding no longer refers to the holder even before its fields are
        // cleared.
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvTime = null;
        target.mTvDelete = null;
        target.mTvContent = null;
        target.mRvFramerCircleImg = null;
        target.mIvVideo = null;
        target.mFlVideo = null;
    }
}
