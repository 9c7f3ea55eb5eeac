/*
 * Attaches the view fields of a MyLoveCircleAdapter.FarmerCircleHolder to the child views of one
 * inflated row, and detaches them later through the Unbinder contract. The constructor resolves
 * each child by id and stores it in the holder. unbind() nulls every field and the target
 * reference, so it may run only once per binding.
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

public class MyLoveCircleAdapter$FarmerCircleHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; non-null from construction until unbind(), after which null marks the
     * binding as cleared.
     */
    private MyLoveCircleAdapter.FarmerCircleHolder target;

    public MyLoveCircleAdapter$FarmerCircleHolder_ViewBinding(MyLoveCircleAdapter.FarmerCircleHolder farmerCircleHolder, View view) {
        this.target = farmerCircleHolder;
        // ButterKnife throws if the id is missing from the row or the view is not of the requested
        // class; the quoted field name only labels that error message.
        farmerCircleHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        farmerCircleHolder.mTvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        farmerCircleHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        farmerCircleHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
        farmerCircleHolder.mRvFramerCircleImg = Utils.findRequiredViewAsType(view, R.id.rv_framer_circle_img, "field 'mRvFramerCircleImg'", RecyclerView.class);
        farmerCircleHolder.mIvVideo = Utils.findRequiredViewAsType(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        farmerCircleHolder.mFlVideo = Utils.findRequiredViewAsType(view, R.id.fl_video, "field 'mFlVideo'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is read and nulled before the fields are cleared, so a later call sees null
        // and fails instead of clearing twice.
        MyLoveCircleAdapter.FarmerCircleHolder farmerCircleHolder = this.target;
        if (farmerCircleHolder != null) {
            this.target = null;
            farmerCircleHolder.mIvAvatar = null;
            farmerCircleHolder.mTvNickname = null;
            farmerCircleHolder.mTvTime = null;
            farmerCircleHolder.mTvContent = null;
            farmerCircleHolder.mRvFramerCircleImg = null;
            farmerCircleHolder.mIvVideo = null;
            farmerCircleHolder.mFlVideo = null;
            return;
        }
        // A second unbind() on the same binding lands here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
