/*
 * Looks up each view of a video circle row by resource id and stores it in the matching
 * VideoCircleHolder field, then sets those fields back to null when unbind is called. The
 * constructor fills the holder, and unbind may run only once, since a second call finds target
 * already null and throws.
 */
package com.minodex.farmer.adapter.found;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.farmer.R;

public class VideoCircleAdapter$VideoCircleHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose view fields are filled here; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private VideoCircleAdapter.VideoCircleHolder target;

    public VideoCircleAdapter$VideoCircleHolder_ViewBinding(VideoCircleAdapter.VideoCircleHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if source lacks the
        // id or the view is not of the given class, so a layout missing any of these eleven ids
        // cannot be bound.
        target.mIjkThumb = Utils.findRequiredViewAsType(source, R.id.ijk_thumb, "field 'mIjkThumb'", ImageView.class);
        target.mFlVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mFlVideo'", FrameLayout.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
        target.mLlLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
        target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
        target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
        target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VideoCircleAdapter.VideoCircleHolder target = this.target;
        // Reading target into a local and nulling the field before clearing means a second unbind
        // fails fast here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be collected even if the holder
        // object outlives them.
        target.mIjkThumb = null;
        target.mFlVideo = null;
        target.mTvContent = null;
        target.mTvTime = null;
        target.mIvLike = null;
        target.mTvLikeNum = null;
        target.mLlLike = null;
        target.mIvComment = null;
        target.mTvCommentNum = null;
        target.mLlComment = null;
        target.mLlShare = null;
    }
}
